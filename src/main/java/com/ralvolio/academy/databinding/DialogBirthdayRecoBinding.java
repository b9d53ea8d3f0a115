/*
 * Binds the dialog_birthday_reco layout: two ImageViews and four TextViews are looked up by id and
 * kept as public final fields. inflate produces the root, and bind resolves iv_bg, iv_exit,
 * tv_all, tv_chinese, tv_job and tv_name in that order before constructing the instance. Any
 * absent id aborts with a NullPointerException naming it.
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

/**
 * The fields reference the views of one inflated tree; binding a second tree needs a new instance
 * from bind.
 */
public final class DialogBirthdayRecoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  private DialogBirthdayRecoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivExit, @NonNull TextView tvAll, @NonNull TextView tvChinese,
      @NonNull TextView tvJob, @NonNull TextView tvName) {
    // Views are stored as references and not configured, so changes made through these fields show
    // directly in the bound tree.
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivExit = ivExit;
    this.tvAll = tvAll;
    this.tvChinese = tvChinese;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayRecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. addView attaches it afterwards only
    // when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_birthday_reco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayRecoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The ConstraintLayout cast is the last check
      // and throws ClassCastException for any other root class.
      return new DialogBirthdayRecoBinding((ConstraintLayout) rootView, ivBg, ivExit, tvAll,
          tvChinese, tvJob, tvName);
    }
    // With iv_bg found but iv_exit missing, id still holds R.id.iv_exit, so the message names it
    // and the four TextView ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
