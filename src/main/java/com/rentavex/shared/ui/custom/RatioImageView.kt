/*
 * Defines an ImageView whose height follows its measured width, scaled by the height_percentage
 * attribute. That factor defaults to 1, which gives a square image.
 */
package com.rentavex.shared.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import app.shared.core.R

class RatioImageView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(
    context,
    attrs,
    defStyle
) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The height comes from the width alone, so a width of 400 px with a factor of 0.5 gives
        // an exact height of 200 px.
        val viewHeight = (viewWidth * heightPercentage).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY))
    }

    // Property initializers and init blocks run in source order, so this default must stay above
    // the init block or it would overwrite the attribute value.
    private var heightPercentage = 1f

    /**
        Use the contents of the element to configure your properties.
        Default settings will be used if not set
     */
    init {
        if (attrs != null) {
            val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
            try {
                heightPercentage = attrsArray.getFloat(R.styleable.RatioImageView_height_percentage, 1f)
            } finally {
                attrsArray.recycle()
            }
        }
    }
}
