/*
 * Binds the dialog_forbidden_words layout to typed fields: inflate builds the view tree, then bind
 * looks up the SmartRefreshLayout, RecyclerView, title TextView and exit view by ID and hands
 * them, with the LinearLayout root, to the private constructor. Instances come only from inflate
 * or bind, and every field is non-null once construction succeeds, because a missing view makes
 * bind throw instead of returning a partial binding.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

public final class DialogForbiddenWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvForbiddenPeople;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vExit;

  private DialogForbiddenWordsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvForbiddenPeople,
      @NonNull TextView tvTitle, @NonNull View vExit) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvForbiddenPeople = rvForbiddenPeople;
    this.tvTitle = tvTitle;
    this.vExit = vExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForbiddenWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForbiddenWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for the root's layout params without
    // attaching it; attaching happens through addView below, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_forbidden_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForbiddenWordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both refresh_layout and v_exit are absent the exception
      // names only refresh_layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_forbidden_people;
      RecyclerView rvForbiddenPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvForbiddenPeople == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_exit;
      View vExit = ViewBindings.findChildViewById(rootView, id);
      if (vExit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new DialogForbiddenWordsBinding((LinearLayout) rootView, refreshLayout,
          rvForbiddenPeople, tvTitle, vExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
