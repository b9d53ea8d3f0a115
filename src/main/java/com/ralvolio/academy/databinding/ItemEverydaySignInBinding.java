/*
 * Binds the item_everyday_sign_in layout and holds its root ConstraintLayout with thirteen
 * required descendants: two RoundedImageView, two ImageView, three TextView, three LinearLayout,
 * one nested ConstraintLayout and two plain View. inflate builds the tree and delegates to bind,
 * which looks up each descendant in turn and builds the object only when all thirteen exist.
 * Because every lookup must succeed, any layout variant used with this class must contain all
 * thirteen IDs with matching view types.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemEverydaySignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout pinlunLayout;

  @NonNull
  public final TextView pinlunNum;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanNum;

  private ItemEverydaySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ConstraintLayout bottomLayout,
      @NonNull RoundedImageView img, @NonNull ImageView imgErweima, @NonNull TextView name,
      @NonNull LinearLayout pinlunLayout, @NonNull TextView pinlunNum,
      @NonNull LinearLayout shareLayout, @NonNull View view, @NonNull View view2,
      @NonNull ImageView zanImg, @NonNull LinearLayout zanLayout, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLayout = bottomLayout;
    this.img = img;
    this.imgErweima = imgErweima;
    this.name = name;
    this.pinlunLayout = pinlunLayout;
    this.pinlunNum = pinlunNum;
    this.shareLayout = shareLayout;
    this.view = view;
    this.view2 = view2;
    this.zanImg = zanImg;
    this.zanLayout = zanLayout;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydaySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydaySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root. Attaching is done
    // separately below when asked.
    View root = inflater.inflate(R.layout.item_everyday_sign_in, parent, false);
    // parent must not be null in this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydaySignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was missing. The
    // order runs from avatar to zan_num and stops at the first gap, so with both pinlun_num and
    // zan_num absent, only pinlun_num is reported.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns its result cast to the declared type, so a view with this ID
      // that is not a RoundedImageView throws ClassCastException here rather than the missing-view
      // exception.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // bottom_layout is itself a container. Views inside it still match the lookups below,
      // because the search covers all descendants of rootView's children.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pinlun_layout;
      LinearLayout pinlunLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinlunLayout == null) {
        break missingId;
      }

      id = R.id.pinlun_num;
      TextView pinlunNum = ViewBindings.findChildViewById(rootView, id);
      if (pinlunNum == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.view;
      // Plain View fields accept any view type, so these two lookups can fail only by absence.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.zan_img;
      ImageView zanImg = ViewBindings.findChildViewById(rootView, id);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.zan_num;
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is another type.
      return new ItemEverydaySignInBinding((ConstraintLayout) rootView, avatar, bottomLayout, img,
          imgErweima, name, pinlunLayout, pinlunNum, shareLayout, view, view2, zanImg, zanLayout,
          zanNum);
    }
    // Reached only through a break, with id holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
