/*
 * Holds typed references to the nine named child views of the item_live_chat layout, whose root is
 * a LinearLayout. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order and builds an instance
 * only when every one is found. Callers then reach the views through the public final fields and
 * the whole tree through getRoot.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.BubbleTextView;
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;

public final class ItemLiveChatBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it typed
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from the matching lookup in bind,
   * so none is null on an instance that bind returned.
   */
  @NonNull
  public final ConstraintLayout clMineMsg;

  @NonNull
  public final ConstraintLayout clOthersMsg;

  @NonNull
  public final RoundedImageView rivLiveHead;

  @NonNull
  public final RoundedImageView rivLiveHead2;

  @NonNull
  public final BubbleTextView tvContent;

  @NonNull
  public final BubbleTextView tvContent2;

  @NonNull
  public final SansRegularTextView tvNickname;

  @NonNull
  public final SansRegularTextView tvNickname2;

  @NonNull
  public final SansMediumTextView tvWhoJoin;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded; the
   * arguments are stored exactly as given.
   */
  private ItemLiveChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMineMsg, @NonNull ConstraintLayout clOthersMsg,
      @NonNull RoundedImageView rivLiveHead, @NonNull RoundedImageView rivLiveHead2,
      @NonNull BubbleTextView tvContent, @NonNull BubbleTextView tvContent2,
      @NonNull SansRegularTextView tvNickname, @NonNull SansRegularTextView tvNickname2,
      @NonNull SansMediumTextView tvWhoJoin) {
    this.rootView = rootView;
    this.clMineMsg = clMineMsg;
    this.clOthersMsg = clOthersMsg;
    this.rivLiveHead = rivLiveHead;
    this.rivLiveHead2 = rivLiveHead2;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvNickname = tvNickname;
    this.tvNickname2 = tvNickname2;
    this.tvWhoJoin = tvWhoJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the inflated root gets no LayoutParams from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes resolve against it;
   * attaching is done separately by addView. For that reason attachToParent true needs a non-null
   * parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_live_chat, because it is cast to LinearLayout on success; a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  public static ItemLiveChatBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Control never
    // falls out of the block normally, because it ends in a return.
    missingId: {
      id = R.id.cl_mine_msg;
      ConstraintLayout clMineMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMineMsg == null) {
        break missingId;
      }

      id = R.id.cl_others_msg;
      ConstraintLayout clOthersMsg = ViewBindings.findChildViewById(rootView, id);
      if (clOthersMsg == null) {
        break missingId;
      }

      id = R.id.riv_live_head;
      RoundedImageView rivLiveHead = ViewBindings.findChildViewById(rootView, id);
      if (rivLiveHead == null) {
        break missingId;
      }

      id = R.id.riv_live_head2;
      RoundedImageView rivLiveHead2 = ViewBindings.findChildViewById(rootView, id);
      if (rivLiveHead2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BubbleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      BubbleTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      SansRegularTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname2;
      SansRegularTextView tvNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname2 == null) {
        break missingId;
      }

      id = R.id.tv_who_join;
      SansMediumTextView tvWhoJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoJoin == null) {
        break missingId;
      }

      return new ItemLiveChatBinding((LinearLayout) rootView, clMineMsg, clOthersMsg, rivLiveHead,
          rivLiveHead2, tvContent, tvContent2, tvNickname, tvNickname2, tvWhoJoin);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if only
    // tv_nickname2 is absent, the message ends in id/tv_nickname2 and the tv_who_join lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
