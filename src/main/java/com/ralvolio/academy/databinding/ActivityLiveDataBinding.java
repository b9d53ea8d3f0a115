/*
 * Binds the live-data statistics layout, R.layout.activity_live_data, to a nested top-bar binding,
 * fourteen TextViews and two plain Views. bind first finds the included top bar and wraps it with
 * LayoutTopBarBinding.bind, then looks up the remaining ids one by one. The first missing id stops
 * the process with an exception naming it. On success the binding exposes the nested binding and
 * every view through final fields, and the root through getRoot().
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityLiveDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the included layout's binding class, built in bind from the view found under
   * R.id.include, rather than stored as the raw view.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvChatNumTitle;

  @NonNull
  public final TextView tvDealNum;

  @NonNull
  public final TextView tvDealNumTitle;

  @NonNull
  public final TextView tvLiveAverageDuration;

  @NonNull
  public final TextView tvLiveAverageDurationTitle;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveDurationTitle;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvTotalDealNum;

  @NonNull
  public final TextView tvTotalDealNumTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalNumTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  /**
   * Private; bind calls it only once all seventeen lookups have succeeded.
   */
  private ActivityLiveDataBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull TextView tvChatNum,
      @NonNull TextView tvChatNumTitle, @NonNull TextView tvDealNum,
      @NonNull TextView tvDealNumTitle, @NonNull TextView tvLiveAverageDuration,
      @NonNull TextView tvLiveAverageDurationTitle, @NonNull TextView tvLiveDuration,
      @NonNull TextView tvLiveDurationTitle, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleTwo, @NonNull TextView tvTotalDealNum,
      @NonNull TextView tvTotalDealNumTitle, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalNumTitle, @NonNull View vLineOne, @NonNull View vLineTwo) {
    this.rootView = rootView;
    this.include = include;
    this.tvChatNum = tvChatNum;
    this.tvChatNumTitle = tvChatNumTitle;
    this.tvDealNum = tvDealNum;
    this.tvDealNumTitle = tvDealNumTitle;
    this.tvLiveAverageDuration = tvLiveAverageDuration;
    this.tvLiveAverageDurationTitle = tvLiveAverageDurationTitle;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveDurationTitle = tvLiveDurationTitle;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTotalDealNum = tvTotalDealNum;
    this.tvTotalDealNumTitle = tvTotalDealNumTitle;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalNumTitle = tvTotalNumTitle;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach it; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the inflation here. Adding the root to it happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any point in this block skips construction and lands on the error path, with id
    // set to the id that was not found.
    missingId: {
      id = R.id.include;
      // Fetched as a plain View because only its subtree is needed to build the nested binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include lookup is null-checked first, so LayoutTopBarBinding.bind always receives a
      // view. It runs before any of the remaining lookups below.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      // The remaining id constants mix camel-case and underscore names. Each must match its layout
      // entry exactly, or the lookup returns null and the method throws.
      id = R.id.tvChatNum;
      TextView tvChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNum == null) {
        break missingId;
      }

      id = R.id.tv_chat_num_title;
      TextView tvChatNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNumTitle == null) {
        break missingId;
      }

      id = R.id.tvDealNum;
      TextView tvDealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDealNum == null) {
        break missingId;
      }

      id = R.id.tv_deal_num_title;
      TextView tvDealNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealNumTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveAverageDuration;
      TextView tvLiveAverageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAverageDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_average_duration_title;
      TextView tvLiveAverageDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAverageDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveDuration;
      TextView tvLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_duration_title;
      TextView tvLiveDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvTotalDealNum;
      TextView tvTotalDealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDealNum == null) {
        break missingId;
      }

      id = R.id.tv_total_deal_num_title;
      TextView tvTotalDealNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDealNumTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num_title;
      TextView tvTotalNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumTitle == null) {
        break missingId;
      }

      // The dividers are fetched as plain View, so a view of any type carrying these ids satisfies
      // the lookup.
      id = R.id.v_line_one;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.v_line_two;
      View vLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwo == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type throws ClassCastException at
      // this cast even after all lookups pass.
      return new ActivityLiveDataBinding((LinearLayout) rootView, binding_include, tvChatNum,
          tvChatNumTitle, tvDealNum, tvDealNumTitle, tvLiveAverageDuration,
          tvLiveAverageDurationTitle, tvLiveDuration, tvLiveDurationTitle, tvTitleOne, tvTitleTwo,
          tvTotalDealNum, tvTotalDealNumTitle, tvTotalNum, tvTotalNumTitle, vLineOne, vLineTwo);
    }
    // Example: with tv_title_two and v_line_one both absent, the break occurs at tv_title_two.
    // getResourceName yields that name, and only it appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
