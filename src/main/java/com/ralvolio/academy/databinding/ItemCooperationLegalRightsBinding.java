/*
 * Binds the item_cooperation_legal_rights layout to eleven typed references: a BGAProgressBar,
 * eight TextViews, a plain View and the ConstraintLayout root. inflate builds the tree and hands
 * its root to bind, and bind may also be called on its own with an inflated view. bind walks the
 * ten children in a fixed order and stops at the first id with no matching descendant, so a
 * returned holder always has every field set.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.BGAProgressBar;

public final class ItemCooperationLegalRightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGAProgressBar pbPercent;

  @NonNull
  public final TextView tvCjDw;

  @NonNull
  public final TextView tvCjNum;

  @NonNull
  public final TextView tvCjTitle;

  @NonNull
  public final TextView tvLeftDw;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View vLine;

  /**
   * Private: instances come only from bind, and bind is what guarantees that each argument was
   * found.
   */
  private ItemCooperationLegalRightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGAProgressBar pbPercent, @NonNull TextView tvCjDw, @NonNull TextView tvCjNum,
      @NonNull TextView tvCjTitle, @NonNull TextView tvLeftDw, @NonNull TextView tvLeftNum,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalNum,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.pbPercent = pbPercent;
    this.tvCjDw = tvCjDw;
    this.tvCjNum = tvCjNum;
    this.tvCjTitle = tvCjTitle;
    this.tvLeftDw = tvLeftDw;
    this.tvLeftNum = tvLeftNum;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooperationLegalRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooperationLegalRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps parent's layout params on the root
    // without attaching it; the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cooperation_legal_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperationLegalRightsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_percent;
      // The result is cast to BGAProgressBar at this assignment, since findChildViewById returns
      // an unchecked generic type; a view of another class under pb_percent throws
      // ClassCastException instead of the missing-view error.
      BGAProgressBar pbPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbPercent == null) {
        break missingId;
      }

      id = R.id.tv_cj_dw;
      TextView tvCjDw = ViewBindings.findChildViewById(rootView, id);
      if (tvCjDw == null) {
        break missingId;
      }

      id = R.id.tv_cj_num;
      TextView tvCjNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCjNum == null) {
        break missingId;
      }

      id = R.id.tv_cj_title;
      TextView tvCjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCjTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_dw;
      TextView tvLeftDw = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDw == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      TextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemCooperationLegalRightsBinding((ConstraintLayout) rootView, pbPercent, tvCjDw,
          tvCjNum, tvCjTitle, tvLeftDw, tvLeftNum, tvLeftTitle, tvTitle, tvTotalNum, vLine);
    }
    // Example: if pb_percent through tv_left_title resolve but tv_title does not, id holds
    // R.id.tv_title at the break and the message names it; tv_total_num and v_line are then never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
