/*
 * Feeds SaleItem rows to a RecyclerView on the ListaDeVenta screen. It uses the screen's number
 * format and currency symbol for both money columns. onCreateViewHolder inflates item_sale, finds
 * the three text views and wires the delete button to the shared clickListener; onBindViewHolder
 * fills them from items at that position. saleList, clickListener and items are set from outside
 * and must be assigned before the list asks for rows.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import currency.CurrencyFormatter;
import numbers.NumberFormats;
import precio.peso.basculamovil.ListaDeVenta;
import precio.peso.basculamovil.R;

public final class SaleItemAdapter extends RecyclerView.Adapter {
    public ListaDeVenta saleList;
    public SaleListClickListener clickListener;
    /**
     * Every element must be a SaleItem, because onBindViewHolder casts each one.
     */
    public List items;

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        SaleItemViewHolder holder = (SaleItemViewHolder) itemHolder;
        ListaDeVenta adapterObj = this.saleList;
        List listObj = this.items;
        SaleItem item = (SaleItem) listObj.get(position);
        int kilos = item.kilos;
        boolean byWeight = item.byWeight;
        String quantityStr = String.valueOf(kilos);
        // Non-weight rows show the bare count, such as "2". Weight rows show 0 kg 250 g as "250g",
        // 3 kg 0 g as "3Kg", and 1 kg 50 g as "1.050Kg", with grams padded to three digits.
        if (byWeight) {
            // Weight rows must have grams set; unboxing a null Integer here throws
            // NullPointerException.
            int grams = item.grams;
            if (kilos == 0) {
                StringBuilder gramsWeightLabel = new StringBuilder();
                gramsWeightLabel.append(grams);
                gramsWeightLabel.append("g");
                quantityStr = gramsWeightLabel.toString();
            } else {
                int grams2 = item.grams;
                if (grams2 == 0) {
                    StringBuilder kgWeightLabel = new StringBuilder();
                    kgWeightLabel.append(kilos);
                    kgWeightLabel.append("Kg");
                    quantityStr = kgWeightLabel.toString();
                } else {
                    StringBuilder fullWeightLabel = new StringBuilder();
                    fullWeightLabel.append(kilos);
                    fullWeightLabel.append(".");
                    // The US locale keeps the zero-padded grams in ASCII digits whatever the
                    // device language.
                    fullWeightLabel.append(String.format(java.util.Locale.US, "%03d", grams2));
                    fullWeightLabel.append("Kg");
                    quantityStr = fullWeightLabel.toString();
                }
            }
        }
        holder.quantityView.setText(quantityStr);

        // The stored text is parsed again on every bind, so a unitPrice that is not numeric throws
        // NumberFormatException here.
        String unitPriceStr = CurrencyFormatter.withSymbol(adapterObj,
                NumberFormats.getFormat(adapterObj).format(Double.parseDouble(item.unitPrice)));

        holder.unitPriceView.setText(unitPriceStr);
        holder.totalView.setText(CurrencyFormatter.withSymbol(adapterObj,
                NumberFormats.getFormat(adapterObj).format(item.total)));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        View view = inflater.inflate(R.layout.item_sale, viewGroup, false);

        SaleItemViewHolder holder = new SaleItemViewHolder(view);
        // The row button carries its holder so the click listener can find the row
        ImageButton itemButton = view.findViewById(R.id.btn_deleteSale);
        itemButton.setTag(holder);
        // Every row shares one listener; the holder stored in the tag tells it which row was
        // tapped.
        itemButton.setOnClickListener(this.clickListener);
        holder.quantityView = view.findViewById(R.id.tv_quantity);
        holder.unitPriceView = view.findViewById(R.id.tv_unitPrice);
        holder.totalView = view.findViewById(R.id.tv_saleTotal);
        return holder;
    }
}
