/*
 * Holds the view references for the item_good_course layout and exposes seven child views as final
 * fields. Six of them use the app's Sans text views or the rounded image view. inflate builds the
 * tree from the layout and passes its root to bind. bind looks each id up in a fixed order and
 * creates the object only when all are present. The first missing id is named in a
 * NullPointerException.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;

public final class ItemGoodCourseBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to ConstraintLayout after all lookups succeed, so a
   * root of another class fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHotCourse;

  @NonNull
  public final SansRegularTextView ivMark;

  @NonNull
  public final SansRegularTextView tvPosition;

  @NonNull
  public final SansRegularTextView tvStudyNum;

  @NonNull
  public final SansMediumTextView tvTitle;

  @NonNull
  public final SansRegularTextView tvUpdate;

  @NonNull
  public final View vLine;

  /**
   * Private, so only bind creates instances, and bind guarantees each argument is non-null.
   */
  private ItemGoodCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHotCourse, @NonNull SansRegularTextView ivMark,
      @NonNull SansRegularTextView tvPosition, @NonNull SansRegularTextView tvStudyNum,
      @NonNull SansMediumTextView tvTitle, @NonNull SansRegularTextView tvUpdate,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHotCourse = ivHotCourse;
    this.ivMark = ivMark;
    this.tvPosition = tvPosition;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, and the
    // parent only supplies LayoutParams. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_good_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodCourseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // A failed lookup breaks out with id set to that view, so only the first missing one is
    // reported. Example: if tv_study_num and v_line are both absent, iv_hot_course, iv_mark and
    // tv_position resolve, the fourth lookup breaks, and the exception names tv_study_num.
    missingId: {
      id = R.id.iv_hot_course;
      RoundedImageView ivHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCourse == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      // The view at R.id.iv_mark must be a SansRegularTextView. The generic result of
      // findChildViewById is cast to that type, so any other class throws ClassCastException.
      SansRegularTextView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_position;
      SansRegularTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      SansRegularTextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      SansRegularTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ItemGoodCourseBinding((ConstraintLayout) rootView, ivHotCourse, ivMark,
          tvPosition, tvStudyNum, tvTitle, tvUpdate, vLine);
    }
    // Turns the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
