/*
 * Wraps the activity_manage_address layout so callers reach its fourteen child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * the root to bind. bind looks up each required child by id and stops at the first one it cannot
 * find; otherwise it passes them all to the private constructor. A missing view is reported as a
 * NullPointerException naming that id's resource name, so a layout edit that drops or renames an
 * id fails at bind time rather than at first use.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityManageAddressBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind casts the passed view
   * to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Held as the plain RelativeLayout found under the include id, with no nested binding, so any
   * children inside it have to be looked up from this view.
   */
  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvMyAddresses;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  private ActivityManageAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView btnCommit, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull RelativeLayout include,
      @NonNull TextView titleT, @NonNull TextView tvAddressTip, @NonNull TextView tvMyAddresses,
      @NonNull TextView tvNameTip, @NonNull TextView tvPhoneTip, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnCommit = btnCommit;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.include = include;
    this.titleT = titleT;
    this.tvAddressTip = tvAddressTip;
    this.tvMyAddresses = tvMyAddresses;
    this.tvNameTip = tvNameTip;
    this.tvPhoneTip = tvPhoneTip;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done explicitly below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_manage_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_my_addresses;
      TextView tvMyAddresses = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAddresses == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityManageAddressBinding((ConstraintLayout) rootView, backBtn, btnCommit,
          etAddress, etName, etPhone, include, titleT, tvAddressTip, tvMyAddresses, tvNameTip,
          tvPhoneTip, viewLineOne, viewLineThree, viewLineTwo);
    }
    // Example: if et_name is absent but the three views checked before it exist, id still holds
    // R.id.et_name when the block exits, and getResourceName turns it into a name of the form
    // package:id/et_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
