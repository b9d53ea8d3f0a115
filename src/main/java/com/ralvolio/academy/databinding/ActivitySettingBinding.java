/*
 * Inflates the activity_setting layout, or binds an existing view, and keeps direct references to
 * its required child views so callers read fields instead of repeating lookups. Both inflate
 * overloads end in bind. bind looks up each id in a fixed order, then either builds the binding
 * through the private constructor or throws for the first id it cannot find. The top bar is
 * wrapped in its own LayoutTopBarBinding rather than kept as a raw view. All state is the final
 * fields, set once at construction.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's
   * root must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout clearLayout;

  /**
   * Nested binding for the included top bar, built in bind from the view found under the include
   * id.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final TextView outBtn;

  @NonNull
  public final RelativeLayout personLayout;

  @NonNull
  public final RelativeLayout rlLogOff;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final RelativeLayout yingsiLayout;

  @NonNull
  public final RelativeLayout yonghuLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaches
   * here as null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull RelativeLayout clearLayout,
      @NonNull LayoutTopBarBinding include, @NonNull TextView outBtn,
      @NonNull RelativeLayout personLayout, @NonNull RelativeLayout rlLogOff,
      @NonNull RelativeLayout rlVersion, @NonNull TextView sizeText, @NonNull TextView tvLogOff,
      @NonNull TextView versionName, @NonNull RelativeLayout yingsiLayout,
      @NonNull RelativeLayout yonghuLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.clearLayout = clearLayout;
    this.include = include;
    this.outBtn = outBtn;
    this.personLayout = personLayout;
    this.rlLogOff = rlLogOff;
    this.rlVersion = rlVersion;
    this.sizeText = sizeText;
    this.tvLogOff = tvLogOff;
    this.versionName = versionName;
    this.yingsiLayout = yingsiLayout;
    this.yonghuLayout = yonghuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches by itself; the parent is used only for layout
    // params, and attachment happens explicitly below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so a break leaves it holding the id of the view
    // that was missing.
    int id;
    // Labeled block used as a jump target: any missing view breaks out to the error path below and
    // skips the return.
    missingId: {
      id = R.id.about_layout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.clear_layout;
      RelativeLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The found include view is passed to LayoutTopBarBinding.bind so callers get typed access
      // to the top bar's own children.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.out_btn;
      TextView outBtn = ViewBindings.findChildViewById(rootView, id);
      if (outBtn == null) {
        break missingId;
      }

      id = R.id.person_layout;
      RelativeLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.rl_log_off;
      RelativeLayout rlLogOff = ViewBindings.findChildViewById(rootView, id);
      if (rlLogOff == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tv_log_off;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.yingsi_layout;
      RelativeLayout yingsiLayout = ViewBindings.findChildViewById(rootView, id);
      if (yingsiLayout == null) {
        break missingId;
      }

      id = R.id.yonghu_layout;
      RelativeLayout yonghuLayout = ViewBindings.findChildViewById(rootView, id);
      if (yonghuLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivitySettingBinding((ConstraintLayout) rootView, aboutLayout, clearLayout,
          binding_include, outBtn, personLayout, rlLogOff, rlVersion, sizeText, tvLogOff,
          versionName, yingsiLayout, yonghuLayout);
    }
    // Turns the numeric id into its resource name for the message. For example, if version_name is
    // absent, the ten lookups before it succeed and the message names version_name. Only the first
    // missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
