/*
 * Gives typed, final references to the root ConstraintLayout and nine child views of the
 * fragment_main layout, among them a ViewPager, a MagicIndicator and two RoundedImageViews.
 * inflate builds the tree and passes its root to bind. bind resolves every child by id, throws on
 * the first missing one, and hands the results to the private constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgT;

  /**
   * Holds the ViewPager found under R.id.mViewPager; this class sets no adapter on it and does not
   * connect it to magicIndicator.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView newsNum;

  @NonNull
  public final RoundedImageView sayBtn;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout topPar;

  /**
   * Plain View here, while FragmentLiveMainBinding types the same R.id.view as ImageView; each
   * bind searches only its own root, so the shared id causes no clash.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller, and bind runs it only after all nine lookups returned
   * non-null.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgT, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView message,
      @NonNull TextView newsNum, @NonNull RoundedImageView sayBtn, @NonNull ImageView search,
      @NonNull ConstraintLayout topPar, @NonNull View view) {
    this.rootView = rootView;
    this.imgT = imgT;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.message = message;
    this.newsNum = newsNum;
    this.sayBtn = sayBtn;
    this.search = search;
    this.topPar = topPar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root-level layout_ attributes are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so root stays the layout's own root rather than
    // parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the break leaves it naming the failed view; if img_t is
      // absent, id holds R.id.img_t and no other lookup runs.
      id = R.id.img_t;
      RoundedImageView imgT = ViewBindings.findChildViewById(rootView, id);
      if (imgT == null) {
        break missingId;
      }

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

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.news_num;
      TextView newsNum = ViewBindings.findChildViewById(rootView, id);
      if (newsNum == null) {
        break missingId;
      }

      id = R.id.say_btn;
      RoundedImageView sayBtn = ViewBindings.findChildViewById(rootView, id);
      if (sayBtn == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.top_par;
      ConstraintLayout topPar = ViewBindings.findChildViewById(rootView, id);
      if (topPar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; it is checked only here, after all
      // children were found.
      return new FragmentMainBinding((ConstraintLayout) rootView, imgT, mViewPager, magicIndicator,
          message, newsNum, sayBtn, search, topPar, view);
    }
    // getResourceName turns the numeric id into its package-qualified name so the exception
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
