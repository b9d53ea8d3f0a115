/*
 * Shows a countdown on a TextView that acts as a resend control: each tick writes the remaining
 * seconds plus a fixed suffix, colours the number part and disables clicks, and finishing restores
 * a resend label and re-enables clicks.
 */
package com.ralvolio.academy.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvolio.academy.R;

public class CountTimer extends CountDownTimer {
    private Context mContext;
    private TextView mTvCaptcha;
    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder sb;

    public CountTimer(long millisInFuture, long countDownInterval, Context context, TextView tvCaptcha) {
        super(millisInFuture, countDownInterval);
        this.mContext = context;
        this.mTvCaptcha = tvCaptcha;
        sb = new SpannableStringBuilder();
        colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cata_text_color));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds to whole seconds, then subtracts one, so 59990 ms gives round(59.99) = 60, shown
        // as 59.
        int count = (int) (Math.round(millisUntilFinished / 1000.0) - 1);
        sb.clear();
        sb.append(String.valueOf(count));
        sb.append("秒后重发");
        // The colour span ends just before this character, so it covers the digits and the seconds
        // character.
        int end = String.valueOf(sb).indexOf("后");
        sb.setSpan(colorSpan, 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvCaptcha.setText(sb);
        mTvCaptcha.setClickable(false);
    }

    @Override
    public void onFinish() {
        mTvCaptcha.setText("重新发送");
        mTvCaptcha.setClickable(true);
    }
}
