/*
 * Holds direct references to the five child views of one question-naire item layout, so a list
 * adapter or screen can reach them without repeated lookups. Both inflate methods inflate
 * R.layout.item_my_question_naire and then pass the new root to bind. bind can also take a root
 * that is already inflated. bind checks each required child in a fixed order and builds the holder
 * only when all five exist; otherwise it throws and names the first missing id.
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

public final class ItemMyQuestionNaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckQuestion;

  @NonNull
  public final ImageView ivDownloadQuestion;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemMyQuestionNaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckQuestion, @NonNull ImageView ivDownloadQuestion,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckQuestion = ivCheckQuestion;
    this.ivDownloadQuestion = ivDownloadQuestion;
    this.rivAvatar = rivAvatar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuestionNaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, so the parent only supplies layout params. Attaching, when
   * requested, happens afterwards through addView. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ItemMyQuestionNaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_question_naire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuestionNaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the first
    // absent view. For example, if iv_download_question is missing, riv_avatar and the later ids
    // are never checked, and the message names iv_download_question.
    missingId: {
      id = R.id.iv_check_question;
      ImageView ivCheckQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckQuestion == null) {
        break missingId;
      }

      id = R.id.iv_download_question;
      ImageView ivDownloadQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadQuestion == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyQuestionNaireBinding((ConstraintLayout) rootView, ivCheckQuestion,
          ivDownloadQuestion, rivAvatar, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
