/*
 * Binds the item_live_all_courses layout, a ConstraintLayout root holding a rounded cover image, a
 * NoPaddingTextView, six plain text views and one plain View. Both inflate overloads end in bind,
 * which resolves the nine children by id one after another. The first one absent ends the search
 * and is reported by its resource name. A full set is passed to the private constructor and
 * exposed through public final fields bound to that one inflated tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.NoPaddingTextView;

public final class ItemLiveAllCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCourseCover;

  @NonNull
  public final NoPaddingTextView tvPrice;

  @NonNull
  public final TextView tvPriceIcon;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemLiveAllCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCourseCover, @NonNull NoPaddingTextView tvPrice,
      @NonNull TextView tvPriceIcon, @NonNull TextView tvRank, @NonNull TextView tvSend,
      @NonNull TextView tvStudyNum, @NonNull TextView tvTitle, @NonNull TextView tvUpdate,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.tvPrice = tvPrice;
    this.tvPriceIcon = tvPriceIcon;
    this.tvRank = tvRank;
    this.tvSend = tvSend;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the returned view as the item root.
    // Attachment is a separate addView and, with attachToParent true, needs a non-null parent or
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_all_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAllCoursesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The nine lookups run in field order and each null breaks out at once, so a layout lacking
    // both tv_rank and v_line reports only tv_rank.
    missingId: {
      id = R.id.iv_course_cover;
      RoundedImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_price;
      NoPaddingTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_icon;
      TextView tvPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIcon == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Because the target type is plain View, any view type carrying this id satisfies the
      // lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all nine views were found; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ItemLiveAllCoursesBinding((ConstraintLayout) rootView, ivCourseCover, tvPrice,
          tvPriceIcon, tvRank, tvSend, tvStudyNum, tvTitle, tvUpdate, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, a layout without tv_update gives "Missing required view with ID:
    // com.ralvolio.academy:id/tv_update".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
