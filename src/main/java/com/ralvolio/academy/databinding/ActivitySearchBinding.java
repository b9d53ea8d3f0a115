/*
 * Binds the activity_search layout to eighteen typed child fields plus its ConstraintLayout root.
 * inflate builds the tree without attaching it, adds it to a parent if asked, and passes the root
 * to bind. bind looks up the children one at a time in field order, and the first one that is
 * absent stops it with a NullPointerException naming that id. Nothing here sets text, adapters or
 * visibility. Callers reach each child through these public final fields after binding and get the
 * root from getRoot.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.FlowView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose covariant return type spares callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * FlowView is this app's own view class, so the lookup below fails with ClassCastException if
   * the id is reused by a different view type.
   */
  @NonNull
  public final FlowView flowView1;

  @NonNull
  public final FlowView flowView2;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final NestedScrollView resultLayout;

  @NonNull
  public final RecyclerView rvJoinedTeachers;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvClearSearch;

  @NonNull
  public final TextView tvTeachersTitle;

  /**
   * Typed as plain View, so any view class found under v_line is accepted without a cast failure.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView view;

  /**
   * The constructor is private, so instances exist only after bind has found all eighteen
   * children.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EditText edit, @NonNull RelativeLayout emptyLayout, @NonNull FlowView flowView1,
      @NonNull FlowView flowView2, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull NestedScrollView resultLayout, @NonNull RecyclerView rvJoinedTeachers,
      @NonNull LinearLayout searchLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView tvClearSearch, @NonNull TextView tvTeachersTitle,
      @NonNull View vLine, @NonNull ImageView view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.emptyLayout = emptyLayout;
    this.flowView1 = flowView1;
    this.flowView2 = flowView2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.resultLayout = resultLayout;
    this.rvJoinedTeachers = rvJoinedTeachers;
    this.searchLayout = searchLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvClearSearch = tvClearSearch;
    this.tvTeachersTitle = tvTeachersTitle;
    this.vLine = vLine;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root itself, which bind needs. With true
    // it would return the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException when
    // addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If two children are missing, only the earlier
      // one is named.
      TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      // The typed local adds a cast, so a non-EditText under this id throws ClassCastException
      // instead of taking the missing-view path.
      EditText edit = ViewBindings.findChildViewById(rootView, R.id.edit);
      if (edit == null) {
        id = R.id.edit;
        break missingId;
      }

      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.emptyLayout);
      if (emptyLayout == null) {
        id = R.id.emptyLayout;
        break missingId;
      }

      FlowView flowView1 = ViewBindings.findChildViewById(rootView, R.id.flowView1);
      if (flowView1 == null) {
        id = R.id.flowView1;
        break missingId;
      }

      FlowView flowView2 = ViewBindings.findChildViewById(rootView, R.id.flowView2);
      if (flowView2 == null) {
        id = R.id.flowView2;
        break missingId;
      }

      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, R.id.recyclerView1);
      if (recyclerView1 == null) {
        id = R.id.recyclerView1;
        break missingId;
      }

      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, R.id.recyclerView2);
      if (recyclerView2 == null) {
        id = R.id.recyclerView2;
        break missingId;
      }

      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, R.id.recyclerView3);
      if (recyclerView3 == null) {
        id = R.id.recyclerView3;
        break missingId;
      }

      NestedScrollView resultLayout = ViewBindings.findChildViewById(rootView, R.id.resultLayout);
      if (resultLayout == null) {
        id = R.id.resultLayout;
        break missingId;
      }

      RecyclerView rvJoinedTeachers = ViewBindings.findChildViewById(rootView, R.id.rvJoinedTeachers);
      if (rvJoinedTeachers == null) {
        id = R.id.rvJoinedTeachers;
        break missingId;
      }

      // The field name differs from the resource id, search_layout. The id stored on failure is
      // the resource id, so the message shows search_layout.
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.search_layout);
      if (searchLayout == null) {
        id = R.id.search_layout;
        break missingId;
      }

      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        id = R.id.text1;
        break missingId;
      }

      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        id = R.id.text2;
        break missingId;
      }

      TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
      if (text3 == null) {
        id = R.id.text3;
        break missingId;
      }

      TextView tvClearSearch = ViewBindings.findChildViewById(rootView, R.id.tv_clear_search);
      if (tvClearSearch == null) {
        id = R.id.tv_clear_search;
        break missingId;
      }

      TextView tvTeachersTitle = ViewBindings.findChildViewById(rootView, R.id.tv_teachers_title);
      if (tvTeachersTitle == null) {
        id = R.id.tv_teachers_title;
        break missingId;
      }

      // Typed as plain View, so this lookup can fail only by being absent, never by class.
      View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
      if (vLine == null) {
        id = R.id.v_line;
        break missingId;
      }

      // The field named view holds an ImageView found by the id view, and it is the last child
      // checked.
      ImageView view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // only after all eighteen lookups have succeeded.
      return new ActivitySearchBinding((ConstraintLayout) rootView, cancel, edit, emptyLayout,
          flowView1, flowView2, recyclerView1, recyclerView2, recyclerView3, resultLayout,
          rvJoinedTeachers, searchLayout, text1, text2, text3, tvClearSearch, tvTeachersTitle, vLine,
          view);
    }
    // The message gives the full resource name of the first missing child, such as "Missing
    // required view with ID: com.ralvolio.academy:id/v_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
