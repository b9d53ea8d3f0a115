/*
 * Binds the activity_map_city layout: either inflate overload creates the view tree and passes its
 * root to bind. bind resolves four required children by id and throws a NullPointerException
 * naming the first one it cannot find. The include slot is not kept as a raw view but wrapped in a
 * LayoutTopBarBinding, so that binding is built while this one is.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.Sliderbar;

public final class ActivityMapCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under the include id, not the raw view itself.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final Sliderbar sbLettersIndex;

  @NonNull
  public final TextView tvChooseLetter;

  private ActivityMapCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull RecyclerView rvCities,
      @NonNull Sliderbar sbLettersIndex, @NonNull TextView tvChooseLetter) {
    this.rootView = rootView;
    this.include = include;
    this.rvCities = rvCities;
    this.sbLettersIndex = sbLettersIndex;
    this.tvChooseLetter = tvChooseLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false defers
    // attaching to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception from
      // LayoutTopBarBinding.bind propagates from here before rv_cities, sb_letters_index and
      // tv_choose_letter are checked.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.rv_cities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.sb_letters_index;
      Sliderbar sbLettersIndex = ViewBindings.findChildViewById(rootView, id);
      if (sbLettersIndex == null) {
        break missingId;
      }

      id = R.id.tv_choose_letter;
      TextView tvChooseLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLetter == null) {
        break missingId;
      }

      // All four children are non-null by this point; the cast requires the root view to be a
      // ConstraintLayout.
      return new ActivityMapCityBinding((ConstraintLayout) rootView, binding_include, rvCities,
          sbLettersIndex, tvChooseLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
