/*
 * Binds the live course item layout to typed fields: three image views, a rounded image and five
 * text views under a ConstraintLayout root. Both inflate overloads create the layout and hand it
 * to bind, so every instance comes from one validation path. bind finds the nine children in a
 * fixed order and stops at the first one missing, throwing with its resource name. Only getRoot
 * and the public final fields are exposed.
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

public final class ItemMyLiveCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  /**
   * Although its name starts with btn, this field is typed and looked up as a TextView.
   */
  @NonNull
  public final TextView btnRed;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ii;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvPeopleNum;

  private ItemMyLiveCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull TextView btnRed, @NonNull TextView date, @NonNull ImageView ii,
      @NonNull RoundedImageView img, @NonNull ImageView state, @NonNull TextView title,
      @NonNull TextView tvAnchor, @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnRed = btnRed;
    this.date = date;
    this.ii = ii;
    this.img = img;
    this.state = state;
    this.title = title;
    this.tvAnchor = tvAnchor;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only shapes LayoutParams; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_my_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLiveCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before every lookup so a failed lookup leaves the matching id for the error
      // message.
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_red;
      // The result is cast to TextView at this assignment, so a view of another class under
      // btn_red throws ClassCastException rather than taking the missing-view path.
      TextView btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ii;
      ImageView ii = ViewBindings.findChildViewById(rootView, id);
      if (ii == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The title id comes from butterknife's R class, not the app's own, and the title child must
      // carry exactly that id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // The root cast happens only after all nine children are found, so a missing child is
      // reported before a wrong root class is.
      return new ItemMyLiveCourseBinding((ConstraintLayout) rootView, btn, btnRed, date, ii, img,
          state, title, tvAnchor, tvPeopleNum);
    }
    // For example, when tv_anchor is found but tv_people_num is not, id holds R.id.tv_people_num
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
