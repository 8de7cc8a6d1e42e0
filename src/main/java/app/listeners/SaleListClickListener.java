/*
 * Handles taps on the ListaDeVenta sale list screen: deleting one row or opening the rewarded ad
 * screen. A deletion keeps the screen's list, running total, adapter and deleted-position log in
 * step. Each deletion rebuilds the result intent, so the returned intent lists every deletion so
 * far.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import precio.peso.basculamovil.AnuncioPropio;
import precio.peso.basculamovil.ListaDeVenta;
import precio.peso.basculamovil.MainActivity;
import precio.peso.basculamovil.R;

import currency.CurrencyFormatter;
import numbers.NumberFormats;

/**
 * When kind is 0, the clicked row is deleted. Any other value opens the rewarded ad screen.
 */
public final class SaleListClickListener implements View.OnClickListener {
    public final int kind;
    public final ListaDeVenta saleList;

    public SaleListClickListener(ListaDeVenta listaDeVenta, int kind) {
        this.kind = kind;
        this.saleList = listaDeVenta;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:

                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
                // Posición de la fila en su adaptador, o -1 si ya no está enlazada
                int position = holder.getBindingAdapterPosition();
                // A second tap on a row that is being removed finds no position and does nothing.
                if (position == RecyclerView.NO_POSITION)
                    break;

                // Deleting the only remaining row ends the screen with "cambio" set to "vacio"
                // instead of leaving an empty list; no totals or positions are sent.
                if (saleList.salesList.size() == 1) {
                    Intent intent = new Intent(saleList, MainActivity.class);
                    intent.putExtra("cambio", "vacio");
                    if (saleList.possibleChange)
                        intent.putExtra("cambioConsentimiento", true);
                    saleList.setResult(Activity.RESULT_OK, intent);
                    saleList.finish();
                } else {
                    saleList.deletedCount++;
                    // The item's total is read from salesList at this position before the adapter
                    // list drops the row.
                    saleList.totalAmount -= ((SaleItem) saleList.salesList.get(position)).total;
                    saleList.totalLabel.setText(CurrencyFormatter.withSymbol(saleList, NumberFormats.getFormat(saleList).format(saleList.totalAmount)));
                    SaleItemAdapter salesAdapter = saleList.salesAdapter;
                    List list = salesAdapter.items;
                    list.remove(position);
                    salesAdapter.notifyItemRemoved(position);
                    // Rows after the removed one shift up, so their bindings are refreshed from
                    // position to the end.
                    salesAdapter.notifyItemRangeChanged(position, list.size());
                    if (saleList.deletedPositions == null) {
                        saleList.deletedPositions = new ArrayList();
                    }
                    // Positions are logged as they were when tapped: deleting row 2 and then the
                    // new row 2 logs [2, 2].
                    saleList.deletedPositions.add(Integer.valueOf(position));
                    saleList.resultIntent = new Intent(saleList, MainActivity.class);
                    saleList.resultIntent.putExtra("cambio", "borrados");
                    saleList.resultIntent.putExtra("posiciones", saleList.deletedPositions);
                    saleList.resultIntent.putExtra("numeroBorrados", saleList.deletedCount);
                    saleList.resultIntent.putExtra("nuevoPrecioTotal", saleList.totalAmount);

                    if (saleList.possibleChange)
                        saleList.resultIntent.putExtra("cambioConsentimiento", true);
                    saleList.setResult(Activity.RESULT_OK, saleList.resultIntent);
                    saleList.hasResult = true;
                }
                break;
            default:
                // Any nonzero kind is ignored unless the label shows the ad_rewarded text, and the
                // ad screen's result comes back through deleteLauncher.
                if (saleList.adLabel.getText().equals(saleList.getString(R.string.ad_rewarded))) {
                    Intent intent = new Intent(saleList, AnuncioPropio.class);

                    saleList.deleteLauncher.launch(intent);

                }
                break;
        }
    }
}
