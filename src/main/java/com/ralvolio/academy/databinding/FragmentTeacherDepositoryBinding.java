/*
 * Wraps the inflated fragment_teacher_depository layout and holds a typed, final reference to the
 * root LinearLayout and to each of its nineteen id-bearing child views. Both inflate overloads end
 * in bind. bind looks up every child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so an instance exists only when all views were found.
 * Callers use inflate when they need a new view tree, or bind when the tree was already inflated
 * elsewhere; getRoot then hands back the root for the caller to attach.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.AutoScrollRecyclerView;

public final class FragmentTeacherDepositoryBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once by the private constructor, which only bind calls
   * after every lookup succeeded, so none of them is null.
   */
  @NonNull
  public final View clMarquee;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final RoundedImageView imgT;

  @NonNull
  public final ImageView ivApplyJoin;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDemandToday;

  @NonNull
  public final ImageView ivFanganRoom;

  @NonNull
  public final ImageView ivOrderTeacher;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView newsNum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoScrollRecyclerView rvAutoRecycler;

  @NonNull
  public final RecyclerView rvJoinedTeachers;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvDemandToday;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTeachersTitle;

  @NonNull
  public final View view;

  /**
   * Stores the references as given, without checks; the non-null guarantee rests on bind having
   * rejected any missing view first.
   */
  private FragmentTeacherDepositoryBinding(@NonNull LinearLayout rootView,
      @NonNull View clMarquee, @NonNull ConstraintLayout clTitleBar,
      @NonNull RoundedImageView imgT, @NonNull ImageView ivApplyJoin, @NonNull ImageView ivCover,
      @NonNull ImageView ivDemandToday, @NonNull ImageView ivFanganRoom,
      @NonNull ImageView ivOrderTeacher, @NonNull ImageView ivScreen, @NonNull ImageView message,
      @NonNull TextView newsNum, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AutoScrollRecyclerView rvAutoRecycler, @NonNull RecyclerView rvJoinedTeachers,
      @NonNull TextView search, @NonNull TextView tvDemandToday, @NonNull TextView tvScreen,
      @NonNull TextView tvTeachersTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clMarquee = clMarquee;
    this.clTitleBar = clTitleBar;
    this.imgT = imgT;
    this.ivApplyJoin = ivApplyJoin;
    this.ivCover = ivCover;
    this.ivDemandToday = ivDemandToday;
    this.ivFanganRoom = ivFanganRoom;
    this.ivOrderTeacher = ivOrderTeacher;
    this.ivScreen = ivScreen;
    this.message = message;
    this.newsNum = newsNum;
    this.refreshLayout = refreshLayout;
    this.rvAutoRecycler = rvAutoRecycler;
    this.rvJoinedTeachers = rvJoinedTeachers;
    this.search = search;
    this.tvDemandToday = tvDemandToday;
    this.tvScreen = tvScreen;
    this.tvTeachersTitle = tvTeachersTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherDepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherDepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // matching the parent type, while attaching is done here by addView; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_depository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherDepositoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below; its last
    // statement returns, so the throw is reached only by a break. Lookups run in declaration
    // order, so when several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.cl_marquee;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id or when rootView is not a ViewGroup.
      View clMarquee = ViewBindings.findChildViewById(rootView, id);
      if (clMarquee == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.img_t;
      RoundedImageView imgT = ViewBindings.findChildViewById(rootView, id);
      if (imgT == null) {
        break missingId;
      }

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

      id = R.id.iv_demand_today;
      ImageView ivDemandToday = ViewBindings.findChildViewById(rootView, id);
      if (ivDemandToday == null) {
        break missingId;
      }

      id = R.id.iv_fangan_room;
      ImageView ivFanganRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivFanganRoom == null) {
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

      // This id is taken from the Lottie library's R class instead of the app's, so the lookup
      // matches whichever view in this tree carries that integer id.
      id = com.airbnb.lottie.R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.news_num;
      TextView newsNum = ViewBindings.findChildViewById(rootView, id);
      if (newsNum == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_auto_recycler;
      AutoScrollRecyclerView rvAutoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoRecycler == null) {
        break missingId;
      }

      id = R.id.rv_joined_teachers;
      RecyclerView rvJoinedTeachers = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinedTeachers == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_demand_today;
      TextView tvDemandToday = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandToday == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; binding a view of another
      // type throws ClassCastException here, after all lookups passed.
      return new FragmentTeacherDepositoryBinding((LinearLayout) rootView, clMarquee, clTitleBar,
          imgT, ivApplyJoin, ivCover, ivDemandToday, ivFanganRoom, ivOrderTeacher, ivScreen,
          message, newsNum, refreshLayout, rvAutoRecycler, rvJoinedTeachers, search, tvDemandToday,
          tvScreen, tvTeachersTitle, view);
    }
    // id still holds the lookup that failed; getResourceName turns it into package:type/entry
    // form, so a missing iv_cover gives a message ending in id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
