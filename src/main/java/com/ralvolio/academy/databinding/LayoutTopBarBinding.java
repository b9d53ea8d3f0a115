/*
 * Binds layout_top_bar, a RelativeLayout bar with back and share image views and a title text.
 * titleLayout is the root itself, taken by cast, so getRoot() and titleLayout are the same
 * RelativeLayout. bind looks up back_btn, share_btn and title_t in that order and throws on the
 * first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class LayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleT;

  /**
   * rootView and titleLayout are passed the same object by bind. Keeping both lets callers use
   * either name.
   */
  private LayoutTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView shareBtn, @NonNull RelativeLayout titleLayout, @NonNull TextView titleT) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.shareBtn = shareBtn;
    this.titleLayout = titleLayout;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps inflate returning the bar's root, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The root is taken without a lookup, because findChildViewById does not search rootView
      // itself. This step cannot fail, so id keeps the value R.id.share_btn until title_t is
      // assigned.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      return new LayoutTopBarBinding((RelativeLayout) rootView, backBtn, shareBtn, titleLayout,
          titleT);
    }
    // Only back_btn, share_btn or title_t can reach this line, each as the first id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
