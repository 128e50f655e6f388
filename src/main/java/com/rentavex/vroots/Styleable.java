package com.rentavex.vroots;

/**
 * Attribute tables of the app's custom views.
 */
public final class Styleable {
    /**
     * Read by index in ui/custom/DiscountTextView: 0 is the price after discount, 1 the price
     * before discount, 2 the currency.
     */
    public static final int[] DiscountTextView = R.styleable.DiscountTextView;
    /**
     * Each is an index into the DiscountTextView array, used with TypedArray getters after
     * obtainStyledAttributes.
     */
    public static final int DiscountTextView_after_discount = R.styleable.DiscountTextView_after_discount;
    public static final int DiscountTextView_before_discount = R.styleable.DiscountTextView_before_discount;
    public static final int DiscountTextView_currency = R.styleable.DiscountTextView_currency;
}
