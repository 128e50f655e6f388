/*
 * Scroll listener that hands each currently visible item of a grid list to a callback after every
 * scroll event.
 */
package com.rentavex.vroots.ui.products

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridVisibleItemsListener<T>(
    private val recyclerView: RecyclerView,
    private val callback: (T) -> Unit,
    private val dataSet: () -> List<T>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        try {
            // Any layout manager other than GridLayoutManager gives null here, and then nothing is
            // reported.
            val firstVisible = (this.recyclerView.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition()
            val lastVisible = (this.recyclerView.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition()

            // A position of -1 means nothing is visible, for example when the list is empty.
            if (firstVisible != null && lastVisible != null && firstVisible > -1 && lastVisible > -1) {
                // The whole visible range is reported again on every scroll, so an item is
                // reported many times; positions 3 to 6 give four callbacks per scroll.
                for (i in firstVisible..lastVisible) {
                    callback(dataSet()[i])
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a position past the end of the data set, is printed and
            // swallowed so scrolling goes on.
            e.printStackTrace()
        }
    }
}
