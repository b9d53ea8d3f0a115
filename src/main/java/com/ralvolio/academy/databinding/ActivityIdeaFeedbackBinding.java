/*
 * Binds the activity_idea_feedback layout: the TextView btnAduit, an EditText, the included top
 * bar, the RecyclerView rvPhotos and the TextView tvAddPic, all under a ConstraintLayout root.
 * bind fetches each child in turn and either returns a fully populated instance or throws, naming
 * the first absent view. inflate only inflates the layout and calls bind.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityIdeaFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAduit;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvAddPic;

  private ActivityIdeaFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAduit, @NonNull EditText etEdit, @NonNull LayoutTopBarBinding include,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvAddPic) {
    this.rootView = rootView;
    this.btnAduit = btnAduit;
    this.etEdit = etEdit;
    this.include = include;
    this.rvPhotos = rvPhotos;
    this.tvAddPic = tvAddPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_idea_feedback, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the inflated view itself
    // as the bound root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step below stores the next id before its lookup, so a break carries that id to the
    // error path.
    missingId: {
      id = R.id.btn_aduit;
      TextView btnAduit = ViewBindings.findChildViewById(rootView, id);
      if (btnAduit == null) {
        break missingId;
      }

      id = R.id.et_edit;
      EditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_add_pic;
      TextView tvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPic == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityIdeaFeedbackBinding((ConstraintLayout) rootView, btnAduit, etEdit,
          binding_include, rvPhotos, tvAddPic);
    }
    // For example, a layout lacking rv_photos yields a message ending in package:id/rv_photos,
    // even if tv_add_pic is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
