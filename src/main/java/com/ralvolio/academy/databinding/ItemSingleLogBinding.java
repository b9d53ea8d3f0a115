/*
 * Maps the item_single_log layout onto typed fields: a ConstraintLayout root with one ImageView,
 * one RecyclerView and six TextViews. Both inflate methods end in bind, and bind also accepts a
 * view inflated elsewhere. bind looks up each child by id in a fixed order and builds the object
 * only when all eight are found. As a result every public field is non-null and set once, and a
 * layout lacking any id fails at bind time rather than when the field is first used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemSingleLogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose ConstraintLayout return type spares callers a
   * cast from View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final RecyclerView rvLogDetails;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  private ItemSingleLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShowHide,
      @NonNull RecyclerView rvLogDetails, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPerson, @NonNull TextView tvPhone,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivShowHide = ivShowHide;
    this.rvLogDetails = rvLogDetails;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPerson = tvPerson;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params sized for it. attachToRoot stays
    // false so the inflater returns the layout's own root rather than the parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.item_single_log, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleLogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if tv_name is missing, three views are found first, then id holds R.id.tv_name and
    // no binding is built.
    missingId: {
      id = R.id.iv_show_hide;
      ImageView ivShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHide == null) {
        break missingId;
      }

      id = R.id.rv_log_details;
      RecyclerView rvLogDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvLogDetails == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSingleLogBinding((ConstraintLayout) rootView, ivShowHide, rvLogDetails,
          tvAddress, tvName, tvNumber, tvPerson, tvPhone, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
