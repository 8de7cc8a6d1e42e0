package widgets;

import textlayout.TextLayoutHelper;

/** Owns the helper that lays out its text. */
public class TextHelperOwner {
    public final TextLayoutHelper textHelper;

    public TextHelperOwner(TextLayoutHelper textHelper) {
        this.textHelper = textHelper;
    }
}
