/*
 * Binds the adapter_learn_item layout: its root ConstraintLayout plus nine children, made up of
 * three TextViews, an ImageView, four LinearLayouts and a nested ConstraintLayout. Either inflate
 * overload inflates the layout and hands the root to bind, or callers can call bind directly on a
 * view inflated elsewhere. bind resolves the children in field order and stops at the first id it
 * cannot find, so any instance that exists has all nine references set.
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

public final class AdapterLearnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nums;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout shoucangLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout ttLayout;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final LinearLayout zhitiaoLayout;

  private AdapterLearnItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView img, @NonNull TextView nums, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout shoucangLayout, @NonNull TextView title,
      @NonNull ConstraintLayout ttLayout, @NonNull LinearLayout zanLayout,
      @NonNull LinearLayout zhitiaoLayout) {
    this.rootView = rootView;
    this.date = date;
    this.img = img;
    this.nums = nums;
    this.shareLayout = shareLayout;
    this.shoucangLayout = shoucangLayout;
    this.title = title;
    this.ttLayout = ttLayout;
    this.zanLayout = zanLayout;
    this.zhitiaoLayout = zhitiaoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLearnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated on its own, is never attached, and gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be created for that parent
    // type. Attaching waits for the check below.
    View root = inflater.inflate(R.layout.adapter_learn_item, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLearnItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so if the view is absent the throw below reports that id.
      // For example, if date, img and nums are found but share_layout is not, id is
      // R.id.share_layout when the block is left, and the later ids are never searched.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nums;
      TextView nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tt_layout;
      // The found view is cast to the declared type on assignment. A view with this id but of
      // another class therefore fails with ClassCastException rather than through the null check.
      ConstraintLayout ttLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttLayout == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.zhitiao_layout;
      LinearLayout zhitiaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhitiaoLayout == null) {
        break missingId;
      }

      return new AdapterLearnItemBinding((ConstraintLayout) rootView, date, img, nums, shareLayout,
          shoucangLayout, title, ttLayout, zanLayout, zhitiaoLayout);
    }
    // Reached only through a break. The id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
