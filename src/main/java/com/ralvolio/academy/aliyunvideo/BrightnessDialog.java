package com.ralvolio.academy.aliyunvideo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * Small box that shows the brightness while it is dragged on the player.
 */
public class BrightnessDialog extends Dialog {

    private final TextView mText;

    public BrightnessDialog(Activity activity, int percent) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mText = new TextView(activity);
        mText.setTextColor(Color.WHITE);
        mText.setTextSize(16);
        mText.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dip2px(activity, 16);
        mText.setPadding(pad, pad, pad, pad);
        mText.setBackgroundColor(0xAA000000);
        setContentView(mText);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);
        }
        setBrightness(percent);
    }

    /** percent runs from 0 to 100. */
    public void setBrightness(int percent) {
        mText.setText("亮度 " + percent + "%");
    }

    /**
     * The window's brightness as a percentage. A window that follows the system (the default)
     * reports the system setting, read on its 0 to 255 scale.
     */
    public static int getActivityBrightness(Activity activity) {
        if (activity == null) {
            return 0;
        }
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness >= 0) {
            return (int) (brightness * 100);
        }
        int system = Settings.System.getInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 255);
        return system * 100 / 255;
    }
}
