/*
 * Gives typed access to the activity_forum_detail layout: a ConstraintLayout root and nineteen
 * child views, each held in a public final field. Both inflate overloads turn the layout resource
 * into a view tree and hand it to bind. bind finds every child by id and builds the object only
 * when all nineteen are present. If any is absent, bind throws a NullPointerException naming the
 * first id that failed, so a binding never exists with a missing view. Callers use getRoot for the
 * tree and the fields for its children.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

/**
 * Immutable after construction: every field is final and set once, so a binding always points at
 * the tree it was built from.
 */
public final class ActivityForumDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView enroll;

  @NonNull
  public final TextView free;

  /**
   * Typed as the rounded-image library's view, so the element with this id must be of that class,
   * not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgDingwei;

  @NonNull
  public final TextView invitation;

  @NonNull
  public final ImageView jiantou;

  /**
   * Held as a plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for line1 and lineBottom.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView tuijianText;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling here.
   */
  private ActivityForumDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout bottomLayout, @NonNull TextView enroll, @NonNull TextView free,
      @NonNull RoundedImageView img, @NonNull ImageView imgBg, @NonNull ImageView imgCenter,
      @NonNull ImageView imgDate, @NonNull ImageView imgDingwei, @NonNull TextView invitation,
      @NonNull ImageView jiantou, @NonNull View line, @NonNull View line1, @NonNull View lineBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleT, @NonNull TextView tuijianText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.enroll = enroll;
    this.free = free;
    this.img = img;
    this.imgBg = imgBg;
    this.imgCenter = imgCenter;
    this.imgDate = imgDate;
    this.imgDingwei = imgDingwei;
    this.invitation = invitation;
    this.jiantou = jiantou;
    this.line = line;
    this.line1 = line1;
    this.lineBottom = lineBottom;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleT = titleT;
    this.tuijianText = tuijianText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the XML root's layout parameters are dropped; use the three-argument form
   * when the container is known.
   */
  @NonNull
  public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of the parent, which is
    // what bind needs; the parent still supplies layout parameters. Because attaching is done by
    // hand afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Lookups run in the block's order: if both enroll and title were absent, the block exits at
    // enroll and title is never searched.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches the children of rootView, so an id set on the root element
      // itself is not matched.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.enroll;
      TextView enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_center;
      ImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.img_date;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.img_dingwei;
      ImageView imgDingwei = ViewBindings.findChildViewById(rootView, id);
      if (imgDingwei == null) {
        break missingId;
      }

      id = R.id.invitation;
      TextView invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tuijian_text;
      TextView tuijianText = ViewBindings.findChildViewById(rootView, id);
      if (tuijianText == null) {
        break missingId;
      }

      // All nineteen children are known non-null here; only the cast of the root can still fail.
      return new ActivityForumDetailBinding((ConstraintLayout) rootView, backBtn, bottomLayout,
          enroll, free, img, imgBg, imgCenter, imgDate, imgDingwei, invitation, jiantou, line,
          line1, lineBottom, recyclerView, title, titleLayout, titleT, tuijianText);
    }
    // Reached only through a break, with id left at the failing lookup. getResourceName gives the
    // package:id/name form, so a missing back_btn yields a message ending in :id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; binding cannot complete while a required view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
