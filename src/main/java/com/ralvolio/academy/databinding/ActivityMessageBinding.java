/*
 * Binds the activity_message layout and exposes seventeen child views as public final fields, plus
 * the private ConstraintLayout root reached through getRoot. Both inflate overloads create the
 * view tree and defer to bind, which finds every child by id in a fixed order. bind wraps the
 * include view in a LayoutTopBarBinding as soon as it is found and calls the private constructor
 * only after all lookups succeed. Three groups of fields share the prefixes attention, pinlun and
 * zan, each with an ImageView, a ConstraintLayout, a TextView and a plain View.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.LeftWipeRecyclerView;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attentionImg;

  @NonNull
  public final ConstraintLayout attentionLayout;

  @NonNull
  public final TextView attentionNum;

  @NonNull
  public final View attentionView;

  /**
   * Nested binding built from the view under the include id, so that view's children are reached
   * through this binding's own fields rather than from here.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView pinlunImg;

  @NonNull
  public final ConstraintLayout pinlunLayout;

  @NonNull
  public final TextView pinlunNum;

  @NonNull
  public final View pinlunView;

  /**
   * Declared as LeftWipeRecyclerView, so the view under recyclerView must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LeftWipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final ConstraintLayout zanLayout;

  @NonNull
  public final TextView zanNum;

  @NonNull
  public final View zanView;

  /**
   * Invoked only from bind, with every argument already checked for null. Many parameters share a
   * type, with five plain Views and three each of ImageView, ConstraintLayout and TextView, so
   * swapping two at the call in bind would still compile yet wire the wrong views.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attentionImg, @NonNull ConstraintLayout attentionLayout,
      @NonNull TextView attentionNum, @NonNull View attentionView,
      @NonNull LayoutTopBarBinding include, @NonNull View line, @NonNull View line1,
      @NonNull ImageView pinlunImg, @NonNull ConstraintLayout pinlunLayout,
      @NonNull TextView pinlunNum, @NonNull View pinlunView,
      @NonNull LeftWipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView zanImg, @NonNull ConstraintLayout zanLayout, @NonNull TextView zanNum,
      @NonNull View zanView) {
    this.rootView = rootView;
    this.attentionImg = attentionImg;
    this.attentionLayout = attentionLayout;
    this.attentionNum = attentionNum;
    this.attentionView = attentionView;
    this.include = include;
    this.line = line;
    this.line1 = line1;
    this.pinlunImg = pinlunImg;
    this.pinlunLayout = pinlunLayout;
    this.pinlunNum = pinlunNum;
    this.pinlunView = pinlunView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.zanImg = zanImg;
    this.zanLayout = zanLayout;
    this.zanNum = zanNum;
    this.zanView = zanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.attention_img;
      ImageView attentionImg = ViewBindings.findChildViewById(rootView, id);
      if (attentionImg == null) {
        break missingId;
      }

      id = R.id.attention_layout;
      ConstraintLayout attentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.attention_num;
      TextView attentionNum = ViewBindings.findChildViewById(rootView, id);
      if (attentionNum == null) {
        break missingId;
      }

      id = R.id.attention_view;
      View attentionView = ViewBindings.findChildViewById(rootView, id);
      if (attentionView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before line and the later ids are looked up, so an exception from
      // LayoutTopBarBinding.bind leaves them unchecked.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // line and line1 are separate ids and both are required; a layout that keeps only one of
      // them fails at one of these two checks.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.pinlun_img;
      ImageView pinlunImg = ViewBindings.findChildViewById(rootView, id);
      if (pinlunImg == null) {
        break missingId;
      }

      id = R.id.pinlun_layout;
      ConstraintLayout pinlunLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinlunLayout == null) {
        break missingId;
      }

      id = R.id.pinlun_num;
      TextView pinlunNum = ViewBindings.findChildViewById(rootView, id);
      if (pinlunNum == null) {
        break missingId;
      }

      id = R.id.pinlun_view;
      View pinlunView = ViewBindings.findChildViewById(rootView, id);
      if (pinlunView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LeftWipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.zan_img;
      ImageView zanImg = ViewBindings.findChildViewById(rootView, id);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      ConstraintLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.zan_num;
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      id = R.id.zan_view;
      View zanView = ViewBindings.findChildViewById(rootView, id);
      if (zanView == null) {
        break missingId;
      }

      // Reached once all seventeen child lookups pass; the cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, attentionImg, attentionLayout,
          attentionNum, attentionView, binding_include, line, line1, pinlunImg, pinlunLayout,
          pinlunNum, pinlunView, recyclerView, refreshLayout, zanImg, zanLayout, zanNum, zanView);
    }
    // Example: if pinlun_num is missing while the earlier ids resolve, id holds R.id.pinlun_num at
    // the break, and the exception text ends with a name of the form package:id/pinlun_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
