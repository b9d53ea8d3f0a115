/*
 * Binds the dialog_comment layout, whose root is a LinearLayout, to six typed view fields: an
 * EditText, a GridView, a ConstraintLayout, a PanelLayout, a TextView and an ImageView. Callers
 * get an instance from inflate, which inflates the layout detached and then calls bind, or from
 * bind on an existing root. bind checks each id in the order the fields are declared and fails
 * fast with a NullPointerException naming the first absent one, so a constructed binding always
 * holds all six views.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.PanelLayout;

public final class DialogCommentBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other dialog bindings here, this root is a
   * LinearLayout, and the cast in bind depends on the layout keeping that top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final GridView grid;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final PanelLayout panelLayout;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final ImageView sendEmj;

  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText commentEdit,
      @NonNull GridView grid, @NonNull ConstraintLayout layout, @NonNull PanelLayout panelLayout,
      @NonNull TextView sendBtn, @NonNull ImageView sendEmj) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.grid = grid;
    this.layout = layout;
    this.panelLayout = panelLayout;
    this.sendBtn = sendBtn;
    this.sendEmj = sendEmj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      // Assigning to a PanelLayout local casts the found view, so a view of another type carrying
      // this id would throw ClassCastException here.
      PanelLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_emj;
      ImageView sendEmj = ViewBindings.findChildViewById(rootView, id);
      if (sendEmj == null) {
        break missingId;
      }

      return new DialogCommentBinding((LinearLayout) rootView, commentEdit, grid, layout,
          panelLayout, sendBtn, sendEmj);
    }
    // Runs only after a break; id holds the first missing id, for example R.id.grid when
    // comment_edit exists but grid does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
