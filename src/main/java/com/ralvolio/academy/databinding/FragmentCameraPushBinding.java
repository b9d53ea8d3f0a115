/*
 * Gives typed access to the fragment_camera_push layout: two Buttons, an EditText, an ImageView, a
 * BubbleProgressView and the root ConstraintLayout. inflate builds the tree and bind resolves the
 * children by id. bind throws on the first missing child and otherwise returns a binding with all
 * fields set. The root is exposed twice, as getRoot() and as llParent.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.BubbleProgressView;

public final class FragmentCameraPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etProgress;

  @NonNull
  public final ImageView ivBlur;

  /**
   * Same object as rootView: bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final BubbleProgressView progress;

  @NonNull
  public final Button showBlur;

  private FragmentCameraPushBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
      @NonNull EditText etProgress, @NonNull ImageView ivBlur, @NonNull ConstraintLayout llParent,
      @NonNull BubbleProgressView progress, @NonNull Button showBlur) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etProgress = etProgress;
    this.ivBlur = ivBlur;
    this.llParent = llParent;
    this.progress = progress;
    this.showBlur = showBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at parent.addView; the
   * inflater is always called with attachToRoot false.
   */
  @NonNull
  public static FragmentCameraPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every child lookup, so if a lookup returns null and control breaks out, the
    // message after the block names that view.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_progress;
      EditText etProgress = ViewBindings.findChildViewById(rootView, id);
      if (etProgress == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      // Not searched for by id, so llParent can never be the cause of a missing-view failure; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.progress;
      // BubbleProgressView is a project class; a view of another class under this id fails with
      // ClassCastException at this assignment.
      BubbleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.show_blur;
      Button showBlur = ViewBindings.findChildViewById(rootView, id);
      if (showBlur == null) {
        break missingId;
      }

      // rootView and llParent are passed as the same ConstraintLayout instance, so changes through
      // either field affect the one root view.
      return new FragmentCameraPushBinding((ConstraintLayout) rootView, btnSure, etProgress, ivBlur,
          llParent, progress, showBlur);
    }
    // Converts the id of the first missing child, for example iv_blur when btn_sure and
    // et_progress were found, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
