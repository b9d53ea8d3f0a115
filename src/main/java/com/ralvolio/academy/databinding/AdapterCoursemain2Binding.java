/*
 * Binds the adapter_coursemain_2 layout to a holder whose public final fields point at its img,
 * title, xuexi and zhangjie views. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by id and throws on the first one that is absent. Otherwise it
 * casts the root to ConstraintLayout and hands everything to the private constructor, after which
 * no field is ever reassigned.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;

public final class AdapterCoursemain2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; the four public fields are all
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final SansMediumTextView title;

  @NonNull
  public final SansRegularTextView xuexi;

  @NonNull
  public final SansRegularTextView zhangjie;

  /**
   * Private, so the only way in is bind, which has already rejected any null view before calling
   * here.
   */
  private AdapterCoursemain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull SansMediumTextView title,
      @NonNull SansRegularTextView xuexi, @NonNull SansRegularTextView zhangjie) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
    this.xuexi = xuexi;
    this.zhangjie = zhangjie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until some container adds it.
   */
  @NonNull
  public static AdapterCoursemain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, since attach is passed as false;
   * attaching is done separately with addView. Passing attachToParent true with a null parent
   * makes addView throw a NullPointerException.
   */
  @NonNull
  public static AdapterCoursemain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_coursemain_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoursemain2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each block sets id before its lookup, so whichever check breaks leaves id naming that view.
    // If img is found but title is not, the message is built from R.id.title, and xuexi and
    // zhangjie are never searched.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      SansMediumTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.xuexi;
      SansRegularTextView xuexi = ViewBindings.findChildViewById(rootView, R.id.xuexi);
      if (xuexi == null) {
        break missingId;
      }

      id = R.id.zhangjie;
      SansRegularTextView zhangjie = ViewBindings.findChildViewById(rootView, R.id.zhangjie);
      if (zhangjie == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterCoursemain2Binding((ConstraintLayout) rootView, img, title, xuexi,
          zhangjie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
