/*
 * Binds the dialog_input_text layout: inflate inflates it and delegates to bind, which locates six
 * child views by ID and adds the RelativeLayout root itself as a seventh field. All fields are
 * fixed in the private constructor and non-null, so code using the binding needs no null checks;
 * if any of the six lookups fails, bind throws instead.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barrageArea;

  @NonNull
  public final Button barrageBtn;

  @NonNull
  public final LinearLayout confirmArea;

  @NonNull
  public final Button confrimBtn;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final LinearLayout rlInputdlgView;

  /**
   * Refers to the same object as rootView; bind sets it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlOutsideView;

  private DialogInputTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barrageArea, @NonNull Button barrageBtn,
      @NonNull LinearLayout confirmArea, @NonNull Button confrimBtn,
      @NonNull EditText etInputMessage, @NonNull LinearLayout rlInputdlgView,
      @NonNull RelativeLayout rlOutsideView) {
    this.rootView = rootView;
    this.barrageArea = barrageArea;
    this.barrageBtn = barrageBtn;
    this.confirmArea = confirmArea;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still gives the root
    // parent's layout params; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The six lookups run in this fixed order and only the first failing one is reported: with
      // both barrage_area and et_input_message missing, the message names barrage_area.
      id = R.id.barrage_area;
      LinearLayout barrageArea = ViewBindings.findChildViewById(rootView, id);
      if (barrageArea == null) {
        break missingId;
      }

      id = R.id.barrage_btn;
      Button barrageBtn = ViewBindings.findChildViewById(rootView, id);
      if (barrageBtn == null) {
        break missingId;
      }

      id = R.id.confirm_area;
      LinearLayout confirmArea = ViewBindings.findChildViewById(rootView, id);
      if (confirmArea == null) {
        break missingId;
      }

      id = R.id.confrim_btn;
      Button confrimBtn = ViewBindings.findChildViewById(rootView, id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      LinearLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this field has no missing-view check; the
      // cast fails with ClassCastException if the layout root is another type.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      return new DialogInputTextBinding((RelativeLayout) rootView, barrageArea, barrageBtn,
          confirmArea, confrimBtn, etInputMessage, rlInputdlgView, rlOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
