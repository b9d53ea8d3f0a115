/*
 * Gathers the 25 required views of the activity_publish_say layout into one object, each typed by
 * its class, including a PanelLayout, a GridView, a RecyclerView and an EditText. inflate builds
 * the layout and hands its root to bind, and bind may also be called on an existing tree. bind
 * checks the children one by one in a fixed sequence and constructs the object only when none is
 * missing, so every public field is non-null for the object's lifetime. A missing child makes bind
 * throw a NullPointerException naming that child's resource instead of returning a partial
 * binding.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.PanelLayout;

public final class ActivityPublishSayBinding implements ViewBinding {
    /**
     * All fields are final and set once in the constructor. Nothing here looks the tree up again
     * after bind, so views removed or replaced later are not reflected in these references.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * This and the next two fields are nested ConstraintLayout children, distinct from the root.
     * bind casts each of them to ConstraintLayout, so changing their class in the layout means
     * changing these types too.
     */
    @NonNull
    public final ConstraintLayout clClockinAct;
    @NonNull
    public final ConstraintLayout clTopicAct;
    @NonNull
    public final ConstraintLayout clTopicAddress;
    @NonNull
    public final EditText edit;
    @NonNull
    public final GridView grid;
    @NonNull
    public final ImageView ivCheckChose;
    @NonNull
    public final ImageView ivMark;
    @NonNull
    public final ImageView ivRightBack;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llClockinBg;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final PanelLayout panelLayout;
    /**
     * Typed RecyclerView, while grid is a GridView; the two take different adapter kinds, so code
     * that fills them must use the matching adapter type.
     */
    @NonNull
    public final RecyclerView recyclerViewPhoto;
    @NonNull
    public final ImageView send;
    @NonNull
    public final ImageView smileBtn;
    @NonNull
    public final TextView tvAddTopic;
    @NonNull
    public final TextView tvAddTopicTips;
    @NonNull
    public final TextView tvAddressTitle;
    @NonNull
    public final TextView tvClockinTitle;
    @NonNull
    public final TextView tvTagTitle;
    /**
     * This and the two fields after it are plain View references with no narrower type; bind
     * stores them without a cast, so any View subclass satisfies them.
     */
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    /**
     * Listed last among the fields but passed first to the constructor; getRoot is its only
     * accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private: instances come only from bind, after all 25 references have been confirmed
     * non-null. The parameter order must match the argument order in bind, because many adjacent
     * parameters share a type and a swap would still compile but store the wrong view.
     */
    private ActivityPublishSayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout clClockinAct, @NonNull ConstraintLayout clTopicAct, @NonNull ConstraintLayout clTopicAddress, @NonNull EditText edit, @NonNull GridView grid, @NonNull ImageView ivCheckChose, @NonNull ImageView ivMark, @NonNull ImageView ivRightBack, @NonNull LinearLayout llAddress, @NonNull LinearLayout llClockinBg, @NonNull LinearLayout llTag, @NonNull PanelLayout panelLayout, @NonNull RecyclerView recyclerViewPhoto, @NonNull ImageView send, @NonNull ImageView smileBtn, @NonNull TextView tvAddTopic, @NonNull TextView tvAddTopicTips, @NonNull TextView tvAddressTitle, @NonNull TextView tvClockinTitle, @NonNull TextView tvTagTitle, @NonNull View vLine, @NonNull View vLine2, @NonNull View vLine3) {
        this.rootView = rootView;
        this.back = back;
        this.bottomLayout = bottomLayout;
        this.clClockinAct = clClockinAct;
        this.clTopicAct = clTopicAct;
        this.clTopicAddress = clTopicAddress;
        this.edit = edit;
        this.grid = grid;
        this.ivCheckChose = ivCheckChose;
        this.ivMark = ivMark;
        this.ivRightBack = ivRightBack;
        this.llAddress = llAddress;
        this.llClockinBg = llClockinBg;
        this.llTag = llTag;
        this.panelLayout = panelLayout;
        this.recyclerViewPhoto = recyclerViewPhoto;
        this.send = send;
        this.smileBtn = smileBtn;
        this.tvAddTopic = tvAddTopic;
        this.tvAddTopicTips = tvAddTopicTips;
        this.tvAddressTitle = tvAddressTitle;
        this.tvClockinTitle = tvClockinTitle;
        this.tvTagTitle = tvTagTitle;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPublishSayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishSayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_publish_say, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishSayBinding bind(@NonNull View rootView) {
        // id starts at the first view's id so the final throw can name it even when the very first
        // lookup fails.
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
        if (back != null) {
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
            if (bottomLayout != null) {
                id = R.id.cl_clockin_act;
                // A view with this id whose class is not ConstraintLayout raises
                // ClassCastException here, not the NullPointerException at the end, so a view of
                // the wrong type is reported differently from a missing one.
                ConstraintLayout clClockinAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_clockin_act);
                if (clClockinAct != null) {
                    id = R.id.cl_topic_act;
                    ConstraintLayout clTopicAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_topic_act);
                    if (clTopicAct != null) {
                        id = R.id.cl_topic_address;
                        ConstraintLayout clTopicAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_topic_address);
                        if (clTopicAddress != null) {
                            id = R.id.edit;
                            EditText edit = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit);
                            if (edit != null) {
                                id = R.id.grid;
                                // Like every other cast in this chain, this assumes the layout
                                // declares grid as a GridView or a subclass.
                                GridView grid = (GridView) ViewBindings.findChildViewById(rootView, R.id.grid);
                                if (grid != null) {
                                    id = R.id.iv_check_chose;
                                    ImageView ivCheckChose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_check_chose);
                                    if (ivCheckChose != null) {
                                        id = R.id.iv_mark;
                                        ImageView ivMark = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mark);
                                        if (ivMark != null) {
                                            id = R.id.iv_right_back;
                                            ImageView ivRightBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right_back);
                                            if (ivRightBack != null) {
                                                id = R.id.ll_address;
                                                LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_address);
                                                if (llAddress != null) {
                                                    id = R.id.ll_clockin_bg;
                                                    LinearLayout llClockinBg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_clockin_bg);
                                                    if (llClockinBg != null) {
                                                        id = R.id.ll_tag;
                                                        LinearLayout llTag = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_tag);
                                                        if (llTag != null) {
                                                            id = R.id.panel_layout;
                                                            // The view with R.id.panel_layout must be
                                                            // com.ralvolio.academy.view.PanelLayout or a subclass
                                                            // of it.
                                                            PanelLayout panelLayout = (PanelLayout) ViewBindings.findChildViewById(rootView, R.id.panel_layout);
                                                            if (panelLayout != null) {
                                                                id = R.id.recycler_view_photo;
                                                                // Only the RecyclerView itself is located here; this
                                                                // class attaches no adapter or layout manager, so a
                                                                // caller must set them before any items can appear.
                                                                RecyclerView recyclerViewPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_photo);
                                                                if (recyclerViewPhoto != null) {
                                                                    id = R.id.send;
                                                                    ImageView send = (ImageView) ViewBindings.findChildViewById(rootView, R.id.send);
                                                                    if (send != null) {
                                                                        id = R.id.smile_btn;
                                                                        ImageView smileBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.smile_btn);
                                                                        if (smileBtn != null) {
                                                                            id = R.id.tv_add_topic;
                                                                            TextView tvAddTopic = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_topic);
                                                                            if (tvAddTopic != null) {
                                                                                id = R.id.tv_add_topic_tips;
                                                                                // tv_add_topic and tv_add_topic_tips are separate
                                                                                // ids, each checked on its own, so either one
                                                                                // missing stops binding.
                                                                                TextView tvAddTopicTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_topic_tips);
                                                                                if (tvAddTopicTips != null) {
                                                                                    id = R.id.tv_address_title;
                                                                                    TextView tvAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_address_title);
                                                                                    if (tvAddressTitle != null) {
                                                                                        id = R.id.tv_clockin_title;
                                                                                        TextView tvClockinTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_clockin_title);
                                                                                        if (tvClockinTitle != null) {
                                                                                            id = R.id.tv_tag_title;
                                                                                            TextView tvTagTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tag_title);
                                                                                            if (tvTagTitle != null) {
                                                                                                id = R.id.v_line;
                                                                                                // The three separators are looked up without a cast,
                                                                                                // so only their presence, not their class, is
                                                                                                // checked.
                                                                                                View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
                                                                                                if (vLine != null) {
                                                                                                    id = R.id.v_line2;
                                                                                                    View vLine2 = ViewBindings.findChildViewById(rootView, R.id.v_line2);
                                                                                                    if (vLine2 != null) {
                                                                                                        id = R.id.v_line3;
                                                                                                        View vLine3 = ViewBindings.findChildViewById(rootView, R.id.v_line3);
                                                                                                        if (vLine3 != null) {
                                                                                                            // Reached only after all 25 lookups succeeded; the
                                                                                                            // root must itself be a ConstraintLayout or this
                                                                                                            // cast throws ClassCastException.
                                                                                                            return new ActivityPublishSayBinding((ConstraintLayout) rootView, back, bottomLayout, clClockinAct, clTopicAct, clTopicAddress, edit, grid, ivCheckChose, ivMark, ivRightBack, llAddress, llClockinBg, llTag, panelLayout, recyclerViewPhoto, send, smileBtn, tvAddTopic, tvAddTopicTips, tvAddressTitle, tvClockinTitle, tvTagTitle, vLine, vLine2, vLine3);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName converts the integer left in id into
        // its full resource name, which concat appends to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
