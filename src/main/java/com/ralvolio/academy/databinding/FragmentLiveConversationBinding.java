/*
 * Binds the fragment_live_conversation layout, rooted in a ConstraintLayout, to seven typed
 * children: a nested ConstraintLayout, an EditText, three ImageViews, a HeartLayout and a
 * RecyclerView. The inflate methods hand the layout root to bind. bind finds each child by id in
 * declaration order and constructs the binding only when none is missing. Because the constructor
 * is private, bind is the only way to obtain an instance, so every instance has passed these
 * checks.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.heartview.HeartLayout;

public final class FragmentLiveConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView ivLiveGift;

  /**
   * Unlike the other iv_ fields, this one is typed HeartLayout; the view at iv_live_heart must be
   * a HeartLayout or bind throws ClassCastException.
   */
  @NonNull
  public final HeartLayout ivLiveHeart;

  @NonNull
  public final ImageView ivLiveShare;

  @NonNull
  public final ImageView ivShopcart;

  @NonNull
  public final RecyclerView rvLiveChat;

  private FragmentLiveConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etChat, @NonNull ImageView ivLiveGift,
      @NonNull HeartLayout ivLiveHeart, @NonNull ImageView ivLiveShare,
      @NonNull ImageView ivShopcart, @NonNull RecyclerView rvLiveChat) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.etChat = etChat;
    this.ivLiveGift = ivLiveGift;
    this.ivLiveHeart = ivLiveHeart;
    this.ivLiveShare = ivLiveShare;
    this.ivShopcart = ivShopcart;
    this.rvLiveChat = rvLiveChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, so bind is given
    // the ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_live_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveConversationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // If et_chat and rv_live_chat are both absent, the break happens right after et_chat, so that
    // is the id reported and rv_live_chat is never looked up.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.iv_live_gift;
      ImageView ivLiveGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGift == null) {
        break missingId;
      }

      id = R.id.iv_live_heart;
      HeartLayout ivLiveHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHeart == null) {
        break missingId;
      }

      id = R.id.iv_live_share;
      ImageView ivLiveShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveShare == null) {
        break missingId;
      }

      id = R.id.iv_shopcart;
      ImageView ivShopcart = ViewBindings.findChildViewById(rootView, id);
      if (ivShopcart == null) {
        break missingId;
      }

      id = R.id.rv_live_chat;
      RecyclerView rvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveChat == null) {
        break missingId;
      }

      return new FragmentLiveConversationBinding((ConstraintLayout) rootView, clBottom, etChat,
          ivLiveGift, ivLiveHeart, ivLiveShare, ivShopcart, rvLiveChat);
    }
    // getResourceName maps the stored int back to its full resource name so the exception shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
