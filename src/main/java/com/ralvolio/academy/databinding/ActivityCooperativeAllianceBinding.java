/*
 * Binds the 32 child views of the activity_cooperative_alliance layout to typed public fields.
 * Among them are two check boxes, two text inputs, an indicator strip from the MagicIndicator
 * library and a list. The inflate methods create the layout and pass its root to bind, and bind
 * can also be called on a root that already exists. bind checks each id in turn, and the
 * constructor runs only after all 32 have been found, so every field of a built instance is
 * non-null. When a lookup fails, bind throws a NullPointerException naming the first missing id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCooperativeAllianceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnApply;

  @NonNull
  public final CheckBox cbHt;

  @NonNull
  public final CheckBox cbSecret;

  /**
   * Typed LinearLayout, so bind accepts only a LinearLayout or a subclass at cl_coor_avliance.
   */
  @NonNull
  public final LinearLayout clCoorAvliance;

  @NonNull
  public final ConstraintLayout clMid;

  /**
   * Uses MineFragmentConstraintLayout from the widget package, so the layout must place that
   * class, or a subclass, at cl_top.
   */
  @NonNull
  public final MineFragmentConstraintLayout clTop;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Indicator from the MagicIndicator library. This class only finds it and sets nothing on it.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvFzTypes;

  @NonNull
  public final TextView tvHt;

  @NonNull
  public final TextView tvPowerFour;

  @NonNull
  public final TextView tvPowerFourSone;

  @NonNull
  public final TextView tvPowerFourStwo;

  @NonNull
  public final TextView tvPowerOne;

  @NonNull
  public final TextView tvPowerOneSone;

  @NonNull
  public final TextView tvPowerOneStwo;

  @NonNull
  public final TextView tvPowerThree;

  @NonNull
  public final TextView tvPowerThreeSone;

  @NonNull
  public final TextView tvPowerThreeStwo;

  @NonNull
  public final TextView tvPowerTitle;

  @NonNull
  public final TextView tvPowerTwo;

  @NonNull
  public final TextView tvPowerTwoSone;

  @NonNull
  public final TextView tvSecret;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  /**
   * Private, so every instance comes from bind after all 32 lookups have succeeded. The argument
   * order must match the call at the end of bind: many adjacent parameters share a type, so a swap
   * would still compile and put views in the wrong fields.
   */
  private ActivityCooperativeAllianceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnApply, @NonNull CheckBox cbHt, @NonNull CheckBox cbSecret,
      @NonNull LinearLayout clCoorAvliance, @NonNull ConstraintLayout clMid,
      @NonNull MineFragmentConstraintLayout clTop, @NonNull EditText etIdentity,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull ImageView ivFour,
      @NonNull ImageView ivImg, @NonNull ImageView ivOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView rvFzTypes, @NonNull TextView tvHt, @NonNull TextView tvPowerFour,
      @NonNull TextView tvPowerFourSone, @NonNull TextView tvPowerFourStwo,
      @NonNull TextView tvPowerOne, @NonNull TextView tvPowerOneSone,
      @NonNull TextView tvPowerOneStwo, @NonNull TextView tvPowerThree,
      @NonNull TextView tvPowerThreeSone, @NonNull TextView tvPowerThreeStwo,
      @NonNull TextView tvPowerTitle, @NonNull TextView tvPowerTwo,
      @NonNull TextView tvPowerTwoSone, @NonNull TextView tvSecret, @NonNull View vLineLeft,
      @NonNull View vLineRight) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cbHt = cbHt;
    this.cbSecret = cbSecret;
    this.clCoorAvliance = clCoorAvliance;
    this.clMid = clMid;
    this.clTop = clTop;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivFour = ivFour;
    this.ivImg = ivImg;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.magicIndicator = magicIndicator;
    this.rvFzTypes = rvFzTypes;
    this.tvHt = tvHt;
    this.tvPowerFour = tvPowerFour;
    this.tvPowerFourSone = tvPowerFourSone;
    this.tvPowerFourStwo = tvPowerFourStwo;
    this.tvPowerOne = tvPowerOne;
    this.tvPowerOneSone = tvPowerOneSone;
    this.tvPowerOneStwo = tvPowerOneStwo;
    this.tvPowerThree = tvPowerThree;
    this.tvPowerThreeSone = tvPowerThreeSone;
    this.tvPowerThreeStwo = tvPowerThreeStwo;
    this.tvPowerTitle = tvPowerTitle;
    this.tvPowerTwo = tvPowerTwo;
    this.tvPowerTwoSone = tvPowerTwoSone;
    this.tvSecret = tvSecret;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperativeAllianceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperativeAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. Attaching happens
    // below only on request, and then needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cooperative_alliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so its checks do not depend on
    // attachToParent.
    return bind(root);
  }

  @NonNull
  public static ActivityCooperativeAllianceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labelled block through break. That skips the return at its
    // end and lands on the error code below, with id still holding the failed lookup's value. For
    // example, with cb_secret and et_name both absent, the cb_secret lookup is the third and
    // breaks first, so the message names cb_secret.
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById is generic, so the assignment casts its result. A view of the wrong
      // class at this id throws ClassCastException rather than taking the null branch.
      ImageView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cb_ht;
      CheckBox cbHt = ViewBindings.findChildViewById(rootView, id);
      if (cbHt == null) {
        break missingId;
      }

      id = R.id.cb_secret;
      CheckBox cbSecret = ViewBindings.findChildViewById(rootView, id);
      if (cbSecret == null) {
        break missingId;
      }

      id = R.id.cl_coor_avliance;
      LinearLayout clCoorAvliance = ViewBindings.findChildViewById(rootView, id);
      if (clCoorAvliance == null) {
        break missingId;
      }

      id = R.id.cl_mid;
      ConstraintLayout clMid = ViewBindings.findChildViewById(rootView, id);
      if (clMid == null) {
        break missingId;
      }

      id = R.id.cl_top;
      // The cast target is MineFragmentConstraintLayout, so a plain ConstraintLayout at cl_top
      // fails this assignment with ClassCastException.
      MineFragmentConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_identity;
      EditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_fz_types;
      RecyclerView rvFzTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvFzTypes == null) {
        break missingId;
      }

      id = R.id.tv_ht;
      TextView tvHt = ViewBindings.findChildViewById(rootView, id);
      if (tvHt == null) {
        break missingId;
      }

      // The tv_power lookups follow the order written here, and that order, not where the views
      // sit on screen, decides which id is named when several are missing.
      id = R.id.tv_power_four;
      TextView tvPowerFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerFour == null) {
        break missingId;
      }

      id = R.id.tv_power_four_sone;
      TextView tvPowerFourSone = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerFourSone == null) {
        break missingId;
      }

      id = R.id.tv_power_four_stwo;
      TextView tvPowerFourStwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerFourStwo == null) {
        break missingId;
      }

      id = R.id.tv_power_one;
      TextView tvPowerOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOne == null) {
        break missingId;
      }

      id = R.id.tv_power_one_sone;
      TextView tvPowerOneSone = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOneSone == null) {
        break missingId;
      }

      id = R.id.tv_power_one_stwo;
      TextView tvPowerOneStwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOneStwo == null) {
        break missingId;
      }

      id = R.id.tv_power_three;
      TextView tvPowerThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerThree == null) {
        break missingId;
      }

      id = R.id.tv_power_three_sone;
      TextView tvPowerThreeSone = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerThreeSone == null) {
        break missingId;
      }

      id = R.id.tv_power_three_stwo;
      TextView tvPowerThreeStwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerThreeStwo == null) {
        break missingId;
      }

      id = R.id.tv_power_title;
      TextView tvPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_power_two;
      TextView tvPowerTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTwo == null) {
        break missingId;
      }

      id = R.id.tv_power_two_sone;
      TextView tvPowerTwoSone = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTwoSone == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      TextView tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      // The last two lookups accept any View subclass, so for them only absence, never the view's
      // class, can make bind fail.
      id = R.id.v_line_left;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      // Reached only when none of the 32 lookups broke out. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCooperativeAllianceBinding((ConstraintLayout) rootView, btnApply, cbHt,
          cbSecret, clCoorAvliance, clMid, clTop, etIdentity, etName, ivBack, ivFour, ivImg, ivOne,
          ivThree, ivTwo, magicIndicator, rvFzTypes, tvHt, tvPowerFour, tvPowerFourSone,
          tvPowerFourStwo, tvPowerOne, tvPowerOneSone, tvPowerOneStwo, tvPowerThree,
          tvPowerThreeSone, tvPowerThreeStwo, tvPowerTitle, tvPowerTwo, tvPowerTwoSone, tvSecret,
          vLineLeft, vLineRight);
    }
    // Uses the resources of rootView to turn the last attempted id into the package:type/name form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
