package com.rentavex.vroots.ui.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.hideKeyboard(){
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    // With no focused view, a new view has no window token, so the hide request may not take
    // effect.
    if (view == null)
        view = View(this)

    // Flags 0 hides the keyboard however it was shown.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
