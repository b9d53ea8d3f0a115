/*
 * Holds typed references to the views of the activity_deal_details layout: a nested binding for
 * the included top bar, a ViewPager, a MagicIndicator and a plain View. The inflate methods create
 * the layout and pass its root to bind. bind looks up the four ids in order, wraps the include in
 * LayoutTopBarBinding and throws on the first missing id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDealDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, created from the view with id include by
   * LayoutTopBarBinding.bind.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View vLine;

  private ActivityDealDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull View vLine) {
    this.rootView = rootView;
    this.include = include;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching, when requested, is done by
    // addView below with a non-null parent.
    View root = inflater.inflate(R.layout.activity_deal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If include is present but mViewPager is not, id is R.id.mViewPager on leaving the block, and
    // v_line is never checked.
    missingId: {
      id = R.id.include;
      // Kept as a plain View because it is only handed to LayoutTopBarBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any failure inside it comes
      // before mViewPager is checked.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityDealDetailsBinding((ConstraintLayout) rootView, binding_include,
          mViewPager, magicIndicator, vLine);
    }
    // The name comes back in package:id/name form, so the mViewPager example ends with
    // id/mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
