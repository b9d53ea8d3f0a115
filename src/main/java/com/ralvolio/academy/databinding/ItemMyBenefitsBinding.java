/*
 * Binds the benefits item layout: a RecyclerView and two text views under a ConstraintLayout root.
 * The inflate overloads create the layout and pass the root to bind, which finds each child by id,
 * stops at the first one absent, and stores the views in final fields. bind only resolves the
 * RecyclerView; it sets no adapter or layout manager, so callers must do that before the list
 * shows anything.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemMyBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvBenefitContent;

  @NonNull
  public final TextView tvBenefitTitle;

  private ItemMyBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBenefits, @NonNull TextView tvBenefitContent,
      @NonNull TextView tvBenefitTitle) {
    this.rootView = rootView;
    this.rvBenefits = rvBenefits;
    this.tvBenefitContent = tvBenefitContent;
    this.tvBenefitTitle = tvBenefitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only provides LayoutParams; the addView
    // below attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.item_my_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBenefitsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_benefits;
      // The lookup result is cast to RecyclerView at this assignment, so a view of another class
      // under rv_benefits throws ClassCastException.
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_benefit_content;
      TextView tvBenefitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitContent == null) {
        break missingId;
      }

      id = R.id.tv_benefit_title;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root of another class fails
      // here.
      return new ItemMyBenefitsBinding((ConstraintLayout) rootView, rvBenefits, tvBenefitContent,
          tvBenefitTitle);
    }
    // id holds the id whose lookup failed, because each id is assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
