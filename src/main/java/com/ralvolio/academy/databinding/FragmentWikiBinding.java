/*
 * Binds the fragment_wiki layout to a ConstraintLayout root and eight typed children: two
 * ImageViews, a ViewPager, a MagicIndicator, two TextViews, a LinearLayout and a plain View.
 * inflate produces the tree and bind resolves each child by id in declaration order. bind throws a
 * NullPointerException with the resource name of the first missing child, and reaches the private
 * constructor only after all eight lookups succeed. Callers read the public final fields directly,
 * and getRoot returns the root for the caller to attach.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWikiBinding implements ViewBinding {
  /**
   * Private; getRoot narrows it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView muluBtn;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final LinearLayout shousuoLayout;

  /**
   * Plain View type, so whatever class carries R.id.view is accepted. The teacher depository
   * binding uses the same id name, but findChildViewById searches only under this root, so only
   * the view inside this tree is found.
   */
  @NonNull
  public final View view;

  private FragmentWikiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView img, @NonNull ViewPager mViewPager, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView muluBtn, @NonNull TextView searchText,
      @NonNull LinearLayout shousuoLayout, @NonNull View view) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.img = img;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.muluBtn = muluBtn;
    this.searchText = searchText;
    this.shousuoLayout = shousuoLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to be resolved against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attaching is done here by addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWikiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null result breaks to the throw below with id left at that lookup; if only search_text
    // is absent, backBtn through mulu_btn were found and the message names search_text.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.mulu_btn;
      TextView muluBtn = ViewBindings.findChildViewById(rootView, id);
      if (muluBtn == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.shousuo_layout;
      LinearLayout shousuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shousuoLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException even though all children were found.
      return new FragmentWikiBinding((ConstraintLayout) rootView, backBtn, img, mViewPager,
          magicIndicator, muluBtn, searchText, shousuoLayout, view);
    }
    // Reached only through a break; getResourceName gives package:type/entry form, so in that case
    // the message ends in id/search_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
