/*
 * Collects the nine named children of the item_order layout beneath a ConstraintLayout root; among
 * them are a Button and a nested ConstraintLayout. Both inflate overloads end in bind, so bind is
 * the one place where child ids are checked. It resolves them in a fixed order and builds the
 * binding only once all nine exist. Every field is final and set once by the private constructor,
 * so a binding stays tied to the view it was built from; another view needs its own bind call.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Distinct from the root: this ConstraintLayout is found as a descendant with id
   * cl_order_content, while the root itself is kept in rootView.
   */
  @NonNull
  public final ConstraintLayout clOrderContent;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZfprice;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull ConstraintLayout clOrderContent, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvNum, @NonNull TextView tvPayResult, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvZfprice) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clOrderContent = clOrderContent;
    this.ivImg = ivImg;
    this.tvNum = tvNum;
    this.tvPayResult = tvPayResult;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZfprice = tvZfprice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to the child that was not found.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_order_content;
      ConstraintLayout clOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (clOrderContent == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zfprice;
      TextView tvZfprice = ViewBindings.findChildViewById(rootView, id);
      if (tvZfprice == null) {
        break missingId;
      }

      // Runs only when all nine children were found; the cast throws if the root is not a
      // ConstraintLayout.
      return new ItemOrderBinding((ConstraintLayout) rootView, btnCommit, clOrderContent, ivImg,
          tvNum, tvPayResult, tvPrice, tvTime, tvTitle, tvZfprice);
    }
    // With btn_commit absent the message names btn_commit even if later children are also missing,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
