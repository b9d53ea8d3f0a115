/*
 * Gives typed access to the activity_forummainone_detail layout. inflate turns the resource into a
 * view tree, and bind then runs eleven id lookups. Ten results are stored as views; the view under
 * the include id is wrapped by LayoutTopBarBinding.bind and stored as that nested binding. The
 * object is built only when every lookup succeeds, and the first absent id ends bind with a
 * NullPointerException naming it. getRoot returns the ConstraintLayout root.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityForummainoneDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView baominBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  /**
   * A nested binding rather than a view, made by passing the view found at the include id to
   * LayoutTopBarBinding.bind; the included layout's children are reached through it.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView zhubanfang;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private ActivityForummainoneDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView baominBtn, @NonNull TextView date,
      @NonNull ImageView img, @NonNull LayoutTopBarBinding include, @NonNull View lineTop,
      @NonNull LinearLayout linear, @NonNull TextView peopleNum,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView zhubanfang) {
    this.rootView = rootView;
    this.address = address;
    this.baominBtn = baominBtn;
    this.date = date;
    this.img = img;
    this.include = include;
    this.lineTop = lineTop;
    this.linear = linear;
    this.peopleNum = peopleNum;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.zhubanfang = zhubanfang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForummainoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForummainoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root that bind expects. A given parent
    // only supplies layout parameters until the addView below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_forummainone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForummainoneDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.baomin_btn;
      TextView baominBtn = ViewBindings.findChildViewById(rootView, id);
      if (baominBtn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because its typed form comes from the nested bind in the next
      // step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. It happens
      // before the remaining lookups, so its result is discarded if a later id is missing.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.peopleNum;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zhubanfang;
      TextView zhubanfang = ViewBindings.findChildViewById(rootView, id);
      if (zhubanfang == null) {
        break missingId;
      }

      // Receives binding_include, not the raw included view.
      return new ActivityForummainoneDetailBinding((ConstraintLayout) rootView, address, baominBtn,
          date, img, binding_include, lineTop, linear, peopleNum, recyclerView, titleText,
          zhubanfang);
    }
    // id holds the lookup that failed; for a missing peopleNum the message ends in :id/peopleNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
