/*
 * Binds the item_dialog_ticket layout: one image view and four text views under a ConstraintLayout
 * root. inflate creates the view tree and passes its root to bind. bind looks up each child and
 * fails on the first absent one, so a returned object always has all five fields set.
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

import com.ralvolio.academy.R;

public final class ItemDialogTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgTicket;

  @NonNull
  public final TextView tvTicketLeft;

  @NonNull
  public final TextView tvTicketNum;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketTitle;

  private ItemDialogTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgTicket,
      @NonNull TextView tvTicketLeft, @NonNull TextView tvTicketNum, @NonNull TextView tvTicketPrice,
      @NonNull TextView tvTicketTitle) {
    this.rootView = rootView;
    this.ivBgTicket = ivBgTicket;
    this.tvTicketLeft = tvTicketLeft;
    this.tvTicketNum = tvTicketNum;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketTitle = tvTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own root view, which is what
    // bind expects to search and cast.
    View root = inflater.inflate(R.layout.item_dialog_ticket, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go iv_bg_ticket, tv_ticket_left, tv_ticket_num, tv_ticket_price, tv_ticket_title.
    // Each break leaves id on the view that failed, so if tv_ticket_num is missing, the message
    // names it and the last two are never searched.
    missingId: {
      id = R.id.iv_bg_ticket;
      ImageView ivBgTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTicket == null) {
        break missingId;
      }

      id = R.id.tv_ticket_left;
      TextView tvTicketLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLeft == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      TextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_title;
      TextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new ItemDialogTicketBinding((ConstraintLayout) rootView, ivBgTicket, tvTicketLeft,
          tvTicketNum, tvTicketPrice, tvTicketTitle);
    }
    // The message is built from the resource name of id, so it reports the missing view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
