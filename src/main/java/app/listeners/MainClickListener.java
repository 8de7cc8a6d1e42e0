/*
 * Handles taps on the main weighing screen: opening the weight calculator, clearing the inputs,
 * clearing the sale list, adding a sale by hand or from the current total, opening the sale list,
 * and opening the rewarded ad screen. Every branch works directly on fields of the MainActivity it
 * holds. Most branches set changesMade to 1 only when it is non-null, while kind 0 assigns it
 * unconditionally. Other screens are started through the activity's launchers.
 */
package app.listeners;

import app.util.ActivityUtil;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.proxy.ConsentUtils;
import precio.peso.basculamovil.AnuncioPropio;
import precio.peso.basculamovil.CalcularPeso;
import precio.peso.basculamovil.ListaDeVenta;
import precio.peso.basculamovil.MainActivity;
import precio.peso.basculamovil.R;

import currency.CurrencyFormatter;
import numbers.NumberFormats;

/**
 * Click handler for the main screen. kind picks the action, and any value above 5 opens
 * the rewarded ad screen.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:

                Intent intent = new Intent(activity, CalcularPeso.class);
                // The extra is sent only when changesMade is known: for example 1 sends true, 0
                // sends false, and null sends nothing.
                if (activity.changesMade != null) {
                    intent.putExtra("cambiosRealizados", activity.changesMade >= 1);
                }

                activity.secondRequestLauncher.launch(intent);

                // Unlike the other branches, this one assigns 1 even when changesMade was null.
                activity.changesMade = 1;
                break;
            case 1:
                if (activity.changesMade != null)
                    activity.changesMade = 1;
                activity.kgSeekBar.setProgress(0);
                activity.gramsSeekBar.setProgress(0);
                activity.weightInput.setText("");
                activity.gramsInput.setText("");
                activity.pricePerKgInput.setText("");
                activity.totalPriceView.setText("");
                activity.infoButton.setVisibility(View.INVISIBLE);
                activity.gramsInput.clearFocus();
                activity.pricePerKgInput.clearFocus();
                // Focus returns to the kilo input with the keyboard after a short delay;
                // lastTotalPrice is reset to 0 so kind 4 adds nothing until a new total is
                // computed.
                ActivityUtil.showKeyboard(activity, activity.weightInput, 100);
                activity.lastTotalPrice = 0;
                break;
            case 2:
                if (activity.changesMade != null) {
                    activity.changesMade = 1;
                }
                activity.productCountView.setText("");
                activity.totalView.setText("");
                activity.clearListButton.setVisibility(View.GONE);
                // Dropping salesList and zeroing the count and total empties the list state; kind
                // 5 then opens nothing.
                activity.salesList = null;
                activity.productCount = 0;
                activity.totalAmount = 0;

                String priceText = activity.totalPriceView.getText().toString();

                // The add hint comes back only when a non-zero total is showing; an empty text or
                // a formatted zero with the currency symbol leaves the hint as it was.
                if (!priceText.equals("") && !priceText.equals(CurrencyFormatter.withSymbol(activity, NumberFormats.getFormat(activity).format(0L)))) {
                    activity.tapToAddHint.setVisibility(View.VISIBLE);
                    activity.totalPriceView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
                }
                break;
            case 3:
                if (activity.changesMade != null) {
                    activity.changesMade = 1;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setTitle(activity.getString(R.string.add_sale));
                View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_add, null);
                TextView symbol = inflate.findViewById(R.id.symbol);
                EditText editText = inflate.findViewById(R.id.weight);
                EditText editText2 = inflate.findViewById(R.id.grams);

                symbol.setText("(" + ConsentUtils.getCurrencySymbol(activity) + ")");

                builder.setView(inflate);
                String name = activity.getString(R.string.sumar);
                // The two inputs go to AddSaleClickListener, which runs only when the positive
                // button is pressed; cancel just closes the dialog.
                AddSaleClickListener saleListener = new AddSaleClickListener(this, editText, editText2);

                builder.setPositiveButton(name, saleListener);

                String name2 = activity.getString(R.string.cancelar);
                builder.setNegativeButton(name2, null);

                builder.create().show();
                ActivityUtil.showKeyboard(activity, editText, 245);
                break;
            case 4:
                // Only a nonzero total from the last calculation is added; 0 means no valid total,
                // so the tap does nothing.
                if (activity.lastTotalPrice != 0) {
                    if (activity.changesMade != null) {
                        activity.changesMade = 1;
                    }
                    SaleItem item = new SaleItem();

                    item.byWeight = true;
                    String kilos = activity.weightInput.getText().toString();
                    // Empty fields count as 0 so parseInt gets a number: "2" kilos and "" grams
                    // give kilos 2 and grams 0.
                    if (kilos.equals("")) {
                        kilos = "0";
                    }
                    String grams = activity.gramsInput.getText().toString();
                    if (grams.equals("")) {
                        grams = "0";
                    }
                    item.kilos = Integer.parseInt(kilos);
                    item.grams = Integer.parseInt(grams);
                    // The price per kilo is stored as raw text, while total keeps the amount
                    // already computed.
                    item.unitPrice = activity.pricePerKgInput.getText().toString();
                    item.total = activity.lastTotalPrice;
                    MainActivity.addSale(activity, item);
                    activity.totalPriceView.setTextColor(ContextCompat.getColor(activity, R.color.title_text_color));
                }
                break;
            case 5:
                if (activity.changesMade != null) {
                    activity.changesMade = 1;
                }
                // With no list yet, nothing is opened.
                if (activity.salesList != null) {
                    Intent intent2 = new Intent(activity, ListaDeVenta.class);
                    intent2.putExtra("listaVentas", activity.salesList);
                    activity.requestLauncher.launch(intent2);

                }
                break;
            default:
                // Kind 6 and any higher value land here, and the ad screen opens only while the ad
                // label shows the ad_rewarded text.
                if (activity.adLabel.getText().equals(activity.getString(R.string.ad_rewarded))) {
                    Intent intent3 = new Intent(activity, AnuncioPropio.class);
                    activity.thirdRequestLauncher.launch(intent3);
                }
                break;
        }
    }
}
