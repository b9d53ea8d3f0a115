/*
 * Binds the item_live_sale_course layout, rooted in a ConstraintLayout, to nine typed child views:
 * a rounded cover image, seven text views and a plain view. inflate turns the resource into a tree
 * and passes its root to bind. bind resolves the ids in a fixed order, from iv_course_cover to
 * v_line, and builds the instance only when all nine exist. Otherwise it throws with the name of
 * the first one missing.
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

public final class ItemLiveSaleCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCourseCover;

  @NonNull
  public final TextView tvBuy;

  /**
   * Typed as NoPaddingTextView, so the view at tv_price must be that class or a subclass; a plain
   * TextView there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NoPaddingTextView tvPrice;

  @NonNull
  public final TextView tvPriceIcon;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as plain View, so a view of any type at v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private and called only by bind once every lookup has succeeded. The argument order matches
   * the order of the lookups.
   */
  private ItemLiveSaleCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCourseCover, @NonNull TextView tvBuy,
      @NonNull NoPaddingTextView tvPrice, @NonNull TextView tvPriceIcon, @NonNull TextView tvRank,
      @NonNull TextView tvStudyNum, @NonNull TextView tvTitle, @NonNull TextView tvUpdate,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvPriceIcon = tvPriceIcon;
    this.tvRank = tvRank;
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

  /**
   * Equivalent to the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemLiveSaleCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater; attachToParent true with a null
   * parent throws NullPointerException there.
   */
  @NonNull
  public static ItemLiveSaleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_sale_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSaleCourseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id naming the missing view. For example,
    // if only tv_update is absent, the first seven lookups pass, the eighth breaks, and v_line is
    // never looked up.
    missingId: {
      id = R.id.iv_course_cover;
      RoundedImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is some other kind of
      // view.
      return new ItemLiveSaleCourseBinding((ConstraintLayout) rootView, ivCourseCover, tvBuy,
          tvPrice, tvPriceIcon, tvRank, tvStudyNum, tvTitle, tvUpdate, vLine);
    }
    // getResourceName gives the package:type/entry form, so the example above yields a message
    // ending in id/tv_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
