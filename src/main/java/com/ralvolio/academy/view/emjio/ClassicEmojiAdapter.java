/*
 * Exposes a fixed run of 80 code points as grid items, built on demand rather than stored. The
 * position is an offset from the first code point; EmojiUtils turns it into text for both getItem
 * and getView, and the code point is reused as the item id. Each bound cell carries a click
 * handler that reads the listener field only when tapped.
 */
package com.ralvolio.academy.view.emjio;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvolio.academy.utils.EmojiUtils;

/**
 * Grid adapter of the classic smiley set (the Unicode emoticons block, U+1F600 to U+1F64F). A tap
 * hands the emoji's text to the listener.
 */
public class ClassicEmojiAdapter extends BaseAdapter {

    public interface OnEmojiClickListener {
        void onEmojiClick(String emoji);
    }

    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F64F;

    private final Context context;
    private OnEmojiClickListener mOnEmojiClickListener;

    public ClassicEmojiAdapter(Context context) {
        this.context = context;
    }

    public void setmOnEmojiClickListener(OnEmojiClickListener listener) {
        this.mOnEmojiClickListener = listener;
    }

    @Override
    public int getCount() {
        // 0x1F64F − 0x1F600 + 1 = 80 items.
        return LAST - FIRST + 1;
    }

    @Override
    public String getItem(int position) {
        return EmojiUtils.getEmojiStringByUnicode(FIRST + position);
    }

    @Override
    public long getItemId(int position) {
        // The code point itself, so position 5 has id 0x1F605 and ids are stable and unique.
        return FIRST + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view;
        if (convertView instanceof TextView) {
            view = (TextView) convertView;
        } else {
            // Prefers the parent's context so the cell picks up its theme.
            Context c = parent != null ? parent.getContext() : context;
            view = new TextView(c);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            int height = (int) (44 * c.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        final String emoji = getItem(position);
        view.setText(emoji);
        // Set on every bind, since a recycled cell would otherwise keep the emoji of its earlier
        // position.
        view.setOnClickListener(v -> {
            if (mOnEmojiClickListener != null) {
                mOnEmojiClickListener.onEmojiClick(emoji);
            }
        });
        return view;
    }
}
