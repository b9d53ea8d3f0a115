/*
 * Binds the fragment_forummain layout, rooted in a ConstraintLayout, to typed fields for nine
 * children: a nested ConstraintLayout, a RoundedImageView, a ViewPager paired with a
 * MagicIndicator, an ImageView, three TextViews and a plain View. Both inflate methods lead to
 * bind, which resolves each id in turn and throws on the first one missing, so a returned binding
 * has every field non-null. The fields are public and final, so callers read views through them
 * but cannot replace them after construction.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentForummainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clHead is a ConstraintLayout distinct from rootView; bind finds it by cl_head among the root's
   * descendants, so the two are separate views.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final RoundedImageView imgT;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView newsNum;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvPosition;

  /**
   * view1 is typed as plain View, so any widget carrying the id view1 satisfies bind without a
   * narrowing cast.
   */
  @NonNull
  public final View view1;

  private FragmentForummainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull RoundedImageView imgT,
      @NonNull ViewPager mViewPager, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView message, @NonNull TextView newsNum, @NonNull TextView search,
      @NonNull TextView tvPosition, @NonNull View view1) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.imgT = imgT;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.message = message;
    this.newsNum = newsNum;
    this.search = search;
    this.tvPosition = tvPosition;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForummainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForummainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the call returns the inflated root, which bind needs; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_forummain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForummainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Each typed lookup casts the view it finds. If news_num held an ImageView, the assignment to
    // TextView would throw ClassCastException instead of the missing-view NullPointerException.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.img_T;
      RoundedImageView imgT = ViewBindings.findChildViewById(rootView, id);
      if (imgT == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.news_num;
      TextView newsNum = ViewBindings.findChildViewById(rootView, id);
      if (newsNum == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentForummainBinding((ConstraintLayout) rootView, clHead, imgT, mViewPager,
          magicIndicator, message, newsNum, search, tvPosition, view1);
    }
    // For a missing tv_position, the message reads "Missing required view with ID: " followed by
    // the resource name ending in id/tv_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
