/*
 * Binds the activity_course_online_current layout. inflate turns the layout into a view tree, and
 * bind checks, in a fixed order, that each of sixteen child ids is present under the root. It then
 * passes the found views, plus the root cast to ConstraintLayout, to the private constructor,
 * which stores them in final fields. Afterwards callers read children straight from the public
 * fields and the root from getRoot. A missing id stops the binding with an exception naming that
 * id, so a caller never sees a half-filled instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityCourseOnlineCurrentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ConstraintLayout jinduLayout;

  @NonNull
  public final TextView jinduNums;

  @NonNull
  public final TextView jinduNums2;

  @NonNull
  public final TextView jinduTxt;

  @NonNull
  public final LinearLayout kebiaoLayout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView lianxiNums;

  @NonNull
  public final TextView lianxiTxt;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final TextView videoNums;

  @NonNull
  public final TextView videoTxt;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityCourseOnlineCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeLayout, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ConstraintLayout jinduLayout, @NonNull TextView jinduNums,
      @NonNull TextView jinduNums2, @NonNull TextView jinduTxt, @NonNull LinearLayout kebiaoLayout,
      @NonNull LinearLayout layout1, @NonNull TextView lianxiNums, @NonNull TextView lianxiTxt,
      @NonNull TextView statusTxt, @NonNull TextView titleCenter, @NonNull TextView titleTop,
      @NonNull TextView videoNums, @NonNull TextView videoTxt) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.jinduLayout = jinduLayout;
    this.jinduNums = jinduNums;
    this.jinduNums2 = jinduNums2;
    this.jinduTxt = jinduTxt;
    this.kebiaoLayout = kebiaoLayout;
    this.layout1 = layout1;
    this.lianxiNums = lianxiNums;
    this.lianxiTxt = lianxiTxt;
    this.statusTxt = statusTxt;
    this.titleCenter = titleCenter;
    this.titleTop = titleTop;
    this.videoNums = videoNums;
    this.videoTxt = videoTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseOnlineCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching; the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOnlineCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; the root is added by hand below, so a true
    // flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_course_online_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseOnlineCurrentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, from home_layout to video_txt. If both img_1 and video_txt are
    // missing, only img_1 is named, since the first failed check breaks out and leaves its id in
    // id.
    missingId: {
      id = R.id.home_layout;
      // The view type is not checked by the lookup. The result is cast on assignment to the
      // local's type, so a view of another class under this id fails with ClassCastException, not
      // with the missing-view message.
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.jindu_layout;
      ConstraintLayout jinduLayout = ViewBindings.findChildViewById(rootView, id);
      if (jinduLayout == null) {
        break missingId;
      }

      id = R.id.jindu_nums;
      TextView jinduNums = ViewBindings.findChildViewById(rootView, id);
      if (jinduNums == null) {
        break missingId;
      }

      // jindu_nums and jindu_nums_2 are separate ids with separate checks, so the layout must
      // contain both.
      id = R.id.jindu_nums_2;
      TextView jinduNums2 = ViewBindings.findChildViewById(rootView, id);
      if (jinduNums2 == null) {
        break missingId;
      }

      id = R.id.jindu_txt;
      TextView jinduTxt = ViewBindings.findChildViewById(rootView, id);
      if (jinduTxt == null) {
        break missingId;
      }

      id = R.id.kebiao_layout;
      LinearLayout kebiaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (kebiaoLayout == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.lianxi_nums;
      TextView lianxiNums = ViewBindings.findChildViewById(rootView, id);
      if (lianxiNums == null) {
        break missingId;
      }

      id = R.id.lianxi_txt;
      TextView lianxiTxt = ViewBindings.findChildViewById(rootView, id);
      if (lianxiTxt == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.video_nums;
      TextView videoNums = ViewBindings.findChildViewById(rootView, id);
      if (videoNums == null) {
        break missingId;
      }

      id = R.id.video_txt;
      TextView videoTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoTxt == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Because several neighbours share
      // the type TextView, a swap would still compile but would bind the wrong views.
      return new ActivityCourseOnlineCurrentBinding((ConstraintLayout) rootView, homeLayout, img1,
          img2, jinduLayout, jinduNums, jinduNums2, jinduTxt, kebiaoLayout, layout1, lianxiNums,
          lianxiTxt, statusTxt, titleCenter, titleTop, videoNums, videoTxt);
    }
    // For example, a layout without status_txt leaves id at R.id.status_txt, and the message reads
    // "Missing required view with ID: " followed by its full name, such as package:id/status_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
