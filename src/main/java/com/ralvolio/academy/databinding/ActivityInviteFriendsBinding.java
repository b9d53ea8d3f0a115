/*
 * Binds the invite-friends layout, R.layout.activity_invite_friends, to typed references for ten
 * child views held in final fields. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id and constructs the binding only when all of them are found.
 * Callers read the public fields and hand getRoot() to whatever hosts the screen.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout pengyouquanBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final LinearLayout wxBtn;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout clBottom, @NonNull ImageView leftImg,
      @NonNull LinearLayout pengyouquanBtn, @NonNull RecyclerView recyclerView,
      @NonNull TextView rightText, @NonNull LinearLayout saveBtn,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleT, @NonNull LinearLayout wxBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clBottom = clBottom;
    this.leftImg = leftImg;
    this.pengyouquanBtn = pengyouquanBtn;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.saveBtn = saveBtn;
    this.titleLayout = titleLayout;
    this.titleT = titleT;
    this.wxBtn = wxBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied, and it stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // the attach step happens below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps straight to the error path below, so reaching the return means all ten
    // views were found. Lookups run in this order: if save_btn and wx_btn are both absent, id
    // still holds save_btn's id when the break fires, and only that name is reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.pengyouquan_btn;
      LinearLayout pengyouquanBtn = ViewBindings.findChildViewById(rootView, id);
      if (pengyouquanBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.save_btn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.wx_btn;
      LinearLayout wxBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding another view tree that has the
      // same ids throws ClassCastException here.
      return new ActivityInviteFriendsBinding((ConstraintLayout) rootView, backBtn, clBottom,
          leftImg, pengyouquanBtn, recyclerView, rightText, saveBtn, titleLayout, titleT, wxBtn);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
