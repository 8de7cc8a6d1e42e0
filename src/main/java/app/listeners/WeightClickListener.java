/*
 * Handles taps on the CalcularPeso screen, with kind choosing the action. Kind 0 opens
 * AnuncioPropio through the first result launcher, but only while the ad label shows the
 * rewarded-ad string. Any other kind turns the money amount and the price per kilo into a weight
 * in grams. It stores kilo and gram strings in the pending intent and returns them as an OK
 * result. A bad price or amount instead flashes the matching label with ColorFlashTimer.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.proxy.ConsentUtils;

import precio.peso.basculamovil.AnuncioPropio;
import precio.peso.basculamovil.CalcularPeso;
import precio.peso.basculamovil.R;

public final class WeightClickListener implements View.OnClickListener {
    public final int kind;
    public final CalcularPeso activity;

    public WeightClickListener(final CalcularPeso activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final CalcularPeso activity = this.activity;
        switch (kind) {
            case 0:
                if (activity.adLabel.getText().equals(activity.getString(R.string.ad_rewarded))) {
                    final Intent intent = new Intent(activity, AnuncioPropio.class);
                    activity.firstResultLauncher.launch(intent);
                    break;
                }
                break;
            default:
                try
                {
                    final String pricePerKgText = activity.pricePerKgInput.getText().toString();
                    // Each field is parsed on its own so that an invalid one flashes its own
                    // label.
                    final float pricePerKg = Float.parseFloat(pricePerKgText);
                    // A zero price per kilo would divide by zero, so its label flashes like a bad number.
                    if (pricePerKg == 0)
                        throw new NumberFormatException();
                    try {
                        // moneyInput divided by pricePerKgInput, times 1000, truncated. For example,
                        // 25 and 10 give 2500.
                        int n = (int)(Float.parseFloat(activity.moneyInput.getText().toString()) / pricePerKg * 1000.0f);
                        final String string = String.valueOf(n);
                        if (activity.pendingIntent == null) {
                            activity.pendingIntent = new Intent();
                        }
                        // "costo" holds the raw pricePerKgInput text.
                        activity.pendingIntent.putExtra("costo", pricePerKgText);
                        // Below 1000 the kilo part is "0" and the whole value is the gram part;
                        // for example, 750 gives kilos "0" and grams "750".
                        if (n < 1000) {
                            activity.pendingIntent.putExtra("pesoKg", "0");
                            activity.pendingIntent.putExtra("pesoG", string);
                        } else {
                            // Here n has at least four digits: the last three are the grams and
                            // the rest the kilos, so 2500 gives "2" and "500".
                            final int n4 = string.length() - 3;
                            activity.pendingIntent.putExtra("pesoKg", string.substring(0, n4));
                            activity.pendingIntent.putExtra("pesoG", string.substring(n4));
                            // When ConsentUtils.isMaxSixKilos is true, a value of 5999 or more is
                            // capped at 5 kg and 999 g.
                            if (ConsentUtils.isMaxSixKilos(activity) && n >= 5999) {
                                activity.pendingIntent.putExtra("pesoKg", "5");
                                activity.pendingIntent.putExtra("pesoG", "999");
                            }
                        }
                        activity.setResult(-1, activity.pendingIntent);
                        activity.finish();
                    } catch (final NumberFormatException ex2) {
                        final View moneyLabel = activity.moneyLabel;
                        final int solidColor = moneyLabel.getSolidColor();
                        new ColorFlashTimer(activity, moneyLabel, solidColor).start();
                        // The flag is set only for a non-premium user whose "iuym" preference is
                        // not true.
                        if (!ConsentUtils.isPremium(activity) && !activity.getSharedPreferences("preferenciasS52", 0).getBoolean("iuym", false)) {
                            activity.changesMade = true;
                        }
                    }
                } catch (final NumberFormatException ex) {
                    final View pricePerKgLabel = activity.pricePerKgLabel;
                    final int solidColor2 = pricePerKgLabel.getSolidColor();
                    new ColorFlashTimer(activity, pricePerKgLabel, solidColor2).start();
                    if (!ConsentUtils.isPremium(activity) && !activity.getSharedPreferences("preferenciasS52", 0).getBoolean("iuym", false)) {
                        activity.changesMade = true;
                    }
                }
                break;
        }
    }
}
