/*
 * Gives typed access to three children of the fragment_brief layout: a RelativeLayout, a
 * RecyclerView with id rv_jianjie and an ImageView. Either inflate overload inflates the layout
 * and passes the root to bind. bind finds each child by id and builds the binding, or throws
 * naming the first id it could not find.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class FragmentBriefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView rvJianjie;

  @NonNull
  public final ImageView view;

  private FragmentBriefBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView rvJianjie,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvJianjie = rvJianjie;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order empty_layout, rv_jianjie, view; id is updated before each, so after
    // a break it identifies the one that failed.
    missingId: {
      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_jianjie;
      RecyclerView rvJianjie = ViewBindings.findChildViewById(rootView, id);
      if (rvJianjie == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class makes this cast throw
      // ClassCastException after all three children were found.
      return new FragmentBriefBinding((ConstraintLayout) rootView, emptyLayout, rvJianjie, view);
    }
    // Only reached after a break: the message carries the resource name, such as the one for
    // rv_jianjie if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
