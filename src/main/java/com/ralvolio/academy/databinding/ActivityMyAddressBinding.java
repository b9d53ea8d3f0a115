/*
 * Maps the activity_my_address layout onto typed fields: a btnCommit TextView, a RelativeLayout
 * named emptyLayout, an included top bar, the address RecyclerView and an image. inflate builds
 * the tree and calls bind, which finds the five children in order. It throws on the first one it
 * cannot find, reporting its resource name.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final ImageView view;

  private ActivityMyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull RelativeLayout emptyLayout,
      @NonNull LayoutTopBarBinding include, @NonNull RecyclerView rvAddresses,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.emptyLayout = emptyLayout;
    this.include = include;
    this.rvAddresses = rvAddresses;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the overload's attach step is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that
    // container while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks here, leaving id on the
    // view that was absent.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.rv_addresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up last, so it is reported missing only when the other four were found.
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityMyAddressBinding((ConstraintLayout) rootView, btnCommit, emptyLayout,
          binding_include, rvAddresses, view);
    }
    // Resolves the numeric id to its package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
