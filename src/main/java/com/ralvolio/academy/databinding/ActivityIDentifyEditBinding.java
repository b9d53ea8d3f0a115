/*
 * Binds the activity_i_dentify_edit layout to typed fields under a ConstraintLayout root: two
 * ImageView buttons, three ConstraintLayout containers, the included top bar, three ImageViews,
 * the TextView ivTips and three upload TextViews. inflate delegates to bind. bind resolves the
 * thirteen children one by one and builds the instance only when every one is present, so callers
 * can use all public fields without null checks.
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

import com.ralvolio.academy.R;

public final class ActivityIDentifyEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCommit;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ConstraintLayout clGrauationImg;

  @NonNull
  public final ConstraintLayout clIdImg;

  @NonNull
  public final ConstraintLayout clNationImg;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ImageView ivGraduationZs;

  @NonNull
  public final ImageView ivIdAvator;

  @NonNull
  public final ImageView ivIdNation;

  /**
   * ivTips is declared as a TextView, so the layout must hold a TextView or a subclass under
   * iv_tips, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final TextView ivTips;

  @NonNull
  public final TextView tvUpload1;

  @NonNull
  public final TextView tvUpload2;

  @NonNull
  public final TextView tvUpload3;

  /**
   * Private, so instances come only from bind, after every reference has been checked.
   */
  private ActivityIDentifyEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCommit, @NonNull ImageView btnSave,
      @NonNull ConstraintLayout clGrauationImg, @NonNull ConstraintLayout clIdImg,
      @NonNull ConstraintLayout clNationImg, @NonNull LayoutTopBarBinding include,
      @NonNull ImageView ivGraduationZs, @NonNull ImageView ivIdAvator,
      @NonNull ImageView ivIdNation, @NonNull TextView ivTips, @NonNull TextView tvUpload1,
      @NonNull TextView tvUpload2, @NonNull TextView tvUpload3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnSave = btnSave;
    this.clGrauationImg = clGrauationImg;
    this.clIdImg = clIdImg;
    this.clNationImg = clNationImg;
    this.include = include;
    this.ivGraduationZs = ivGraduationZs;
    this.ivIdAvator = ivIdAvator;
    this.ivIdNation = ivIdNation;
    this.ivTips = ivTips;
    this.tvUpload1 = tvUpload1;
    this.tvUpload2 = tvUpload2;
    this.tvUpload3 = tvUpload3;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIDentifyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIDentifyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params during inflation; attaching happens afterwards
    // through addView, so a null parent with attachToParent true fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_i_dentify_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIDentifyEditBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up, so after any break it identifies which
    // required child was missing.
    int id;
    missingId: {
      id = R.id.btn_commit;
      ImageView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_grauation_img;
      ConstraintLayout clGrauationImg = ViewBindings.findChildViewById(rootView, id);
      if (clGrauationImg == null) {
        break missingId;
      }

      id = R.id.cl_id_img;
      ConstraintLayout clIdImg = ViewBindings.findChildViewById(rootView, id);
      if (clIdImg == null) {
        break missingId;
      }

      id = R.id.cl_nation_img;
      ConstraintLayout clNationImg = ViewBindings.findChildViewById(rootView, id);
      if (clNationImg == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only the include root is checked here; anything inside it is handled by
      // LayoutTopBarBinding.bind, not by this method.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_graduation_zs;
      ImageView ivGraduationZs = ViewBindings.findChildViewById(rootView, id);
      if (ivGraduationZs == null) {
        break missingId;
      }

      id = R.id.iv_id_avator;
      ImageView ivIdAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivIdAvator == null) {
        break missingId;
      }

      id = R.id.iv_id_nation;
      ImageView ivIdNation = ViewBindings.findChildViewById(rootView, id);
      if (ivIdNation == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      TextView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // The three upload labels are checked in the order 1, 2, 3; if both tv_upload_2 and
      // tv_upload_3 are absent, only tv_upload_2 is reported.
      id = R.id.tv_upload_1;
      TextView tvUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload1 == null) {
        break missingId;
      }

      id = R.id.tv_upload_2;
      TextView tvUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload2 == null) {
        break missingId;
      }

      id = R.id.tv_upload_3;
      TextView tvUpload3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload3 == null) {
        break missingId;
      }

      // Constructor arguments follow field order, with the nested top bar binding passed in place
      // of the raw include view.
      return new ActivityIDentifyEditBinding((ConstraintLayout) rootView, btnCommit, btnSave,
          clGrauationImg, clIdImg, clNationImg, binding_include, ivGraduationZs, ivIdAvator,
          ivIdNation, ivTips, tvUpload1, tvUpload2, tvUpload3);
    }
    // getResourceName turns the numeric id into a readable name for the error, for example
    // package:id/btn_save when the save button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
