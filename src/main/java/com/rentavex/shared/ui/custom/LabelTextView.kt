package com.rentavex.shared.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.shared.core.R
import app.util.strikeThrough

class LabelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
        Based on the given set of attrs, you will initialize the views using the view
     */
    init {
        if (attrs != null) {
            // Values are read only when attributes are given; a view built in code gets no
            // values, and the else branch below inflates its children.
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView)
            try {
                val num = attributes.getFloat(R.styleable.LabelTextView_num, 0f)
                val label = attributes.getString(R.styleable.LabelTextView_label)
                val strike = attributes.getBoolean(R.styleable.LabelTextView_strike_through, false)
                // -0x1 is -1, used as a "no colour given" marker; an attribute set to exactly that
                // colour value is ignored too.
                val textColor = attributes.getColor(R.styleable.LabelTextView_textColor, -0x1)

                View.inflate(context, R.layout.item_price_layout, this).also { view ->
                    numTextView = view.findViewById<TextView>(R.id.num)
                    // The float is shown as is, so 5 appears as "5.0".
                    numTextView.text = num.toString()
                    labelTextView = view.findViewById<TextView>(R.id.label)
                    labelTextView.text = label
                    if (textColor != -1) {
                        numTextView.setTextColor(textColor)
                        labelTextView.setTextColor(textColor)
                    }
                    strikeTextView = view.findViewById<TextView>(R.id.strike)
                    if (strike) {
                        // Runs after both text views are assigned, since applyStyle touches both.
                        applyStyle()
                    }
                }
            } finally {
                // Recycled in finally so the typed array is returned even if inflation throws.
                attributes.recycle()
            }
        } else {
            View.inflate(context, R.layout.item_price_layout, this).also { view ->
                numTextView = view.findViewById<TextView>(R.id.num)
                labelTextView = view.findViewById<TextView>(R.id.label)
                strikeTextView = view.findViewById<TextView>(R.id.strike)
            }
        }
    }

    /**
        Strikes through both the number and the label
     */
    fun applyStyle() {
        // Both text views are inflated by init, with or without attrs.
        numTextView.strikeThrough()
        labelTextView.strikeThrough()
    }

    fun setLabel(title: String?) {
        labelTextView.text = title
    }

    fun setNum(num: String?) {
        numTextView.text = num
    }

    lateinit var labelTextView: TextView
    lateinit var numTextView: TextView
    lateinit var strikeTextView: TextView
}
