package com.rentavex.vroots.ui.cart

/**
 * Closes the whole host activity, not only this fragment.
 */
internal class CloseCartAction(private val fragment: CartFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        finishActivity(p1)
    }

    fun finishActivity(unit: Unit) {
        fragment.activity!!.finish()
    }
}
