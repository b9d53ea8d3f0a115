package com.ralvolio.academy.adapter.stikyheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter side of [StickyHeaderDecoration]: rows with the same header id share one header, drawn
 * above the first row of the group and pinned to the top while the group is visible.
 */
interface StickyHeaderAdapter<T : RecyclerView.ViewHolder> {

    fun getHeaderId(childAdapterPosition: Int): Long

    fun onCreateHeaderViewHolder(parent: ViewGroup): T

    fun onBindHeaderViewHolder(holder: T?, childAdapterPosition: Int)
}
