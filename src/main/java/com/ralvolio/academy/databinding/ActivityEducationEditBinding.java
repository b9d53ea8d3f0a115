/*
 * Binds the education-edit layout to typed fields. The inflate methods build the tree and pass its
 * root to bind, which resolves eleven children by id in a fixed order. bind throws on the first
 * one absent; otherwise it passes the views, with the top-bar child wrapped in its own binding, to
 * the private constructor. getRoot exposes the same root that bind received.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

/**
 * Holds references into an existing view tree; creating one neither copies nor changes any view.
 */
public final class ActivityEducationEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an ImageView, as is btnSave, so both are used through ImageView methods, such as click
   * listeners and images, rather than text.
   */
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final EditText etSpecialtyName;

  @NonNull
  public final LayoutTopBarBinding include;

  /**
   * ivTips is held as a TextView, so the view with id iv_tips must be a TextView or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final TextView ivTips;

  @NonNull
  public final TextView tvSchoolTitle;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvStudyAddress;

  @NonNull
  public final TextView tvStudyEx;

  @NonNull
  public final TextView tvStudyTime;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ActivityEducationEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull ImageView btnSave, @NonNull EditText etSchoolName,
      @NonNull EditText etSpecialtyName, @NonNull LayoutTopBarBinding include,
      @NonNull TextView ivTips, @NonNull TextView tvSchoolTitle, @NonNull TextView tvSpecialty,
      @NonNull TextView tvStudyAddress, @NonNull TextView tvStudyEx, @NonNull TextView tvStudyTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.etSchoolName = etSchoolName;
    this.etSpecialtyName = etSpecialtyName;
    this.include = include;
    this.ivTips = ivTips;
    this.tvSchoolTitle = tvSchoolTitle;
    this.tvSpecialty = tvSpecialty;
    this.tvStudyAddress = tvStudyAddress;
    this.tvStudyEx = tvStudyEx;
    this.tvStudyTime = tvStudyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root. Any attaching happens
    // afterwards, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_education_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, from btn_next through tv_study_time. The first one that
    // finds nothing ends the block with id set to its id.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_school_name;
      EditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.et_specialty_name;
      EditText etSpecialtyName = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialtyName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested top-bar binding is made as soon as the include view is found, before iv_tips
      // and the remaining text views are checked.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_tips;
      TextView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_school_title;
      TextView tvSchoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTitle == null) {
        break missingId;
      }

      id = R.id.tv_specialty;
      TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.tv_study_address;
      TextView tvStudyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyAddress == null) {
        break missingId;
      }

      id = R.id.tv_study_ex;
      TextView tvStudyEx = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyEx == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Several parameters share a
      // type, so the argument order must follow the constructor's parameter order exactly.
      return new ActivityEducationEditBinding((ConstraintLayout) rootView, btnNext, btnSave,
          etSchoolName, etSpecialtyName, binding_include, ivTips, tvSchoolTitle, tvSpecialty,
          tvStudyAddress, tvStudyEx, tvStudyTime);
    }
    // Only the failure path reaches here. If, say, btn_save is missing while btn_next exists, id
    // is R.id.btn_save and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
