/*
 * Binds the activity_common_course layout, whose root is a ConstraintLayout. The inflate overloads
 * build the layout and pass its root to bind, which checks 20 required children in a fixed order.
 * One child, the included top bar, is found as a plain View and then wrapped by
 * LayoutTopBarBinding.bind, so callers reach its inner views through the include field. The
 * binding is built only when all 20 lookups succeed. Otherwise bind throws a NullPointerException
 * that names the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCommonCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackView;

  @NonNull
  public final ImageView btnPurchase;

  @NonNull
  public final ImageView btnToSvip;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clPriceandnum;

  /**
   * Holds the nested binding of the included top bar, not the included view itself. The included
   * view is that binding's root.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ImageView ivDingyue;

  @NonNull
  public final ImageView ivForSvip;

  @NonNull
  public final ImageView ivGoPurchase;

  @NonNull
  public final ImageView ivGoVip;

  /**
   * Declared as plain View, so any view class under line_top is accepted without a cast failure;
   * only its presence is checked.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineTop2;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCourseJianjie;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView xuexiNum;

  @NonNull
  public final TextView zhangjieCount;

  @NonNull
  public final TextView zhangjieGenxin;

  /**
   * Private, so bind is the only way to build an instance, which keeps every field non-null.
   */
  private ActivityCommonCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackView, @NonNull ImageView btnPurchase, @NonNull ImageView btnToSvip,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clPriceandnum,
      @NonNull LayoutTopBarBinding include, @NonNull ImageView ivDingyue,
      @NonNull ImageView ivForSvip, @NonNull ImageView ivGoPurchase, @NonNull ImageView ivGoVip,
      @NonNull View lineTop, @NonNull View lineTop2, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView titleText,
      @NonNull TextView tvCourseJianjie, @NonNull TextView tvCoursePrice,
      @NonNull TextView xuexiNum, @NonNull TextView zhangjieCount,
      @NonNull TextView zhangjieGenxin) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.btnPurchase = btnPurchase;
    this.btnToSvip = btnToSvip;
    this.clBottom = clBottom;
    this.clPriceandnum = clPriceandnum;
    this.include = include;
    this.ivDingyue = ivDingyue;
    this.ivForSvip = ivForSvip;
    this.ivGoPurchase = ivGoPurchase;
    this.ivGoVip = ivGoVip;
    this.lineTop = lineTop;
    this.lineTop2 = lineTop2;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.titleText = titleText;
    this.tvCourseJianjie = tvCourseJianjie;
    this.tvCoursePrice = tvCoursePrice;
    this.xuexiNum = xuexiNum;
    this.zhangjieCount = zhangjieCount;
    this.zhangjieGenxin = zhangjieGenxin;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same instance on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root and the root receives no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that the inflater returns the layout root and not parent. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_common_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the missing view, and
    // only a miss reaches the code after the block.
    missingId: {
      id = R.id.black_view;
      ImageView blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      ImageView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btn_to_svip;
      ImageView btnToSvip = ViewBindings.findChildViewById(rootView, id);
      if (btnToSvip == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_priceandnum;
      ConstraintLayout clPriceandnum = ViewBindings.findChildViewById(rootView, id);
      if (clPriceandnum == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the presence of the include tag's view is checked here, so any view type passes this
      // step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups. The nested binding is therefore created even if a later
      // view turns out to be missing and bind then throws.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_dingyue;
      ImageView ivDingyue = ViewBindings.findChildViewById(rootView, id);
      if (ivDingyue == null) {
        break missingId;
      }

      id = R.id.iv_for_svip;
      ImageView ivForSvip = ViewBindings.findChildViewById(rootView, id);
      if (ivForSvip == null) {
        break missingId;
      }

      id = R.id.iv_go_purchase;
      ImageView ivGoPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivGoPurchase == null) {
        break missingId;
      }

      id = R.id.iv_go_vip;
      ImageView ivGoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivGoVip == null) {
        break missingId;
      }

      // line_top and line_top2 are only checked for presence, because they are typed as View.
      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_top2;
      View lineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTop2 == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_course_jianjie;
      TextView tvCourseJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseJianjie == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.xuexi_num;
      TextView xuexiNum = ViewBindings.findChildViewById(rootView, id);
      if (xuexiNum == null) {
        break missingId;
      }

      id = R.id.zhangjie_count;
      TextView zhangjieCount = ViewBindings.findChildViewById(rootView, id);
      if (zhangjieCount == null) {
        break missingId;
      }

      id = R.id.zhangjie_genxin;
      TextView zhangjieGenxin = ViewBindings.findChildViewById(rootView, id);
      if (zhangjieGenxin == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed; binding_include, not the raw include view, is
      // passed into the include field.
      return new ActivityCommonCourseBinding((ConstraintLayout) rootView, blackView, btnPurchase,
          btnToSvip, clBottom, clPriceandnum, binding_include, ivDingyue, ivForSvip, ivGoPurchase,
          ivGoVip, lineTop, lineTop2, mViewPager, magicIndicator, titleText, tvCourseJianjie,
          tvCoursePrice, xuexiNum, zhangjieCount, zhangjieGenxin);
    }
    // Example: if the layout lacked iv_go_vip, the loop would break after iv_go_purchase, and the
    // message would end in id/iv_go_vip.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that
    // handle a bad layout must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
