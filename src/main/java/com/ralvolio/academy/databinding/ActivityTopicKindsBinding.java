/*
 * Binds the activity_topic_kinds layout, exposing a RecyclerView and an included top bar that is
 * wrapped in its own LayoutTopBarBinding, so the bar's views are reached through the include
 * field. inflate creates the view tree and hands its root to bind. bind resolves both children by
 * id and throws NullPointerException naming the first one absent.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityTopicKindsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RecyclerView rvTopicTitles;

  private ActivityTopicKindsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull RecyclerView rvTopicTitles) {
    this.rootView = rootView;
    this.include = include;
    this.rvTopicTitles = rvTopicTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicKindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicKindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_kinds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicKindsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.include;
      // The include is fetched as a plain View because only LayoutTopBarBinding.bind needs its
      // contents. Any exception from that call leaves this method before rvTopicTitles is looked
      // up.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.rvTopicTitles;
      RecyclerView rvTopicTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicTitles == null) {
        break missingId;
      }

      return new ActivityTopicKindsBinding((ConstraintLayout) rootView, binding_include,
          rvTopicTitles);
    }
    // id still holds whichever lookup failed, either R.id.include or R.id.rvTopicTitles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
