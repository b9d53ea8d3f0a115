/*
 * Inflates the activity_socket_test layout, or binds an existing view, and exposes its four
 * buttons and four EditText fields as typed references. Both inflate overloads end in bind, which
 * resolves each id in a fixed order and either constructs the binding or throws naming the first
 * missing view. The root here is a LinearLayout, which matches getRoot's return type.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivitySocketTestBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so a layout with
   * another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearRec;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnType;

  @NonNull
  public final EditText edtIp;

  @NonNull
  public final EditText edtPort;

  @NonNull
  public final EditText edtRec;

  @NonNull
  public final EditText edtSend;

  /**
   * Only bind calls this, after all eight lookups succeed; parameter order must match the call in
   * bind.
   */
  private ActivitySocketTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearRec,
      @NonNull Button btnConnect, @NonNull Button btnSend, @NonNull Button btnType,
      @NonNull EditText edtIp, @NonNull EditText edtPort, @NonNull EditText edtRec,
      @NonNull EditText edtSend) {
    this.rootView = rootView;
    this.btnClearRec = btnClearRec;
    this.btnConnect = btnConnect;
    this.btnSend = btnSend;
    this.btnType = btnType;
    this.edtIp = edtIp;
    this.edtPort = edtPort;
    this.edtRec = edtRec;
    this.edtSend = edtSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocketTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root for the caller to add
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocketTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_socket_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocketTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up its view, so breaking out of this block leaves id naming
    // the view that was missing.
    missingId: {
      id = R.id.btn_clear_rec;
      Button btnClearRec = ViewBindings.findChildViewById(rootView, id);
      if (btnClearRec == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_type;
      Button btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.edt_ip;
      EditText edtIp = ViewBindings.findChildViewById(rootView, id);
      if (edtIp == null) {
        break missingId;
      }

      id = R.id.edt_port;
      EditText edtPort = ViewBindings.findChildViewById(rootView, id);
      if (edtPort == null) {
        break missingId;
      }

      id = R.id.edt_rec;
      EditText edtRec = ViewBindings.findChildViewById(rootView, id);
      if (edtRec == null) {
        break missingId;
      }

      id = R.id.edt_send;
      EditText edtSend = ViewBindings.findChildViewById(rootView, id);
      if (edtSend == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivitySocketTestBinding((LinearLayout) rootView, btnClearRec, btnConnect,
          btnSend, btnType, edtIp, edtPort, edtRec, edtSend);
    }
    // Error path. For example, if edt_port is absent, the block breaks after the four buttons and
    // edt_ip were found, and the message names edt_port. The exception thrown is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
