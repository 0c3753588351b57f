/*
 * Gives grid items offsets so that columns and rows are separated by fixed gaps, while the outer
 * edges of the grid get none.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格列表间距：列之间 hSpacing，行之间 vSpacing，外边缘不留白。
 * spanCount 必须与 GridLayoutManager 的列数一致。
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val hSpacing: Int,
    private val vSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // 每列分到的左右间距之和相同，所以各列宽度一致
        outRect.left = column * hSpacing / spanCount
        // With spanCount 3 and hSpacing 30, the columns get left/right offsets of 0/20, 10/10 and
        // 20/0, so every inner gap adds up to 30.
        outRect.right = hSpacing - (column + 1) * hSpacing / spanCount
        if (position >= spanCount) {
            outRect.top = vSpacing
        }
    }
}
