/*
 * Collects thirteen views of the adapter_every_one_say layout into one holder: two
 * RoundedImageViews, two ImageViews, a nested ConstraintLayout, three LinearLayouts, four
 * TextViews and a plain View. inflate builds the view tree and passes the root to bind. bind looks
 * up each id under that root in alphabetical order of id name and stops at the first miss with a
 * NullPointerException naming it. When every view is found, the root is cast to ConstraintLayout
 * and all views go to the private constructor, after which the fields never change.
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

public final class AdapterEveryOneSayBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout; bottomLayout below is a separate one nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView dateText;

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

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanNum;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Several share a type,
   * such as pinlunNum and zanNum, so swapping them in the call from bind would still compile.
   */
  private AdapterEveryOneSayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView dateText, @NonNull RoundedImageView img, @NonNull ImageView imgErweima,
      @NonNull TextView name, @NonNull LinearLayout pinlunLayout, @NonNull TextView pinlunNum,
      @NonNull LinearLayout shareLayout, @NonNull View view, @NonNull ImageView zanImg,
      @NonNull LinearLayout zanLayout, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLayout = bottomLayout;
    this.dateText = dateText;
    this.img = img;
    this.imgErweima = imgErweima;
    this.name = name;
    this.pinlunLayout = pinlunLayout;
    this.pinlunNum = pinlunNum;
    this.shareLayout = shareLayout;
    this.view = view;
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
  public static AdapterEveryOneSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only, and bind always receives the layout's own root
   * because attach is false at inflation. Attaching afterwards requires a non-null parent.
   */
  @NonNull
  public static AdapterEveryOneSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_every_one_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEveryOneSayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With thirteen checks, id tracks progress. If share_layout and zan_num were both absent, the
    // break at share_layout fires first, id holds R.id.share_layout, and the later ids are never
    // searched.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.date_text);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, R.id.img_erweima);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.pinlun_layout;
      LinearLayout pinlunLayout = ViewBindings.findChildViewById(rootView, R.id.pinlun_layout);
      if (pinlunLayout == null) {
        break missingId;
      }

      id = R.id.pinlun_num;
      TextView pinlunNum = ViewBindings.findChildViewById(rootView, R.id.pinlun_num);
      if (pinlunNum == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, R.id.share_layout);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.zan_img;
      ImageView zanImg = ViewBindings.findChildViewById(rootView, R.id.zan_img);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, R.id.zan_layout);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.zan_num;
      TextView zanNum = ViewBindings.findChildViewById(rootView, R.id.zan_num);
      if (zanNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new AdapterEveryOneSayBinding((ConstraintLayout) rootView, avatar, bottomLayout,
          dateText, img, imgErweima, name, pinlunLayout, pinlunNum, shareLayout, view, zanImg,
          zanLayout, zanNum);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
