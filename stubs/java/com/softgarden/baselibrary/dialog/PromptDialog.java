// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirmation dialog: a message with a negative and a positive button, built in code. A button
 * tap reports (dialog, true for positive) to the listener; the listener dismisses the dialog.
 */
public class PromptDialog extends Dialog {

    /** Receives a button tap: positive is true for the positive button. */
    public interface OnButtonClickListener {
        void onButtonClick(PromptDialog dialog, boolean positive);
    }

    private CharSequence mContent;
    private CharSequence mPositiveText = "确定";
    private CharSequence mNegativeText = "取消";
    private OnButtonClickListener mListener;

    public PromptDialog(Context context) {
        super(context);
    }

    public PromptDialog setContent(CharSequence content) {
        mContent = content;
        return this;
    }

    public PromptDialog setPositiveButton(CharSequence text) {
        mPositiveText = text;
        return this;
    }

    public PromptDialog setNegativeButton(CharSequence text) {
        mNegativeText = text;
        return this;
    }

    public PromptDialog setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        TextView content = new TextView(context);
        content.setText(mContent);
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        content.setGravity(Gravity.CENTER);
        content.setPadding(dp(24), dp(28), dp(24), dp(28));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (!TextUtils.isEmpty(mNegativeText)) {
            buttons.addView(button(mNegativeText, Color.parseColor("#999999"), false), weighted());
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
            buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        buttons.addView(button(mPositiveText, Color.parseColor("#333333"), true), weighted());
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(CharSequence text, int color, final boolean positive) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onButtonClick(this, positive);
            } else {
                dismiss();
            }
        });
        return button;
    }

    private static LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
