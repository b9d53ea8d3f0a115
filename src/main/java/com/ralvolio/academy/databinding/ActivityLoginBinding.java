/*
 * Binds the views of the activity_login layout, whose top view is a RelativeLayout, into final
 * public fields. inflate creates the tree and hands it to bind, and bind can also be called on a
 * tree inflated elsewhere. Lookups run in a fixed order from agree_btn to yonghu. The first one
 * that returns null sends control to a shared error path that throws a NullPointerException with
 * that id's resource name; otherwise the private constructor stores every view.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agreeBtn;

  @NonNull
  public final ImageView back;

  /**
   * Typed as TextView, while loginBtn below is a Button. Each field's type is the cast bind
   * applies, so the layout must match it at each id.
   */
  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView img;

  /**
   * linear, linear1 and linearBot are separate ids, each checked on its own, so removing one from
   * the layout fails bind only at that lookup.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linearBot;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView wei;

  @NonNull
  public final TextView yingsi;

  @NonNull
  public final TextView yonghu;

  /**
   * Invoked only by bind once all fourteen child lookups have succeeded, so the stored references
   * are all non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView agreeBtn,
      @NonNull ImageView back, @NonNull TextView codeBtn, @NonNull EditText codeEdit,
      @NonNull ImageView img, @NonNull LinearLayout linear, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linearBot, @NonNull Button loginBtn, @NonNull EditText phoneEdit,
      @NonNull TextView txt, @NonNull TextView wei, @NonNull TextView yingsi,
      @NonNull TextView yonghu) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.back = back;
    this.codeBtn = codeBtn;
    this.codeEdit = codeEdit;
    this.img = img;
    this.linear = linear;
    this.linear1 = linear1;
    this.linearBot = linearBot;
    this.loginBtn = loginBtn;
    this.phoneEdit = phoneEdit;
    this.txt = txt;
    this.wei = wei;
    this.yingsi = yingsi;
    this.yonghu = yonghu;
  }

  /**
   * Returns the root as a RelativeLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no LayoutParams until someone
   * adds it to a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root rather than
    // the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true needs a real parent; with null this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    // id is reassigned before each search, so when a check breaks out it names the failing view.
    // Because the checks run top to bottom, only the earliest absent view is ever reported.
    missingId: {
      id = R.id.agree_btn;
      ImageView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear_bot;
      LinearLayout linearBot = ViewBindings.findChildViewById(rootView, id);
      if (linearBot == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.wei;
      TextView wei = ViewBindings.findChildViewById(rootView, id);
      if (wei == null) {
        break missingId;
      }

      id = R.id.yingsi;
      TextView yingsi = ViewBindings.findChildViewById(rootView, id);
      if (yingsi == null) {
        break missingId;
      }

      id = R.id.yonghu;
      TextView yonghu = ViewBindings.findChildViewById(rootView, id);
      if (yonghu == null) {
        break missingId;
      }

      // Only reached when every view was found. The root must be a RelativeLayout, or this cast
      // throws a ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, agreeBtn, back, codeBtn, codeEdit,
          img, linear, linear1, linearBot, loginBtn, phoneEdit, txt, wei, yingsi, yonghu);
    }
    // The message carries the full resource name, for example a name of the form
    // package:id/code_edit if code_edit was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
