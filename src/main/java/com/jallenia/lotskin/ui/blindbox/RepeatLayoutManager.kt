/*
 * Lays out adapter items in an endless loop along one axis: positions wrap modulo itemCount, so
 * item 0 follows the last item. onLayoutChildren scraps all children, and fillChildren then lays
 * items from position 0 until the visible extent is covered. Each scroll first shifts the
 * children, then fills the side that opened up through fillHorizontally or fillVertically, then
 * recycles children that left the other side. Child index order always matches screen order, so
 * index 0 is the first child on screen, and both the fill and the recycle steps depend on that.
 */
package com.jallenia.lotskin.ui.blindbox

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.recyclerview.widget.RecyclerView.Recycler
import androidx.recyclerview.widget.RecyclerView.State

/**
 * 缺点 : 暂不支持查询指定索引位置
 */
class RepeatLayoutManager(private val orientation: Int) : LayoutManager() {
    /**
     * 横向首次填充时记录的起始偏移（第一个非零的 paddingLeft）
     */
    private var startOffset: Int = 0

    /**
     * Only the axis passed to the constructor scrolls; any value other than
     * RecyclerView.HORIZONTAL or VERTICAL disables both axes.
     */
    override fun canScrollHorizontally(): Boolean = orientation == RecyclerView.HORIZONTAL

    override fun canScrollVertically(): Boolean = orientation == RecyclerView.VERTICAL

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: Recycler, state: State) {
        val itemCount = itemCount
        // An empty adapter returns before fillChildren, which takes index % itemCount.
        if (itemCount <= 0) {
            return
        }
        // The pre-layout pass places nothing; only the real layout pass builds the children.
        if (state.isPreLayout) {
            return
        }
        // Every layout starts again from position 0 at the leading padding, so an earlier scroll
        // position is not kept.
        detachAndScrapAttachedViews(recycler)
        fillChildren(recycler)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: Recycler,
        state: State?
    ): Int {
        // Children shift first, so fill runs against the shifted edges and a large delta leaves
        // no gap, then the recycle pass reads the shifted positions.
        offsetChildrenHorizontal(-dx)
        fillHorizontally(recycler, dx > 0)
        recycleInvisibleViews(dx > 0, recycler)
        // Reporting the whole dx as consumed means scrolling and flings never meet an end.
        return dx
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: Recycler,
        state: State?
    ): Int {
        // Same order as the horizontal case: shift first, then fill, then recycle.
        offsetChildrenVertical(-dy)
        fillVertically(recycler, dy > 0)
        recycleInvisibleViews(dy > 0, recycler)
        return dy
    }

    private fun fillChildren(recycler: Recycler) {
        if (orientation == RecyclerView.HORIZONTAL) {
            var left = paddingLeft
            var index = 0
            while (true) {
                // Set only while it is still 0, so it keeps its first value across later layouts.
                // With paddingLeft 0, it becomes the first child's width; for example, width 100
                // gives startOffset 100.
                if (startOffset == 0 && left != 0) {
                    startOffset = left
                }
                // Stops once the next left edge passes the right content edge plus startOffset.
                // For example, with paddingLeft 20, width 500 and paddingRight 20, children are
                // added while left ≤ 500.
                if (left - startOffset > (width - paddingRight)) {
                    break
                }
                // Wraps when the screen needs more children than there are items: with 3 items,
                // index 4 binds position 1.
                val child: View = recycler.getViewForPosition(index % itemCount)
                addView(child)
                measureChildWithMargins(child, 0, 0)
                // Every child shares the top padding; only x advances.
                val top: Int = paddingTop
                val right: Int = left + getDecoratedMeasuredWidth(child)
                val bottom: Int = top + getDecoratedMeasuredHeight(child)

                layoutDecorated(child, left, top, right, bottom)
                index++
                left = right
            }
        } else {
            var top: Int = paddingTop
            var index = 0
            while (true) {
                // The vertical fill has no startOffset. A child whose top lands exactly on the
                // bottom content edge is still added.
                if (top > height - paddingBottom) {
                    break
                }
                val child: View = recycler.getViewForPosition(index % itemCount)
                addView(child)
                measureChildWithMargins(child, 0, 0)
                val left: Int = paddingLeft
                val right: Int = left + getDecoratedMeasuredWidth(child)
                val bottom: Int = top + getDecoratedMeasuredHeight(child)
                layoutDecorated(child, left, top, right, bottom)
                index++
                top = bottom
            }
        }
    }

    /**
     * Extends from the current end child toward the gap the scroll opened. It does nothing when
     * there are no children.
     */
    private fun fillVertically(recycler: Recycler, forward: Boolean) {
        if (childCount==0)return
        if (forward) {
            //向下滚动
            var lastView: View = getChildAt(childCount - 1)!!
            var lastViewPosition = this.getPosition(lastView)
            while (lastView.bottom < height - paddingBottom) { //最后一个View的底部在容器RecyclerView的底部的上面，说明需要填充底部
                var nextViewPosition = lastViewPosition + 1
                // The position after the last item wraps to 0; for example, with 5 items, 4 + 1 =
                // 5 and 5 % 5 = 0.
                nextViewPosition %= itemCount
                //nextViewPosition может быть отрицательным. требуется специальная обработка
                if (nextViewPosition < 0) {
                    nextViewPosition += itemCount
                }
                val child = recycler.getViewForPosition(nextViewPosition)
                addView(child)
                measureChildWithMargins(child, 0, 0)
                //设置ItemView的布局位置
                val left: Int = paddingLeft
                val top: Int = lastView.getBottom()
                val right: Int = left + this.getDecoratedMeasuredWidth(child)
                val bottom: Int = top + this.getDecoratedMeasuredHeight(child)
                layoutDecorated(child, left, top, right, bottom)
                lastView = child
                // getPosition returns the wrapped adapter position the child was bound to, so the
                // next pass continues from it.
                lastViewPosition = getPosition(child)
            }
        } else {
            //向上滚动
            var firstView: View = getChildAt(0)!!
            var firstViewPosition = getPosition(firstView)
            while (firstView.top > paddingTop) { //第一个View的顶部在容器RecyclerView顶部的下面，说明需要填充头部
                var previousViewPosition = firstViewPosition - 1
                // Before position 0 comes the last item: with 5 items, -1 % 5 = -1, and adding 5
                // gives 4.
                previousViewPosition %= itemCount
                //previousViewPosition может быть отрицательным. требуется специальная обработка
                if (previousViewPosition < 0) {
                    previousViewPosition += this.itemCount
                }
                val child: View = recycler.getViewForPosition(previousViewPosition)
                // Inserting at index 0 keeps child order equal to screen order, which
                // recycleInvisibleViews relies on.
                addView(child, 0)
                measureChildWithMargins(child, 0, 0)
                //设置ItemView的布局位置
                val left: Int = paddingLeft
                val top: Int = firstView.top
                val right: Int = left + getDecoratedMeasuredWidth(child)
                val bottom: Int = top
                // The new child ends at the old first child's top and extends upward by its
                // decorated height.
                layoutDecorated(
                    child,
                    left,
                    top - getDecoratedMeasuredHeight(child),
                    right,
                    bottom
                )
                firstView = child
                firstViewPosition = getPosition(firstView)
            }
        }
    }

    /**
     * The same fill as fillVertically, on the x axis: children are appended after the right edge
     * or inserted before the left edge.
     */
    private fun fillHorizontally(recycler: Recycler, forward: Boolean) {
        if (childCount==0)return
        if (forward) {
            //向右滚动
            var lastView: View = getChildAt(childCount - 1)!!
            var lastViewPosition: Int = getPosition(lastView)
            // Appends children until the last right edge reaches the right content edge.
            while (lastView.right < width - paddingRight) { //最后一个View的右边在容器RecyclerView右边界的左侧，说明需要填充尾部
                var nextViewPosition = lastViewPosition + 1
                nextViewPosition %= itemCount
                //nextViewPosition может быть отрицательным. требуется специальная обработка
                if (nextViewPosition < 0) {
                    nextViewPosition += itemCount
                }
                val child = recycler.getViewForPosition(nextViewPosition)
                addView(child)
                measureChildWithMargins(child, 0, 0)

                //设置ItemView的布局位置
                val left: Int = lastView.right
                val top: Int = paddingTop
                val right: Int = left + getDecoratedMeasuredWidth(child)
                val bottom: Int = top + getDecoratedMeasuredHeight(child)
                layoutDecorated(child, left, top, right, bottom)
                lastView = child
                lastViewPosition = getPosition(child)
            }
        } else {
            //向左滚动
            var firstView: View = getChildAt(0)!!
            var firstViewPosition = getPosition(firstView)
            while (firstView.left > paddingLeft) { //第一个View的左边在容器RecyclerView左边界的右侧，说明需要填充头部
                var previousViewPosition = firstViewPosition - 1
                previousViewPosition %= itemCount
                //previousViewPosition может быть отрицательным. требуется специальная обработка
                if (previousViewPosition < 0) {
                    previousViewPosition += itemCount
                }
                val child: View = recycler.getViewForPosition(previousViewPosition)
                // Index 0 again, so the first on-screen child stays at child index 0.
                addView(child, 0)
                measureChildWithMargins(child, 0, 0)
                //设置ItemView的布局位置
                val right: Int = firstView.left
                val top: Int = paddingTop
                val left: Int =
                    right - getDecoratedMeasuredWidth(child)
                val bottom: Int = top + getDecoratedMeasuredHeight(child)
                layoutDecorated(child, left, top, right, bottom)
                firstView = child
                firstViewPosition = getPosition(firstView)
            }
        }
    }

    /**
     * 回收不可见的 item
     */
    private fun recycleInvisibleViews(forward: Boolean, recycler: Recycler) {
        // A forward scroll moves content toward the start, so children that went out of view sit
        // at the front; the scan begins at index 0.
        if (forward) {
            val i = 0
            while (true) {
                // Children run in screen order, so the scan ends at the first child still on
                // screen. Removing child i shifts the next one into index i, so i stays 0.
                val child = getChildAt(i) ?: break
                val invisible =
                    if (orientation == RecyclerView.HORIZONTAL) child.right < paddingLeft else child.bottom < paddingTop
                if (invisible) {
                    removeAndRecycleView(child, recycler)
                } else break
            }
        } else {
            // A backward scroll pushes children off the far end, so the scan starts from the last
            // child.
            var i = childCount - 1
            while (true) {
                val child = getChildAt(i) ?: break
                val invisible =
                    if (orientation == RecyclerView.HORIZONTAL) child.left > (width - paddingRight) else child.top > (height - paddingBottom)
                if (invisible) {
                    removeAndRecycleView(child, recycler)
                    // Removing the last child leaves earlier indices unchanged, so stepping down
                    // reaches the next candidate.
                    i--
                } else break
            }
        }
    }
}
