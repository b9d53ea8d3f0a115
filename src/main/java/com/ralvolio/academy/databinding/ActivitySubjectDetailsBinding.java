/*
 * Inflates the activity_subject_details layout and binds ten children by id into final public
 * fields. They include a ViewPager, a MagicIndicator and a RoundedImageView from libraries outside
 * the platform. Both inflate methods go through bind and then the private constructor, so an
 * instance exists only when all ten lookups have succeeded. bind can also be used on its own with
 * a root inflated elsewhere, as long as that root is a ConstraintLayout holding all ten ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySubjectDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Bound as a plain RelativeLayout, not as a nested binding, so the views inside it get no fields
   * of their own in this class.
   */
  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RoundedImageView sayBtn;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSearch;

  private ActivitySubjectDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout include, @NonNull ImageView ivManage,
      @NonNull LinearLayout llManage, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull RoundedImageView sayBtn,
      @NonNull TextView titleT, @NonNull TextView tvPublish, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.include = include;
    this.ivManage = ivManage;
    this.llManage = llManage;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.sayBtn = sayBtn;
    this.titleT = titleT;
    this.tvPublish = tvPublish;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater generates no layout params for the root from its XML
    // attributes, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself; the optional addView
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subject_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block is left on the first null lookup, with id still set to that view's id.
    // When several ids are missing, the one checked first is reported: with both iv_manage and
    // tv_search absent, the message names iv_manage.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.include;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.iv_manage;
      ImageView ivManage = ViewBindings.findChildViewById(rootView, id);
      if (ivManage == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // The generic lookup takes ViewPager from the assignment. A view of another type under
      // mViewPager throws ClassCastException instead of taking the missing-id path.
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.say_btn;
      RoundedImageView sayBtn = ViewBindings.findChildViewById(rootView, id);
      if (sayBtn == null) {
        break missingId;
      }

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what keeps the constructor's
      // NonNull parameters true.
      return new ActivitySubjectDetailsBinding((ConstraintLayout) rootView, backBtn, include,
          ivManage, llManage, mViewPager, magicIndicator, sayBtn, titleT, tvPublish, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
