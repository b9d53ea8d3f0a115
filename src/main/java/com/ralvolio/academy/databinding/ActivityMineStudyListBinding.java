/*
 * Gives typed access to the views of activity_mine_study_list: an included top bar, an indicator
 * and the vpMyStudy pager. Inflating hands off to bind, which resolves the three children in the
 * order top bar, indicator, pager and throws naming the first absent one. A finished object
 * therefore always holds all three.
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

public final class ActivityMineStudyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpMyStudy;

  private ActivityMineStudyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager vpMyStudy) {
    this.rootView = rootView;
    this.include = include;
    this.magicIndicator = magicIndicator;
    this.vpMyStudy = vpMyStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is built without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of through the inflater, so bind
    // receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineStudyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding type, which exposes the top bar's inner
      // views through include.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_my_study;
      ViewPager vpMyStudy = ViewBindings.findChildViewById(rootView, id);
      if (vpMyStudy == null) {
        break missingId;
      }

      return new ActivityMineStudyListBinding((ConstraintLayout) rootView, binding_include,
          magicIndicator, vpMyStudy);
    }
    // When several views are missing, only the first in lookup order is reported, since the block
    // exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
