/*
 * Binds the activity_scheme_depository layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the top-bar include, the ViewPager and the MagicIndicator
 * by id and wraps them in one object. The include is wrapped in its own LayoutTopBarBinding, so
 * callers reach its children through the include field. If a child is absent, binding stops with a
 * NullPointerException that names that child's resource.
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

public final class ActivitySchemeDepositoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument.
   */
  private ActivitySchemeDepositoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.include = include;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeDepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeDepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given makes inflate return the layout's own root rather
    // than the parent, which is the view bind expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_scheme_depository, parent, false);
    // If attachToParent is true and parent is null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeDepositoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include != null) {
        // The include's own children are resolved at this point, before the remaining lookups of
        // this layout.
        LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);
        // id is set before each lookup so that a break reports the view that was just found
        // missing.
        id = R.id.mViewPager;
        ViewPager mViewPager = ViewBindings.findChildViewById(rootView, R.id.mViewPager);
        if (mViewPager == null) {
          break missingId;
        }

        id = R.id.magic_indicator;
        MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
        if (magicIndicator == null) {
          break missingId;
        }

        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivitySchemeDepositoryBinding((ConstraintLayout) rootView, binding_include,
            mViewPager, magicIndicator);
      }
      // Execution reaches this only when the include lookup fails. Every other path either returns
      // or breaks out with id already set.
      id = R.id.include;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
