/*
 * Binds the fourteen child views of the item_my_rzx layout: two nested ConstraintLayouts, two
 * RelativeLayouts, one RoundedImageView and nine TextViews. Each is exposed as a final public
 * field, and getRoot returns the top ConstraintLayout. Callers inflate through either inflate
 * overload, which ends in bind, or call bind on a root they inflated themselves. bind looks the
 * children up in a fixed order and returns a fully populated holder, or throws
 * NullPointerException naming the first id it could not find. No field is ever null once an
 * instance exists.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemMyRzxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstPart;

  @NonNull
  public final ConstraintLayout clLessonRecord;

  @NonNull
  public final RoundedImageView ivHotCourse;

  @NonNull
  public final RelativeLayout rlLessonFirst;

  @NonNull
  public final RelativeLayout rlLessonSecond;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLessonFirst;

  @NonNull
  public final TextView tvLessonFirstSign;

  @NonNull
  public final TextView tvLessonRecord;

  @NonNull
  public final TextView tvLessonSecond;

  @NonNull
  public final TextView tvLessonSecondSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance. That guarantees all fourteen
   * references were found before the object exists.
   */
  private ItemMyRzxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstPart, @NonNull ConstraintLayout clLessonRecord,
      @NonNull RoundedImageView ivHotCourse, @NonNull RelativeLayout rlLessonFirst,
      @NonNull RelativeLayout rlLessonSecond, @NonNull TextView tvBuy, @NonNull TextView tvClass,
      @NonNull TextView tvDate, @NonNull TextView tvLessonFirst,
      @NonNull TextView tvLessonFirstSign, @NonNull TextView tvLessonRecord,
      @NonNull TextView tvLessonSecond, @NonNull TextView tvLessonSecondSign,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFirstPart = clFirstPart;
    this.clLessonRecord = clLessonRecord;
    this.ivHotCourse = ivHotCourse;
    this.rlLessonFirst = rlLessonFirst;
    this.rlLessonSecond = rlLessonSecond;
    this.tvBuy = tvBuy;
    this.tvClass = tvClass;
    this.tvDate = tvDate;
    this.tvLessonFirst = tvLessonFirst;
    this.tvLessonFirstSign = tvLessonFirstSign;
    this.tvLessonRecord = tvLessonRecord;
    this.tvLessonSecond = tvLessonSecond;
    this.tvLessonSecondSign = tvLessonSecondSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent passed, the inflater has nothing to build LayoutParams from. The root's layout_
   * attributes from the XML are therefore not applied until some container adds the view.
   */
  @NonNull
  public static ItemMyRzxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached even when attachToParent is true. Adding it afterwards
   * through addView keeps the parent-derived layout params and still lets bind receive the
   * layout's own root. A true flag with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static ItemMyRzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_rzx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRzxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order listed, and the first null breaks out before any later lookup.
    // If both tv_date and tv_title were absent, only tv_date would be reported, because id still
    // holds R.id.tv_date at the break.
    missingId: {
      id = R.id.cl_first_part;
      ConstraintLayout clFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (clFirstPart == null) {
        break missingId;
      }

      id = R.id.cl_lesson_record;
      ConstraintLayout clLessonRecord = ViewBindings.findChildViewById(rootView, id);
      if (clLessonRecord == null) {
        break missingId;
      }

      id = R.id.iv_hot_course;
      RoundedImageView ivHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCourse == null) {
        break missingId;
      }

      id = R.id.rl_lesson_first;
      RelativeLayout rlLessonFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlLessonFirst == null) {
        break missingId;
      }

      id = R.id.rl_lesson_second;
      RelativeLayout rlLessonSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlLessonSecond == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lesson_first;
      TextView tvLessonFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonFirst == null) {
        break missingId;
      }

      id = R.id.tv_lesson_first_sign;
      TextView tvLessonFirstSign = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonFirstSign == null) {
        break missingId;
      }

      id = R.id.tv_lesson_record;
      TextView tvLessonRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonRecord == null) {
        break missingId;
      }

      id = R.id.tv_lesson_second;
      TextView tvLessonSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonSecond == null) {
        break missingId;
      }

      id = R.id.tv_lesson_second_sign;
      TextView tvLessonSecondSign = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonSecondSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. A root of another
      // type that passes all fourteen lookups fails here with ClassCastException instead.
      return new ItemMyRzxBinding((ConstraintLayout) rootView, clFirstPart, clLessonRecord,
          ivHotCourse, rlLessonFirst, rlLessonSecond, tvBuy, tvClass, tvDate, tvLessonFirst,
          tvLessonFirstSign, tvLessonRecord, tvLessonSecond, tvLessonSecondSign, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    // An id unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
