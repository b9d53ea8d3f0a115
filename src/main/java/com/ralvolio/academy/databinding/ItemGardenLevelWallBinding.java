/*
 * Holds the view references for the item_garden_level_wall layout and exposes its twelve child
 * views as final fields. inflate builds the tree and passes its root to bind, and bind can also be
 * used on its own. bind looks the ids up in a fixed order and creates the object only when every
 * view is present. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.BubbleProgressView;

public final class ItemGardenLevelWallBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to ConstraintLayout only after every child lookup
   * succeeds, so a root of another class fails with a ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  /**
   * Declared as the app's own BubbleProgressView, so the view with R.id.progress in the layout
   * must be of that class.
   */
  @NonNull
  public final BubbleProgressView progress;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final TextView tvAlreadyGet;

  @NonNull
  public final TextView tvCurrentFlowers;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvFlowerName;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelUpNeed;

  @NonNull
  public final TextView tvNotGet;

  @NonNull
  public final TextView tvSequare;

  @NonNull
  public final TextView tvTopFlowers;

  /**
   * Private, so only bind creates instances. Because bind rejects any null lookup first, every
   * stored reference is non-null.
   */
  private ItemGardenLevelWallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMedal,
      @NonNull BubbleProgressView progress, @NonNull RoundedImageView rivBg,
      @NonNull TextView tvAlreadyGet, @NonNull TextView tvCurrentFlowers,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvFlowerName,
      @NonNull TextView tvLevelName, @NonNull TextView tvLevelUpNeed, @NonNull TextView tvNotGet,
      @NonNull TextView tvSequare, @NonNull TextView tvTopFlowers) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.progress = progress;
    this.rivBg = rivBg;
    this.tvAlreadyGet = tvAlreadyGet;
    this.tvCurrentFlowers = tvCurrentFlowers;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvFlowerName = tvFlowerName;
    this.tvLevelName = tvLevelName;
    this.tvLevelUpNeed = tvLevelUpNeed;
    this.tvNotGet = tvNotGet;
    this.tvSequare = tvSequare;
    this.tvTopFlowers = tvTopFlowers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGardenLevelWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGardenLevelWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. attachToRoot is false so the returned view is
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_garden_level_wall, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGardenLevelWallBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // Each failed lookup breaks out with id holding the view that was not found, so only the first
    // gap is reported. Example: if tv_level_name is missing, the seven lookups before it succeed,
    // the eighth breaks, and the exception names tv_level_name even if later views are also
    // absent.
    missingId: {
      id = R.id.iv_medal;
      // findChildViewById returns null when nothing under rootView has the id. Its generic result
      // is cast to the declared type here, so a view of an incompatible class throws
      // ClassCastException.
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.progress;
      BubbleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.riv_bg;
      RoundedImageView rivBg = ViewBindings.findChildViewById(rootView, id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.tv_already_get;
      TextView tvAlreadyGet = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyGet == null) {
        break missingId;
      }

      id = R.id.tv_current_flowers;
      TextView tvCurrentFlowers = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFlowers == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_flower_name;
      TextView tvFlowerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerName == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_up_need;
      TextView tvLevelUpNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpNeed == null) {
        break missingId;
      }

      id = R.id.tv_not_get;
      TextView tvNotGet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGet == null) {
        break missingId;
      }

      id = R.id.tv_sequare;
      TextView tvSequare = ViewBindings.findChildViewById(rootView, id);
      if (tvSequare == null) {
        break missingId;
      }

      id = R.id.tv_top_flowers;
      TextView tvTopFlowers = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFlowers == null) {
        break missingId;
      }

      // Reached only once all twelve views have been found.
      return new ItemGardenLevelWallBinding((ConstraintLayout) rootView, ivMedal, progress, rivBg,
          tvAlreadyGet, tvCurrentFlowers, tvCurrentLevel, tvFlowerName, tvLevelName, tvLevelUpNeed,
          tvNotGet, tvSequare, tvTopFlowers);
    }
    // Converts the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
