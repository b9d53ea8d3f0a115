/*
 * Binds the activity_video_comment layout. It is a ConstraintLayout root whose nine required
 * children, among them two nested ConstraintLayouts, a SmartRefreshLayout and a RecyclerView,
 * become public final fields. inflate builds the tree from the layout resource and passes its root
 * to bind. bind fetches each child by id in a fixed order and either constructs the binding or
 * throws, naming the first id it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

public final class ActivityVideoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Declared as TextView, so the view with id edit must be a TextView or a subclass of it; any
   * other type fails the cast in bind.
   */
  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView ivBack;

  /**
   * Like every other field, refreshLayout is searched for under the root. It is therefore found
   * whether or not rvComments sits inside it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ActivityVideoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clTop,
      @NonNull TextView edit, @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComments, @NonNull TextView tvCommentNum, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clTop = clTop;
    this.edit = edit;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvComments = rvComments;
    this.tvCommentNum = tvCommentNum;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or the next line throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind. For example,
    // if cl_top is absent, bottom_layout is found, id becomes R.id.cl_top, the break fires, and
    // edit and every view after it are never searched.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all nine children were found.
      return new ActivityVideoCommentBinding((ConstraintLayout) rootView, bottomLayout, clTop, edit,
          ivBack, refreshLayout, rvComments, tvCommentNum, tvTitle, vLine);
    }
    // Converts the failing integer id into its resource name, such as one ending ":id/cl_top", so
    // the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
