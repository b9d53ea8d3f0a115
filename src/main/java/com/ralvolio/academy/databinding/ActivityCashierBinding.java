/*
 * Binds the views of the activity_cashier layout, a ConstraintLayout root, into final public
 * fields so that callers get typed access without calling findViewById. The inflate overloads
 * inflate the layout and pass the root to bind, which looks up twenty-four required child views by
 * id and also passes the include view to LayoutTopBarBinding.bind for a nested binding. Lookups
 * run in a fixed order, and the first one that finds nothing stops the process with an exception
 * naming that id. A binding is created only after every lookup has succeeded, so no field is ever
 * null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ActivityCashierBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageView despite the btn prefix, so it exposes ImageView methods, not Button ones.
     */
    @NonNull
    public final ImageView btnPay;

    @NonNull
    public final ConstraintLayout clUserinfo;

    @NonNull
    public final ConstraintLayout clWx;

    @NonNull
    public final ConstraintLayout clZfb;

    /**
     * The only EditText in this binding.
     */
    @NonNull
    public final EditText etName;

    /**
     * A nested binding object rather than a View, built from the included view during bind.
     */
    @NonNull
    public final LayoutTopBarBinding include;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RoundedImageView ivCourseShow;

    @NonNull
    public final ImageView ivRadioWx;

    @NonNull
    public final ImageView ivRadioZfb;

    @NonNull
    public final ImageView ivWxPay;

    @NonNull
    public final ImageView ivYouhui;

    @NonNull
    public final ImageView ivZfbPay;

    /**
     * line, line2, lineTop and xuxian2 are plain Views, so only View methods apply to them without
     * a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final View lineTop;

    @NonNull
    public final LinearLayout llCourseShow;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhonenum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserinfoTitle;

    @NonNull
    public final TextView tvWaytopay;

    @NonNull
    public final View xuxian2;

    /**
     * Twenty-six parameters, many of the same type in long runs (ImageView, View, TextView); the
     * call in bind must keep this exact order, since a swap between same-typed ones compiles but
     * mis-wires the fields.
     */
    private ActivityCashierBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPay,
            @NonNull ConstraintLayout clUserinfo, @NonNull ConstraintLayout clWx,
            @NonNull ConstraintLayout clZfb, @NonNull EditText etName,
            @NonNull LayoutTopBarBinding include, @NonNull ImageView ivBg,
            @NonNull RoundedImageView ivCourseShow, @NonNull ImageView ivRadioWx,
            @NonNull ImageView ivRadioZfb, @NonNull ImageView ivWxPay, @NonNull ImageView ivYouhui,
            @NonNull ImageView ivZfbPay, @NonNull View line, @NonNull View line2,
            @NonNull View lineTop, @NonNull LinearLayout llCourseShow, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull TextView tvPhonenum, @NonNull TextView tvPrice,
            @NonNull TextView tvTitle, @NonNull TextView tvUserinfoTitle,
            @NonNull TextView tvWaytopay, @NonNull View xuxian2) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.clUserinfo = clUserinfo;
        this.clWx = clWx;
        this.clZfb = clZfb;
        this.etName = etName;
        this.include = include;
        this.ivBg = ivBg;
        this.ivCourseShow = ivCourseShow;
        this.ivRadioWx = ivRadioWx;
        this.ivRadioZfb = ivRadioZfb;
        this.ivWxPay = ivWxPay;
        this.ivYouhui = ivYouhui;
        this.ivZfbPay = ivZfbPay;
        this.line = line;
        this.line2 = line2;
        this.lineTop = lineTop;
        this.llCourseShow = llCourseShow;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPhonenum = tvPhonenum;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvUserinfoTitle = tvUserinfoTitle;
        this.tvWaytopay = tvWaytopay;
        this.xuxian2 = xuxian2;
    }

    /**
     * Returns the ConstraintLayout that bind was given, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while a non-null parent still supplies the
        // layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_cashier, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then requires parent to be non-null.
            parent.addView(root);
        }
        // The root is already attached when bind runs, so a bind failure leaves it inside the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCashierBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        // Before each lookup, id is set to the view being sought, so a break carries the failing
        // id out of this labeled block.
        missingId: {
            id = R.id.btn_pay;
            ImageView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.cl_userinfo;
            ConstraintLayout clUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (clUserinfo == null) {
                break missingId;
            }

            id = R.id.cl_wx;
            ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, id);
            if (clWx == null) {
                break missingId;
            }

            id = R.id.cl_zfb;
            ConstraintLayout clZfb = ViewBindings.findChildViewById(rootView, id);
            if (clZfb == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            // The include view is first found as a plain View; if it is absent, this path reports
            // R.id.include like any other missing view.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // If the nested bind throws, its exception propagates from here, and iv_bg and the
            // views after it are never looked up.
            LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_course_show;
            RoundedImageView ivCourseShow = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseShow == null) {
                break missingId;
            }

            id = R.id.iv_radio_wx;
            ImageView ivRadioWx = ViewBindings.findChildViewById(rootView, id);
            if (ivRadioWx == null) {
                break missingId;
            }

            id = R.id.iv_radio_zfb;
            ImageView ivRadioZfb = ViewBindings.findChildViewById(rootView, id);
            if (ivRadioZfb == null) {
                break missingId;
            }

            id = R.id.iv_wx_pay;
            ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
            if (ivWxPay == null) {
                break missingId;
            }

            id = R.id.iv_youhui;
            ImageView ivYouhui = ViewBindings.findChildViewById(rootView, id);
            if (ivYouhui == null) {
                break missingId;
            }

            id = R.id.iv_zfb_pay;
            ImageView ivZfbPay = ViewBindings.findChildViewById(rootView, id);
            if (ivZfbPay == null) {
                break missingId;
            }

            // line, line2 and line_top are separate ids, each checked on its own, so any one of
            // them missing stops the binding.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.ll_course_show;
            LinearLayout llCourseShow = ViewBindings.findChildViewById(rootView, id);
            if (llCourseShow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phonenum;
            TextView tvPhonenum = ViewBindings.findChildViewById(rootView, id);
            if (tvPhonenum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_title;
            TextView tvUserinfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_waytopay;
            TextView tvWaytopay = ViewBindings.findChildViewById(rootView, id);
            if (tvWaytopay == null) {
                break missingId;
            }

            id = R.id.xuxian2;
            View xuxian2 = ViewBindings.findChildViewById(rootView, id);
            if (xuxian2 == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; otherwise ClassCastException is
            // thrown here, after all twenty-five lookups have passed.
            return new ActivityCashierBinding((ConstraintLayout) rootView, btnPay, clUserinfo,
                    clWx, clZfb, etName, binding_include, ivBg, ivCourseShow, ivRadioWx,
                    ivRadioZfb, ivWxPay, ivYouhui, ivZfbPay, line, line2, lineTop, llCourseShow,
                    tvName, tvPhone, tvPhonenum, tvPrice, tvTitle, tvUserinfoTitle, tvWaytopay,
                    xuxian2);
        }
        // For example, if tv_price is the first view not found, id equals R.id.tv_price here, and
        // the message ends with a name of the form package:id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
