/*
 * Concrete binding for activity_screen_adapter. A static table maps four view ids to slots 1 to 4
 * of the array that mapBindings fills, with slot 0 holding the root LinearLayout, and the
 * constructor passes those slots to the parent's final fields. A single dirty flag records that a
 * rebind was requested. hasPendingBindings reads the flag and executeBindings only clears it,
 * because there are no expressions to evaluate. Access to the flag is synchronized on this object.
 */
package com.ralvolio.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvolio.academy.R;

public class ActivityScreenAdapterBindingImpl extends ActivityScreenAdapterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers index the bindings array. The constructor reads slot 1 as the toolbar, 4 as
    // tvForgetPwd, 2 as tvPhoneHint and 3 as tvRegister, so the table and the constructor must
    // change together.
    sViewsWithIds.put(R.id.mToolbar, 1);
    sViewsWithIds.put(R.id.tvPhoneHint, 2);
    sViewsWithIds.put(R.id.tvRegister, 3);
    sViewsWithIds.put(R.id.tvForgetPwd, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityScreenAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityScreenAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so one executeBindings pass runs after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and setting it marks everything for rebinding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all that executing does, which makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
