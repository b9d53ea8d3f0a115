/*
 * Binds the demand-research layout to typed fields so callers reach its views without their own
 * lookups. Both inflate methods build the view tree and then pass its root to bind. Code that
 * already holds a root calls bind directly. bind looks up each required child by id in a fixed
 * order, stops at the first one absent, and calls the private constructor only when all are found.
 * The top-bar child is wrapped in its own nested binding during the same pass.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

/**
 * An instance exists only after bind has found all eighteen looked-up children, so none of those
 * view references is null.
 */
public final class ActivityDemandResearchBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, and bind obtains
   * it by casting the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etBusinessName;

  /**
   * Held as a TextView rather than an EditText, so only TextView methods are available on it
   * without a cast. The same holds for etLiveCity, etTrainNumber and etTrainTarget.
   */
  @NonNull
  public final TextView etBusinessScale;

  @NonNull
  public final EditText etIndustry;

  @NonNull
  public final EditText etIntentionTeacher;

  @NonNull
  public final TextView etLiveCity;

  @NonNull
  public final TextView etTrainNumber;

  @NonNull
  public final TextView etTrainTarget;

  /**
   * A nested binding built from the child with id include, not a raw view, giving typed access to
   * that layout's own views.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessScale;

  @NonNull
  public final TextView tvDemandResearchTable;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIntentionTeacher;

  @NonNull
  public final TextView tvLiveCity;

  @NonNull
  public final TextView tvTrainNumber;

  @NonNull
  public final TextView tvTrainTarget;

  @NonNull
  public final View vBottomBackground;

  /**
   * Only bind calls this, after every lookup has succeeded, so it stores the references without
   * checking them.
   */
  private ActivityDemandResearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull EditText etBusinessName,
      @NonNull TextView etBusinessScale, @NonNull EditText etIndustry,
      @NonNull EditText etIntentionTeacher, @NonNull TextView etLiveCity,
      @NonNull TextView etTrainNumber, @NonNull TextView etTrainTarget,
      @NonNull LayoutTopBarBinding include, @NonNull TextView tvBusinessName,
      @NonNull TextView tvBusinessScale, @NonNull TextView tvDemandResearchTable,
      @NonNull TextView tvIndustry, @NonNull TextView tvIntentionTeacher,
      @NonNull TextView tvLiveCity, @NonNull TextView tvTrainNumber,
      @NonNull TextView tvTrainTarget, @NonNull View vBottomBackground) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etBusinessName = etBusinessName;
    this.etBusinessScale = etBusinessScale;
    this.etIndustry = etIndustry;
    this.etIntentionTeacher = etIntentionTeacher;
    this.etLiveCity = etLiveCity;
    this.etTrainNumber = etTrainNumber;
    this.etTrainTarget = etTrainTarget;
    this.include = include;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessScale = tvBusinessScale;
    this.tvDemandResearchTable = tvDemandResearchTable;
    this.tvIndustry = tvIndustry;
    this.tvIntentionTeacher = tvIntentionTeacher;
    this.tvLiveCity = tvLiveCity;
    this.tvTrainNumber = tvTrainNumber;
    this.tvTrainTarget = tvTrainTarget;
    this.vBottomBackground = vBottomBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityDemandResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityDemandResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters suited
    // to that parent. It also makes inflate return the layout root itself rather than the parent,
    // and the optional attach is left to the next step.
    View root = inflater.inflate(R.layout.activity_demand_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandResearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found. Full success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_business_name;
      EditText etBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.et_business_scale;
      TextView etBusinessScale = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessScale == null) {
        break missingId;
      }

      id = R.id.et_industry;
      EditText etIndustry = ViewBindings.findChildViewById(rootView, id);
      if (etIndustry == null) {
        break missingId;
      }

      id = R.id.et_intention_teacher;
      EditText etIntentionTeacher = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionTeacher == null) {
        break missingId;
      }

      id = R.id.et_live_city;
      TextView etLiveCity = ViewBindings.findChildViewById(rootView, id);
      if (etLiveCity == null) {
        break missingId;
      }

      id = R.id.et_train_number;
      TextView etTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTrainNumber == null) {
        break missingId;
      }

      id = R.id.et_train_target;
      TextView etTrainTarget = ViewBindings.findChildViewById(rootView, id);
      if (etTrainTarget == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include child is bound as soon as it is found, so anything that binding throws
      // propagates before the later tv_ lookups run.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_business_scale;
      TextView tvBusinessScale = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessScale == null) {
        break missingId;
      }

      id = R.id.tv_demand_research_table;
      TextView tvDemandResearchTable = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandResearchTable == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_intention_teacher;
      TextView tvIntentionTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionTeacher == null) {
        break missingId;
      }

      id = R.id.tv_live_city;
      TextView tvLiveCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCity == null) {
        break missingId;
      }

      id = R.id.tv_train_number;
      TextView tvTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainNumber == null) {
        break missingId;
      }

      id = R.id.tv_train_target;
      TextView tvTrainTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTarget == null) {
        break missingId;
      }

      id = R.id.v_bottom_background;
      View vBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBackground == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityDemandResearchBinding((ConstraintLayout) rootView, btnCommit,
          etBusinessName, etBusinessScale, etIndustry, etIntentionTeacher, etLiveCity,
          etTrainNumber, etTrainTarget, binding_include, tvBusinessName, tvBusinessScale,
          tvDemandResearchTable, tvIndustry, tvIntentionTeacher, tvLiveCity, tvTrainNumber,
          tvTrainTarget, vBottomBackground);
    }
    // Reached only after a break, with id holding the first missing view. For example, if
    // et_industry is absent, the three earlier lookups pass and id is R.id.et_industry.
    // getResourceName then yields a name in package:type/entry form ending in id/et_industry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure carries that resource name, so it shows which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
