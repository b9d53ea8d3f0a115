/*
 * Supplies typed access to the activity_my_exam_list views: a back button image, a title bar with
 * its title text, a use-record text, a SmartRefreshLayout, an exam RecyclerView, a RelativeLayout
 * named emptyLayout and an image. Unlike most of the bindings here it has no included top bar.
 * bind resolves all eight children directly and throws on the first absent one.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMyExamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Typed as the SmartRefreshLayout library class, so refresh callbacks can be set on it directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExams;

  /**
   * The title bar is built from views in this layout rather than an included layout, so each part
   * has its own field.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView useRecord;

  @NonNull
  public final ImageView view;

  private ActivityMyExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout emptyLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvExams,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleT, @NonNull TextView useRecord,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvExams = rvExams;
    this.titleLayout = titleLayout;
    this.titleT = titleT;
    this.useRecord = useRecord;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps the root detached, so bind always gets a tree whose top view is the layout
    // root, whatever the caller passes for attachToParent.
    View root = inflater.inflate(R.layout.activity_my_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExamListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides which id is named when more than one view is absent. With neither
    // back_btn nor title_t present, back_btn is reported because it is checked first.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_exams;
      RecyclerView rvExams = ViewBindings.findChildViewById(rootView, id);
      if (rvExams == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.use_record;
      TextView useRecord = ViewBindings.findChildViewById(rootView, id);
      if (useRecord == null) {
        break missingId;
      }

      id = R.id.view;
      // The field named view is typed ImageView, so the view under the view id must be an image
      // view for the assignment to succeed.
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All eight references are non-null at this point; the root cast still requires a
      // ConstraintLayout.
      return new ActivityMyExamListBinding((ConstraintLayout) rootView, backBtn, emptyLayout,
          refreshLayout, rvExams, titleLayout, titleT, useRecord, view);
    }
    // getResourceName turns the failing id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
