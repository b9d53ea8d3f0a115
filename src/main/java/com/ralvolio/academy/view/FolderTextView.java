package com.ralvolio.academy.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that folds long text: beyond four lines it ends the fourth line with "...全文". Taps
 * are left to the host (which opens the full post).
 */
public class FolderTextView extends AppCompatTextView {

    private static final int FOLD_LINES = 4;
    private static final String ELLIPSIS = "...";
    private static final String TAIL = "全文";

    // No initialisers: TextView's constructor already calls setText before they would run.
    private CharSequence fullText;
    private boolean applying;
    private int foldedForWidth;

    public FolderTextView(Context context) {
        super(context);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!applying) {
            fullText = text == null ? "" : text;
            foldedForWidth = 0;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0 && width != foldedForWidth) {
            foldedForWidth = width;
            applying = true;
            super.setText(fold(width), BufferType.NORMAL);
            applying = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private CharSequence fold(int width) {
        if (TextUtils.isEmpty(fullText)) {
            return fullText == null ? "" : fullText;
        }
        Layout layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        if (layout.getLineCount() <= FOLD_LINES) {
            return fullText;
        }
        float tailWidth = getPaint().measureText(ELLIPSIS + TAIL);
        int lineStart = layout.getLineStart(FOLD_LINES - 1);
        int lineEnd = layout.getLineEnd(FOLD_LINES - 1);
        int end = lineEnd;
        while (end > lineStart) {
            CharSequence part = fullText.subSequence(lineStart, end);
            if (getPaint().measureText(part.toString()) + tailWidth <= width) {
                break;
            }
            end--;
        }
        while (end > lineStart && (fullText.charAt(end - 1) == '\n' || fullText.charAt(end - 1) == '\r')) {
            end--;
        }
        SpannableStringBuilder folded = new SpannableStringBuilder(fullText.subSequence(0, end));
        folded.append(ELLIPSIS);
        int tailStart = folded.length();
        folded.append(TAIL);
        folded.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")), tailStart, folded.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return folded;
    }
}
