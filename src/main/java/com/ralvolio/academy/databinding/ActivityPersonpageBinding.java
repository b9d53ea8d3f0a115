/*
 * Binds the views of the activity_personpage layout to typed final fields, so callers can reach
 * each child without their own lookups. A binding is made either by inflate, which builds the tree
 * from the layout and passes its root to bind, or by calling bind on a tree that already exists.
 * bind looks up all 28 child ids in a fixed order. It either returns a binding that holds every
 * one of them or throws on the first id it cannot find, so a returned binding never has a null
 * field. The fields are set once in the private constructor and never change after that.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

/**
 * Each public field holds the child found under the matching R.id in bind. The lookup result is
 * assigned straight to the field's declared class, so if the layout uses a different view class
 * for that id, bind fails with a ClassCastException at that assignment.
 */
public final class ActivityPersonpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attention;

  @NonNull
  public final LinearLayout attentionLayout;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView dongtaiText;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final View editView;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final ImageView ivLevelMark;

  @NonNull
  public final ImageView ivVipMark;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tt2;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final TextView zaixueText;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanText;

  /**
   * Private, so a binding can only come from bind, which hands over views it has already checked
   * for null. Each argument is stored unchanged into the field of the same name.
   */
  private ActivityPersonpageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attention,
      @NonNull LinearLayout attentionLayout, @NonNull TextView attentionText,
      @NonNull RoundedImageView avatar, @NonNull ImageView back,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView dongtaiText, @NonNull ImageView edit,
      @NonNull View editView, @NonNull LinearLayout fansLayout, @NonNull TextView fansText,
      @NonNull ImageView ivLevelMark, @NonNull ImageView ivVipMark,
      @NonNull ConstraintLayout layout1, @NonNull TextView level, @NonNull TextView name,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tt, @NonNull TextView tt2,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull ImageView viewBg,
      @NonNull TextView zaixueText, @NonNull LinearLayout zanLayout, @NonNull TextView zanText) {
    this.rootView = rootView;
    this.attention = attention;
    this.attentionLayout = attentionLayout;
    this.attentionText = attentionText;
    this.avatar = avatar;
    this.back = back;
    this.centerLayout = centerLayout;
    this.dongtaiText = dongtaiText;
    this.edit = edit;
    this.editView = editView;
    this.fansLayout = fansLayout;
    this.fansText = fansText;
    this.ivLevelMark = ivLevelMark;
    this.ivVipMark = ivVipMark;
    this.layout1 = layout1;
    this.level = level;
    this.name = name;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.tt = tt;
    this.tt2 = tt2;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBg = viewBg;
    this.zaixueText = zaixueText;
    this.zanLayout = zanLayout;
    this.zanText = zanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every public field is a descendant of this view, so attaching it, for example as an
    // activity's content view, puts all of them on screen together.
    return rootView;
  }

  @NonNull
  public static ActivityPersonpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call and done by hand below, so root is the layout's own
    // root and not the parent. A non-null parent still lets the inflater build layout params for
    // the root. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_personpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks as a direct bind call apply here, so a layout that lacks any id throws from
    // inflate as well.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonpageBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported after the block.
    int id;
    // Each step writes its id into id before the lookup and breaks out of this labeled block on
    // null, so after the block id holds exactly the id that failed. Reaching the return means all
    // 28 lookups succeeded. Lookups run in field order, so if both attention and zan_text are
    // missing, only attention is reported.
    missingId: {
      id = R.id.attention;
      // findChildViewById searches the root's children and their descendants, but it does not
      // match the root itself.
      ImageView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.attention_layout;
      LinearLayout attentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.attention_text;
      TextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.dongtai_text;
      TextView dongtaiText = ViewBindings.findChildViewById(rootView, id);
      if (dongtaiText == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_view;
      View editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.fans_layout;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.fans_text;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.iv_level_mark;
      ImageView ivLevelMark = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelMark == null) {
        break missingId;
      }

      id = R.id.iv_vip_mark;
      ImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tt2;
      TextView tt2 = ViewBindings.findChildViewById(rootView, id);
      if (tt2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.zaixue_text;
      TextView zaixueText = ViewBindings.findChildViewById(rootView, id);
      if (zaixueText == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.zan_text;
      TextView zanText = ViewBindings.findChildViewById(rootView, id);
      if (zanText == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child lookup has passed, so a missing child is
      // reported before any problem with the root's class.
      return new ActivityPersonpageBinding((ConstraintLayout) rootView, attention, attentionLayout,
          attentionText, avatar, back, centerLayout, dongtaiText, edit, editView, fansLayout,
          fansText, ivLevelMark, ivVipMark, layout1, level, name, recyclerView, recyclerView2,
          refreshLayout, tt, tt2, view, view1, view2, viewBg, zaixueText, zanLayout, zanText);
    }
    // getResourceName gives "package:type/entry", so a missing zan_text reads "Missing required
    // view with ID: com.ralvolio.academy:id/zan_text".
    String missingId = rootView.getResources().getResourceName(id);
    // The report is raised as a NullPointerException, so a caller sees a missing view as that
    // exception type and not as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
