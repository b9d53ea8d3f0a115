/*
 * Binds the views of the avtivity_forum layout into one object, so callers reach its text, image,
 * edit, pager, indicator and nested layout views through typed fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order, then either returns a fully populated instance or throws
 * naming the first id it could not find. The private constructor, called only from bind, sets
 * every field once, and nothing changes them afterwards.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class AvtivityForumBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView dingwei;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever left
   * null.
   */
  private AvtivityForumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView deleteBtn, @NonNull ImageView dingwei, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull EditText searchEdit,
      @NonNull ConstraintLayout topBar, @NonNull View view) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.deleteBtn = deleteBtn;
    this.dingwei = dingwei;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.searchEdit = searchEdit;
    this.topBar = topBar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtivityForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtivityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root layout params that suit
    // that parent; the addView below then does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.avtivity_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivityForumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls to the throw below with id still
    // holding the failed lookup; for example, if dingwei is absent the search stops there, the
    // message names that id, and mViewPager and the later views are never checked.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dingwei;
      ImageView dingwei = ViewBindings.findChildViewById(rootView, id);
      if (dingwei == null) {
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

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a root of any other class fails
      // here with a ClassCastException.
      return new AvtivityForumBinding((ConstraintLayout) rootView, addressText, deleteBtn, dingwei,
          mViewPager, magicIndicator, searchEdit, topBar, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
