/*
 * Binds the adapter_course_list_item layout to a holder with seventeen final view fields. These
 * are text views for address, brief, date, enroll, invitation, peopleNum, sponsor and title;
 * ImageView fields courseBrief, courseCatlog, onlineLearn and studentShow; a RoundedImageView img;
 * and four plain View fields with empty_ ids. inflate produces the tree, and bind walks the
 * seventeen ids in a fixed order. bind returns a holder only when all of them resolve, and
 * otherwise throws with the first missing id's resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class AdapterCourseListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView brief;

  @NonNull
  public final ImageView courseBrief;

  @NonNull
  public final ImageView courseCatlog;

  @NonNull
  public final TextView date;

  /**
   * Typed only as View, so any view class in the layout satisfies this lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View emptyBrief;

  @NonNull
  public final View emptyCatlog;

  @NonNull
  public final View emptyLearn;

  @NonNull
  public final View emptyShow;

  @NonNull
  public final TextView enroll;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView invitation;

  @NonNull
  public final ImageView onlineLearn;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView sponsor;

  @NonNull
  public final ImageView studentShow;

  @NonNull
  public final TextView title;

  /**
   * The eighteen parameters are positional and several share a type, so swapping two TextView
   * arguments would compile but wire the wrong views.
   */
  private AdapterCourseListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView brief, @NonNull ImageView courseBrief,
      @NonNull ImageView courseCatlog, @NonNull TextView date, @NonNull View emptyBrief,
      @NonNull View emptyCatlog, @NonNull View emptyLearn, @NonNull View emptyShow,
      @NonNull TextView enroll, @NonNull RoundedImageView img, @NonNull TextView invitation,
      @NonNull ImageView onlineLearn, @NonNull TextView peopleNum, @NonNull TextView sponsor,
      @NonNull ImageView studentShow, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.brief = brief;
    this.courseBrief = courseBrief;
    this.courseCatlog = courseCatlog;
    this.date = date;
    this.emptyBrief = emptyBrief;
    this.emptyCatlog = emptyCatlog;
    this.emptyLearn = emptyLearn;
    this.emptyShow = emptyShow;
    this.enroll = enroll;
    this.img = img;
    this.invitation = invitation;
    this.onlineLearn = onlineLearn;
    this.peopleNum = peopleNum;
    this.sponsor = sponsor;
    this.studentShow = studentShow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately gives the root parent's layout
    // parameters without attaching it unless asked. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups follow the constructor's parameter order. With a layout missing both sponsor and
    // title, the sequence stops at sponsor, so id is R.id.sponsor and only that name is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.course_brief;
      ImageView courseBrief = ViewBindings.findChildViewById(rootView, id);
      if (courseBrief == null) {
        break missingId;
      }

      id = R.id.course_catlog;
      ImageView courseCatlog = ViewBindings.findChildViewById(rootView, id);
      if (courseCatlog == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.empty_brief;
      View emptyBrief = ViewBindings.findChildViewById(rootView, id);
      if (emptyBrief == null) {
        break missingId;
      }

      id = R.id.empty_catlog;
      View emptyCatlog = ViewBindings.findChildViewById(rootView, id);
      if (emptyCatlog == null) {
        break missingId;
      }

      id = R.id.empty_learn;
      View emptyLearn = ViewBindings.findChildViewById(rootView, id);
      if (emptyLearn == null) {
        break missingId;
      }

      id = R.id.empty_show;
      View emptyShow = ViewBindings.findChildViewById(rootView, id);
      if (emptyShow == null) {
        break missingId;
      }

      id = R.id.enroll;
      TextView enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      // img here is a RoundedImageView, unlike the plain ImageView lookups around it, so the
      // layout's img view must be that class or the assignment throws ClassCastException.
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.invitation;
      TextView invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.online_learn;
      ImageView onlineLearn = ViewBindings.findChildViewById(rootView, id);
      if (onlineLearn == null) {
        break missingId;
      }

      // This id is written in camel case, matching the field name exactly, whereas the snake_case
      // ids around it map to camelCase fields.
      id = R.id.peopleNum;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.sponsor;
      TextView sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.student_show;
      ImageView studentShow = ViewBindings.findChildViewById(rootView, id);
      if (studentShow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass; rootView becomes the holder's root through
      // the ConstraintLayout cast.
      return new AdapterCourseListItemBinding((ConstraintLayout) rootView, address, brief,
          courseBrief, courseCatlog, date, emptyBrief, emptyCatlog, emptyLearn, emptyShow, enroll,
          img, invitation, onlineLearn, peopleNum, sponsor, studentShow, title);
    }
    // When a lookup fails, id still holds that lookup's value, so the message reads "Missing
    // required view with ID: " followed by a name such as package:id/empty_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
