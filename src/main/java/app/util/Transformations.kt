/*
 * Holds small Kotlin extensions: LiveData map and switchMap wrappers, a strike-through flag for
 * TextView, decimal formatting and a comparison helper.
 */
package app.util

import android.graphics.Paint
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun <X, Y> LiveData<X>.map(body: (X) -> Y): LiveData<Y> =
    Transformations.map(this, body)

fun <X, Y> LiveData<X>.switchMap(body: (X) -> LiveData<Y>): LiveData<Y> =
    Transformations.switchMap(this, body)

fun TextView.strikeThrough() {
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun Double.formatDecimal(): String {
    // Locale.US fixes the decimal separator as a dot on any device, and at most two decimals are
    // kept, so 3.14159 gives "3.14" and 2.0 gives "2".
    return DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(this)
}

/**
 * This is true only when compareTo reports -1, that is, when the receiver is strictly less.
 */
infix fun Double.isLessThan(double2: Double) = (this compareTo double2) == -1
