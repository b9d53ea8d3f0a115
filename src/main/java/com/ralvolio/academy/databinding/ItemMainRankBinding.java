/*
 * Binds the item_main_rank layout, a LinearLayout root with one required text view, tv_one_rank.
 * inflate builds the tree and passes its root to bind, which returns the binding or throws if that
 * view is absent.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemMainRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOneRank;

  /**
   * Private, so bind is the only way to get an instance, and only after tv_one_rank has been
   * found.
   */
  private ItemMainRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOneRank) {
    this.rootView = rootView;
    this.tvOneRank = tvOneRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ItemMainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainRankBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; on failure the id is turned into its
    // package:id/entry name and thrown inline, ending in id/tv_one_rank.
    int id = R.id.tv_one_rank;
    TextView tvOneRank = ViewBindings.findChildViewById(rootView, id);
    if (tvOneRank == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new ItemMainRankBinding((LinearLayout) rootView, tvOneRank);
  }
}
