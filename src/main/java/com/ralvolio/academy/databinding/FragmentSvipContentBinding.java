/*
 * Wraps the fragment_svip_content layout in an object holding sixteen required children of a
 * ConstraintLayout root. inflate builds the view tree detached, attaches it only on request, and
 * passes the root to bind. bind looks up each child in field order and stops at the first ID it
 * cannot find, reporting that ID's resource name in a NullPointerException. Only when all sixteen
 * are found does it build the immutable binding, so every public field is non-null. The two price
 * fields are typed as the app's NoPaddingTextView, not TextView, so the views under those IDs must
 * be of that type.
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

public final class FragmentSvipContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivStartsvip;

  @NonNull
  public final ImageView ivSvipJingpin;

  @NonNull
  public final ImageView ivSvipMore;

  @NonNull
  public final ImageView ivSvipQuanyi;

  @NonNull
  public final ImageView ivSvipShalong;

  @NonNull
  public final ImageView ivSvipYouhui;

  @NonNull
  public final RecyclerView rvRecommendSvipcourse;

  @NonNull
  public final TextView tvJianjieSvip;

  @NonNull
  public final TextView tvNameSvipcard;

  @NonNull
  public final NoPaddingTextView tvPriceMoney;

  @NonNull
  public final NoPaddingTextView tvPriceSvip;

  @NonNull
  public final TextView tvSvipJingpin;

  @NonNull
  public final TextView tvSvipMore;

  @NonNull
  public final TextView tvSvipQuanyi;

  @NonNull
  public final TextView tvSvipZhuanshu;

  /**
   * Private; instances are created only at the end of bind, once every view has been found.
   */
  private FragmentSvipContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivStartsvip,
      @NonNull ImageView ivSvipJingpin, @NonNull ImageView ivSvipMore,
      @NonNull ImageView ivSvipQuanyi, @NonNull ImageView ivSvipShalong,
      @NonNull ImageView ivSvipYouhui, @NonNull RecyclerView rvRecommendSvipcourse,
      @NonNull TextView tvJianjieSvip, @NonNull TextView tvNameSvipcard,
      @NonNull NoPaddingTextView tvPriceMoney, @NonNull NoPaddingTextView tvPriceSvip,
      @NonNull TextView tvSvipJingpin, @NonNull TextView tvSvipMore, @NonNull TextView tvSvipQuanyi,
      @NonNull TextView tvSvipZhuanshu) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivStartsvip = ivStartsvip;
    this.ivSvipJingpin = ivSvipJingpin;
    this.ivSvipMore = ivSvipMore;
    this.ivSvipQuanyi = ivSvipQuanyi;
    this.ivSvipShalong = ivSvipShalong;
    this.ivSvipYouhui = ivSvipYouhui;
    this.rvRecommendSvipcourse = rvRecommendSvipcourse;
    this.tvJianjieSvip = tvJianjieSvip;
    this.tvNameSvipcard = tvNameSvipcard;
    this.tvPriceMoney = tvPriceMoney;
    this.tvPriceSvip = tvPriceSvip;
    this.tvSvipJingpin = tvSvipJingpin;
    this.tvSvipMore = tvSvipMore;
    this.tvSvipQuanyi = tvSvipQuanyi;
    this.tvSvipZhuanshu = tvSvipZhuanshu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the root returned is the layout's own
    // root, not parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_svip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvipContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // The block has one exit for failure: each failed lookup breaks out with id still holding the
    // ID it was looking for, which the code after the block turns into the error message.
    missingId: {
      id = R.id.cl_header;
      // findChildViewById searches only the descendants of rootView and returns null when no view
      // has the ID.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_startsvip;
      ImageView ivStartsvip = ViewBindings.findChildViewById(rootView, id);
      if (ivStartsvip == null) {
        break missingId;
      }

      id = R.id.iv_svip_jingpin;
      ImageView ivSvipJingpin = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipJingpin == null) {
        break missingId;
      }

      id = R.id.iv_svip_more;
      ImageView ivSvipMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipMore == null) {
        break missingId;
      }

      id = R.id.iv_svip_quanyi;
      ImageView ivSvipQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipQuanyi == null) {
        break missingId;
      }

      id = R.id.iv_svip_shalong;
      ImageView ivSvipShalong = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipShalong == null) {
        break missingId;
      }

      id = R.id.iv_svip_youhui;
      ImageView ivSvipYouhui = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipYouhui == null) {
        break missingId;
      }

      id = R.id.rv_recommend_svipcourse;
      RecyclerView rvRecommendSvipcourse = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendSvipcourse == null) {
        break missingId;
      }

      id = R.id.tv_jianjie_svip;
      TextView tvJianjieSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjieSvip == null) {
        break missingId;
      }

      id = R.id.tv_name_svipcard;
      TextView tvNameSvipcard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSvipcard == null) {
        break missingId;
      }

      id = R.id.tv_price_money;
      // The generic result is cast to NoPaddingTextView on assignment, so a plain TextView under
      // this ID would throw ClassCastException, not the missing-view exception.
      NoPaddingTextView tvPriceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMoney == null) {
        break missingId;
      }

      id = R.id.tv_price_svip;
      NoPaddingTextView tvPriceSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSvip == null) {
        break missingId;
      }

      id = R.id.tv_svip_jingpin;
      TextView tvSvipJingpin = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipJingpin == null) {
        break missingId;
      }

      id = R.id.tv_svip_more;
      TextView tvSvipMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipMore == null) {
        break missingId;
      }

      id = R.id.tv_svip_quanyi;
      TextView tvSvipQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipQuanyi == null) {
        break missingId;
      }

      id = R.id.tv_svip_zhuanshu;
      TextView tvSvipZhuanshu = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipZhuanshu == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast of the root to ConstraintLayout
      // happens here, so a wrong root type shows up only once every child exists.
      return new FragmentSvipContentBinding((ConstraintLayout) rootView, clHeader, ivStartsvip,
          ivSvipJingpin, ivSvipMore, ivSvipQuanyi, ivSvipShalong, ivSvipYouhui,
          rvRecommendSvipcourse, tvJianjieSvip, tvNameSvipcard, tvPriceMoney, tvPriceSvip,
          tvSvipJingpin, tvSvipMore, tvSvipQuanyi, tvSvipZhuanshu);
    }
    // For example, if iv_svip_more is the first view not found, the message ends in
    // com.ralvolio.academy:id/iv_svip_more, and the twelve lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws here, so a binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
