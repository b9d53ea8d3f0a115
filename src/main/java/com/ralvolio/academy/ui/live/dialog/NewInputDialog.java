/*
 * A dialog fragment anchored at the bottom, with one text field and a send button for typing a
 * chat message. Opening it sets up the window, focuses the field and brings up the keyboard after
 * short delays. Tapping send runs preSendMessage, which checks network and length and posts a
 * message code to mWeakHandler. The handler shows a toast for each failure or for blank input;
 * otherwise it hands the text, kept in mWillSendMsg, to the OnTextSendListener, clears the field
 * and dismisses.
 */
package com.ralvolio.academy.ui.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.softgarden.baselibrary.base.BaseDialogFragment;
import com.ralvolio.academy.R;
import com.ralvolio.academy.aliyunvideo.DensityUtil;
import com.ralvolio.academy.ui.main.MainMvpPresenter;
import com.ralvolio.academy.utils.AppUtils;

public class NewInputDialog extends BaseDialogFragment<MainMvpPresenter> implements View.OnClickListener {

    private static final int MSG_SEND = 1;
    private static final int MSG_NO_INTERNET = 2;
    private static final int MSG_OVER_MAX = 3;
    private static final int MSG_SHOW_KEYBOARD = 4;
    private Activity mActivity;
    private Toast mToast;
    private InputMethodManager mInputMethodManager;
    /**
     * preSendMessage compares this against AppUtils.getSpaceCount of the input; a count equal to
     * 600 is still allowed.
     */
    private int MAX_CHAT_INPUT_LENGTH = 600;
    private EditText mEditText;
    private OnTextSendListener mOnTextSendListener;
    private String mWillSendMsg;
    private final String mUserId;
    private TextView mSendBtn;

    /** The system recreates the dialog with this one. It then has no activity, so it shows no toast. */
    public NewInputDialog() {
        mUserId = "";
    }

    /**
     * Only this constructor sets the input method manager and the activity, so only a dialog built
     * here can show toasts and hide the keyboard on dismiss.
     */
    public NewInputDialog(Activity activity,String userId) {
        mUserId = userId;
        this.mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.mWillSendMsg = "";
        this.mActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the view is inflated. DialogFragment already holds its Dialog at this point,
        // so getDialog() gives a window to configure.
        setWindow();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_input;
    }

    @Override
    public void initialize() {
        mSendBtn = findViewById(R.id.quizzes_send_btn);
        mEditText = findViewById(R.id.et_comment_input);
        showSoftInputFromWindow(mEditText);
        // Handled as MSG_SHOW_KEYBOARD, this asks for focus again 500 ms later, after the 200 ms
        // keyboard request in showSoftInputFromWindow.
        mWeakHandler.sendEmptyMessageDelayed(MSG_SHOW_KEYBOARD, 500);
        mSendBtn.setOnClickListener(this);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        Window window = getDialog().getWindow();
        // Fixes the window height at 112 dp, converted to pixels for the current screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 112));//底部显示
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quizzes_send_btn:
                preSendMessage();
                break;
        }
    }

    //设置dialog的位置在底部
    private void setWindow() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.getAttributes().windowAnimations = R.style.dialogAnim;
        // showSoftInputFromWindow clears this FLAG_ALT_FOCUSABLE_IM again, which lets the field
        // bring up the keyboard.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }


    private void showTextToast(String msg) {
        // Builds one Toast on first use and later only swaps its text, so repeated messages reuse
        // the same toast. With no activity, nothing is shown.
        if (mToast == null) {
            if (mActivity != null) {
                mToast = Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT);
            }
        } else {
            mToast.setText(msg);
        }
        if (mToast != null) {
            mToast.show();
        }
    }


    public void showSoftInputFromWindow(final EditText editText) {
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
        // Waits 200 ms so the dialog window can attach before the keyboard is requested on the
        // main thread.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showKeyboard(editText);
            }
        }, 200);
    }


    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "");
    }


    private void preSendMessage() {
        Message message = Message.obtain();
        // The checks run in order, so with no network the length is never checked. Only the
        // passing branch copies the text into mWillSendMsg.
        if (!AppUtils.isNetworkAvailable(getContext().getApplicationContext())) {
            message.what = MSG_NO_INTERNET;
            mWeakHandler.sendMessage(message);
        } else if (MAX_CHAT_INPUT_LENGTH < AppUtils.getSpaceCount(mEditText.getText().toString())) {
            message.what = MSG_OVER_MAX;
            mWeakHandler.sendMessage(message);
        } else {
            mWillSendMsg = mEditText.getText().toString();
            message.what = MSG_SEND;
            mWeakHandler.sendMessage(message);
        }
    }

    /**
     * Messages go through the handler's queue, so toasts and sending happen on a later loop turn,
     * not inside the click itself.
     */
    private Handler mWeakHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SEND:
                    // Whitespace-only text counts as empty. It shows a toast, and the field is
                    // neither sent nor cleared.
                    if (mWillSendMsg.isEmpty() || mWillSendMsg.trim().isEmpty()) {
                        showTextToast("请输入聊天内容");
                        return false;
                    } else {
                        sendMessage(mWillSendMsg);
                    }
                    break;
                case MSG_NO_INTERNET:
                    showTextToast("当前无网络连接");
                    break;
                case MSG_OVER_MAX:
                    showTextToast("聊天字数超过限制");
                    break;
                case MSG_SHOW_KEYBOARD:
                    if (mEditText != null) {
                        mEditText.requestFocus();
                    }
                    break;
            }
            return false;
        }
    });


    @Override
    public void dismiss() {
        if (mInputMethodManager != null) {
            // Relies on mEditText, which initialize sets. The manager is null after the no-arg
            // constructor, so in that case the keyboard is not hidden here.
            mInputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public void setmOnTextSendListener(OnTextSendListener mOnTextSendListener) {
        this.mOnTextSendListener = mOnTextSendListener;
    }


    public void sendMessage(String msg) {
        // With no listener set, a valid send does nothing visible: the text stays and the dialog
        // stays open.
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
            mEditText.setText("");
            dismiss();
        }
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
