package com.ralvolio.academy.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that can colour every occurrence of a search term inside its text.
 */
public class MyTextView extends AppCompatTextView {

    private static final int HIGHLIGHT = Color.parseColor("#E54360");

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows {@code text} with each occurrence of {@code specified} (ignoring case) in the
     * highlight colour; an empty term shows the text plain.
     */
    public void setSpecifiedTextsColor(String text, String specified) {
        if (text == null) {
            setText("");
            return;
        }
        if (TextUtils.isEmpty(specified)) {
            setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int from = 0;
        while (true) {
            int index = indexOfIgnoreCase(text, specified, from);
            if (index < 0) {
                break;
            }
            spannable.setSpan(new ForegroundColorSpan(HIGHLIGHT), index, index + specified.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + specified.length();
        }
        setText(spannable);
    }

    private static int indexOfIgnoreCase(String text, String term, int from) {
        for (int i = from; i <= text.length() - term.length(); i++) {
            if (text.regionMatches(true, i, term, 0, term.length())) {
                return i;
            }
        }
        return -1;
    }
}
