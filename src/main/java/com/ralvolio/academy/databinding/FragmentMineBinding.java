/*
 * Binds the views of the fragment_mine layout to typed final fields, so callers reach each view
 * without repeating lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by id under the root, one at a time in a fixed order, and builds the
 * instance only when every one is found. The first id that is not found stops the lookups and ends
 * in a NullPointerException carrying that id's resource name. An instance holds only these view
 * references, and getRoot hands back the root for the caller to show or attach.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.BubbleProgressView;
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;

/**
 * Implements ViewBinding, so getRoot is the one method other code can rely on without knowing this
 * class. All the public fields are set once in the private constructor and are never reassigned,
 * so a reference read from an instance stays valid as long as that view hierarchy lives.
 */
public final class FragmentMineBinding implements ViewBinding {

  /**
   * The top view of the inflated layout, returned by getRoot; bind casts the root it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attentionLayout;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clFeedback;

  /**
   * The same object as rootView, not a separate child: bind takes it from the root directly
   * instead of searching for it, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clHeadBar;

  @NonNull
  public final ImageView clInvite;

  @NonNull
  public final ConstraintLayout clMine1;

  @NonNull
  public final ConstraintLayout clMineInvite;

  @NonNull
  public final ConstraintLayout clMineMedal;

  @NonNull
  public final ImageView clOperate;

  @NonNull
  public final ConstraintLayout clPower;

  @NonNull
  public final ConstraintLayout clTeacherCard;

  /**
   * Typed as the project's own MineFragmentConstraintLayout, so a layout that declares this id
   * with a plain ConstraintLayout would fail the cast in bind rather than report a missing view.
   */
  @NonNull
  public final MineFragmentConstraintLayout clTopBar;

  @NonNull
  public final LinearLayout coopLegal;

  @NonNull
  public final LinearLayout dingdanLayout;

  /**
   * Declared as plain View, so bind accepts any widget class under this id and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View editView;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final LinearLayout fuxunLayout;

  @NonNull
  public final ImageView ivBottomLogo;

  @NonNull
  public final ImageView ivCardButton;

  @NonNull
  public final ImageView ivIdeaFeedback;

  @NonNull
  public final ImageView ivMarkIsvip;

  @NonNull
  public final ImageView ivPurchaseVip;

  @NonNull
  public final ImageView ivToLevelPage;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final LinearLayout jiangxuejinLayout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView level;

  /**
   * Another plain View field, with the same effect as editView: the layout may use any widget
   * class for this id.
   */
  @NonNull
  public final View levelEvent;

  @NonNull
  public final ImageView levelMark;

  @NonNull
  public final LinearLayout llActivityShalong;

  @NonNull
  public final LinearLayout llBeautyTeacher;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llCustomerSearch;

  @NonNull
  public final LinearLayout llExam;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final LinearLayout llMySubject;

  @NonNull
  public final LinearLayout llQuestionnaire;

  @NonNull
  public final LinearLayout llRzx;

  @NonNull
  public final LinearLayout llScheme;

  @NonNull
  public final LinearLayout llShouhuo;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final LinearLayout llWillLive;

  @NonNull
  public final ImageView message;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView newsNum;

  /**
   * Uses the project's BubbleProgressView type; callers reach its own methods through this field
   * without casting.
   */
  @NonNull
  public final BubbleProgressView progressBar;

  @NonNull
  public final RoundedImageView rivPhoto;

  @NonNull
  public final ConstraintLayout rlBgVip;

  /**
   * The RecyclerView with id rv_medals, exposed directly so callers can give it a layout manager
   * and an adapter.
   */
  @NonNull
  public final RecyclerView rvMedals;

  /**
   * The NestedScrollView found under id scrollview; it is a child of the root, not the root
   * itself, because bind looks it up like the other children.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final LinearLayout tongxueLayout;

  @NonNull
  public final TextView tvAboutLf;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardOccupation;

  @NonNull
  public final TextView tvCardWelcome;

  @NonNull
  public final TextView tvCareAccount;

  @NonNull
  public final TextView tvCheckPersonPage;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJianjieVip;

  @NonNull
  public final TextView tvMarkIsvip;

  @NonNull
  public final TextView tvMyMedal;

  @NonNull
  public final TextView tvMyStudy;

  @NonNull
  public final TextView tvOvertimeVip;

  /**
   * vBg and the field below are plain View references, found under ids v_bg and view, with no
   * narrower type check in bind.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanText;

  @NonNull
  public final LinearLayout zhuanshuLayout;

  /**
   * Takes one argument per field in the same order as the declarations, and bind passes them by
   * position. Many parameters share a type (dozens are TextView or LinearLayout), so swapping two
   * of the same type still compiles and binds the wrong views; a new view needs a field, a
   * parameter, an assignment, a lookup in bind and an argument, all in matching places.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attentionLayout, @NonNull TextView attentionText,
      @NonNull RoundedImageView avatar, @NonNull LinearLayout clBottom,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clHeadBar,
      @NonNull ImageView clInvite, @NonNull ConstraintLayout clMine1,
      @NonNull ConstraintLayout clMineInvite, @NonNull ConstraintLayout clMineMedal,
      @NonNull ImageView clOperate, @NonNull ConstraintLayout clPower,
      @NonNull ConstraintLayout clTeacherCard, @NonNull MineFragmentConstraintLayout clTopBar,
      @NonNull LinearLayout coopLegal, @NonNull LinearLayout dingdanLayout, @NonNull View editView,
      @NonNull LinearLayout fansLayout, @NonNull TextView fansText,
      @NonNull LinearLayout fuxunLayout, @NonNull ImageView ivBottomLogo,
      @NonNull ImageView ivCardButton, @NonNull ImageView ivIdeaFeedback,
      @NonNull ImageView ivMarkIsvip, @NonNull ImageView ivPurchaseVip,
      @NonNull ImageView ivToLevelPage, @NonNull ImageView ivUserInfo,
      @NonNull LinearLayout jiangxuejinLayout, @NonNull ConstraintLayout layout1,
      @NonNull TextView level, @NonNull View levelEvent, @NonNull ImageView levelMark,
      @NonNull LinearLayout llActivityShalong, @NonNull LinearLayout llBeautyTeacher,
      @NonNull LinearLayout llCertificate, @NonNull LinearLayout llCustomerSearch,
      @NonNull LinearLayout llExam, @NonNull LinearLayout llLive, @NonNull LinearLayout llMyCourse,
      @NonNull LinearLayout llMySubject, @NonNull LinearLayout llQuestionnaire,
      @NonNull LinearLayout llRzx, @NonNull LinearLayout llScheme, @NonNull LinearLayout llShouhuo,
      @NonNull LinearLayout llSign, @NonNull LinearLayout llTeacher, @NonNull LinearLayout llWillLive,
      @NonNull ImageView message, @NonNull AppCompatTextView name, @NonNull TextView newsNum,
      @NonNull BubbleProgressView progressBar, @NonNull RoundedImageView rivPhoto,
      @NonNull ConstraintLayout rlBgVip, @NonNull RecyclerView rvMedals,
      @NonNull NestedScrollView scrollview, @NonNull ImageView setting, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView titleT, @NonNull LinearLayout tongxueLayout,
      @NonNull TextView tvAboutLf, @NonNull TextView tvCardName, @NonNull TextView tvCardOccupation,
      @NonNull TextView tvCardWelcome, @NonNull TextView tvCareAccount,
      @NonNull TextView tvCheckPersonPage, @NonNull TextView tvContact,
      @NonNull TextView tvExperience, @NonNull TextView tvJianjieVip, @NonNull TextView tvMarkIsvip,
      @NonNull TextView tvMyMedal, @NonNull TextView tvMyStudy, @NonNull TextView tvOvertimeVip,
      @NonNull View vBg, @NonNull View view, @NonNull LinearLayout zanLayout,
      @NonNull TextView zanText, @NonNull LinearLayout zhuanshuLayout) {
    // Plain reference copies with no checks: non-null values are guaranteed only because bind
    // returns early on any null before calling this constructor.
    this.rootView = rootView;
    this.attentionLayout = attentionLayout;
    this.attentionText = attentionText;
    this.avatar = avatar;
    this.clBottom = clBottom;
    this.clFeedback = clFeedback;
    this.clHeadBar = clHeadBar;
    this.clInvite = clInvite;
    this.clMine1 = clMine1;
    this.clMineInvite = clMineInvite;
    this.clMineMedal = clMineMedal;
    this.clOperate = clOperate;
    this.clPower = clPower;
    this.clTeacherCard = clTeacherCard;
    this.clTopBar = clTopBar;
    this.coopLegal = coopLegal;
    this.dingdanLayout = dingdanLayout;
    this.editView = editView;
    this.fansLayout = fansLayout;
    this.fansText = fansText;
    this.fuxunLayout = fuxunLayout;
    this.ivBottomLogo = ivBottomLogo;
    this.ivCardButton = ivCardButton;
    this.ivIdeaFeedback = ivIdeaFeedback;
    this.ivMarkIsvip = ivMarkIsvip;
    this.ivPurchaseVip = ivPurchaseVip;
    this.ivToLevelPage = ivToLevelPage;
    this.ivUserInfo = ivUserInfo;
    this.jiangxuejinLayout = jiangxuejinLayout;
    this.layout1 = layout1;
    this.level = level;
    this.levelEvent = levelEvent;
    this.levelMark = levelMark;
    this.llActivityShalong = llActivityShalong;
    this.llBeautyTeacher = llBeautyTeacher;
    this.llCertificate = llCertificate;
    this.llCustomerSearch = llCustomerSearch;
    this.llExam = llExam;
    this.llLive = llLive;
    this.llMyCourse = llMyCourse;
    this.llMySubject = llMySubject;
    this.llQuestionnaire = llQuestionnaire;
    this.llRzx = llRzx;
    this.llScheme = llScheme;
    this.llShouhuo = llShouhuo;
    this.llSign = llSign;
    this.llTeacher = llTeacher;
    this.llWillLive = llWillLive;
    this.message = message;
    this.name = name;
    this.newsNum = newsNum;
    this.progressBar = progressBar;
    this.rivPhoto = rivPhoto;
    this.rlBgVip = rlBgVip;
    this.rvMedals = rvMedals;
    this.scrollview = scrollview;
    this.setting = setting;
    this.text1 = text1;
    this.text2 = text2;
    this.titleT = titleT;
    this.tongxueLayout = tongxueLayout;
    this.tvAboutLf = tvAboutLf;
    this.tvCardName = tvCardName;
    this.tvCardOccupation = tvCardOccupation;
    this.tvCardWelcome = tvCardWelcome;
    this.tvCareAccount = tvCareAccount;
    this.tvCheckPersonPage = tvCheckPersonPage;
    this.tvContact = tvContact;
    this.tvExperience = tvExperience;
    this.tvJianjieVip = tvJianjieVip;
    this.tvMarkIsvip = tvMarkIsvip;
    this.tvMyMedal = tvMyMedal;
    this.tvMyStudy = tvMyStudy;
    this.tvOvertimeVip = tvOvertimeVip;
    this.vBg = vBg;
    this.view = view;
    this.zanLayout = zanLayout;
    this.zanText = zanText;
    this.zhuanshuLayout = zhuanshuLayout;
  }

  /**
   * Fulfils the ViewBinding contract; it returns the ConstraintLayout type, narrower than View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind, so it is also the object held in clHeadBar.
    return rootView;
  }

  /**
   * Convenience form for a view with no parent yet: with no parent the inflater has no parent to
   * take layout parameters from, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing attachToParent as false keeps the null parent from being used by the addView call in
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the code calls addView on it
   * without a check; when it is false a null parent is accepted.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent instead of the inflated view when it attaches, and
    // bind needs the layout's own root; passing parent still lets the inflater build layout
    // parameters that suit that parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attachment is done by hand after inflation, so the returned binding still points at the
    // layout's own root while the view joins the parent as requested.
    if (attachToParent) {
      // Adds the root as the last child of the parent, using the layout parameters the inflater
      // built from that parent.
      parent.addView(root);
    }
    // A failed lookup in bind throws here, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view that has the fragment_mine structure, whether inflated by the methods above
   * or elsewhere. It checks each id in the order of the fields and returns only when every lookup
   * succeeds. For example, if attention_layout and attention_text are found but avatar is not, id
   * holds R.id.avatar when the block is left, and the exception names that one id; any later
   * missing ids go unreported.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // A labelled block lets every failed check jump, with one break, to the shared error code
    // after the block. The only normal way out is the return inside it, so the code after the
    // block runs only for a missing view.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed,
      // which the error message then reports.
      id = R.id.attention_layout;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing carries the id. Its result is generic, so the assignment casts to LinearLayout; a
      // view of another class under this id throws ClassCastException here, not the missing-view
      // exception below.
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

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, because findChildViewById searches
      // only the root's children and their descendants, never the root view. The root and the head
      // bar therefore share one object.
      ConstraintLayout clHeadBar = (ConstraintLayout) rootView;

      // From here on each step repeats the same pattern: set id, look up, cast by assignment, and
      // break on null. Field order and lookup order match, so the order of checks follows the
      // field declarations.
      id = R.id.cl_invite;
      ImageView clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.cl_mine1;
      ConstraintLayout clMine1 = ViewBindings.findChildViewById(rootView, id);
      if (clMine1 == null) {
        break missingId;
      }

      id = R.id.cl_mine_invite;
      ConstraintLayout clMineInvite = ViewBindings.findChildViewById(rootView, id);
      if (clMineInvite == null) {
        break missingId;
      }

      id = R.id.cl_mine_medal;
      ConstraintLayout clMineMedal = ViewBindings.findChildViewById(rootView, id);
      if (clMineMedal == null) {
        break missingId;
      }

      id = R.id.cl_operate;
      ImageView clOperate = ViewBindings.findChildViewById(rootView, id);
      if (clOperate == null) {
        break missingId;
      }

      id = R.id.cl_power;
      ConstraintLayout clPower = ViewBindings.findChildViewById(rootView, id);
      if (clPower == null) {
        break missingId;
      }

      id = R.id.cl_teacher_card;
      ConstraintLayout clTeacherCard = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherCard == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      // The cast here is to MineFragmentConstraintLayout; a plain ConstraintLayout under
      // cl_top_bar is found but fails the cast with ClassCastException.
      MineFragmentConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.coop_legal;
      LinearLayout coopLegal = ViewBindings.findChildViewById(rootView, id);
      if (coopLegal == null) {
        break missingId;
      }

      id = R.id.dingdan_layout;
      LinearLayout dingdanLayout = ViewBindings.findChildViewById(rootView, id);
      if (dingdanLayout == null) {
        break missingId;
      }

      // Because the target type is View, any widget found under edit_view passes; only a missing
      // id can fail this step.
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

      id = R.id.fuxun_layout;
      LinearLayout fuxunLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuxunLayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom_logo;
      ImageView ivBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLogo == null) {
        break missingId;
      }

      id = R.id.iv_card_button;
      ImageView ivCardButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCardButton == null) {
        break missingId;
      }

      id = R.id.iv_idea_feedback;
      ImageView ivIdeaFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivIdeaFeedback == null) {
        break missingId;
      }

      id = R.id.iv_mark_isvip;
      ImageView ivMarkIsvip = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkIsvip == null) {
        break missingId;
      }

      id = R.id.iv_purchase_vip;
      ImageView ivPurchaseVip = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseVip == null) {
        break missingId;
      }

      id = R.id.iv_to_level_page;
      ImageView ivToLevelPage = ViewBindings.findChildViewById(rootView, id);
      if (ivToLevelPage == null) {
        break missingId;
      }

      id = R.id.iv_userInfo;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.jiangxuejin_layout;
      LinearLayout jiangxuejinLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiangxuejinLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      // If two descendants carry the same id, the lookup returns whichever the search reaches
      // first, so the second is never bound.
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_event;
      View levelEvent = ViewBindings.findChildViewById(rootView, id);
      if (levelEvent == null) {
        break missingId;
      }

      id = R.id.level_mark;
      ImageView levelMark = ViewBindings.findChildViewById(rootView, id);
      if (levelMark == null) {
        break missingId;
      }

      id = R.id.ll_activity_shalong;
      LinearLayout llActivityShalong = ViewBindings.findChildViewById(rootView, id);
      if (llActivityShalong == null) {
        break missingId;
      }

      id = R.id.ll_beauty_teacher;
      LinearLayout llBeautyTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llBeautyTeacher == null) {
        break missingId;
      }

      id = R.id.ll_certificate;
      LinearLayout llCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCertificate == null) {
        break missingId;
      }

      id = R.id.ll_customer_search;
      LinearLayout llCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerSearch == null) {
        break missingId;
      }

      id = R.id.ll_exam;
      LinearLayout llExam = ViewBindings.findChildViewById(rootView, id);
      if (llExam == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_my_course;
      LinearLayout llMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (llMyCourse == null) {
        break missingId;
      }

      id = R.id.ll_my_subject;
      LinearLayout llMySubject = ViewBindings.findChildViewById(rootView, id);
      if (llMySubject == null) {
        break missingId;
      }

      id = R.id.ll_questionnaire;
      LinearLayout llQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionnaire == null) {
        break missingId;
      }

      id = R.id.ll_rzx;
      LinearLayout llRzx = ViewBindings.findChildViewById(rootView, id);
      if (llRzx == null) {
        break missingId;
      }

      id = R.id.ll_scheme;
      LinearLayout llScheme = ViewBindings.findChildViewById(rootView, id);
      if (llScheme == null) {
        break missingId;
      }

      id = R.id.ll_shouhuo;
      LinearLayout llShouhuo = ViewBindings.findChildViewById(rootView, id);
      if (llShouhuo == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.ll_will_live;
      LinearLayout llWillLive = ViewBindings.findChildViewById(rootView, id);
      if (llWillLive == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The target type here is AppCompatTextView, narrower than TextView, so a plain TextView
      // declared under this id fails the cast even though it is found.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.news_num;
      TextView newsNum = ViewBindings.findChildViewById(rootView, id);
      if (newsNum == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The assignment casts to BubbleProgressView, so a widget of another class under
      // progress_bar throws here.
      BubbleProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.riv_photo;
      RoundedImageView rivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_bg_vip;
      ConstraintLayout rlBgVip = ViewBindings.findChildViewById(rootView, id);
      if (rlBgVip == null) {
        break missingId;
      }

      id = R.id.rv_medals;
      // Found like the others, but only as a reference: nothing here sets a layout manager or
      // adapter, so the caller must add them before the list shows anything.
      RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMedals == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The resource id here is text2 while the one above is text_1; each field is bound to
      // exactly the id written in its step, whatever the field names suggest.
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.tongxue_layout;
      LinearLayout tongxueLayout = ViewBindings.findChildViewById(rootView, id);
      if (tongxueLayout == null) {
        break missingId;
      }

      id = R.id.tv_about_lf;
      TextView tvAboutLf = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutLf == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_occupation;
      TextView tvCardOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOccupation == null) {
        break missingId;
      }

      id = R.id.tv_card_welcome;
      TextView tvCardWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvCardWelcome == null) {
        break missingId;
      }

      id = R.id.tv_care_account;
      TextView tvCareAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCareAccount == null) {
        break missingId;
      }

      id = R.id.tv_check_person_page;
      TextView tvCheckPersonPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPersonPage == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_jianjie_vip;
      TextView tvJianjieVip = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjieVip == null) {
        break missingId;
      }

      id = R.id.tv_mark_isvip;
      TextView tvMarkIsvip = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkIsvip == null) {
        break missingId;
      }

      id = R.id.tv_my_medal;
      TextView tvMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMedal == null) {
        break missingId;
      }

      id = R.id.tv_my_study;
      TextView tvMyStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStudy == null) {
        break missingId;
      }

      id = R.id.tv_overtime_vip;
      TextView tvOvertimeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeVip == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The id here is named view, matching the field, and it is found the same way as vBg above;
      // the type is plain View, so only absence can fail.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      // The last lookup; reaching the return below means every id listed in this method was found.
      id = R.id.zhuanshu_layout;
      LinearLayout zhuanshuLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhuanshuLayout == null) {
        break missingId;
      }

      // Every argument is non-null at this point: each looked-up view passed its null check, and
      // clHeadBar is the root itself. The root is cast a second time here; since clHeadBar's cast
      // already succeeded, this one cannot fail.
      return new FragmentMineBinding((ConstraintLayout) rootView, attentionLayout, attentionText,
          avatar, clBottom, clFeedback, clHeadBar, clInvite, clMine1, clMineInvite, clMineMedal,
          clOperate, clPower, clTeacherCard, clTopBar, coopLegal, dingdanLayout, editView,
          fansLayout, fansText, fuxunLayout, ivBottomLogo, ivCardButton, ivIdeaFeedback, ivMarkIsvip,
          ivPurchaseVip, ivToLevelPage, ivUserInfo, jiangxuejinLayout, layout1, level, levelEvent,
          levelMark, llActivityShalong, llBeautyTeacher, llCertificate, llCustomerSearch, llExam,
          llLive, llMyCourse, llMySubject, llQuestionnaire, llRzx, llScheme, llShouhuo, llSign,
          llTeacher, llWillLive, message, name, newsNum, progressBar, rivPhoto, rlBgVip, rvMedals,
          scrollview, setting, text1, text2, titleT, tongxueLayout, tvAboutLf, tvCardName,
          tvCardOccupation, tvCardWelcome, tvCareAccount, tvCheckPersonPage, tvContact, tvExperience,
          tvJianjieVip, tvMarkIsvip, tvMyMedal, tvMyStudy, tvOvertimeVip, vBg, view, zanLayout,
          zanText, zhuanshuLayout);
    }
    // Runs only after a break from the block above. getResourceName turns the numeric id into the
    // package:type/entry form, so the message shows a readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports a required view that the layout does not provide, and it
    // leaves bind without returning a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
