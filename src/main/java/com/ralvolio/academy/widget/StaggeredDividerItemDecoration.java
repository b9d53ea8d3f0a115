/*
 * Only sets each item's offsets, from its column and whether it spans the full width; the gaps
 * themselves are left undrawn.
 */
package com.ralvolio.academy.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps for a staggered grid: {@code spacing} dp between columns, between rows and along the
 * outer edges.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;

    public StaggeredDividerItemDecoration(Context context, float spacing, int spanCount) {
        // Converts dp to pixels rounded to the nearest, e.g. 6dp at density 2.75 gives 16.5 + 0.5
        // = 17px.
        this.spacing = (int) (spacing * context.getResources().getDisplayMetrics().density + 0.5f);
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        boolean fullSpan = false;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            fullSpan = lp.isFullSpan();
            // The span index the layout manager assigned wins over position % spanCount, because
            // in a staggered grid an item's column need not follow from its position.
            if (lp.getSpanIndex() >= 0) {
                column = lp.getSpanIndex();
            }
        }
        if (fullSpan) {
            outRect.set(spacing, position == 0 ? spacing : 0, spacing, spacing);
            return;
        }
        // Each column gives up the same width, so all columns stay equally wide.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        // Only the first spanCount adapter positions get a top gap; later rows rely on the bottom
        // gap of the item above.
        outRect.top = position < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
