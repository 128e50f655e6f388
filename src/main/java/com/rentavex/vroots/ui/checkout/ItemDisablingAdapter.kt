package com.rentavex.vroots.ui.checkout

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.spinner.HintArrayAdapter

/**
 * Adapter that greys out and disables the items matching [disableCondition].
 */
class ItemDisablingAdapter<T>(context: Context, resourceId: Int, private val data: List<T>,
                              private val disableCondition: (T) -> Boolean): HintArrayAdapter<T>(context, resourceId, data) {

    /**
     * Sets the color in both branches because convertView may be a recycled row still grey from an
     * earlier item.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The row layout must be a TextView, or this cast throws outside the try.
        val view = super.getDropDownView(position, convertView, parent) as TextView

        try {
            if (disableCondition(data[position])) {
                view.setTextColor(Color.GRAY)
            } else {
                view.setTextColor(Color.BLACK)
            }
        } catch (exc: Exception) {}

        return view
    }

    override fun isEnabled(position: Int): Boolean {
        try {
            // Any exception from disableCondition, or an index past the end of data, falls through
            // to true and keeps the item selectable.
            return !disableCondition(data[position])
        } catch (exc: Exception) {}

        return true
    }
}
