/*
 * Binds the dialog_buy_tickets layout, holding a Button, two ImageViews, a RecyclerView and a
 * TextView. inflate builds the tree and hands its root to bind. bind resolves btn_commit,
 * iv_dialog_exit, iv_rect, rv_ticket_list and tv_title in that order and passes them to the
 * private constructor. The first missing id causes a NullPointerException with its resource name,
 * so a returned binding has no null field.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogBuyTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivDialogExit;

  @NonNull
  public final ImageView ivRect;

  /**
   * The list view is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTicketList;

  @NonNull
  public final TextView tvTitle;

  private DialogBuyTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView ivDialogExit, @NonNull ImageView ivRect,
      @NonNull RecyclerView rvTicketList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivDialogExit = ivDialogExit;
    this.ivRect = ivRect;
    this.rvTicketList = rvTicketList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind. A true attachToParent relies on
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_buy_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_dialog_exit;
      ImageView ivDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogExit == null) {
        break missingId;
      }

      id = R.id.iv_rect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.rv_ticket_list;
      RecyclerView rvTicketList = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; otherwise ClassCastException is thrown after all
      // five children were found.
      return new DialogBuyTicketsBinding((ConstraintLayout) rootView, btnCommit, ivDialogExit,
          ivRect, rvTicketList, tvTitle);
    }
    // For example, when btn_commit, iv_dialog_exit and iv_rect are present but rv_ticket_list is
    // absent, id holds R.id.rv_ticket_list and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
