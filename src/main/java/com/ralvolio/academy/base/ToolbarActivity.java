/*
 * Sets up an activity's content and window, then manages a floating view on top of it. bindView
 * builds an optional black-on-white toolbar from the subclass's setToolbar, stacks it above the
 * layout, applies portrait lock and status bar style from isPotrait and isImmer, binds ButterKnife
 * and looks up a refresh layout. While FloatWindowManager holds a float view, onResume attaches it
 * in an extra container inside the content frame, and onStop empties that container. Vertical
 * swipes hide or show the float window, and finished or failed requests stop any refresh
 * animation.
 */
package com.ralvolio.academy.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ContentFrameLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseActivity;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.ScreenUtil;
import com.ralvolio.academy.R;
import com.ralvolio.academy.aliyunvideo.DensityUtil;
import com.ralvolio.academy.app.App;
import com.ralvolio.academy.ui.singleplayer.SingleAliyunPlayerContainer;
import com.ralvolio.academy.view.window.FloatView;
import com.ralvolio.academy.view.window.FloatWindowManager;

public abstract class ToolbarActivity<P extends IBasePresenter> extends BaseActivity<P> {

    private BaseToolbar mBaseToolbar;
    protected SmartRefreshLayout mRefreshLayout;
    /**
     * When false, onResume neither attaches nor shows the floating window, even if one exists.
     */
    protected boolean isShow = true;

    /**
     * Read in bindView, so it must be set before that runs. True gives a transparent immersive
     * status bar; false paints it white in light mode.
     */
    protected boolean isImmer = false;
    protected boolean isPotrait = true;

    @Override
    public void bindView() {

        // Any exception during setup is printed and swallowed, which can leave the content,
        // toolbar or mRefreshLayout unset.
        try {
            BaseToolbar.Builder builder;

            builder = setToolbar(new BaseToolbar.Builder(getContext())
                    .setBackButton(R.mipmap.icon_back_black)
                    .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
                    .setSubTextColor(Color.BLACK)
                    .setTitleTextColor(Color.BLACK));;

            if (isPotrait){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            if (builder != null) {
                mBaseToolbar = builder.build();
            }

            if (mBaseToolbar != null) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.addView(mBaseToolbar);
                // Passing linearLayout as parent with attachToRoot false gives the layout's root
                // LinearLayout params without adding it twice.
                linearLayout.addView(getActivity().getLayoutInflater().inflate(getLayoutId(), linearLayout, false));
                setContentView(linearLayout);
                setSupportActionBar(mBaseToolbar);
            } else {
                setContentView(getLayoutId());
            }

            // 侵入式状态栏
            if (isImmer) {
                StatusBarUtil.setImmersiveTransparentStatusBar(this);
            } else {
                StatusBarUtil.setStatusBarColor(getActivity(),ContextCompat.getColor(getContext(),R.color.white));
                StatusBarUtil.setStatusBarLightMode(getActivity());
            }


            unbinder = ButterKnife.bind(this);
            // Searched across the whole window, so any layout holding a view with id base_refresh
            // gets its refresh finished automatically; otherwise the field stays null.
            mRefreshLayout = getActivity().findViewById(R.id.base_refresh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenUtil.adaptScreenPortrait(this,750);
        if (FloatWindowManager.Companion.getInstance().getFloatView()!=null) {
            // When App.isWindowStart is true, attaching is skipped here. Otherwise the player
            // controller is hidden before the float view is attached and shown.
            if (isShow&&!App.isWindowStart){
                // 只有当悬浮窗有视图对象时才进行显示操作
                SingleAliyunPlayerContainer.Companion.getInstance().onHideOrShowController(false);
                showFloatWindow();
                FloatWindowManager.Companion.getInstance().show();
            }
        }

    }


    /**
     * Set by showFloatWindow to the android.R.id.content frame. Child 0 is the activity content
     * and child 1 is the container added for the float view.
     */
    private ContentFrameLayout frameLayout;


    @Override
    protected void onStop() {
        super.onStop();
        // The container is emptied only when showFloatWindow has added it, which detaches the
        // float view from this activity once it stops.
        if (frameLayout!=null&&frameLayout.getChildCount()==2){
            ViewGroup decor = (ViewGroup) frameLayout.getChildAt(1);
            decor.removeAllViews();
        }


    }

    public BaseToolbar getToolbar() {
        return mBaseToolbar;
    }

    public void showToolbar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.setVisibility(View.VISIBLE);
        }
    }

    public void hideToolbar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Both are finished because either a refresh or a load-more may be the one in progress.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    private float y1;
    private float y2;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                y1 = event.getY();//刚接触到屏幕时，获得y坐标
                break;
            case MotionEvent.ACTION_UP:
                y2 = event.getY();//松开屏幕时，获得y坐标
                // Screen y grows downward. For example, down at 400 and up at 300 gives 100 > 50,
                // an upward swipe that hides the window; down at 300 and up at 400 shows it. Moves
                // of 50 pixels or less change nothing.
                if (y1 - y2 > 50) {
                    FloatWindowManager.Companion.getInstance().hide();
                } else if (y2 - y1 > 50) {
                    FloatWindowManager.Companion.getInstance().show();
                }
                break;
        }
        return super.onTouchEvent(event);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without a float view, normal dispatch applies.
        if (FloatWindowManager.Companion.getInstance().getFloatView() == null) {
            return super.dispatchTouchEvent(ev);
        }
        // Every event first goes to onTouchEvent for swipe detection and its result is ignored.
        // The event then goes straight to the window, which skips onUserInteraction and the
        // fallback to onTouchEvent when no view consumes it.
        onTouchEvent(ev);
        return getWindow().superDispatchTouchEvent(ev);
    }

    /**
     * 展示悬浮窗的方法
     */
    protected void showFloatWindow() {
        ScreenUtil.adaptScreenPortrait(this,750);
        frameLayout = findViewById(android.R.id.content);
        // A single child means no float container exists yet, so one is added at index 1, drawn
        // over the content.
        if (frameLayout.getChildCount() == 1) {
            FrameLayout decor = new FrameLayout(this);
            frameLayout.addView(decor);
        }
        View decor = frameLayout.getChildAt(1);
        ViewGroup decorChild = (ViewGroup) decor;

        // A non-empty container already holds the float view, so repeated resumes do not attach it
        // again.
        if (decorChild.getChildCount()==0){
            //没有子View的时候
            FloatView floatView = FloatWindowManager.Companion.getInstance().getFloatViewByNoParent();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(this,720), ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity=Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            layoutParams.bottomMargin=DensityUtil.dip2px(this,136);
            floatView.setLayoutParams(layoutParams);
            decorChild.addView(floatView);
        }
    }
}
