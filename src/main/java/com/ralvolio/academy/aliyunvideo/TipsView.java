package com.ralvolio.academy.aliyunvideo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.bean.ErrorCode;

/**
 * Overlay of AliyunVodPlayerView that tells of an error, the end of the video or a lost network,
 * with the buttons to go on. Each button reports to the OnTipClickListener.
 */
public class TipsView extends FrameLayout {

    /** What the user chose on a tip. */
    public interface OnTipClickListener {
        /** Play on after the network was lost. */
        void onContinuePlay();

        /** Stop after the network was lost. */
        void onStopPlay();

        /** Try the source again after an error with this code. */
        void onRetryPlay(int errorCode);

        /** Play the finished video again. */
        void onReplay();

        /** Leave the screen after an error. */
        void onExit();

        /** Leave expired credentials for now. */
        void onWait();

        /** Fetch new credentials after they expired. */
        void onRefreshSts();
    }

    private final TextView mMessage;
    private final LinearLayout mButtons;
    private OnTipClickListener mListener;

    public TipsView(Context context) {
        this(context, null);
    }

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xCC000000);
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setGravity(Gravity.CENTER);
        box.addView(mMessage);
        mButtons = new LinearLayout(context);
        mButtons.setOrientation(LinearLayout.HORIZONTAL);
        mButtons.setGravity(Gravity.CENTER);
        box.addView(mButtons);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        mListener = listener;
    }

    /** Expired credentials offer refresh or wait; other errors offer retry or exit. */
    public void showErrorTipView(final int errorCode, String errorMsg) {
        show(errorMsg + "（" + errorCode + "）");
        if (errorCode == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
            addButton("刷新", () -> mListener.onRefreshSts());
            addButton("稍后", () -> mListener.onWait());
        } else {
            addButton("重试", () -> mListener.onRetryPlay(errorCode));
            addButton("退出", () -> mListener.onExit());
        }
    }

    public void showReplayTipView() {
        show("播放结束");
        addButton("重播", () -> mListener.onReplay());
    }

    public void showNetChangeTipView() {
        show("网络已断开");
        addButton("继续播放", () -> mListener.onContinuePlay());
        addButton("停止播放", () -> mListener.onStopPlay());
    }

    public void hideAll() {
        setVisibility(GONE);
        mButtons.removeAllViews();
    }

    private void show(String message) {
        mButtons.removeAllViews();
        mMessage.setText(message);
        setVisibility(VISIBLE);
    }

    /** The tip closes before the listener hears of the choice. */
    private void addButton(String text, final Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        int pad = DensityUtil.dip2px(getContext(), 12);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(v -> {
            hideAll();
            if (mListener != null) {
                action.run();
            }
        });
        mButtons.addView(button);
    }
}
