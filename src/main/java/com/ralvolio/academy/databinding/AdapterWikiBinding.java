/*
 * Binds adapter_wiki, holding eleven required children: text views bofang, pinlunNum, shoucangNum,
 * title, xuexi and zanNum, the image img, and four LinearLayouts, shareLayout, shoucangLayout,
 * zanLayout and zhitiaoLayout. Callers create the binding through inflate or bind; bind checks
 * each id in a fixed order and the constructor stores only views that were found. A missing child
 * stops binding with a NullPointerException naming its resource, so a layout edit that removes or
 * renames one of these ids makes binding fail at run time.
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

import com.ralvolio.academy.R;

public final class AdapterWikiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bofang;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView pinlunNum;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout shoucangLayout;

  @NonNull
  public final TextView shoucangNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xuexi;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanNum;

  @NonNull
  public final LinearLayout zhitiaoLayout;

  /**
   * The constructor is private and takes the views in the same order bind passes them; adding a
   * field means changing this signature and that call together.
   */
  private AdapterWikiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bofang,
      @NonNull ImageView img, @NonNull TextView pinlunNum, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout shoucangLayout, @NonNull TextView shoucangNum, @NonNull TextView title,
      @NonNull TextView xuexi, @NonNull LinearLayout zanLayout, @NonNull TextView zanNum,
      @NonNull LinearLayout zhitiaoLayout) {
    this.rootView = rootView;
    this.bofang = bofang;
    this.img = img;
    this.pinlunNum = pinlunNum;
    this.shareLayout = shareLayout;
    this.shoucangLayout = shoucangLayout;
    this.shoucangNum = shoucangNum;
    this.title = title;
    this.xuexi = xuexi;
    this.zanLayout = zanLayout;
    this.zanNum = zanNum;
    this.zhitiaoLayout = zhitiaoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params, while false here
    // defers attaching to the explicit check below.
    View root = inflater.inflate(R.layout.adapter_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWikiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups follow alphabetical id order; e.g. if shoucang_num is absent, the five lookups
    // before it succeed, id is left as R.id.shoucang_num, and the remaining five are skipped.
    missingId: {
      id = R.id.bofang;
      // Each lookup's declared type sets the cast on the generic result, so an id on a view of the
      // wrong class throws ClassCastException rather than breaking out.
      TextView bofang = ViewBindings.findChildViewById(rootView, id);
      if (bofang == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.shoucang_layout;
      LinearLayout shoucangLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoucangLayout == null) {
        break missingId;
      }

      id = R.id.shoucang_num;
      TextView shoucangNum = ViewBindings.findChildViewById(rootView, id);
      if (shoucangNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xuexi;
      TextView xuexi = ViewBindings.findChildViewById(rootView, id);
      if (xuexi == null) {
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

      id = R.id.zhitiao_layout;
      LinearLayout zhitiaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhitiaoLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root element has that class.
      return new AdapterWikiBinding((ConstraintLayout) rootView, bofang, img, pinlunNum,
          shareLayout, shoucangLayout, shoucangNum, title, xuexi, zanLayout, zanNum, zhitiaoLayout);
    }
    // Converting id to its resource name makes the message point at the exact layout child that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
