/*
 * Binds the views of the activity_cooperation_legal layout to typed fields, so callers reach them
 * without repeated id lookups. The inflate methods create the layout and hand its root to bind;
 * bind can also be called on a root that already exists. bind looks up all seven children in a
 * fixed order and builds the instance only when every one is found. Otherwise it throws, naming
 * the first id that was absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityCooperationLegalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ImageView ivTopCover;

  @NonNull
  public final RecyclerView rvVipLegalrights;

  @NonNull
  public final TextView tvExhibitionContent;

  @NonNull
  public final TextView tvExhibitionTitle;

  @NonNull
  public final TextView tvLegalTitle;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityCooperationLegalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull ImageView ivTopCover,
      @NonNull RecyclerView rvVipLegalrights, @NonNull TextView tvExhibitionContent,
      @NonNull TextView tvExhibitionTitle, @NonNull TextView tvLegalTitle,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.include = include;
    this.ivTopCover = ivTopCover;
    this.rvVipLegalrights = rvVipLegalrights;
    this.tvExhibitionContent = tvExhibitionContent;
    this.tvExhibitionTitle = tvExhibitionTitle;
    this.tvLegalTitle = tvLegalTitle;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperationLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperationLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with false, so it only supplies layout params. Attaching
    // happens below only when asked for, and then needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_cooperation_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperationLegalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that lookup, skipping
    // the return and falling to the error code below. For example, if tv_legal_title and
    // tv_vip_title are both absent, only tv_legal_title is named, because it is checked first.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the next lookup. Anything this call
      // throws leaves bind directly, as nothing here catches it.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_top_cover;
      // findChildViewById is generic, so the assignment casts its result. A view of another class
      // at this id throws ClassCastException instead of taking the null branch.
      ImageView ivTopCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCover == null) {
        break missingId;
      }

      id = R.id.rv_vip_legalrights;
      RecyclerView rvVipLegalrights = ViewBindings.findChildViewById(rootView, id);
      if (rvVipLegalrights == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_content;
      TextView tvExhibitionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionContent == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_title;
      TextView tvExhibitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionTitle == null) {
        break missingId;
      }

      id = R.id.tv_legal_title;
      TextView tvLegalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException here, even after every child was found.
      return new ActivityCooperationLegalBinding((ConstraintLayout) rootView, binding_include,
          ivTopCover, rvVipLegalrights, tvExhibitionContent, tvExhibitionTitle, tvLegalTitle,
          tvVipTitle);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
