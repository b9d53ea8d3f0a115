/*
 * Wraps the fragment_select_more layout in an object whose fields hold its views, so callers need
 * no lookups of their own. Both inflate methods end in bind, and bind can also take a root that is
 * already inflated. bind searches for each child by ID in a fixed order and stops at the first one
 * it cannot find, throwing with that ID's resource name; otherwise it builds the binding. The root
 * must be a ConstraintLayout, and it is returned both by getRoot and through the llHomepage field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSelectMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final LottieAnimationView image0;

  @NonNull
  public final RoundedImageView imgT;

  @NonNull
  public final ImageView ivBackHome;

  @NonNull
  public final ImageView ivSignIn;

  /**
   * bind does not search for this view; it stores the root itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout llHomepage;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicator2;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView newsNum;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private FragmentSelectMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull LottieAnimationView image0,
      @NonNull RoundedImageView imgT, @NonNull ImageView ivBackHome, @NonNull ImageView ivSignIn,
      @NonNull ConstraintLayout llHomepage, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull MagicIndicator magicIndicator2,
      @NonNull ImageView message, @NonNull TextView newsNum, @NonNull TextView search,
      @NonNull TextView tvSignIn, @NonNull View view) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.image0 = image0;
    this.imgT = imgT;
    this.ivBackHome = ivBackHome;
    this.ivSignIn = ivSignIn;
    this.llHomepage = llHomepage;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.magicIndicator2 = magicIndicator2;
    this.message = message;
    this.newsNum = newsNum;
    this.search = search;
    this.tvSignIn = tvSignIn;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand. The returned root is the
    // layout's own root, not parent, while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_select_more, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // The labeled block is the only way out on failure: each failed lookup breaks out with id
    // still holding the missing view's ID, so the code after the block runs only then.
    missingId: {
      id = R.id.cl_title_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has the ID.
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.image0;
      LottieAnimationView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      id = R.id.img_t;
      RoundedImageView imgT = ViewBindings.findChildViewById(rootView, id);
      if (imgT == null) {
        break missingId;
      }

      id = R.id.iv_back_home;
      ImageView ivBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHome == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // before the remaining children are checked.
      ConstraintLayout llHomepage = (ConstraintLayout) rootView;

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator2;
      MagicIndicator magicIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator2 == null) {
        break missingId;
      }

      // This constant comes from the Lottie library's R class, not the app's; the lookup matches
      // whatever integer it holds.
      id = com.airbnb.lottie.R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.news_num;
      TextView newsNum = ViewBindings.findChildViewById(rootView, id);
      if (newsNum == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 13 child lookups returned views.
      return new FragmentSelectMoreBinding((ConstraintLayout) rootView, clTitleBar, image0, imgT,
          ivBackHome, ivSignIn, llHomepage, mViewPager, magicIndicator, magicIndicator2, message,
          newsNum, search, tvSignIn, view);
    }
    // Turns the integer into a full resource name. For example, if news_num is the first view not
    // found, the message ends in com.ralvolio.academy:id/news_num, and search, tv_sign_in and view
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
