/*
 * Declares the data-binding class for the activity_screen_adapter layout, holding a Toolbar and
 * three AppCompatTextViews as final fields. Its static inflate and bind methods pass the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which look up and build the binding
 * class registered for that layout, such as ActivityScreenAdapterBindingImpl. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so the deprecated component-taking
 * overloads do the work.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvolio.academy.R;

public abstract class ActivityScreenAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final AppCompatTextView tvForgetPwd;

  @NonNull
  public final AppCompatTextView tvPhoneHint;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * Receives views that are already located. The subclass takes them from the array filled by
   * mapBindings and passes zero as _localFieldCount.
   */
  protected ActivityScreenAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mToolbar, AppCompatTextView tvForgetPwd, AppCompatTextView tvPhoneHint,
      AppCompatTextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPhoneHint = tvPhoneHint;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityScreenAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view-binding classes, attachToRoot is passed through as given, so
    // inflateInternal does any attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenAdapterBinding>inflateInternal(inflater, R.layout.activity_screen_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenAdapterBinding>inflateInternal(inflater, R.layout.activity_screen_adapter, null, false, component);
  }

  public static ActivityScreenAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the registry returning this layout's binding class for the layout id. A
    // view from another layout would not produce this type.
    return (ActivityScreenAdapterBinding)bind(component, view, R.layout.activity_screen_adapter);
  }
}
