package app.common.core.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around the cells of a grid: spacingPx between columns and rows and at the edges.
 * In right-to-left layouts the first column is on the right, so the side insets are mirrored.
 */
class ProductItemDecoration(private val spacingPx: Int, private val isRtl: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets from this decoration.
        if (position == RecyclerView.NO_POSITION) return
        // Any layout manager other than a grid is treated as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Each cell takes its share of the edge and gap spacing, so all columns stay equally wide.
        val start = spacingPx - column * spacingPx / spanCount
        // With spanCount 3 and spacingPx 12, the columns get start/end 12/4, 8/8 and 4/12. Each
        // totals 16, and the two insets meeting at each gap add up to 12.
        val end = (column + 1) * spacingPx / spanCount
        outRect.left = if (isRtl) end else start
        outRect.right = if (isRtl) start else end
        // Only the first row gets a top inset. Every row gets a bottom inset, which is the gap
        // below it.
        if (position < spanCount) outRect.top = spacingPx
        outRect.bottom = spacingPx
    }
}
