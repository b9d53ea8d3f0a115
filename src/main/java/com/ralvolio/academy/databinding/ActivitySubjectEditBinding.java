/*
 * Inflates the activity_subject_edit layout and binds seventeen children by id. Among them are an
 * EditText, a GridView, a RecyclerView and a PanelLayout from the app's own view package. All
 * three public factories end in bind, which checks the ids in a fixed order and builds the binding
 * only when all seventeen are found; otherwise it throws, naming the first missing one. The root
 * and every field are final, so a binding keeps the views found when bind ran, and a freshly
 * inflated layout needs a new binding.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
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
import com.ralvolio.academy.view.PanelLayout;

public final class ActivitySubjectEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Nested ConstraintLayouts inside the root are bound like any other child; only the root itself
   * goes through the cast in bind.
   */
  @NonNull
  public final ConstraintLayout clKinds;

  @NonNull
  public final ConstraintLayout clSettop;

  @NonNull
  public final EditText edit;

  @NonNull
  public final GridView grid;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final ImageView ivRightBack2;

  @NonNull
  public final PanelLayout panelLayout;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ImageView smileBtn;

  @NonNull
  public final TextView tvAddSign;

  @NonNull
  public final TextView tvAddSignTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTopSure;

  /**
   * Declared as a plain View, so whatever view type carries v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ActivitySubjectEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout clKinds,
      @NonNull ConstraintLayout clSettop, @NonNull EditText edit, @NonNull GridView grid,
      @NonNull ImageView ivRightBack, @NonNull ImageView ivRightBack2,
      @NonNull PanelLayout panelLayout, @NonNull RecyclerView recyclerViewPhoto,
      @NonNull ImageView send, @NonNull ImageView smileBtn, @NonNull TextView tvAddSign,
      @NonNull TextView tvAddSignTips, @NonNull TextView tvTips, @NonNull TextView tvTopSure,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.clKinds = clKinds;
    this.clSettop = clSettop;
    this.edit = edit;
    this.grid = grid;
    this.ivRightBack = ivRightBack;
    this.ivRightBack2 = ivRightBack2;
    this.panelLayout = panelLayout;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.send = send;
    this.smileBtn = smileBtn;
    this.tvAddSign = tvAddSign;
    this.tvAddSignTips = tvAddSignTips;
    this.tvTips = tvTips;
    this.tvTopSure = tvTopSure;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so it is the inflated root only when the
    // instance came from inflate.
    return rootView;
  }

  @NonNull
  public static ActivitySubjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root unparented, so its XML layout_ attributes give no
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root instead of the parent; when
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_subject_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set again before each lookup and the block is left on the first null, so the error
    // path below sees the id that failed. If both back and send are missing, the exception names
    // back because it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_kinds;
      ConstraintLayout clKinds = ViewBindings.findChildViewById(rootView, id);
      if (clKinds == null) {
        break missingId;
      }

      id = R.id.cl_settop;
      ConstraintLayout clSettop = ViewBindings.findChildViewById(rootView, id);
      if (clSettop == null) {
        break missingId;
      }

      id = R.id.edit;
      // This class only locates the edit field and the grid, list and panel views below it; it
      // attaches no adapter or listener to any of them.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.iv_right_back;
      ImageView ivRightBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBack == null) {
        break missingId;
      }

      id = R.id.iv_right_back2;
      ImageView ivRightBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBack2 == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      // The lookup's type comes from the assignment, so a view under panel_layout that is not a
      // PanelLayout throws ClassCastException here instead of taking the missing-id path.
      PanelLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_photo;
      RecyclerView recyclerViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.smile_btn;
      ImageView smileBtn = ViewBindings.findChildViewById(rootView, id);
      if (smileBtn == null) {
        break missingId;
      }

      id = R.id.tv_add_sign;
      TextView tvAddSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSign == null) {
        break missingId;
      }

      id = R.id.tv_add_sign_tips;
      TextView tvAddSignTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSignTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_top_sure;
      TextView tvTopSure = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSure == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seventeen children are found, so a
      // root of another type fails with ClassCastException rather than a missing-id message.
      return new ActivitySubjectEditBinding((ConstraintLayout) rootView, back, bottomLayout,
          clKinds, clSettop, edit, grid, ivRightBack, ivRightBack2, panelLayout, recyclerViewPhoto,
          send, smileBtn, tvAddSign, tvAddSignTips, tvTips, tvTopSure, vLine);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.ralvolio.academy:id/tv_top_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
