package com.ralvolio.academy.adapter.stikyheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the [adapter]'s group headers in a vertical list: each group's first row is pushed down
 * to make room for its header, and the header of the group at the top stays pinned until the next
 * header pushes it away. Header views are created once per header id and reused.
 */
class StickyHeaderDecoration<T : RecyclerView.ViewHolder>(
    private val adapter: StickyHeaderAdapter<T>?
) : RecyclerView.ItemDecoration() {

    private val headers = HashMap<Long, T>()

    private fun isFirstOfGroup(position: Int): Boolean {
        val a = adapter ?: return false
        return position == 0 || a.getHeaderId(position) != a.getHeaderId(position - 1)
    }

    private fun header(parent: RecyclerView, position: Int): T? {
        val a = adapter ?: return null
        val id = a.getHeaderId(position)
        val holder = headers[id] ?: a.onCreateHeaderViewHolder(parent).also { headers[id] = it }
        a.onBindHeaderViewHolder(holder, position)
        val view = holder.itemView
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY)
        val lp = view.layoutParams
        val heightSpec = if (lp != null && lp.height > 0) {
            View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return holder
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || !isFirstOfGroup(position)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val holder = header(parent, position) ?: return
        outRect.set(0, holder.itemView.measuredHeight, 0, 0)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (adapter == null) return
        var pinnedDone = false
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // The topmost visible row gets its group's header pinned; later rows draw the header
            // of a new group above themselves.
            if (!pinnedDone || isFirstOfGroup(position)) {
                val header = header(parent, position)?.itemView ?: continue
                val height = header.measuredHeight
                var top = child.top - height
                if (!pinnedDone) {
                    top = maxOf(parent.paddingTop, top)
                    // The next group's header pushes the pinned one up.
                    val next = nextGroupTop(parent, i, position)
                    if (next != null && next - height < top + height) {
                        top = next - height - height
                    }
                    pinnedDone = true
                }
                canvas.save()
                canvas.translate(parent.paddingLeft.toFloat(), top.toFloat())
                header.draw(canvas)
                canvas.restore()
            }
        }
    }

    /**
     * Top of the header area of the next group below the child at [index], or null when no other
     * group is visible.
     */
    private fun nextGroupTop(parent: RecyclerView, index: Int, position: Int): Int? {
        val a = adapter ?: return null
        val id = a.getHeaderId(position)
        for (j in index + 1 until parent.childCount) {
            val child = parent.getChildAt(j)
            val p = parent.getChildAdapterPosition(child)
            if (p != RecyclerView.NO_POSITION && a.getHeaderId(p) != id) {
                return child.top
            }
        }
        return null
    }
}
