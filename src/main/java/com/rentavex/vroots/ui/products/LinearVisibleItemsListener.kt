/*
 * Scroll listener that hands each currently visible item of a linear list to a callback after
 * every scroll event.
 */
package com.rentavex.vroots.ui.products

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearVisibleItemsListener<T>(
    private val recyclerView: RecyclerView,
    private val callback: (T) -> Unit,
    private val dataSet: () -> List<T>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        try {
            // GridLayoutManager extends LinearLayoutManager, so this cast also succeeds for grids;
            // any other manager gives null and nothing is reported.
            val firstVisible =
                (this.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            val lastVisible = (this.recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()

            // A position of -1 means nothing is visible, for example when the list is empty.
            if (firstVisible != null && lastVisible != null && firstVisible > -1 && lastVisible > -1) {
                for (i in firstVisible..lastVisible) {
                    // The data set is read per item, so it must match the adapter's positions;
                    // positions 0 to 2 give three callbacks on each scroll.
                    callback(dataSet()[i])
                }
            }
        } catch (e: Exception) {
            // Any exception, such as an index past the data set's end, is printed and swallowed.
            e.printStackTrace()
        }
    }
}
