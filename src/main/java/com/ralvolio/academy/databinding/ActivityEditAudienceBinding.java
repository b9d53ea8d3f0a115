/*
 * Binds the edit-audience layout to typed fields. The inflate methods build the tree and hand its
 * root to bind, which checks the seven required children in a fixed order. When all are found,
 * bind returns an instance; otherwise it throws, naming the first missing child. The include child
 * is wrapped in a nested top-bar binding.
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
 * Constructed only after bind has confirmed every required child exists.
 */
public final class ActivityEditAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included top bar, created from the view found under the include id.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView t;

  @NonNull
  public final View view1;

  /**
   * Stores the references only; the null checks have already been done in bind.
   */
  private ActivityEditAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull EditText name, @NonNull TextView p,
      @NonNull TextView phone, @NonNull TextView sureBtn, @NonNull TextView t, @NonNull View view1) {
    this.rootView = rootView;
    this.include = include;
    this.name = name;
    this.p = p;
    this.phone = phone;
    this.sureBtn = sureBtn;
    this.t = t;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. If attachToParent is true the root is
    // added to the parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAudienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Control leaves this block by break only when a lookup returns null. Success exits through
    // the return inside it.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built right after the include view is found. Anything this nested bind throws propagates
      // before name and the later children are looked up.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and the arguments follow the
      // constructor's parameter order.
      return new ActivityEditAudienceBinding((ConstraintLayout) rootView, binding_include, name, p,
          phone, sureBtn, t, view1);
    }
    // id still holds the view that failed. If view_1 is missing, for example, the message ends
    // with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
