/*
 * Binds the item_log_adress layout, rooted in a ConstraintLayout, to two image views, five text
 * views and a plain view. inflate builds the tree and passes its root to bind. bind resolves the
 * eight ids in a fixed order and returns the binding only when all are found. If any is missing,
 * it throws with the name of the first missing one.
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

import com.ralvolio.academy.R;

public final class ItemLogAdressBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivEdit and tvEdit are separate views with separate ids, iv_edit and tv_edit, and bind requires
   * both to exist.
   */
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRadioTip;

  @NonNull
  public final View vLine;

  /**
   * Private; only bind creates instances, so each field holds a view that was actually found.
   */
  private ItemLogAdressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivRadio, @NonNull TextView tvAddress, @NonNull TextView tvEdit,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRadioTip,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivRadio = ivRadio;
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRadioTip = tvRadioTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root gets no container LayoutParams and is left
   * unattached.
   */
  @NonNull
  public static ItemLogAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for resolving layout attributes. addView attaches the root when
   * asked, and needs a non-null parent to do so.
   */
  @NonNull
  public static ItemLogAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogAdressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it is correct for the error message whichever
    // lookup fails.
    int id;
    // A failed lookup breaks to the throw below. For example, a tree missing tv_phone passes
    // iv_edit through tv_name, breaks at tv_phone, and never reaches tv_radio_tip or v_line.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_radio_tip;
      TextView tvRadioTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of any other type.
      return new ItemLogAdressBinding((ConstraintLayout) rootView, ivEdit, ivRadio, tvAddress,
          tvEdit, tvName, tvPhone, tvRadioTip, vLine);
    }
    // The name comes back as package:id/entry, for instance ending in id/tv_phone in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
