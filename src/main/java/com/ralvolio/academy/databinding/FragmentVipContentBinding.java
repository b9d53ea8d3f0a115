/*
 * Binds the fragment_vip_content layout, whose root is a ConstraintLayout, to sixteen typed
 * child-view fields, two of them the project's NoPaddingTextView. inflate builds the tree and
 * delegates to bind. bind resolves each child by id in a fixed order and either constructs the
 * binding with all of them or throws a NullPointerException naming the first id that has no
 * matching view. Holders of an instance can therefore use every field without null checks, and
 * getRoot returns the view to hand back to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.NoPaddingTextView;

public final class FragmentVipContentBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivGengduo;

  @NonNull
  public final ImageView ivJingpin;

  @NonNull
  public final ImageView ivQuanyi;

  @NonNull
  public final ImageView ivShalong;

  @NonNull
  public final ImageView ivStartvip;

  @NonNull
  public final ImageView ivYouhui;

  @NonNull
  public final RecyclerView rvRecommendVipcourse;

  @NonNull
  public final TextView tvJiejianVip;

  @NonNull
  public final TextView tvJingpin;

  @NonNull
  public final TextView tvNameVipcard;

  /**
   * The view carrying this id must be a NoPaddingTextView or a subclass of it for bind to succeed.
   */
  @NonNull
  public final NoPaddingTextView tvPriceMoney;

  @NonNull
  public final NoPaddingTextView tvPriceVip;

  @NonNull
  public final TextView tvVipMore;

  @NonNull
  public final TextView tvVipQuanyi;

  @NonNull
  public final TextView tvVipZhuanshu;

  /**
   * Only bind calls this, after each lookup returned non-null; the constructor itself performs no
   * checks.
   */
  private FragmentVipContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivGengduo, @NonNull ImageView ivJingpin,
      @NonNull ImageView ivQuanyi, @NonNull ImageView ivShalong, @NonNull ImageView ivStartvip,
      @NonNull ImageView ivYouhui, @NonNull RecyclerView rvRecommendVipcourse,
      @NonNull TextView tvJiejianVip, @NonNull TextView tvJingpin, @NonNull TextView tvNameVipcard,
      @NonNull NoPaddingTextView tvPriceMoney, @NonNull NoPaddingTextView tvPriceVip,
      @NonNull TextView tvVipMore, @NonNull TextView tvVipQuanyi, @NonNull TextView tvVipZhuanshu) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivGengduo = ivGengduo;
    this.ivJingpin = ivJingpin;
    this.ivQuanyi = ivQuanyi;
    this.ivShalong = ivShalong;
    this.ivStartvip = ivStartvip;
    this.ivYouhui = ivYouhui;
    this.rvRecommendVipcourse = rvRecommendVipcourse;
    this.tvJiejianVip = tvJiejianVip;
    this.tvJingpin = tvJingpin;
    this.tvNameVipcard = tvNameVipcard;
    this.tvPriceMoney = tvPriceMoney;
    this.tvPriceVip = tvPriceVip;
    this.tvVipMore = tvVipMore;
    this.tvVipQuanyi = tvVipQuanyi;
    this.tvVipZhuanshu = tvVipZhuanshu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped and the caller must attach the
    // view itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent shape the root's layout
    // parameters, while attachment stays under this method's control; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw below; control reaches the return only
    // when all sixteen succeed, so the id reported is the first missing one in this order.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_gengduo;
      ImageView ivGengduo = ViewBindings.findChildViewById(rootView, id);
      if (ivGengduo == null) {
        break missingId;
      }

      id = R.id.iv_jingpin;
      ImageView ivJingpin = ViewBindings.findChildViewById(rootView, id);
      if (ivJingpin == null) {
        break missingId;
      }

      id = R.id.iv_quanyi;
      ImageView ivQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanyi == null) {
        break missingId;
      }

      id = R.id.iv_shalong;
      ImageView ivShalong = ViewBindings.findChildViewById(rootView, id);
      if (ivShalong == null) {
        break missingId;
      }

      id = R.id.iv_startvip;
      ImageView ivStartvip = ViewBindings.findChildViewById(rootView, id);
      if (ivStartvip == null) {
        break missingId;
      }

      id = R.id.iv_youhui;
      ImageView ivYouhui = ViewBindings.findChildViewById(rootView, id);
      if (ivYouhui == null) {
        break missingId;
      }

      id = R.id.rv_recommend_vipcourse;
      RecyclerView rvRecommendVipcourse = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendVipcourse == null) {
        break missingId;
      }

      id = R.id.tv_jiejian_vip;
      TextView tvJiejianVip = ViewBindings.findChildViewById(rootView, id);
      if (tvJiejianVip == null) {
        break missingId;
      }

      id = R.id.tv_jingpin;
      TextView tvJingpin = ViewBindings.findChildViewById(rootView, id);
      if (tvJingpin == null) {
        break missingId;
      }

      id = R.id.tv_name_vipcard;
      TextView tvNameVipcard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVipcard == null) {
        break missingId;
      }

      id = R.id.tv_price_money;
      // The generic lookup result is cast to NoPaddingTextView at this assignment, so a view with
      // this id of a different class raises ClassCastException rather than the missing-view error.
      NoPaddingTextView tvPriceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMoney == null) {
        break missingId;
      }

      id = R.id.tv_price_vip;
      NoPaddingTextView tvPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_more;
      TextView tvVipMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMore == null) {
        break missingId;
      }

      id = R.id.tv_vip_quanyi;
      TextView tvVipQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (tvVipQuanyi == null) {
        break missingId;
      }

      id = R.id.tv_vip_zhuanshu;
      TextView tvVipZhuanshu = ViewBindings.findChildViewById(rootView, id);
      if (tvVipZhuanshu == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new FragmentVipContentBinding((ConstraintLayout) rootView, clHeader, ivGengduo,
          ivJingpin, ivQuanyi, ivShalong, ivStartvip, ivYouhui, rvRecommendVipcourse, tvJiejianVip,
          tvJingpin, tvNameVipcard, tvPriceMoney, tvPriceVip, tvVipMore, tvVipQuanyi,
          tvVipZhuanshu);
    }
    // id still holds the failed lookup's value; getResourceName renders it as package:type/entry
    // for the message, and throws Resources.NotFoundException itself if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
