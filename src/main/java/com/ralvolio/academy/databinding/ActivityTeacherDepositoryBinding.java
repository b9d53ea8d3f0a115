/*
 * Binds the views of the activity_teacher_depository layout to typed final fields under a
 * LinearLayout root, with a nested LayoutTopBarBinding for the include view and a
 * SmartRefreshLayout among them. The inflate overloads inflate the layout, attach it by hand only
 * on request, and delegate to bind. bind looks up nine ids, starting with include, and builds the
 * instance only after all of them are found. Otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

public final class ActivityTeacherDepositoryBinding implements ViewBinding {
  /**
   * Unlike the other root fields here, this is a LinearLayout, so bind's cast needs the layout's
   * root element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LayoutTopBarBinding made from the view with id include; it is the first thing bind
   * creates.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ImageView ivApplyJoin;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOrderTeacher;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvJoinedTeachers;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTeachersTitle;

  /**
   * Private, so instances come only from bind, which calls this after all nine lookups succeed.
   */
  private ActivityTeacherDepositoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull ImageView ivApplyJoin,
      @NonNull ImageView ivCover, @NonNull ImageView ivOrderTeacher, @NonNull ImageView ivScreen,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvJoinedTeachers,
      @NonNull TextView tvScreen, @NonNull TextView tvTeachersTitle) {
    this.rootView = rootView;
    this.include = include;
    this.ivApplyJoin = ivApplyJoin;
    this.ivCover = ivCover;
    this.ivOrderTeacher = ivOrderTeacher;
    this.ivScreen = ivScreen;
    this.refreshLayout = refreshLayout;
    this.rvJoinedTeachers = rvJoinedTeachers;
    this.tvScreen = tvScreen;
    this.tvTeachersTitle = tvTeachersTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root that is detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root that bind expects; the parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_teacher_depository, parent, false);
    // With the flag true and parent null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDepositoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      // include is checked first, so with it absent the message names include even if other views
      // are missing too.
      if (include == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_apply_join;
      ImageView ivApplyJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyJoin == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_order_teacher;
      ImageView ivOrderTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTeacher == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The id refreshLayout is camel case in the resources, unlike the other ids; the result is
      // cast to SmartRefreshLayout at this assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_joined_teachers;
      RecyclerView rvJoinedTeachers = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinedTeachers == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_teachers_title;
      TextView tvTeachersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachersTitle == null) {
        break missingId;
      }

      // Reached only once the ninth lookup, tv_teachers_title, succeeds; rootView is cast to
      // LinearLayout here.
      return new ActivityTeacherDepositoryBinding((LinearLayout) rootView, binding_include,
          ivApplyJoin, ivCover, ivOrderTeacher, ivScreen, refreshLayout, rvJoinedTeachers,
          tvScreen, tvTeachersTitle);
    }
    // id names the lookup that broke out, for example "com.ralvolio.academy:id/iv_cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
