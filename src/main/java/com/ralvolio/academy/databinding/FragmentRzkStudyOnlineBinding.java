/*
 * Maps the fragment_rzk_study_online layout, a ConstraintLayout root, onto four typed fields: an
 * ImageView, a LinearLayout, a RecyclerView and a TextView. inflate produces the tree and defers
 * to bind. bind checks each child in turn and builds the instance through the private constructor
 * only when none is missing.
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

import com.ralvolio.academy.R;

public final class FragmentRzkStudyOnlineBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvMulu;

  @NonNull
  public final TextView tvBaoming;

  private FragmentRzkStudyOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout llBottom, @NonNull RecyclerView rvMulu,
      @NonNull TextView tvBaoming) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.rvMulu = rvMulu;
    this.tvBaoming = tvBaoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRzkStudyOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRzkStudyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind requires. Attaching
    // to parent is done explicitly afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rzk_study_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRzkStudyOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // ll_bottom and tv_baoming are ids that other layouts use too. The lookup only searches
      // under rootView, so only this tree's views can match.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_mulu;
      RecyclerView rvMulu = ViewBindings.findChildViewById(rootView, id);
      if (rvMulu == null) {
        break missingId;
      }

      id = R.id.tv_baoming;
      TextView tvBaoming = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoming == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new FragmentRzkStudyOnlineBinding((ConstraintLayout) rootView, ivCover, llBottom,
          rvMulu, tvBaoming);
    }
    // For example, if only rv_mulu is absent, id was last set to R.id.rv_mulu and the message
    // names it in package:id/rv_mulu form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
