/*
 * Wraps the activity_course_more_kinds layout so callers can use its views without their own id
 * lookups. inflate builds the view tree and hands its root to bind, which looks up each required
 * child by id and stores the typed references in final fields. The top bar is found as a plain
 * View and wrapped in its own LayoutTopBarBinding. Callers reach the tree through getRoot and the
 * public fields. No field is null, because bind throws instead of returning a partial binding.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 更多分类
 */
public final class ActivityCourseMoreKindsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final FrameLayout stickHeader;

  @NonNull
  public final TextView tvHeader;

  private ActivityCourseMoreKindsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView rvCourseList, @NonNull FrameLayout stickHeader,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.include = include;
    this.magicIndicator = magicIndicator;
    this.rvCourseList = rvCourseList;
    this.stickHeader = stickHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseMoreKindsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseMoreKindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, while attaching is
    // left to the next step. This means attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.activity_course_more_kinds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseMoreKindsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before searching, so a failed lookup breaks out of this block with
    // id still naming the missing view. Only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The view found under R.id.include becomes the root of the nested LayoutTopBarBinding,
      // which handles the top bar's own children.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.stick_header;
      FrameLayout stickHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickHeader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityCourseMoreKindsBinding((ConstraintLayout) rootView, binding_include,
          magicIndicator, rvCourseList, stickHeader, tvHeader);
    }
    // Reached only through a break. For example, if magic_indicator is absent, id still holds
    // R.id.magic_indicator, and the message ends with its full resource name, of the form
    // package:id/magic_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
