/*
 * Gives typed access to nine children of the fragment_clock_in_rank layout: a LinearLayout, a
 * RoundedImageView, a RecyclerView and six TextViews. inflate builds the tree and bind finds each
 * child by id in field order, stopping with an exception at the first that is missing. The private
 * constructor only stores what bind found, so every public field of a returned binding is
 * non-null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class FragmentClockInRankBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot(); child fields are looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RoundedImageView rivAvator;

  @NonNull
  public final RecyclerView rvClockinRank;

  @NonNull
  public final TextView tvMyTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvRank;

  /**
   * Reached only from bind, after all nine children have been found; its argument order must match
   * the call in bind, since six arguments share the type TextView and a swap would still compile.
   */
  private FragmentClockInRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull RoundedImageView rivAvator,
      @NonNull RecyclerView rvClockinRank, @NonNull TextView tvMyTitle, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvNumText, @NonNull TextView tvPm,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rivAvator = rivAvator;
    this.rvClockinRank = rvClockinRank;
    this.tvMyTitle = tvMyTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumText = tvNumText;
    this.tvPm = tvPm;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockInRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root is added by addView only on request;
   * attachToParent true with a null parent throws a NullPointerException there.
   */
  @NonNull
  public static FragmentClockInRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clock_in_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id of each lookup is recorded before it runs. If tv_name is the first absent view, for
    // example, the break leaves id equal to R.id.tv_name and the later tv_num through tv_rank
    // lookups are skipped.
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.riv_avator;
      // RoundedImageView comes from a library; a view of another class under riv_avator fails with
      // ClassCastException at this assignment.
      RoundedImageView rivAvator = ViewBindings.findChildViewById(rootView, id);
      if (rivAvator == null) {
        break missingId;
      }

      id = R.id.rv_clockin_rank;
      RecyclerView rvClockinRank = ViewBindings.findChildViewById(rootView, id);
      if (rvClockinRank == null) {
        break missingId;
      }

      id = R.id.tv_my_title;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_text;
      TextView tvNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumText == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The six TextViews are passed in the same order as the constructor's parameters; the root
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentClockInRankBinding((ConstraintLayout) rootView, llHeader, rivAvator,
          rvClockinRank, tvMyTitle, tvName, tvNum, tvNumText, tvPm, tvRank);
    }
    // Runs only after a break, turning the recorded id into a package:type/entry name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
