/*
 * Binds the views of the activity_camera_push layout into one object whose final public fields
 * give typed access to each view, so callers skip repeated id lookups and casts. Both inflate
 * overloads build the view tree from that layout and hand its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind finds all twenty-one required child views by id, in a
 * fixed order, and only then calls the private constructor, so a binding never holds a null field.
 * If any of them is absent, bind throws instead of returning, naming the first absent id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;

/**
 * Instances come only from bind, because the constructor is private, so every field was checked
 * against null before it was stored.
 */
public final class ActivityCameraPushBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the same object that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAvatarBg;

    @NonNull
    public final MineFragmentConstraintLayout clTop;

    @NonNull
    public final RoundedImageView rivAvatar;

    @NonNull
    public final RecyclerView rvImChat;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvChatEdit;

    @NonNull
    public final TextView tvChatToBottom;

    /**
     * Typed as TXCloudVideoView rather than TextView despite the tv prefix, so TextView methods
     * are not available on it.
     */
    @NonNull
    public final TXCloudVideoView tvCloudView;

    @NonNull
    public final TextView tvLiveStatus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNetworkStatus;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvWatchNum;

    @NonNull
    public final View vBeautyFace;

    @NonNull
    public final View vForbidTalk;

    @NonNull
    public final View vLiveBack;

    @NonNull
    public final View vLiveCourse;

    @NonNull
    public final View vLiveExit;

    @NonNull
    public final View vRecommendCourse;

    @NonNull
    public final View vRoomShare;

    @NonNull
    public final View vTurnCamera;

    /**
     * Most parameters share the types TextView or View and sit next to each other, so swapping two
     * of them at the call in bind would still compile but wire fields to the wrong views; keep
     * that call in the same order as this list.
     */
    private ActivityCameraPushBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAvatarBg, @NonNull MineFragmentConstraintLayout clTop,
            @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rvImChat,
            @NonNull TextView tvButton, @NonNull TextView tvChatEdit,
            @NonNull TextView tvChatToBottom, @NonNull TXCloudVideoView tvCloudView,
            @NonNull TextView tvLiveStatus, @NonNull TextView tvName,
            @NonNull TextView tvNetworkStatus, @NonNull TextView tvTips,
            @NonNull TextView tvWatchNum, @NonNull View vBeautyFace, @NonNull View vForbidTalk,
            @NonNull View vLiveBack, @NonNull View vLiveCourse, @NonNull View vLiveExit,
            @NonNull View vRecommendCourse, @NonNull View vRoomShare, @NonNull View vTurnCamera) {
        this.rootView = rootView;
        this.clAvatarBg = clAvatarBg;
        this.clTop = clTop;
        this.rivAvatar = rivAvatar;
        this.rvImChat = rvImChat;
        this.tvButton = tvButton;
        this.tvChatEdit = tvChatEdit;
        this.tvChatToBottom = tvChatToBottom;
        this.tvCloudView = tvCloudView;
        this.tvLiveStatus = tvLiveStatus;
        this.tvName = tvName;
        this.tvNetworkStatus = tvNetworkStatus;
        this.tvTips = tvTips;
        this.tvWatchNum = tvWatchNum;
        this.vBeautyFace = vBeautyFace;
        this.vForbidTalk = vForbidTalk;
        this.vLiveBack = vLiveBack;
        this.vLiveCourse = vLiveCourse;
        this.vLiveExit = vLiveExit;
        this.vRecommendCourse = vRecommendCourse;
        this.vRoomShare = vRoomShare;
        this.vTurnCamera = vTurnCamera;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent and is left detached from
     * any view.
     */
    @NonNull
    public static ActivityCameraPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, while the parent, when given,
        // is still used to build the root's layout params; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_camera_push, parent, false);
        // A true flag needs a non-null parent, since addView is then called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been attached, so if bind throws, the root stays added to
        // the parent.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast at the constructor call throws
     * ClassCastException after all the lookups have passed; each view is found by id below
     * rootView, not at a fixed position.
     */
    @NonNull
    public static ActivityCameraPushBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        // id is reassigned before each lookup, so when a break leaves this block it still holds
        // the id that failed, and the code after the block can report it.
        missingId: {
            id = R.id.cl_avatar_bg;
            ConstraintLayout clAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (clAvatarBg == null) {
                break missingId;
            }

            id = R.id.cl_top;
            MineFragmentConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.riv_avatar;
            RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rivAvatar == null) {
                break missingId;
            }

            id = R.id.rv_im_chat;
            RecyclerView rvImChat = ViewBindings.findChildViewById(rootView, id);
            if (rvImChat == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_chat_edit;
            TextView tvChatEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvChatEdit == null) {
                break missingId;
            }

            id = R.id.tv_chat_to_bottom;
            TextView tvChatToBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvChatToBottom == null) {
                break missingId;
            }

            id = R.id.tv_cloud_view;
            TXCloudVideoView tvCloudView = ViewBindings.findChildViewById(rootView, id);
            if (tvCloudView == null) {
                break missingId;
            }

            id = R.id.tv_live_status;
            TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_network_status;
            TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkStatus == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_watch_num;
            TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchNum == null) {
                break missingId;
            }

            id = R.id.v_beauty_face;
            View vBeautyFace = ViewBindings.findChildViewById(rootView, id);
            if (vBeautyFace == null) {
                break missingId;
            }

            id = R.id.v_forbid_talk;
            View vForbidTalk = ViewBindings.findChildViewById(rootView, id);
            if (vForbidTalk == null) {
                break missingId;
            }

            id = R.id.v_live_back;
            View vLiveBack = ViewBindings.findChildViewById(rootView, id);
            if (vLiveBack == null) {
                break missingId;
            }

            id = R.id.v_live_course;
            View vLiveCourse = ViewBindings.findChildViewById(rootView, id);
            if (vLiveCourse == null) {
                break missingId;
            }

            id = R.id.v_live_exit;
            View vLiveExit = ViewBindings.findChildViewById(rootView, id);
            if (vLiveExit == null) {
                break missingId;
            }

            id = R.id.v_recommend_course;
            View vRecommendCourse = ViewBindings.findChildViewById(rootView, id);
            if (vRecommendCourse == null) {
                break missingId;
            }

            id = R.id.v_room_share;
            View vRoomShare = ViewBindings.findChildViewById(rootView, id);
            if (vRoomShare == null) {
                break missingId;
            }

            id = R.id.v_turn_camera;
            View vTurnCamera = ViewBindings.findChildViewById(rootView, id);
            if (vTurnCamera == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null views.
            return new ActivityCameraPushBinding((ConstraintLayout) rootView, clAvatarBg, clTop,
                    rivAvatar, rvImChat, tvButton, tvChatEdit, tvChatToBottom, tvCloudView,
                    tvLiveStatus, tvName, tvNetworkStatus, tvTips, tvWatchNum, vBeautyFace,
                    vForbidTalk, vLiveBack, vLiveCourse, vLiveExit, vRecommendCourse, vRoomShare,
                    vTurnCamera);
        }
        // getResourceName turns the numeric id into a readable name; for example, if cl_top is
        // absent, the loop breaks with id equal to R.id.cl_top, and this yields a name of the form
        // package:id/cl_top.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a caller never receives a partly bound object;
        // only the first absent id is named, even if several views are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
