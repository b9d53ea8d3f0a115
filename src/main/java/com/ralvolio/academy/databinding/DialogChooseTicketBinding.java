/*
 * Gives typed access to the views of the dialog_choose_ticket layout. inflate builds that layout
 * and hands its root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind resolves a RecyclerView, two TextViews and a plain View by id in turn, and only after all
 * four are found does it cast the root to ConstraintLayout and build the binding, so no public
 * field is ever null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogChooseTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogChooseTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTickets, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rvTickets = rvTickets;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_tickets;
      // findChildViewById returns null when no view below rootView has this id, which diverts to
      // the error path; a view with this id but another type fails with ClassCastException at this
      // assignment instead.
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogChooseTicketBinding((ConstraintLayout) rootView, rvTickets, tvCancel,
          tvTitle, vLine);
    }
    // id names the first failed lookup in the order above, and getResourceName turns it into the
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
