/*
 * Binds the fragment_pusblish_one layout, rooted at a ScrollView, to fourteen public final fields.
 * Instances come only from an inflate overload or from bind. inflate builds the tree and forwards
 * its root, and bind resolves the fourteen children in a fixed order before passing them, with the
 * root, to the private constructor. A binding therefore has every field set or is never created.
 * Instances share nothing except the view tree they point into.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class FragmentPusblishOneBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ScrollView type kept.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Five fields, this one included, are typed only as View, so calls specific to a widget class
   * need a cast.
   */
  @NonNull
  public final View btnAddress;

  @NonNull
  public final View btnWho;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgR;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView textWho;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private FragmentPusblishOneBinding(@NonNull ScrollView rootView, @NonNull View btnAddress,
      @NonNull View btnWho, @NonNull EditText edit, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img3, @NonNull ImageView imgR, @NonNull ImageView imgRight,
      @NonNull RecyclerView recyclerViewPhoto, @NonNull TextView save, @NonNull TextView textWho,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnWho = btnWho;
    this.edit = edit;
    this.img = img;
    this.img1 = img1;
    this.img3 = img3;
    this.imgR = imgR;
    this.imgRight = imgRight;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.save = save;
    this.textWho = textWho;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPusblishOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root with no parent to size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPusblishOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's ScrollView rather than
    // parent; parent, when non-null, only supplies layout params. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pusblish_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPusblishOneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. When several views are absent, only
      // the earliest one, such as btn_address before save, is named in the exception.
      id = R.id.btn_address;
      View btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_who;
      View btnWho = ViewBindings.findChildViewById(rootView, id);
      if (btnWho == null) {
        break missingId;
      }

      id = R.id.edit;
      // findChildViewById is generic, so a view with this id that is not an EditText fails with
      // ClassCastException at this assignment instead of being reported as missing.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_r;
      ImageView imgR = ViewBindings.findChildViewById(rootView, id);
      if (imgR == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.recycler_view_photo;
      RecyclerView recyclerViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text_who;
      TextView textWho = ViewBindings.findChildViewById(rootView, id);
      if (textWho == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. Casting rootView throws ClassCastException if it is not a
      // ScrollView, so bind accepts only roots of this layout's shape.
      return new FragmentPusblishOneBinding((ScrollView) rootView, btnAddress, btnWho, edit, img,
          img1, img3, imgR, imgRight, recyclerViewPhoto, save, textWho, view1, view2, view3);
    }
    // id names the lookup that failed: with every view present except view_2, id equals
    // R.id.view_2 and the message ends with the entry name in package:id/view_2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
