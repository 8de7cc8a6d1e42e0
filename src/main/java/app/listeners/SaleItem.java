/*
 * Serializable sale row: a count or kilos and grams, raw unit price text, and total.
 */
package app.listeners;

import java.io.Serializable;

public final class SaleItem implements Serializable {
    public Integer grams;
    public boolean byWeight;
    public Integer kilos;
    public double total;
    public String unitPrice;
}
