/*
 * Binds the dialog_beauty_face layout, which holds two TextViews, an exit View and a RangeSeekBar
 * from an imported widget library. inflate creates the tree, and bind fetches tv_bottom, tv_title,
 * v_exit and vsb_beauty_size in that order. If any is missing, bind throws a NullPointerException
 * with the first missing id's name; otherwise it returns a binding whose four fields are all
 * non-null.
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

import com.jaygoo.widget.RangeSeekBar;
import com.ralvolio.academy.R;

public final class DialogBeautyFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vExit;

  /**
   * If the view with id vsb_beauty_size is of another class, the assignment in bind fails with
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RangeSeekBar vsbBeautySize;

  private DialogBeautyFaceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBottom,
      @NonNull TextView tvTitle, @NonNull View vExit, @NonNull RangeSeekBar vsbBeautySize) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvTitle = tvTitle;
    this.vExit = vExit;
    this.vsbBeautySize = vsbBeautySize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_beauty_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyFaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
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

      id = R.id.vsb_beauty_size;
      RangeSeekBar vsbBeautySize = ViewBindings.findChildViewById(rootView, id);
      if (vsbBeautySize == null) {
        break missingId;
      }

      return new DialogBeautyFaceBinding((ConstraintLayout) rootView, tvBottom, tvTitle, vExit,
          vsbBeautySize);
    }
    // For instance, if tv_bottom and tv_title exist but v_exit does not, the message names v_exit
    // and vsb_beauty_size is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
