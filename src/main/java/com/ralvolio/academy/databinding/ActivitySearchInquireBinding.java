/*
 * Binds the activity_search_inquire layout: a phone input, its clear icon and search button, a
 * result container with several NoPaddingTextView rows, two divider views and a top-bar include.
 * inflate creates the tree detached, attaches it to a parent on request, and hands the root to
 * bind. bind resolves the fourteen children in field order and wraps the include in a
 * LayoutTopBarBinding. A missing child ends binding with a NullPointerException that names the
 * first absent id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.NoPaddingTextView;

public final class ActivitySearchInquireBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  /**
   * Held as the nested top-bar binding, so its children are fields of this object rather than
   * direct lookups.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final LinearLayout llSearchResult;

  /**
   * NoPaddingTextView is this app's own class. The lookup casts to it, so a plain TextView under
   * this id fails with ClassCastException.
   */
  @NonNull
  public final NoPaddingTextView tvBelongName;

  @NonNull
  public final NoPaddingTextView tvBelongPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final NoPaddingTextView tvRegisterTime;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final NoPaddingTextView tvSearchResult;

  @NonNull
  public final NoPaddingTextView tvUserLevel;

  @NonNull
  public final NoPaddingTextView tvUserNickname;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * The constructor is private, so instances come only from bind with every argument already
   * checked for null.
   */
  private ActivitySearchInquireBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhone, @NonNull LayoutTopBarBinding include,
      @NonNull ImageView ivClearPhone, @NonNull LinearLayout llSearchResult,
      @NonNull NoPaddingTextView tvBelongName, @NonNull NoPaddingTextView tvBelongPhone,
      @NonNull TextView tvPhoneTitle, @NonNull NoPaddingTextView tvRegisterTime,
      @NonNull TextView tvSearch, @NonNull NoPaddingTextView tvSearchResult,
      @NonNull NoPaddingTextView tvUserLevel, @NonNull NoPaddingTextView tvUserNickname,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.include = include;
    this.ivClearPhone = ivClearPhone;
    this.llSearchResult = llSearchResult;
    this.tvBelongName = tvBelongName;
    this.tvBelongPhone = tvBelongPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRegisterTime = tvRegisterTime;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvUserLevel = tvUserLevel;
    this.tvUserNickname = tvUserNickname;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInquireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the layout root. Attaching is done manually afterwards
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_search_inquire, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInquireBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The typed local adds a cast, so a wrong view class under et_phone throws
      // ClassCastException rather than being reported as missing.
      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        id = R.id.et_phone;
        break missingId;
      }

      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      // The include is bound as soon as it is found, before the later lookups run.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, R.id.iv_clear_phone);
      if (ivClearPhone == null) {
        id = R.id.iv_clear_phone;
        break missingId;
      }

      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, R.id.ll_search_result);
      if (llSearchResult == null) {
        id = R.id.ll_search_result;
        break missingId;
      }

      NoPaddingTextView tvBelongName = ViewBindings.findChildViewById(rootView, R.id.tv_belong_name);
      if (tvBelongName == null) {
        id = R.id.tv_belong_name;
        break missingId;
      }

      NoPaddingTextView tvBelongPhone = ViewBindings.findChildViewById(rootView, R.id.tv_belong_phone);
      if (tvBelongPhone == null) {
        id = R.id.tv_belong_phone;
        break missingId;
      }

      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        id = R.id.tv_phone_title;
        break missingId;
      }

      NoPaddingTextView tvRegisterTime = ViewBindings.findChildViewById(rootView, R.id.tv_register_time);
      if (tvRegisterTime == null) {
        id = R.id.tv_register_time;
        break missingId;
      }

      TextView tvSearch = ViewBindings.findChildViewById(rootView, R.id.tv_search);
      if (tvSearch == null) {
        id = R.id.tv_search;
        break missingId;
      }

      // The search result text is a separate child from the ll_search_result container above, and
      // each is checked on its own.
      NoPaddingTextView tvSearchResult = ViewBindings.findChildViewById(rootView, R.id.tv_search_result);
      if (tvSearchResult == null) {
        id = R.id.tv_search_result;
        break missingId;
      }

      NoPaddingTextView tvUserLevel = ViewBindings.findChildViewById(rootView, R.id.tv_user_level);
      if (tvUserLevel == null) {
        id = R.id.tv_user_level;
        break missingId;
      }

      NoPaddingTextView tvUserNickname = ViewBindings.findChildViewById(rootView, R.id.tv_user_nickname);
      if (tvUserNickname == null) {
        id = R.id.tv_user_nickname;
        break missingId;
      }

      // Both dividers are typed as plain View, so their lookups can fail only by being absent.
      View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
      if (vLine == null) {
        id = R.id.v_line;
        break missingId;
      }

      View vLine2 = ViewBindings.findChildViewById(rootView, R.id.v_line2);
      if (vLine2 == null) {
        id = R.id.v_line2;
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root type fails here even though all
      // fourteen children were found.
      return new ActivitySearchInquireBinding((ConstraintLayout) rootView, etPhone, binding_include,
          ivClearPhone, llSearchResult, tvBelongName, tvBelongPhone, tvPhoneTitle, tvRegisterTime,
          tvSearch, tvSearchResult, tvUserLevel, tvUserNickname, vLine, vLine2);
    }
    // The message gives the full resource name, for example "Missing required view with ID:
    // com.ralvolio.academy:id/tv_user_level".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
