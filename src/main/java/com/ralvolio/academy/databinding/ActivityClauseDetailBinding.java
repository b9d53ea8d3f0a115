/*
 * Holds typed references to the views of R.layout.activity_clause_detail: a commit button, several
 * image and text views, and an included top bar. inflate builds the tree and passes its root to
 * bind. bind checks thirteen children in a fixed order, turns the included bar into its own
 * LayoutTopBarBinding, and hands everything to the private constructor. The first id not found
 * stops the lookups and is reported by name. The result only holds references and keeps no further
 * state.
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

public final class ActivityClauseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCommit;

  /**
   * Holds a nested binding rather than a raw view, so the top bar's own children are reached
   * through include, not through this class.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ImageView ivGraduationZs;

  @NonNull
  public final ImageView ivIdAvator;

  @NonNull
  public final ImageView ivIdNation;

  @NonNull
  public final ImageView ivNameEdit;

  /**
   * Typed as RoundedImageView, so the view found for iv_upload_pic must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivUploadPic;

  @NonNull
  public final TextView tvAuditTip;

  @NonNull
  public final TextView tvIdName;

  @NonNull
  public final TextView tvIdSubtitle;

  @NonNull
  public final TextView tvIdcardInfo;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvRequestTitle;

  private ActivityClauseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCommit, @NonNull LayoutTopBarBinding include,
      @NonNull ImageView ivGraduationZs, @NonNull ImageView ivIdAvator,
      @NonNull ImageView ivIdNation, @NonNull ImageView ivNameEdit,
      @NonNull RoundedImageView ivUploadPic, @NonNull TextView tvAuditTip,
      @NonNull TextView tvIdName, @NonNull TextView tvIdSubtitle, @NonNull TextView tvIdcardInfo,
      @NonNull TextView tvJob, @NonNull TextView tvRequestTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.include = include;
    this.ivGraduationZs = ivGraduationZs;
    this.ivIdAvator = ivIdAvator;
    this.ivIdNation = ivIdNation;
    this.ivNameEdit = ivNameEdit;
    this.ivUploadPic = ivUploadPic;
    this.tvAuditTip = tvAuditTip;
    this.tvIdName = tvIdName;
    this.tvIdSubtitle = tvIdSubtitle;
    this.tvIdcardInfo = tvIdcardInfo;
    this.tvJob = tvJob;
    this.tvRequestTitle = tvRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClauseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClauseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent,
    // which is what bind has to search.
    View root = inflater.inflate(R.layout.activity_clause_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClauseDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup, so the error path after the block knows exactly which
    // view was missing.
    int id;
    missingId: {
      id = R.id.btn_commit;
      ImageView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is first found as a plain View, since its id marks the included layout's root,
      // and it is wrapped only after the null check.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built from the included subtree alone and is created before the
      // remaining lookups, so it is constructed even if a later id turns out to be missing.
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

      id = R.id.iv_name_edit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic;
      RoundedImageView ivUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPic == null) {
        break missingId;
      }

      id = R.id.tv_audit_tip;
      TextView tvAuditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTip == null) {
        break missingId;
      }

      id = R.id.tv_id_name;
      TextView tvIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdName == null) {
        break missingId;
      }

      id = R.id.tv_id_subtitle;
      TextView tvIdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_idcard_info;
      TextView tvIdcardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardInfo == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_request_title;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout.
      return new ActivityClauseDetailBinding((ConstraintLayout) rootView, btnCommit,
          binding_include, ivGraduationZs, ivIdAvator, ivIdNation, ivNameEdit, ivUploadPic,
          tvAuditTip, tvIdName, tvIdSubtitle, tvIdcardInfo, tvJob, tvRequestTitle);
    }
    // Example: with btn_commit and include present but iv_graduation_zs absent, control leaves the
    // block with id equal to R.id.iv_graduation_zs, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
