/*
 * Binds the item_one_date_ticket layout: a ConstraintLayout root and four TextViews, tv_btn,
 * tv_one_date, tv_peopele_num and tv_time. Both inflate overloads inflate the layout without
 * attaching it and then call bind. bind looks the four ids up in that order. It returns a holder
 * with every field set, or throws NullPointerException carrying the resource name of the first id
 * it could not find.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemOneDateTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvOneDate;

  @NonNull
  public final TextView tvPeopeleNum;

  @NonNull
  public final TextView tvTime;

  private ItemOneDateTicketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvOneDate, @NonNull TextView tvPeopeleNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvOneDate = tvOneDate;
    this.tvPeopeleNum = tvPeopeleNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneDateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the root detached while still taking parent's layout
   * params. The explicit addView attaches it only when asked. A true flag with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ItemOneDateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_date_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneDateTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step overwrites id before its lookup, so the break leaves the failing id behind. If
    // tv_peopele_num is missing, tv_time is never checked and the message names tv_peopele_num.
    missingId: {
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_one_date;
      TextView tvOneDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDate == null) {
        break missingId;
      }

      id = R.id.tv_peopele_num;
      TextView tvPeopeleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopeleNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast still requires the root to be a
      // ConstraintLayout.
      return new ItemOneDateTicketBinding((ConstraintLayout) rootView, tvBtn, tvOneDate,
          tvPeopeleNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
