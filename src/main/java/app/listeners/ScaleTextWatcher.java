/*
 * Keeps the main weighing screen in step with its text inputs, with kind selecting the behavior.
 * onTextChanged does most of the work: kind 1 mirrors the kilo text onto kgSeekBar and moves focus
 * on, kind 2 does the same for grams, and kind 3 and higher recompute the total price. Kind 0 acts
 * only after a change, showing or hiding the add hint from the total text. afterTextChanged also
 * marks the activity as changed for kinds 1 and up, while beforeTextChanged does nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import precio.peso.basculamovil.MainActivity;

import currency.CurrencyFormatter;
import numbers.NumberFormats;

public final class ScaleTextWatcher implements TextWatcher {
    public final int kind;
    public final MainActivity activity;

    public ScaleTextWatcher(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    private final void skipChangeOne(int start, int before, int count, CharSequence sequence) {}

    private final void skipChangeTwo(int start, int before, int count, CharSequence sequence) {}

    private final void skipChangeThree(int start, int before, int count, CharSequence sequence) {}

    private final void skipChangeFour(int start, int before, int count, CharSequence sequence) {}

    private final void skipChangeFive(int start, int before, int count, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        String lastTotal;
        switch (this.kind) {
            case 0:
                lastTotal = activity.totalPriceView.getText().toString();
                // The hint is managed here only while there is no sale list; once a list exists,
                // its visibility is left alone.
                if (activity.salesList == null) {
                    if (!lastTotal.equals("")) {
                        // A formatted zero with the currency symbol counts as no total, so the
                        // hint hides just as it does for empty text.
                        if (!lastTotal.equals(CurrencyFormatter.withSymbol(activity, NumberFormats.getFormat(activity).format(0L)))) {
                            activity.tapToAddHint.setVisibility(View.VISIBLE);
                        } else {
                            activity.tapToAddHint.setVisibility(View.GONE);
                        }
                    } else {
                        activity.tapToAddHint.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                if (activity.changesMade != null)
                    activity.changesMade = 1;
                break;
            case 2:
                if (activity.changesMade != null) {
                    activity.changesMade = 1;
                }
                break;
            default:
                if (activity.changesMade != null) {
                    activity.changesMade = 1;
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                if (activity.weightInput.length() != 0) {
                    // The kilo text is parsed as an int; in six-kilo mode any value above 5 is
                    // shown on the bar as 5, so 8 moves the bar to 5 while the text stays 8.
                    int parseInt = Integer.parseInt(activity.weightInput.getText().toString());
                    if (activity.maxSixKilosMode && parseInt > 5) {
                        parseInt = 5;
                    }

                    activity.kgSeekBar.setProgress(parseInt);
                    // In six-kilo mode a single digit is a complete entry, so focus jumps to the
                    // grams field at once.
                    if (activity.maxSixKilosMode && activity.weightInput.length() == 1) {
                        activity.weightInput.clearFocus();
                        activity.gramsInput.requestFocus();
                        activity.gramsInput.setCursorVisible(true);
                    }

                    // Keeps the cursor at the end of the text after each change.
                    activity.weightInput.setSelection(activity.weightInput.getText().length());
                } else {
                    activity.kgSeekBar.setProgress(0);
                }

                // The info button shows as soon as any of the three inputs has text.
                if (activity.pricePerKgInput.getText().toString().equals("") && activity.weightInput.getText().toString().equals("") && activity.gramsInput.getText().toString().equals("")) {
                    activity.infoButton.setVisibility(View.INVISIBLE);
                } else {
                    activity.infoButton.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (!activity.gramsInput.getText().toString().equals("")) {
                    int gramsValue = Integer.parseInt(activity.gramsInput.getText().toString());
                    // A typed 0 grams is complete, so focus moves to the price field; otherwise
                    // focus moves only after three digits, so "25" keeps focus and "250" moves it.
                    if (gramsValue == 0) {
                        activity.gramsSeekBar.setProgress(0);
                        activity.gramsInput.clearFocus();
                        activity.pricePerKgInput.requestFocus();
                    } else {
                        activity.gramsSeekBar.setProgress(gramsValue);
                        if (activity.gramsInput.length() == 3) {
                            activity.gramsInput.clearFocus();
                            activity.pricePerKgInput.requestFocus();
                        }
                    }
                } else {
                    // Empty grams text resets the bar to 0.
                    activity.gramsSeekBar.setProgress(0);
                }

                activity.gramsInput.setSelection(activity.gramsInput.getText().length());
                if (activity.pricePerKgInput.getText().toString().equals("") && activity.weightInput.getText().toString().equals("") && activity.gramsInput.getText().toString().equals("")) {
                    activity.infoButton.setVisibility(View.INVISIBLE);
                } else {
                    activity.infoButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                String theString;
                // Any exception while reading or computing is swallowed, leaving the previous
                // total text on screen; lastTotalPrice goes back to 0, so no sale is added.
                try {
                    theString = activity.pricePerKgInput.getText().toString();
                    if (!theString.equals("")) {
                        // The total comes from MainActivity.calcularTotal and is shown with the
                        // currency symbol; an empty price clears the text and sets lastTotalPrice
                        // to 0, so kind 4 of MainClickListener adds nothing.
                        activity.totalPriceView.setText(CurrencyFormatter.withSymbol(activity, NumberFormats.getFormat(activity).format(MainActivity.calcularTotal(activity))));
                    } else {
                        activity.totalPriceView.setText("");
                        activity.lastTotalPrice = 0;
                    }
                }
                catch (Exception _ex){
                    activity.lastTotalPrice = 0;
                }
                // This check runs after the try, so the info button is updated even when computing
                // the total failed.
                if (activity.pricePerKgInput.getText().toString().equals("") && activity.weightInput.getText().toString().equals("") && activity.gramsInput.getText().toString().equals("")) {
                    activity.infoButton.setVisibility(View.INVISIBLE);
                } else {
                    activity.infoButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
