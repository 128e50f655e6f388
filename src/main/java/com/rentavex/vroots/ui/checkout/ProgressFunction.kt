package com.rentavex.vroots.ui.checkout

import android.view.View
import android.widget.FrameLayout

import com.rentavex.vroots.ViewIds

class ProgressFunction(private val fragment: CheckoutFragment) : (Boolean) -> Unit {

   /**
    * Lets the progress toggle be passed wherever a (Boolean) -> Unit is expected.
    */
   override fun invoke(progress: Boolean) {
      setProgressVisible(progress)
   }

   /**
    * Show or hide progress layout.
    *
    * @param progress `true` to show the progress, `false` to stop it.
    */
   private fun setProgressVisible(progress: Boolean) {
      val view = fragment.requireView()
      val progressBar = view.findViewById<FrameLayout>(ViewIds.progress_bar)
      progressBar.visibility = if (progress) View.VISIBLE else View.GONE
   }

}
