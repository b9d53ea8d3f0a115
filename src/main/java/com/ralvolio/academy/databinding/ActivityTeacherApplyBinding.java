/*
 * Maps the views of the activity_teacher_apply layout onto typed final fields, with the view under
 * the id include wrapped in its own LayoutTopBarBinding. Both inflate overloads inflate the layout
 * without attaching it, attach by hand if asked, and pass the root to bind. bind looks up
 * seventeen children in a fixed order, builds the nested binding as soon as the include view is
 * found, and creates the instance only after the last lookup succeeds. A null lookup ends the
 * search and becomes a NullPointerException that names the first absent id.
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

public final class ActivityTeacherApplyBinding implements ViewBinding {
  /**
   * Root handed to bind; it must be a ConstraintLayout or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAduit;

  @NonNull
  public final TextView btnSendEmail;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ConstraintLayout clBottomUpdate;

  @NonNull
  public final ConstraintLayout clChoosePic;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etYear;

  /**
   * Holds the LayoutTopBarBinding built over the view with id include, so that layout's own views
   * are reached through this object rather than through a View field.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  /**
   * Typed as TextView, and bind casts the view with id iv_tips to that class.
   */
  @NonNull
  public final TextView ivTips;

  @NonNull
  public final ImageView ivUploadPic;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvIploadPic;

  @NonNull
  public final TextView tvLiveCity;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvUpdateTips;

  /**
   * Only bind calls this, after all seventeen lookups and the nested bind have finished, so no
   * field is ever left null.
   */
  private ActivityTeacherApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAduit, @NonNull TextView btnSendEmail, @NonNull TextView btnUpdate,
      @NonNull ConstraintLayout clBottomUpdate, @NonNull ConstraintLayout clChoosePic,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etYear,
      @NonNull LayoutTopBarBinding include, @NonNull TextView ivTips,
      @NonNull ImageView ivUploadPic, @NonNull TextView tvIdTitle, @NonNull TextView tvIploadPic,
      @NonNull TextView tvLiveCity, @NonNull TextView tvSex, @NonNull TextView tvSpeciality,
      @NonNull TextView tvUpdateTips) {
    this.rootView = rootView;
    this.btnAduit = btnAduit;
    this.btnSendEmail = btnSendEmail;
    this.btnUpdate = btnUpdate;
    this.clBottomUpdate = clBottomUpdate;
    this.clChoosePic = clChoosePic;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etYear = etYear;
    this.include = include;
    this.ivTips = ivTips;
    this.ivUploadPic = ivUploadPic;
    this.tvIdTitle = tvIdTitle;
    this.tvIploadPic = tvIploadPic;
    this.tvLiveCity = tvLiveCity;
    this.tvSex = tvSex;
    this.tvSpeciality = tvSpeciality;
    this.tvUpdateTips = tvUpdateTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no container to resolve against and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the inflated root, not the parent; the parent is
    // still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_teacher_apply, parent, false);
    // addView runs on parent only when the flag is true, so a caller that passes true with a null
    // parent gets a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherApplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.btn_aduit;
      // The generic lookup result is cast to the declared type at this assignment; a view of the
      // wrong class raises ClassCastException rather than breaking out of the block.
      TextView btnAduit = ViewBindings.findChildViewById(rootView, id);
      if (btnAduit == null) {
        break missingId;
      }

      id = R.id.btn_send_email;
      TextView btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cl_bottom_update;
      ConstraintLayout clBottomUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clBottomUpdate == null) {
        break missingId;
      }

      id = R.id.cl_choose_pic;
      ConstraintLayout clChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (clChoosePic == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_year;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.include;
      // Taken as a plain View because it is handed straight to LayoutTopBarBinding.bind instead of
      // being stored.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, with id still set to R.id.include, so the nested
      // binding exists even if a later view turns out to be missing and the exception is thrown.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_tips;
      TextView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic;
      ImageView ivUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPic == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_iploadPic;
      TextView tvIploadPic = ViewBindings.findChildViewById(rootView, id);
      if (tvIploadPic == null) {
        break missingId;
      }

      id = R.id.tv_live_city;
      TextView tvLiveCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCity == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      TextView tvUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips == null) {
        break missingId;
      }

      // Only reached once every lookup succeeded; the nested binding, not the include view, goes
      // into the include field.
      return new ActivityTeacherApplyBinding((ConstraintLayout) rootView, btnAduit, btnSendEmail,
          btnUpdate, clBottomUpdate, clChoosePic, etEmail, etName, etYear, binding_include, ivTips,
          ivUploadPic, tvIdTitle, tvIploadPic, tvLiveCity, tvSex, tvSpeciality, tvUpdateTips);
    }
    // Reached only by a break, with id naming the absent view. The name comes out as
    // package:type/entry, for example "com.ralvolio.academy:id/et_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
