/*
 * Binds the item_homepage_courses layout, a ConstraintLayout root holding a rounded image, a
 * RecyclerView and a text view. inflate creates the view tree and bind resolves the three children
 * by id. It checks them in field order, so the first one absent is the one reported. The resulting
 * object exposes the views as public final fields tied to that one inflated tree.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;

public final class ItemHomepageCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivEverydayFree;

  @NonNull
  public final RecyclerView rvEverydayFree;

  @NonNull
  public final SansMediumTextView tvEverydayFree;

  private ItemHomepageCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivEverydayFree, @NonNull RecyclerView rvEverydayFree,
      @NonNull SansMediumTextView tvEverydayFree) {
    this.rootView = rootView;
    this.rivEverydayFree = rivEverydayFree;
    this.rvEverydayFree = rvEverydayFree;
    this.tvEverydayFree = tvEverydayFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root. Attaching is done
    // below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_homepage_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageCoursesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block on null, which skips the constructor. Control then
    // falls through to the throw below, with id still naming the failed view.
    missingId: {
      id = R.id.riv_everyday_free;
      RoundedImageView rivEverydayFree = ViewBindings.findChildViewById(rootView, id);
      if (rivEverydayFree == null) {
        break missingId;
      }

      id = R.id.rv_everyday_free;
      RecyclerView rvEverydayFree = ViewBindings.findChildViewById(rootView, id);
      if (rvEverydayFree == null) {
        break missingId;
      }

      id = R.id.tv_everyday_free;
      SansMediumTextView tvEverydayFree = ViewBindings.findChildViewById(rootView, id);
      if (tvEverydayFree == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the bound root is a ConstraintLayout.
      return new ItemHomepageCoursesBinding((ConstraintLayout) rootView, rivEverydayFree,
          rvEverydayFree, tvEverydayFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
