/*
 * Handles the confirm button of an add-sale dialog. It reads the price and quantity text and shows
 * the R.string.llenar toast when either field is empty or not numeric. Otherwise it builds a
 * count-based SaleItem and hands it to MainActivity.addSale on the host's activity.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import precio.peso.basculamovil.MainActivity;
import precio.peso.basculamovil.R;

public final class AddSaleClickListener implements DialogInterface.OnClickListener {
    public final MainClickListener host;
    public final EditText priceField;
    public final EditText quantityField;

    public AddSaleClickListener(MainClickListener host, EditText priceField, EditText quantityField) {
        this.host = host;
        this.priceField = priceField;
        this.quantityField = quantityField;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String priceText = this.priceField.getText().toString();
        String quantityText = this.quantityField.getText().toString();
        // Only fully empty fields are caught here. Whitespace-only text passes this check, fails
        // in Double.parseDouble and reaches the catch below, which shows the same toast.
        boolean isInputEmpty = priceText.equals("") || quantityText.equals("");
        Context context = this.host.activity;
        if (isInputEmpty) {
            Toast.makeText(context, context.getString(R.string.llenar), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            double parseDouble = Double.parseDouble(priceText);
            double parseDouble2 = Double.parseDouble(quantityText);
            SaleItem saleItem = new SaleItem();
            saleItem.byWeight = false;
            // The quantity is cut toward zero to fit kilos, but the total uses the uncut value.
            // For example, price 10 and quantity 2.5 give kilos 2 and total 25.0.
            saleItem.kilos = (int) parseDouble2;
            // The raw typed text is kept rather than the parsed number, so SaleItemAdapter parses
            // it again each time the row is drawn.
            saleItem.unitPrice = priceText;
            saleItem.total = parseDouble * parseDouble2;
            MainActivity.addSale(this.host.activity, saleItem);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(context, context.getString(R.string.llenar), Toast.LENGTH_SHORT).show();
        }
    }
}
