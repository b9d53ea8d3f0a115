/*
 * Wraps the R.layout.avtivity_article view tree and exposes its required child views as typed,
 * final, non-null fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing tree to bind. Both routes end in bind, which looks up every ID in
 * a fixed order and only then calls the private constructor. Lookup stops at the first ID that
 * finds no view and throws a NullPointerException naming it, so a returned instance has every
 * field set. The view under R.id.include is held as its own LayoutTopBarBinding rather than as a
 * plain View.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.X5WebView;

/**
 * The class is final and its constructor private, so instances come only from bind, either
 * directly or through inflate.
 */
public final class AvtivityArticleBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout. getRoot returns it, and inflate adds
   * this same view to the parent when asked to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attentionImg;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView dajia;

  @NonNull
  public final TextView edit;

  /**
   * bind wraps the view found at R.id.include with LayoutTopBarBinding.bind, so callers reach that
   * part of the tree through this nested binding object.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pinlunNums;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAbout;

  @NonNull
  public final RecyclerView recyclerViewPinlun;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollerLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView soucang;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The view at R.id.webview must be an X5WebView or a subclass, because findChildViewById's
   * generic result is cast to this type at the assignment in bind and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final X5WebView webview;

  @NonNull
  public final TextView xiangguan;

  @NonNull
  public final ImageView zan;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final TextView zanNum;

  private AvtivityArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attentionImg, @NonNull RoundedImageView avatar,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout centerLayout,
      @NonNull TextView dajia, @NonNull TextView edit, @NonNull LayoutTopBarBinding include,
      @NonNull TextView levelText, @NonNull TextView moreBtn, @NonNull TextView moreText,
      @NonNull TextView name, @NonNull TextView pinlunNums, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewAbout, @NonNull RecyclerView recyclerViewPinlun,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollerLayout,
      @NonNull ImageView share, @NonNull ImageView soucang, @NonNull TextView titleText,
      @NonNull View view1, @NonNull View view2, @NonNull X5WebView webview,
      @NonNull TextView xiangguan, @NonNull ImageView zan, @NonNull ImageView zanImg,
      @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.attentionImg = attentionImg;
    this.avatar = avatar;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.dajia = dajia;
    this.edit = edit;
    this.include = include;
    this.levelText = levelText;
    this.moreBtn = moreBtn;
    this.moreText = moreText;
    this.name = name;
    this.pinlunNums = pinlunNums;
    this.recyclerView = recyclerView;
    this.recyclerViewAbout = recyclerViewAbout;
    this.recyclerViewPinlun = recyclerViewPinlun;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.share = share;
    this.soucang = soucang;
    this.titleText = titleText;
    this.view1 = view1;
    this.view2 = view2;
    this.webview = webview;
    this.xiangguan = xiangguan;
    this.zan = zan;
    this.zanImg = zanImg;
    this.zanNum = zanNum;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout rather than the interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params for the
    // root, so the root's layout_ attributes take effect only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static AvtivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent is passed only so the inflater can build the root's
    // layout params. Attaching happens separately below, so bind receives the inflated root
    // itself, since inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.avtivity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // with the root already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and whose descendants carry every ID below.
   * Lookups go through ViewBindings.findChildViewById, so the views may sit at any depth.
   */
  @NonNull
  public static AvtivityArticleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // If the block ends without a break, bind returns the new binding, so the lines after the
    // block run only when a view is missing.
    missingId: {
      // The lookup order decides which ID is reported. For example, if both avatar and zan_num are
      // absent, avatar is checked first and is the one named in the exception.
      id = R.id.attention_img;
      ImageView attentionImg = ViewBindings.findChildViewById(rootView, id);
      if (attentionImg == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.dajia;
      TextView dajia = ViewBindings.findChildViewById(rootView, id);
      if (dajia == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included root is wrapped before later lookups continue, so a failure inside this
      // nested bind happens before level_text is checked.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pinlun_nums;
      TextView pinlunNums = ViewBindings.findChildViewById(rootView, id);
      if (pinlunNums == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_about;
      RecyclerView recyclerViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAbout == null) {
        break missingId;
      }

      id = R.id.recycler_view_pinlun;
      RecyclerView recyclerViewPinlun = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPinlun == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroller_layout;
      NestedScrollView scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.soucang;
      ImageView soucang = ViewBindings.findChildViewById(rootView, id);
      if (soucang == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.webview;
      X5WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.xiangguan;
      TextView xiangguan = ViewBindings.findChildViewById(rootView, id);
      if (xiangguan == null) {
        break missingId;
      }

      id = R.id.zan;
      ImageView zan = ViewBindings.findChildViewById(rootView, id);
      if (zan == null) {
        break missingId;
      }

      id = R.id.zan_img;
      ImageView zanImg = ViewBindings.findChildViewById(rootView, id);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.zan_num;
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new AvtivityArticleBinding((LinearLayout) rootView, attentionImg, avatar, bottomLayout,
          centerLayout, dajia, edit, binding_include, levelText, moreBtn, moreText, name,
          pinlunNums, recyclerView, recyclerViewAbout, recyclerViewPinlun, refreshLayout,
          scrollerLayout, share, soucang, titleText, view1, view2, webview, xiangguan, zan, zanImg,
          zanNum);
    }
    // getResourceName returns the package:type/entry form; for example, when avatar was missing,
    // the result ends in id/avatar. It throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resolved name, not as a
    // null field, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
