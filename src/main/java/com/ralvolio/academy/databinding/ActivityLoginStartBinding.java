/*
 * Binds the seven child views of the activity_login_start layout, under a ConstraintLayout root,
 * into final public fields. Either inflate overload creates the tree and passes it to bind. bind
 * checks each id in a fixed order and either builds the instance or throws a NullPointerException
 * naming the first absent id.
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

public final class ActivityLoginStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView phoneBtn;

  @NonNull
  public final TextView tvUserXy;

  @NonNull
  public final TextView tvUserZc;

  @NonNull
  public final ImageView wxBtn;

  /**
   * Private; bind calls it only after all seven lookups return views.
   */
  private ActivityLoginStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeBtn, @NonNull LinearLayout bottomLayout, @NonNull ImageView img,
      @NonNull ImageView phoneBtn, @NonNull TextView tvUserXy, @NonNull TextView tvUserZc,
      @NonNull ImageView wxBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.bottomLayout = bottomLayout;
    this.img = img;
    this.phoneBtn = phoneBtn;
    this.tvUserXy = tvUserXy;
    this.tvUserZc = tvUserZc;
    this.wxBtn = wxBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes stay unapplied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_login_start, parent, false);
    // Manual attach, which throws a NullPointerException if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginStartBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    // Checks run from agree_btn to wx_btn. The first null result leaves the block with id still
    // naming that view, and the remaining ids are not searched.
    missingId: {
      id = R.id.agree_btn;
      ImageView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      ImageView phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.tv_user_xy;
      TextView tvUserXy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserXy == null) {
        break missingId;
      }

      id = R.id.tv_user_zc;
      TextView tvUserZc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserZc == null) {
        break missingId;
      }

      id = R.id.wx_btn;
      ImageView wxBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxBtn == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException after all lookups pass.
      return new ActivityLoginStartBinding((ConstraintLayout) rootView, agreeBtn, bottomLayout, img,
          phoneBtn, tvUserXy, tvUserZc, wxBtn);
    }
    // For instance, a missing phone_btn yields a message ending with a name of the form
    // package:id/phone_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
