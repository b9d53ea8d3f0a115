/*
 * Holds typed references to the views of the activity_work_info_edit layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id, wraps the included top bar in its
 * own LayoutTopBarBinding, and either returns a fully populated instance or throws with the name
 * of the first missing id. Every field is set once by the private constructor, and only bind calls
 * that constructor.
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

import com.ralvolio.academy.R;

public final class ActivityWorkInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etWorkName;

  /**
   * Nested binding for the included top bar, built from the view found under R.id.include rather
   * than holding that raw View itself.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final TextView ivTips;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvWorkDuration;

  @NonNull
  public final TextView tvWorkEndtime;

  @NonNull
  public final TextView tvWorkPlace;

  @NonNull
  public final TextView tvWorkStarttime;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * Reached only from bind after every lookup has returned non-null, so no field of a constructed
   * instance is null.
   */
  private ActivityWorkInfoEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView btnSave, @NonNull EditText etCompanyName, @NonNull EditText etWorkName,
      @NonNull LayoutTopBarBinding include, @NonNull TextView ivTips,
      @NonNull TextView tvCompanyTitle, @NonNull TextView tvWorkDuration,
      @NonNull TextView tvWorkEndtime, @NonNull TextView tvWorkPlace,
      @NonNull TextView tvWorkStarttime, @NonNull TextView tvWorkTime,
      @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.etCompanyName = etCompanyName;
    this.etWorkName = etWorkName;
    this.include = include;
    this.ivTips = ivTips;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvWorkDuration = tvWorkDuration;
    this.tvWorkEndtime = tvWorkEndtime;
    this.tvWorkPlace = tvWorkPlace;
    this.tvWorkStarttime = tvWorkStarttime;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTitle = tvWorkTitle;
  }

  /**
   * Returns the ConstraintLayout that bind received; every other field is a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters while attaching is done
    // explicitly below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_work_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkInfoEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that was just
    // searched for; for example, if btn_next is found but btn_save is not, id equals R.id.btn_save
    // when the block is left and later views are never checked.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_work_name;
      EditText etWorkName = ViewBindings.findChildViewById(rootView, id);
      if (etWorkName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created only after the include view is confirmed present, so
      // LayoutTopBarBinding.bind never receives null from here.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_tips;
      TextView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_duration;
      TextView tvWorkDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDuration == null) {
        break missingId;
      }

      id = R.id.tv_work_endtime;
      TextView tvWorkEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEndtime == null) {
        break missingId;
      }

      id = R.id.tv_work_place;
      TextView tvWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPlace == null) {
        break missingId;
      }

      id = R.id.tv_work_starttime;
      TextView tvWorkStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStarttime == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child is present.
      return new ActivityWorkInfoEditBinding((ConstraintLayout) rootView, btnNext, btnSave,
          etCompanyName, etWorkName, binding_include, ivTips, tvCompanyTitle, tvWorkDuration,
          tvWorkEndtime, tvWorkPlace, tvWorkStarttime, tvWorkTime, tvWorkTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
