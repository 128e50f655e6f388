/*
 * Shows a price before and after a discount, each with a currency label, inside an inflated child
 * layout. When created with XML attributes, init reads both prices and the currency, inflates the
 * layout, finds the two label views and binds them. bindPrices can later change the values, but it
 * needs those attributes, since only then are the two fields set.
 */
package com.rentavex.vroots.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.util.formatDecimal
import com.rentavex.shared.ui.custom.LabelTextView
import com.rentavex.vroots.R
import com.rentavex.vroots.Styleable

class DiscountTextView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var beforeDiscountTextView: LabelTextView
    private lateinit var afterDiscountTextView: LabelTextView

    fun bindPrices(beforeDiscount: Double,
                   afterDiscount: Double,
                   currency: String?) {
        beforeDiscountTextView.setNum(beforeDiscount.formatDecimal())
        beforeDiscountTextView.setLabel(currency)
        afterDiscountTextView.setNum(afterDiscount.formatDecimal())
        afterDiscountTextView.setLabel(currency)
        beforeDiscountTextView.applyStyle()
    }

    init {
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, Styleable.DiscountTextView)
            try {
                // attribute indexes within Styleable.DiscountTextView
                val beforeDiscount = styledAttributes.getFloat(1,
                        0f)
                val afterDiscount = styledAttributes.getFloat(0,
                        0f)
                val currency = styledAttributes.getString(2)
                // Inflating into this view must come before findViewById, or both lookups would
                // find nothing.
                View.inflate(context, R.layout.item_discount_layout, this)
                beforeDiscountTextView = findViewById(R.id.before_discount)
                afterDiscountTextView = findViewById(R.id.after_discount)
                bindPrices(beforeDiscount.toDouble(), afterDiscount.toDouble(), currency)
            } finally {
                // Recycling in finally returns the TypedArray even if inflation or binding throws.
                styledAttributes.recycle()
            }
        }
    }
}
