/*
 * Binds the dialog_live_sale_courses layout to typed fields. inflate builds the view tree from
 * that layout and passes it to bind. bind looks up the recycler list, the title text and the exit
 * view by id and wraps them together with the LinearLayout root. Instances are only made by bind,
 * so each field is set once and none is null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogLiveSaleCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendCourses;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vExit;

  private DialogLiveSaleCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommendCourses, @NonNull TextView tvTitle, @NonNull View vExit) {
    this.rootView = rootView;
    this.rvRecommendCourses = rvRecommendCourses;
    this.tvTitle = tvTitle;
    this.vExit = vExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSaleCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root cannot get layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSaleCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false lets the root take layout params suited to
    // that parent, while adding it stays under the caller's control. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_live_sale_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSaleCoursesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Views are looked up in a fixed order, and id keeps the last one tried, so the error names
    // the first view that is missing. For example, if rv_recommendCourses is found but tv_title is
    // not, the message ends in id/tv_title.
    missingId: {
      id = R.id.rv_recommendCourses;
      RecyclerView rvRecommendCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendCourses == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_exit;
      View vExit = ViewBindings.findChildViewById(rootView, id);
      if (vExit == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      return new DialogLiveSaleCoursesBinding((LinearLayout) rootView, rvRecommendCourses, tvTitle,
          vExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
