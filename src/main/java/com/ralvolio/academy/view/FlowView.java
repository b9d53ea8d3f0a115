package com.ralvolio.academy.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout fed by an adapter: items fill a row from the left and wrap to the next row, up to a
 * maximum number of rows (items that don't fit are not shown). Rows are aligned as FlowConfig
 * describes; here left aligned and vertically centred.
 */
public class FlowView extends ViewGroup {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int horizontalAlign = FlowConfig.FLOW_HOR_LEFT;
    private final int verticalAlign = FlowConfig.FLOW_VERT_MIDDLE;
    private int maxRows = FlowConfig.INVALID_VAL;
    private ListAdapter adapter;
    private final List<List<View>> rows = new ArrayList<>();
    private final List<Integer> rowHeights = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public FlowView(Context context) {
        this(context, null);
    }

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (10 * density);
        verticalSpacing = (int) (10 * density);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        populate();
    }

    /**
     * At most this many rows are laid out; a value below 1 means no limit.
     */
    public void setFlowMaxRows(int maxRows) {
        this.maxRows = maxRows;
        requestLayout();
    }

    private void populate() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View convert = i < old.size() ? old.get(i) : null;
                addView(adapter.getView(i, convert, this));
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        rows.clear();
        rowHeights.clear();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int maxRowWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int needed = row.isEmpty() ? w : rowWidth + horizontalSpacing + w;
            if (!row.isEmpty() && needed > available) {
                rows.add(row);
                rowHeights.add(rowHeight);
                maxRowWidth = Math.max(maxRowWidth, rowWidth);
                row = new ArrayList<>();
                rowWidth = w;
                rowHeight = h;
            } else {
                rowWidth = needed;
                rowHeight = Math.max(rowHeight, h);
            }
            row.add(child);
        }
        if (!row.isEmpty()) {
            rows.add(row);
            rowHeights.add(rowHeight);
            maxRowWidth = Math.max(maxRowWidth, rowWidth);
        }
        while (maxRows > 0 && rows.size() > maxRows) {
            rows.remove(rows.size() - 1);
            rowHeights.remove(rowHeights.size() - 1);
        }
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < rowHeights.size(); i++) {
            height += rowHeights.get(i) + (i > 0 ? verticalSpacing : 0);
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(maxRowWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (int i = 0; i < rows.size(); i++) {
            List<View> row = rows.get(i);
            int rowHeight = rowHeights.get(i);
            int rowWidth = 0;
            for (View child : row) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                rowWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            rowWidth += horizontalSpacing * (row.size() - 1);
            int left = getPaddingLeft();
            if (horizontalAlign == FlowConfig.FLOW_HOR_MIDDLE) {
                left += (available - rowWidth) / 2;
            } else if (horizontalAlign == FlowConfig.FLOW_HOR_RIGHT) {
                left += available - rowWidth;
            }
            for (View child : row) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                int offset = 0;
                if (verticalAlign == FlowConfig.FLOW_VERT_MIDDLE) {
                    offset = (rowHeight - h) / 2;
                } else if (verticalAlign == FlowConfig.FLOW_VERT_BOTTOM) {
                    offset = rowHeight - h;
                }
                int cl = left + lp.leftMargin;
                int ct = top + offset + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + horizontalSpacing;
            }
            top += rowHeight + verticalSpacing;
        }
    }
}
