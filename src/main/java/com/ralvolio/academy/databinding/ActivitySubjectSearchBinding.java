/*
 * Inflates the activity_subject_search layout and binds six children by id, including a
 * SmartRefreshLayout from a third-party refresh library and a RecyclerView. Each factory ends in
 * bind, which either finds all six ids and builds the binding through the private constructor or
 * throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

public final class ActivitySubjectSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSubjects;

  /**
   * Named view but typed ImageView, so bind requires the view under R.id.view to be an ImageView.
   */
  @NonNull
  public final ImageView view;

  private ActivitySubjectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull EditText edit, @NonNull RelativeLayout emptyLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSubjects,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvSubjects = rvSubjects;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated without layout params from its XML and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_subject_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves the block with id still set to that view's id. Checks run from
    // cancel through view, so if edit and rv_subjects are both missing, edit is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assigned type drives the cast inside the lookup, so a view of another type under
      // refresh_layout throws ClassCastException rather than reaching the missing-id message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_subjects;
      RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjects == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all six children present; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivitySubjectSearchBinding((ConstraintLayout) rootView, cancel, edit,
          emptyLayout, refreshLayout, rvSubjects, view);
    }
    // The message reads like "Missing required view with ID:
    // com.ralvolio.academy:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
