/*
 * Keeps a sale row's three text views. They stay null until SaleItemAdapter.onCreateViewHolder
 * assigns them.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SaleItemViewHolder extends RecyclerView.ViewHolder {
    public TextView quantityView;
    public TextView unitPriceView;
    public TextView totalView;

    public SaleItemViewHolder(View view) {
        super(view);
    }
}
