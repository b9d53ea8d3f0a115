package com.ralvolio.academy.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows one bottom sheet at a time with a layout the caller fills in.
 */
public class DialogUtil {

    private final Context context;
    private Dialog bottomDialog;

    public DialogUtil(Context context) {
        this.context = context;
    }

    /**
     * Closes any sheet still open, then shows the layout full width at the bottom of the screen.
     * Returns the inflated layout so the caller can find its views.
     */
    public View showBottomDialog(int layoutRes) {
        closeBottomDialog();
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        bottomDialog = dialog;
        dialog.show();
        return view;
    }

    /**
     * Dismisses the sheet shown last; does nothing when none is open.
     */
    public void closeBottomDialog() {
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
        bottomDialog = null;
    }
}
