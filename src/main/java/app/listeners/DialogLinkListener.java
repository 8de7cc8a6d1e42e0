/*
 * Opens the terms or privacy page, the privacy options form, or a consent management dialog,
 * depending on kind, always working through the settings activity held by menu.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import consent.ConsentForms;
import precio.peso.basculamovil.R;

/**
 * Click handler for the entries of the legal dialog. The field menu supplies the settings
 * activity, and kind selects the entry.
 */
public final class DialogLinkListener implements View.OnClickListener {
    public final int kind;
    public final MenuClickListener menu;

    public DialogLinkListener(MenuClickListener menu, int kind) {
        this.kind = kind;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                menu.settings.openUrlInChrome("https://legal.example/terminos-y-condiciones");
                return;
            case 1:
                menu.settings.openUrlInChrome("https://legal.example/politica-de-privacidad");
                return;
            case 2:
                // Kind 2 passes the settings activity and a ResultHandler built with 1 and this
                // listener to the privacy options form.
                ConsentForms.showPrivacyOptionsForm(menu.settings, new ResultHandler(1, this));
                return;
            // Kind 3 and any other value build the consent dialog here.
            default:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(menu.settings);
                View textView = menu.settings.getLayoutInflater().inflate(R.layout.manage_consent, null);
                dialogBuilder.setView(textView);
                ((Button) textView.findViewById(R.id.setConsent)).setOnClickListener(new MenuClickListener(menu.settings, 3));
                dialogBuilder.create().show();
                return;
        }
    }
}
