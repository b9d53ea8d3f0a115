/*
 * Keeps a RecyclerView's adapter data and a parallel string list in the same order while rows are
 * dragged. onMove walks the dragged item to its target by neighbour swaps in both lists, then
 * tells the adapter. onSelectedChanged dims the held row and clearView restores it.
 */
package com.ralvolio.academy.adapter

import android.content.Context
import android.view.HapticFeedbackConstants
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.softgarden.baselibrary.base.BaseRVAdapter
import java.util.Collections

/**
 * Drag-to-reorder for the publish list. Dragging starts only when the host calls startDrag (no
 * long press, no swipe). A move swaps the item in the adapter's data and in [list] together, so
 * both keep the same order.
 */
class NewItemTouchHelper(
    private val context: Context?,
    private val adapter: BaseRVAdapter<*>?,
    private val list: MutableList<String>
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Rows may move sideways as well as up and down; the 0 given for swipe flags turns swiping
        // off.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        val a = adapter ?: return false
        val data = a.data ?: return false
        // NO_POSITION is -1, so a row that is no longer bound fails these checks and the move is
        // refused.
        if (from < 0 || to < 0 || from >= data.size || to >= data.size) return false
        if (from < to) {
            // From 1 to 3 this swaps (1,2) then (2,3): the dragged item lands at 3 and the old
            // rows 2 and 3 move up to 1 and 2.
            for (i in from until to) swap(data, i, i + 1)
        } else {
            for (i in from downTo to + 1) swap(data, i, i - 1)
        }
        a.notifyItemMoved(from, to)
        return true
    }

    private fun swap(data: List<*>, i: Int, j: Int) {
        Collections.swap(data, i, j)
        // The list is swapped only when both indices fall inside it, so positions past its end
        // change only in the adapter data.
        if (i < list.size && j < list.size) {
            Collections.swap(list, i, j)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && context != null) {
            viewHolder?.itemView?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            viewHolder?.itemView?.alpha = 0.8f
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1f
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
