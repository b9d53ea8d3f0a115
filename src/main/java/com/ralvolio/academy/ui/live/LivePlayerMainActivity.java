/*
 * Runs a live room screen. Each time the activity resumes it asks the server for the room's intro
 * data. The reply and its yz state code decide what is shown: a live stream in the shared Tencent
 * player, a video in the shared Aliyun player view, or only a cover image. The first reply also
 * builds the tab pager, and every tab fragment gets the reply as JSON through mBundle. EventBus
 * events switch tabs, update the chat member count or close the screen, and onStop hands playback
 * to a floating window once mVideoBean has been filled.
 */
package com.ralvolio.academy.ui.live;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.utils.VcPlayerLog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ScreenUtil;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView;
import com.ralvolio.academy.api.HttpCallback;
import com.ralvolio.academy.api.HttpUtils;
import com.ralvolio.academy.app.App;
import com.ralvolio.academy.base.ToolbarActivity;
import com.ralvolio.academy.bean.CourseBillShareBean;
import com.ralvolio.academy.bean.FloatWindowBean;
import com.ralvolio.academy.bean.JsonBean;
import com.ralvolio.academy.bean.LiveIntroRequestBean;
import com.ralvolio.academy.bean.LiveIntroResponseBean;
import com.ralvolio.academy.dialog.PermissionDialog;
import com.ralvolio.academy.dialog.ShareCourseDialog;
import com.ralvolio.academy.event.CommonPlayerEvent;
import com.ralvolio.academy.event.CurrentFragEvent;
import com.ralvolio.academy.event.LiveOnlineMemberEvent;
import com.ralvolio.academy.service.AudioNotificationService;
import com.ralvolio.academy.service.FloatVideoAudioService;
import com.ralvolio.academy.ui.CourseBillActivity;
import com.ralvolio.academy.ui.main.MainMvpPresenter;
import com.ralvolio.academy.ui.singleplayer.SingleAliyunPlayerContainer;
import com.ralvolio.academy.ui.singleplayer.SingleTxVideoContainer;
import com.ralvolio.academy.ui.video.VpFragmentAdapter;
import com.ralvolio.academy.utils.AppUtils;
import com.ralvolio.academy.utils.DateUtil;
import com.ralvolio.academy.utils.MD5Util;
import com.ralvolio.academy.utils.ScreenUtils;
import com.ralvolio.academy.utils.ThreadUtils;
import com.ralvolio.academy.utils.WxUtil;
import com.ralvolio.academy.view.window.FloatWindowManager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间
 */

public class LivePlayerMainActivity extends ToolbarActivity<MainMvpPresenter> implements LivePlayer.OnLivePlayerCallback {


    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Shared player taken from SingleTxVideoContainer and set only in initLiveView. It is non-null
     * only after the live path was chosen, and onStop uses that to pick floating type 4.
     */
    private LivePlayer livePlayer;
    @BindView(R.id.txCloudVideoView)
    TXCloudVideoView txCloudVideoView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.al_video_view)
    FrameLayout al_video_view;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_live_cover)
    ImageView iv_live_cover;
    /**
     * Title view of the tab at index 1, captured in getTitleView only when a chat group exists. It
     * stays null otherwise, so changeChatMember then does nothing.
     */
    private TextView mChat;
    /**
     * Read from the INTENT_TYPE extra, defaulting to 0. A value of -1 makes initialize restore the
     * live id from SPUtil, and it also stops initVideoView from starting the notification service.
     */
    private int mType;
    /**
     * mGroupId comes from the reply's group field and is forced to "" when permission is denied.
     * An empty or null id drops the chat tab in initMagicTitle.
     */
    private String mLiveId, mGroupId;
    private LiveConversationFragment chatFragment;
    private String mLiveUrl;
    /**
     * Set true in initialize and cleared after the first reply. Tabs are therefore built once,
     * even though initNetWork runs on every onResume.
     */
    private boolean mIsReCreate;
    /**
     * Built from the reply. Share options 0 and 1 do nothing until it is set.
     */
    private CourseBillShareBean mShareBean;
    private String mImgUrl = "";
    private Context mContext;
    /**
     * Serialized to JSON for FloatWindowManager in onStop. It stays null until the first reply, so
     * stopping before then destroys any floating window instead.
     */
    private FloatWindowBean mVideoBean;
    /**
     * State code from the reply. The code "3" selects the live player path, and "4" selects the
     * video path.
     */
    private String mYz;
    private AliyunVodPlayerView videoPlayer;
    /**
     * Arguments shared by all three tab fragments, holding the reply JSON under "liveData". It is
     * built in the reply callback before initMagicTitle reads it.
     */
    private Bundle mBundle;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCurrentFrag(CurrentFragEvent currentFragEvent) {
        // Lets other components jump to a tab by index. Events only arrive after the register call
        // in initialize.
        mViewPager.setCurrentItem(currentFragEvent.getCurrentItem());
    }

    //  更新互动在线人数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeChatMember(LiveOnlineMemberEvent currentFragEvent) {
        // The chat title exists only once tabs are built with a group. Example: a member count of
        // 25 shows "互动(25)".
        if (mChat != null) {
            mChat.setText("互动(" + currentFragEvent.getMemberCount() + ")");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePlayInfo(CommonPlayerEvent currentFragEvent) {
        // Only the PLAY_STATUS_EXIT type closes the screen; every other type is ignored here.
        if (currentFragEvent.getType().equals("PLAY_STATUS_EXIT")) {
            finish();
        }

    }

    @Override
    protected int getLayoutId() {
        isShow = false;
        return R.layout.activity_live;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("拉流直播间");
    }


    @Override
    protected void initialize() {
        // Kept so the share dialog lambdas and the Glide loads can reach this activity as a
        // Context.
        mContext = this;
        mType = getIntent().getIntExtra("INTENT_TYPE", 0);
        // With -1 the last saved id is reused. Example: an earlier launch with live_id "12" saved
        // "12" at the put below, and a later launch with -1 reads "12" back.
        if (mType == -1) {
            mLiveId = SPUtil.get("live_id", "").toString();

        } else {
            mLiveId = getIntent().getStringExtra("live_id");

        }
        // Saving on every launch keeps the stored id current for the next -1 launch.
        SPUtil.put("live_id", mLiveId);
        mIsReCreate = true;
        // Must stay paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        //Android6.0 申请存储和相机权限
        requestPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rejoins the chat room left in onStop. On the first resume chatFragment is still null,
        // because tabs are built only after the reply.
        if (chatFragment != null && IMMannager.INSTANCE.isLoginIMService()) {
            chatFragment.joinRoom();
        }
        // Runs on every resume, so data and playback are refreshed each time, while tabs are only
        // built the first time.
        initNetWork();

    }

    @Override
    protected void onStop() {
        super.onStop();
        //退到后台时切换为悬浮窗播放
        if (mVideoBean != null) {
            if (livePlayer != null) {
                // Detaches this activity so that events from floating playback no longer reach it.
                livePlayer.setOnLivePlayerCallback(null);
                // A live player that is ready or playing continues in floating type 4. Otherwise
                // the floating window is torn down.
                if (livePlayer.isReady() || livePlayer.isPlaying()) {
                    FloatWindowManager.Companion.getInstance().setFloatType(4,
                            new Gson().toJson(mVideoBean));
                } else {
                    FloatWindowManager.Companion.getInstance().onDestroy();
                }
            } else if (videoPlayer != null && !App.isWindowStart) {
                FloatWindowManager.Companion.getInstance().setFloatType(5,
                        new Gson().toJson(mVideoBean));
            }
        } else {
            FloatWindowManager.Companion.getInstance().onDestroy();
        }
        // Leaves the chat room while the screen is hidden; onResume rejoins it.
        if (chatFragment != null && IMMannager.INSTANCE.isLoginIMService()) {
            chatFragment.onExitLiveRoom();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered first so that no EventBus event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        //关闭播放并释放资源
        if (txCloudVideoView != null) {
            // Releases the live rendering view and clears the field, so the later null check skips
            // it.
            txCloudVideoView.onDestroy();
            txCloudVideoView = null;
        }
        if (chatFragment != null && IMMannager.INSTANCE.isLoginIMService()) {
            // Shuts down the chat SDK only when the chat service is logged in.
            chatFragment.onUnInitIMSdk();

        }

    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.btn_or})
    public void onCllick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // Share dialog indexes map as follows: 0 and 1 share the same web link through
                // WxUtil.shareWeb, differing only in the last argument. Index 2 opens
                // CourseBillActivity with the share bean as JSON, and index 3 copies the link to
                // the clipboard. Only indexes 0 and 1 check mShareBean.
                new ShareCourseDialog()
                        .setOnItemClickListener(index -> {
                            if (index == 0 && mShareBean != null) {
                                // The share call runs on a worker thread through ThreadUtils, and
                                // any IOException is only printed.
                                ThreadUtils.runOnSubThread(() -> {
                                    try {
                                        // The link combines mYz, mLiveId (used twice) and the
                                        // invitation code stored in SPUtil.
                                        WxUtil.shareWeb(mContext, "https://share.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=" + mLiveId + "&invitation=" + SPUtil.get("invitation", "") + "&fx_lei=9&nid=" + mLiveId, mShareBean.getTitle(), mShareBean.getCoverImg(), mShareBean.getSubTitle(), 0);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                });

                            }
                            if (index == 1 && mShareBean != null) {
                                ThreadUtils.runOnSubThread(() -> {
                                    try {
                                        WxUtil.shareWeb(mContext,
                                                "https://share.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=" + mLiveId + "&invitation=" + SPUtil.get("invitation", "") + "&fx_lei=9&nid=" + mLiveId,
                                                mShareBean.getTitle(),
                                                mShareBean.getCoverImg(),
                                                mShareBean.getSubTitle(),
                                                1);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                            if (index == 2) {
                                mContext.startActivity(new Intent(mContext, CourseBillActivity.class)
                                        .putExtra("KE_KIND", "KE_LIVE")
                                        .putExtra("shareData", new Gson().toJson(mShareBean)));

                            }
                            if (index == 3) {
                                AppUtils.INSTANCE.copyToBoard(mContext, "https://share.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=" + mLiveId + "&invitation=" + SPUtil.get("invitation", "") + "&fx_lei=9&nid=" + mLiveId);

                            }

                        })
                        .show(this);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_or:
                // Rotation toggling applies only to the live player, so it does nothing when the
                // video or cover path was taken.
                if (livePlayer == null) {
                    break;
                }
                // Flips between portrait and landscape render rotation. Any rotation other than
                // portrait becomes portrait.
                if (livePlayer.getRenderRotation() == TXLiveConstants.RENDER_ROTATION_PORTRAIT) {
                    livePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_LANDSCAPE);
                } else {
                    livePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                }
                break;
        }

    }


    private void requestPermissions() {
        // Below Android M, permissions are granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> reqPermissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            reqPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            reqPermissions.add(Manifest.permission.CAMERA);
        }
        // Returns early when storage and camera are both granted, so the system dialog is not
        // shown needlessly.
        if (reqPermissions.size() == 0) {
            return;
        }
        // Requests only the missing permissions under request code 100. This method does not wait
        // for the result.
        ActivityCompat.requestPermissions(this, reqPermissions.toArray(new String[0]), 100);
    }

    /**
     * isShow is the starting page index. With a group, index 1 is the chat tab; without one, index
     * 1 is related courses. Example: the live path passes 1, which opens chat when a group exists
     * and otherwise the course tab.
     */
    private void initMagicTitle(int isShow) {
        List<String> mDataList = new ArrayList<>();
        if (mGroupId == null || mGroupId.equals("")) {
            mDataList.add(0, "简介");
            mDataList.add(1, "相关课程");
        } else {
            mDataList.add(0, "简介");
            mDataList.add(1, "互动(...)");
            mDataList.add(2, "相关课程");
        }
        List<Fragment> list = new ArrayList<>();
        //          互动
        chatFragment = new LiveConversationFragment();
        chatFragment.setArguments(mBundle);
        //          简介
        LiveIntroduceFragment liveIntroFragment = new LiveIntroduceFragment();
        liveIntroFragment.setArguments(mBundle);
        //         相关课程
        LiveCourseFragment liveCourseFragment = new LiveCourseFragment();
        liveCourseFragment.setArguments(mBundle);
        // Fragment order must match the title order in mDataList, because titles are looked up by
        // the same index.
        if (mGroupId == null || mGroupId.equals("")) {
            list.add(0, liveIntroFragment);
            list.add(1, liveCourseFragment);
        } else {
            list.add(0, liveIntroFragment);
            list.add(1, chatFragment);
            list.add(2, liveCourseFragment);
        }
        VpFragmentAdapter vpFragmentAdapter = new VpFragmentAdapter(getSupportFragmentManager(), list);
        // A new adapter replaces any earlier one. Since mIsReCreate gates this method, that
        // happens once per activity.
        mViewPager.setAdapter(vpFragmentAdapter);
        mViewPager.setCurrentItem(isShow);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Without a group a different title layout is used. Both layouts must contain
                // tv_choice, which is looked up below.
                if (mGroupId == null || mGroupId.equals("")) {
//                没有互动群组
                    commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_live2);
                } else {
                    commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_live);
                }
                final TextView title = commonPagerTitleView.findViewById(R.id.tv_choice);
                if (mGroupId != null && !mGroupId.equals("")) {
                    // With a group, index 1 holds the chat title. Capturing it lets member count
                    // updates rewrite that label.
                    if (index == 1) {
                        mChat = title;
                    }
                }
                title.setText(mDataList.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tabs turn the accent color and deselected ones gray. The scroll
                        // callbacks are left empty, so colors switch without blending.
                        title.setTextColor(Color.parseColor("#E54360"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#9f9f9f"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Clicking a title moves the pager, and the listener below then moves the
                // indicator.
                commonPagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 24dp width instead of the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(4f));
                indicator.setColors(Color.parseColor("#E54360"));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Syncs the indicator to the starting page, because the page listener is added afterwards
        // and misses that first selection.
        magic_indicator.onPageSelected(mViewPager.getCurrentItem());
        //一定要关联
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each pager callback is forwarded to the indicator, so the line follows swipes as
                // well as clicks.
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magic_indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }

        });

    }

    private void initLiveView() {
        // Stops the audio notification service before live playback starts in this screen.
        stopService(new Intent(this, AudioNotificationService.class));
        // Sets the margins the live view uses for its log overlay.
        txCloudVideoView.setLogMargin(12, 12, 110, 60);
        // The player is created once inside the shared container and reused, so a floating window
        // and this screen drive the same instance.
        if (SingleTxVideoContainer.Companion.getInstance().getVideoPlayer() == null) {
            SingleTxVideoContainer.Companion.getInstance().initPlayer(getApplicationContext());
        }
        livePlayer = SingleTxVideoContainer.Companion.getInstance().getVideoPlayer();
        livePlayer.setOnLivePlayerCallback(this);
        // The floating view is initialized only once and then reused across screens.
        if (FloatWindowManager.Companion.getInstance().getFloatView() == null) {
            FloatWindowManager.Companion.getInstance().init(this);
        }
        if (livePlayer != null) {
            livePlayer.setVideoView(txCloudVideoView);
        }
        if (livePlayer != null) {
            // Stops any current stream first, because each resume reaches this path again and
            // starts a fresh playLive with mLiveUrl.
            if (livePlayer.isPlaying()) {
                livePlayer.stopPlay();
            }
            // mLiveUrl holds the reply's flv address, and the container is asked to play it in
            // mode 1.
            SingleTxVideoContainer.Companion.getInstance().playLive(1, mLiveUrl);
        }
    }

    private void initVideoView() {
        // Stops the floating audio service and swaps the visible container from the live view to
        // the video frame.
        stopService(new Intent(this, FloatVideoAudioService.class));
        txCloudVideoView.setVisibility(View.GONE);
        al_video_view.setVisibility(View.VISIBLE);
        // Like the live path, the player view is created once in the shared container and then
        // attached to this activity.
        if (SingleAliyunPlayerContainer.Companion.getInstance().getSinglePlayer() == null) {
            SingleAliyunPlayerContainer.Companion.getInstance().initPlayerView(getApplicationContext());
        }
        SingleAliyunPlayerContainer.Companion.getInstance().setActivity(this);
        videoPlayer = SingleAliyunPlayerContainer.Companion.getInstance().getAliyunVodPlayerView();
        if (videoPlayer != null) {
            videoPlayer.setPicInPicType(5);
            // The shared view is placed inside al_video_view, so updatePlayerViewMode sizing that
            // frame also sizes the player.
            al_video_view.addView(videoPlayer);
        }
        // Passing true to onHideOrShowController sets how the player controls are first shown.
        SingleAliyunPlayerContainer.Companion.getInstance().onHideOrShowController(true);
        if (FloatWindowManager.Companion.getInstance().getFloatView() == null) {
            FloatWindowManager.Companion.getInstance().init(this);
        }
        // Ensures both the floating view and the window view exist before onStop may request
        // floating type 5.
        if (FloatWindowManager.Companion.getInstance().getWindowView() == null) {
            FloatWindowManager.Companion.getInstance().initWindowView(getApplicationContext());
        }
        // A -1 launch skips this; otherwise the notification service starts in mode 1005 with the
        // type and live id.
        if (mType != -1) {
            Intent intent = new Intent(this, AudioNotificationService.class);
            intent.putExtra("NOTIFICATION_MODE", 1005);
            intent.putExtra("INTENT_TYPE", mType);
            intent.putExtra("id", mLiveId);
            startService(intent);
        }
    }

    private void initNetWork() {
        String live_id, token, t, sign;
        live_id = mLiveId;
        // The token comes from SPUtil and may be "" when none is stored. The fixed 2 and the
        // timestamp t go into the request as given.
        token = SPUtil.get("token", "").toString();
        t = DateUtil.getTimeStame();
        sign = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER", "liveintro");
        LiveIntroRequestBean body = new LiveIntroRequestBean(live_id, token, 2, t, sign);
        getPresenter().getLiveIntro(HttpUtils.getRequestBody(new Gson().toJson(body)))
                .subscribe(new HttpCallback<JsonBean>() {
                    @Override
                    public void onRececived(Object data) {
                        Type type = new TypeToken<LiveIntroResponseBean>() {
                        }.getType();
                        // The untyped payload is serialized back to JSON and then parsed, turning
                        // it into a typed LiveIntroResponseBean.
                        LiveIntroResponseBean mResponse = new Gson().fromJson(new Gson().toJson(data), type);
                        mBundle = new Bundle();
                        // Stored before the tabs are built, so every fragment reads the same reply
                        // data.
                        mBundle.putString("liveData", new Gson().toJson(mResponse));
                        mLiveUrl = mResponse.getFlv();
                        mShareBean = new CourseBillShareBean(
                                mLiveId,
                                mResponse.getTu(),
                                mResponse.getStart_time(),
                                "",
                                mResponse.getTitle(),
                                "",
                                "",
                                "");

                        mVideoBean = new FloatWindowBean(mResponse.getTu(), mResponse.getStart_time(), mResponse.getTitle(), mResponse.getStart_time(), mLiveId, "", "", 0);
                        mImgUrl = mResponse.getTu();
                        // May be replaced with "" below when permission is denied, which removes
                        // the chat tab.
                        mGroupId = mResponse.getGropuid();
                        mYz = mResponse.getYz();
                        // Stays 0 except on the live path, where it becomes 1.
                        int isShowTab = 0;
                        // On denied permission the chat group is cleared, both players are hidden
                        // and the cover is shown. A dialog then shows the server's text.
                        if (!mResponse.getPermission().getPermission()) {
                            mGroupId = "";
                            txCloudVideoView.setVisibility(View.GONE);
                            al_video_view.setVisibility(View.GONE);
                            iv_live_cover.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(mResponse.getTu()).into(iv_live_cover);
                            PermissionDialog permissionDialog = new PermissionDialog();
                            permissionDialog.setMessage(mResponse.getPermission().getText());
                            permissionDialog.show(getActivity().getSupportFragmentManager());

                        } else {
                            // Code "4" plays video only when live_url is present, and otherwise
                            // falls back to the cover.
                            if (mResponse.getYz().equals("4")) {
                                if (mResponse.getLive_url() != null) {
                                    initVideoView();
                                } else {
                                    txCloudVideoView.setVisibility(View.GONE);
                                    al_video_view.setVisibility(View.GONE);
                                    iv_live_cover.setVisibility(View.VISIBLE);
                                    Glide.with(mContext).load(mResponse.getTu()).into(iv_live_cover);
                                }

                            } else if ("3".equals(mResponse.getYz())) {
                                // Code "3" starts the live stream and opens on tab 1.
                                isShowTab = 1;
                                initLiveView();

                            } else {
                                // Every other code shows only the cover image.
                                txCloudVideoView.setVisibility(View.GONE);
                                al_video_view.setVisibility(View.GONE);
                                iv_live_cover.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(mResponse.getTu()).into(iv_live_cover);
                            }
                        }
                        // Tabs are built only after the first reply because they need mGroupId and
                        // mBundle. Later replies skip this step.
                        if (mIsReCreate) {
                            initMagicTitle(isShowTab);
                        }
                        mIsReCreate = false;
                    }
                });

    }

    /**
     * 按下时把触摸事件交给互动页处理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is passed on, and only when some view has focus. The event is still
        // dispatched normally afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (v != null && this.chatFragment != null)
                this.chatFragment.onTouchEvent(v, event);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onPlayStart(int code) {
        // Negative start codes each get their own message; code -5 opens a dialog that can open a
        // help page. Any other code shows nothing.
        if (code == -4) {
            Toast.makeText(this, "低延时拉流仅支持rtmp播放方式", Toast.LENGTH_SHORT).show();
        } else if (code == -2) {
            Toast.makeText(this, "播放地址不合法，直播目前仅支持rtmp，flv播放方式", Toast.LENGTH_SHORT).show();
        } else if (code == -1) {
            Toast.makeText(this, "播放地址为空!", Toast.LENGTH_SHORT).show();
        } else if (code == -5) {
            new AlertDialog.Builder(this)
                    .setTitle("播放出错")
                    .setMessage("低延时拉流地址需要防盗链签名，详情参考 https://cloud.tencent.com/document/product/454/7880#RealTimePlay!")
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("确定", (dialog, which) -> {
                        Uri uri = Uri.parse("https://cloud.tencent.com/document/product/454/7886#RealTimePlay");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        dialog.dismiss();
                    }).show();
        }
    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // param must be non-null, since EVT_MSG is read from it before any check.
        Log.d(TAG, "receive event: " + event + ", " + param.getString(TXLiveConstants.EVT_MSG));
        // A network disconnect or the end of the stream hides both players and shows the cover.
        // The image is loaded only when a cover url was saved.
        if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            txCloudVideoView.setVisibility(View.GONE);
            al_video_view.setVisibility(View.GONE);
            iv_live_cover.setVisibility(View.VISIBLE);
            if (mImgUrl != null && !mImgUrl.equals("")) {
                Glide.with(mContext).load(mImgUrl).into(iv_live_cover);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {

            Log.d(TAG, "size " + param.getInt(TXLiveConstants.EVT_PARAM1) + "x" + param.getInt(TXLiveConstants.EVT_PARAM2));
        } else if (event == TXLiveConstants.PLAY_EVT_GET_MESSAGE) {
            // The embedded message is decoded as UTF-8. Missing or empty data leaves msg as "",
            // and an empty toast is still shown.
            byte[] data = param.getByteArray(TXLiveConstants.EVT_GET_MSG);
            String msg = "";
            try {
                if (data != null && data.length > 0) {
                    msg = new String(data, StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }

        // Every negative event code also shows its event message as a toast, in addition to any
        // branch handled above.
        if (event < 0) {
            Toast.makeText(this, param.getString(TXLiveConstants.EVT_MSG), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(Bundle status) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Both a focus change and a configuration change recompute the layout, so rotation and
        // returning to the screen use the same sizing.
        updatePlayerViewMode();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    @Override
    public void onFetchURLStart() {
    }

    @Override
    public void onFetchURLSuccess(String bean) {
    }

    @Override
    public void onFetchURLFailure() {
    }

    private void updatePlayerViewMode() {
        // Only the video path is resized here. When only the live player exists, no layout change
        // is made.
        if (videoPlayer != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                ScreenUtil.adaptScreenPortrait(this, 750);
                iv_back.setVisibility(View.VISIBLE);
                iv_share.setVisibility(View.VISIBLE);
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                al_video_view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                ViewGroup.LayoutParams layoutParams = al_video_view.getLayoutParams();
                //           动态设置直播视频高度 宽-高比例为16：9

                layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16.0f);
                layoutParams.width = ScreenUtils.getWidth(this);
                al_video_view.setLayoutParams(layoutParams);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Devices matched by isStrangePhone skip the fullscreen flags and immersive mode,
                // but still get the landscape sizing below.
                if (!isStrangePhone()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    al_video_view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                // Adapts to a 750 design width. The back and share buttons are hidden so the frame
                // can fill the full screen height and width.
                ScreenUtil.adaptScreenLandscape(this, 750);
                iv_back.setVisibility(View.GONE);
                iv_share.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = al_video_view.getLayoutParams();
                layoutParams.height = ScreenUtils.getHeight(this);
                layoutParams.width = ScreenUtils.getWidth(this);
                al_video_view.setLayoutParams(layoutParams);
            }
        }
    }

    protected boolean isStrangePhone() {
        // True only for an exact match against a fixed list of Build.DEVICE names. Two entries
        // also require a specific Build.MANUFACTURER.
        boolean strangePhone = "mx5".equals(Build.DEVICE)
                || "Redmi Note2".equals(Build.DEVICE)
                || "Z00A_1".equals(Build.DEVICE)
                || "hwH60-L02".equals(Build.DEVICE)
                || "hermes".equals(Build.DEVICE)
                || ("V4".equals(Build.DEVICE) && "Meitu".equals(Build.MANUFACTURER))
                || ("m1metal".equals(Build.DEVICE) && "Meizu".equals(Build.MANUFACTURER));

        // The device name and the result are logged on every call.
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone);
        return strangePhone;
    }
}
