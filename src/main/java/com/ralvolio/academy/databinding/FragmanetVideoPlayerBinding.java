/*
 * Gives typed access to the views of the fragmanet_video_player layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by id, wraps the included top bar in a
 * LayoutTopBarBinding, and hands everything to the private constructor. A missing child stops
 * binding with an exception naming its resource, so any instance that exists has every field
 * non-null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmanetVideoPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot(), which ViewBinding
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView enroll;

  @NonNull
  public final ImageView img;

  /**
   * Binding for the included top-bar layout, built from the view with id include instead of
   * holding that view itself.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final TextView invitation;

  @NonNull
  public final LinearLayout jianjie;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView sponsor;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor does no checking of its own.
   */
  private FragmanetVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull LinearLayout bottomLayout,
      @NonNull TextView dateText, @NonNull TextView enroll, @NonNull ImageView img,
      @NonNull LayoutTopBarBinding include, @NonNull TextView invitation,
      @NonNull LinearLayout jianjie, @NonNull View line, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView peopleNum,
      @NonNull RelativeLayout rel, @NonNull TextView sponsor, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.bottomLayout = bottomLayout;
    this.dateText = dateText;
    this.enroll = enroll;
    this.img = img;
    this.include = include;
    this.invitation = invitation;
    this.jianjie = jianjie;
    this.line = line;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.peopleNum = peopleNum;
    this.rel = rel;
    this.sponsor = sponsor;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no layout params come from a parent and nothing is attached.
   */
  @NonNull
  public static FragmanetVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params to the root, but attaching is done here by addView
   * rather than by the inflater; attachToParent true with a null parent throws a
   * NullPointerException at parent.addView.
   */
  @NonNull
  public static FragmanetVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmanet_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated; rootView must be a ConstraintLayout, or the cast in the
   * return statement throws ClassCastException.
   */
  @NonNull
  public static FragmanetVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break out of this block id still names
    // the view that was missing. Checks run in field order, so only the first missing view is
    // reported: if address_text is found but bottom_layout is not, the message names
    // bottom_layout.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.enroll;
      TextView enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The top bar's own children are resolved by LayoutTopBarBinding.bind, relative to the
      // included view found above.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.invitation;
      TextView invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.jianjie;
      LinearLayout jianjie = ViewBindings.findChildViewById(rootView, id);
      if (jianjie == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.people_num;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.sponsor;
      TextView sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmanetVideoPlayerBinding((ConstraintLayout) rootView, addressText,
          bottomLayout, dateText, enroll, img, binding_include, invitation, jianjie, line,
          mViewPager, magicIndicator, peopleNum, rel, sponsor, titleText);
    }
    // Reached only through a break; converts the numeric id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
