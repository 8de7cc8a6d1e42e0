package app.listeners;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * The row views stay null until createHolder assigns them after construction.
 */
public final class SaleItemViewHolder extends ItemHolder {
    public TextView quantityView;
    public TextView unitPriceView;
    public TextView totalView;

    public SaleItemViewHolder(View view) {
        super(view);
    }
}
