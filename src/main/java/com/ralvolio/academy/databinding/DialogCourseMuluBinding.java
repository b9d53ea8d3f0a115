/*
 * Maps the dialog_course_mulu layout onto four typed fields: two ImageViews, a RecyclerView and a
 * TextView under a ConstraintLayout root. The inflate overloads share one path, detached inflation
 * followed by bind, and bind can also be used on a root built elsewhere. bind resolves
 * ivDialogExit, ivRect, rvCourseList and tvTitleMulu in that order and throws naming the first
 * missing view, so a returned binding never holds a null field.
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

public final class DialogCourseMuluBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogExit;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvTitleMulu;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogCourseMuluBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogExit, @NonNull ImageView ivRect,
      @NonNull RecyclerView rvCourseList, @NonNull TextView tvTitleMulu) {
    this.rootView = rootView;
    this.ivDialogExit = ivDialogExit;
    this.ivRect = ivRect;
    this.rvCourseList = rvCourseList;
    this.tvTitleMulu = tvTitleMulu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseMuluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseMuluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the root detached even when parent is given; parent then only supplies
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_course_mulu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseMuluBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_dialog_exit;
      ImageView ivDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogExit == null) {
        break missingId;
      }

      id = R.id.iv_rect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      // The id resource here is rv_courseList while the field is rvCourseList; the layout must
      // carry that exact id for this lookup to succeed.
      id = R.id.rv_courseList;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_title_mulu;
      TextView tvTitleMulu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMulu == null) {
        break missingId;
      }

      return new DialogCourseMuluBinding((ConstraintLayout) rootView, ivDialogExit, ivRect,
          rvCourseList, tvTitleMulu);
    }
    // getResourceName gives the full resource name of the first missing id, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
