/*
 * Holds typed references into the adapter_comment layout: a rounded avatar, date, name and text
 * views, the pinlunLayout and zanLayout LinearLayout containers, the pinlunNum and zanNum text
 * views, the zanImg image and a nested RecyclerView. inflate builds the tree from the layout
 * resource and hands it to bind. bind resolves the ten children in a fixed order and returns a
 * holder only when all of them are present. When one is absent, bind turns the last id tried into
 * its resource name and throws a NullPointerException carrying it, so the failure names the view
 * rather than a bare number.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class AdapterCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout pinlunLayout;

  @NonNull
  public final TextView pinlunNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanNum;

  /**
   * Only bind calls this constructor, so no caller can create a holder with a null view in any
   * slot.
   */
  private AdapterCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView date, @NonNull TextView name,
      @NonNull LinearLayout pinlunLayout, @NonNull TextView pinlunNum,
      @NonNull RecyclerView recyclerView, @NonNull TextView text, @NonNull ImageView zanImg,
      @NonNull LinearLayout zanLayout, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.name = name;
    this.pinlunLayout = pinlunLayout;
    this.pinlunNum = pinlunNum;
    this.recyclerView = recyclerView;
    this.text = text;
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
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false here and adding the view afterwards means parent only supplies
    // layout parameters during inflation. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Example: if the layout has avatar, date and name but lacks pinlun_layout, id is
    // R.id.pinlun_layout at the break and the later seven lookups never run. The message then ends
    // with that id's resource name, in the form package:id/pinlun_layout.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      // The view carrying this id must be a RecyclerView, and on a miss the same value goes to
      // getResourceName.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      return new AdapterCommentBinding((ConstraintLayout) rootView, avatar, date, name,
          pinlunLayout, pinlunNum, recyclerView, text, zanImg, zanLayout, zanNum);
    }
    // Converting the id with getResourceName makes the thrown message name the view; for example,
    // it ends in id/zan_num when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
