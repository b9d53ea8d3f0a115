/*
 * Connects the views of the fragment_courseselectone layout to typed, final fields, so callers can
 * use them without doing their own id lookups. A caller can use one of the inflate overloads,
 * which create the layout and pass the new root to bind. A caller can also hand an already
 * inflated root straight to bind. bind looks up each required child id in a fixed order. If every
 * lookup succeeds, it builds one instance through the private constructor; at the first id with no
 * view it throws a NullPointerException that names that id. getRoot then returns the LinearLayout
 * under which every field was found.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;
import com.youth.banner.Banner;

/**
 * Instances can only be made through bind, because the constructor is private. Each instance holds
 * references into one inflated view tree and keeps no other state. A root that is inflated again
 * needs a new binding from bind, not reuse of an old one.
 */
public final class FragmentCourseselectoneBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its LinearLayout type is why bind casts the
     * root it was given, so the layout's top-level element must be a LinearLayout or a subclass of
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This ConstraintLayout and the eight after it are filled from lookups in bind. Each lookup
     * result is assigned to a variable of this declared type. So the layout must give each
     * matching id a ConstraintLayout or a subclass, or the assignment in bind fails with
     * ClassCastException before any binding exists.
     */
    @NonNull
    public final ConstraintLayout bannerBackground;

    @NonNull
    public final ConstraintLayout clLiveReco;

    @NonNull
    public final ConstraintLayout clMyClockinRace;

    @NonNull
    public final ConstraintLayout clTeacherCard;

    @NonNull
    public final ConstraintLayout clVideos;

    @NonNull
    public final ConstraintLayout clZlPlay;

    @NonNull
    public final ConstraintLayout clayoutYidu;

    @NonNull
    public final ConstraintLayout clayoutYili;

    @NonNull
    public final ConstraintLayout clayoutYiyan;

    /**
     * Filled from R.id.gridView. Here the id keeps the same camel-case spelling as the field,
     * while most other ids are snake_case names turned into field names, for example cl_live_reco
     * becoming clLiveReco.
     */
    @NonNull
    public final GridView gridView;

    /**
     * The iv fields from here to ivZlPlay are typed ImageView, except ivSingCard. A layout view
     * with one of these ids must therefore be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView ivCardButton;

    @NonNull
    public final ImageView ivFive;

    @NonNull
    public final ImageView ivFour;

    @NonNull
    public final ImageView ivIndicatorLeft;

    @NonNull
    public final ImageView ivLiveMark;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivRightJiantou2;

    /**
     * Unlike the iv fields around it, this one is typed RoundedImageView. If the layout declared
     * iv_sing_card as a plain ImageView, the lookup in bind would fail to assign and bind would
     * throw.
     */
    @NonNull
    public final RoundedImageView ivSingCard;

    @NonNull
    public final ImageView ivSix;

    @NonNull
    public final ImageView ivThree;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final ImageView ivYiduImg;

    @NonNull
    public final ImageView ivYiliImg;

    @NonNull
    public final ImageView ivYiyanImg;

    @NonNull
    public final ImageView ivZlPlay;

    /**
     * These six LinearLayout fields come from ids starting with ll_. They are typed as the same
     * class as the root, but they are found as children under it, not as the root itself.
     */
    @NonNull
    public final LinearLayout llCourseOnline;

    @NonNull
    public final LinearLayout llCourseRzk;

    @NonNull
    public final LinearLayout llMainLive;

    @NonNull
    public final LinearLayout llMainLybk;

    @NonNull
    public final LinearLayout llMainVip;

    @NonNull
    public final LinearLayout llReadBook;

    /**
     * Typed as the Banner class from com.youth.banner and filled from R.id.mbanner. The field name
     * equals the id, as with gridView.
     */
    @NonNull
    public final Banner mbanner;

    /**
     * Filled from R.id.recyclerView. The next field comes from the mixed-style id
     * recyclerView_jingxuan, which turns into recyclerViewJingxuan by dropping the underscore and
     * capitalizing the following letter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewJingxuan;

    /**
     * refreshHeader (ClassicsHeader) and refreshLayout (SmartRefreshLayout) both come from the
     * SmartRefreshLayout library. Both are required lookups, so a layout without either id cannot
     * be bound at all.
     */
    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * remenMore and the other SansRegularTextView and SansMediumTextView fields use the app's own
     * text view classes. bind assigns each lookup to exactly that class, so the layout must use
     * the same class or a subclass for these ids.
     */
    @NonNull
    public final SansRegularTextView remenMore;

    @NonNull
    public final SansMediumTextView remenTxt;

    /**
     * rivIntroReco and rivPhoto are RoundedImageView fields from ids starting with riv_. They
     * follow the same type rule as ivSingCard.
     */
    @NonNull
    public final RoundedImageView rivIntroReco;

    @NonNull
    public final RoundedImageView rivPhoto;

    /**
     * This is the first of six RecyclerView fields from ids starting with rv_. Together with
     * recyclerView and recyclerViewJingxuan, the binding holds eight RecyclerView references.
     */
    @NonNull
    public final RecyclerView rvEverydayCourses;

    @NonNull
    public final RecyclerView rvListHotCourse;

    @NonNull
    public final RecyclerView rvListHotXxcourse;

    @NonNull
    public final RecyclerView rvMyClockRace;

    @NonNull
    public final RecyclerView rvOnesVideos;

    @NonNull
    public final RecyclerView rvTryLis;

    /**
     * Typed as NestedScrollView and filled from R.id.scroll_status. It is a required lookup like
     * every other field.
     */
    @NonNull
    public final NestedScrollView scrollStatus;

    /**
     * The tv fields from here to tvZlTitle mix plain TextView with the two Sans text view types.
     * Each field's declared type is the one its layout view must match, so changing a tag in the
     * layout means changing the matching field, constructor parameter and local variable in bind.
     */
    @NonNull
    public final SansRegularTextView tvAllCheck;

    @NonNull
    public final TextView tvAllClockinRace;

    @NonNull
    public final SansRegularTextView tvAllXxcheck;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardOccupation;

    @NonNull
    public final TextView tvCardWelcome;

    @NonNull
    public final SansMediumTextView tvChooseAma;

    @NonNull
    public final TextView tvDayReco;

    @NonNull
    public final SansMediumTextView tvDayrecommend;

    @NonNull
    public final SansRegularTextView tvJiejianYidu;

    @NonNull
    public final SansRegularTextView tvJiejianYili;

    @NonNull
    public final SansRegularTextView tvJiejianYiyan;

    @NonNull
    public final TextView tvMyClockinRace;

    @NonNull
    public final SansMediumTextView tvOnesVideos;

    @NonNull
    public final SansRegularTextView tvSubtitleLiveReco;

    @NonNull
    public final TextView tvTimeReco;

    @NonNull
    public final SansMediumTextView tvTitleClockin;

    @NonNull
    public final SansMediumTextView tvTitleHotCourse;

    @NonNull
    public final SansMediumTextView tvTitleHotXxcourse;

    @NonNull
    public final SansMediumTextView tvTitleLiveReco;

    @NonNull
    public final SansMediumTextView tvTitleReco;

    @NonNull
    public final SansMediumTextView tvTitleYidu;

    @NonNull
    public final SansMediumTextView tvTitleYili;

    @NonNull
    public final SansMediumTextView tvTitleYiyan;

    @NonNull
    public final SansMediumTextView tvTryLis;

    @NonNull
    public final TextView tvVideosAll;

    @NonNull
    public final SansRegularTextView tvZlSubtitle;

    @NonNull
    public final SansMediumTextView tvZlTitle;

    /**
     * The v fields to the end are typed as plain View. Any view class the layout uses for these
     * ids therefore passes the assignment in bind.
     */
    @NonNull
    public final View vAllRace;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vEverydayBg;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLineGoodCour;

    @NonNull
    public final View vLineLis;

    @NonNull
    public final View vLineReco;

    @NonNull
    public final View vLiveBg;

    @NonNull
    public final View vMyRace;

    @NonNull
    public final View vOnesVideos;

    @NonNull
    public final View vXxline;

    /**
     * Takes the root and then one argument for each view field, in the same order the fields are
     * declared. bind passes its locals in that same order, so adding a view means inserting it at
     * matching positions in the field list, this parameter list, the assignments and the call in
     * bind.
     */
    private FragmentCourseselectoneBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout bannerBackground, @NonNull ConstraintLayout clLiveReco,
            @NonNull ConstraintLayout clMyClockinRace, @NonNull ConstraintLayout clTeacherCard,
            @NonNull ConstraintLayout clVideos, @NonNull ConstraintLayout clZlPlay,
            @NonNull ConstraintLayout clayoutYidu, @NonNull ConstraintLayout clayoutYili,
            @NonNull ConstraintLayout clayoutYiyan, @NonNull GridView gridView,
            @NonNull ImageView ivCardButton, @NonNull ImageView ivFive, @NonNull ImageView ivFour,
            @NonNull ImageView ivIndicatorLeft, @NonNull ImageView ivLiveMark,
            @NonNull ImageView ivOne, @NonNull ImageView ivRightJiantou2,
            @NonNull RoundedImageView ivSingCard, @NonNull ImageView ivSix,
            @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull ImageView ivYiduImg,
            @NonNull ImageView ivYiliImg, @NonNull ImageView ivYiyanImg,
            @NonNull ImageView ivZlPlay, @NonNull LinearLayout llCourseOnline,
            @NonNull LinearLayout llCourseRzk, @NonNull LinearLayout llMainLive,
            @NonNull LinearLayout llMainLybk, @NonNull LinearLayout llMainVip,
            @NonNull LinearLayout llReadBook, @NonNull Banner mbanner,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewJingxuan,
            @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SansRegularTextView remenMore, @NonNull SansMediumTextView remenTxt,
            @NonNull RoundedImageView rivIntroReco, @NonNull RoundedImageView rivPhoto,
            @NonNull RecyclerView rvEverydayCourses, @NonNull RecyclerView rvListHotCourse,
            @NonNull RecyclerView rvListHotXxcourse, @NonNull RecyclerView rvMyClockRace,
            @NonNull RecyclerView rvOnesVideos, @NonNull RecyclerView rvTryLis,
            @NonNull NestedScrollView scrollStatus, @NonNull SansRegularTextView tvAllCheck,
            @NonNull TextView tvAllClockinRace, @NonNull SansRegularTextView tvAllXxcheck,
            @NonNull TextView tvCardName, @NonNull TextView tvCardOccupation,
            @NonNull TextView tvCardWelcome, @NonNull SansMediumTextView tvChooseAma,
            @NonNull TextView tvDayReco, @NonNull SansMediumTextView tvDayrecommend,
            @NonNull SansRegularTextView tvJiejianYidu, @NonNull SansRegularTextView tvJiejianYili,
            @NonNull SansRegularTextView tvJiejianYiyan, @NonNull TextView tvMyClockinRace,
            @NonNull SansMediumTextView tvOnesVideos,
            @NonNull SansRegularTextView tvSubtitleLiveReco, @NonNull TextView tvTimeReco,
            @NonNull SansMediumTextView tvTitleClockin, @NonNull SansMediumTextView tvTitleHotCourse,
            @NonNull SansMediumTextView tvTitleHotXxcourse,
            @NonNull SansMediumTextView tvTitleLiveReco,
            @NonNull SansMediumTextView tvTitleReco, @NonNull SansMediumTextView tvTitleYidu,
            @NonNull SansMediumTextView tvTitleYili, @NonNull SansMediumTextView tvTitleYiyan,
            @NonNull SansMediumTextView tvTryLis, @NonNull TextView tvVideosAll,
            @NonNull SansRegularTextView tvZlSubtitle, @NonNull SansMediumTextView tvZlTitle,
            @NonNull View vAllRace, @NonNull View vBg, @NonNull View vEverydayBg,
            @NonNull View vLine, @NonNull View vLineGoodCour, @NonNull View vLineLis,
            @NonNull View vLineReco, @NonNull View vLiveBg, @NonNull View vMyRace,
            @NonNull View vOnesVideos, @NonNull View vXxline) {
        // The assignments do no null or type checks of their own. They rely on bind having already
        // rejected missing views and on the casts done when the lookups were assigned.
        this.rootView = rootView;
        this.bannerBackground = bannerBackground;
        this.clLiveReco = clLiveReco;
        this.clMyClockinRace = clMyClockinRace;
        this.clTeacherCard = clTeacherCard;
        this.clVideos = clVideos;
        this.clZlPlay = clZlPlay;
        this.clayoutYidu = clayoutYidu;
        this.clayoutYili = clayoutYili;
        this.clayoutYiyan = clayoutYiyan;
        this.gridView = gridView;
        this.ivCardButton = ivCardButton;
        this.ivFive = ivFive;
        this.ivFour = ivFour;
        this.ivIndicatorLeft = ivIndicatorLeft;
        this.ivLiveMark = ivLiveMark;
        this.ivOne = ivOne;
        this.ivRightJiantou2 = ivRightJiantou2;
        this.ivSingCard = ivSingCard;
        this.ivSix = ivSix;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.ivYiduImg = ivYiduImg;
        this.ivYiliImg = ivYiliImg;
        this.ivYiyanImg = ivYiyanImg;
        this.ivZlPlay = ivZlPlay;
        this.llCourseOnline = llCourseOnline;
        this.llCourseRzk = llCourseRzk;
        this.llMainLive = llMainLive;
        this.llMainLybk = llMainLybk;
        this.llMainVip = llMainVip;
        this.llReadBook = llReadBook;
        this.mbanner = mbanner;
        this.recyclerView = recyclerView;
        this.recyclerViewJingxuan = recyclerViewJingxuan;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.remenMore = remenMore;
        this.remenTxt = remenTxt;
        this.rivIntroReco = rivIntroReco;
        this.rivPhoto = rivPhoto;
        this.rvEverydayCourses = rvEverydayCourses;
        this.rvListHotCourse = rvListHotCourse;
        this.rvListHotXxcourse = rvListHotXxcourse;
        this.rvMyClockRace = rvMyClockRace;
        this.rvOnesVideos = rvOnesVideos;
        this.rvTryLis = rvTryLis;
        this.scrollStatus = scrollStatus;
        this.tvAllCheck = tvAllCheck;
        this.tvAllClockinRace = tvAllClockinRace;
        this.tvAllXxcheck = tvAllXxcheck;
        this.tvCardName = tvCardName;
        this.tvCardOccupation = tvCardOccupation;
        this.tvCardWelcome = tvCardWelcome;
        this.tvChooseAma = tvChooseAma;
        this.tvDayReco = tvDayReco;
        this.tvDayrecommend = tvDayrecommend;
        this.tvJiejianYidu = tvJiejianYidu;
        this.tvJiejianYili = tvJiejianYili;
        this.tvJiejianYiyan = tvJiejianYiyan;
        this.tvMyClockinRace = tvMyClockinRace;
        this.tvOnesVideos = tvOnesVideos;
        this.tvSubtitleLiveReco = tvSubtitleLiveReco;
        this.tvTimeReco = tvTimeReco;
        this.tvTitleClockin = tvTitleClockin;
        this.tvTitleHotCourse = tvTitleHotCourse;
        this.tvTitleHotXxcourse = tvTitleHotXxcourse;
        this.tvTitleLiveReco = tvTitleLiveReco;
        this.tvTitleReco = tvTitleReco;
        this.tvTitleYidu = tvTitleYidu;
        this.tvTitleYili = tvTitleYili;
        this.tvTitleYiyan = tvTitleYiyan;
        this.tvTryLis = tvTryLis;
        this.tvVideosAll = tvVideosAll;
        this.tvZlSubtitle = tvZlSubtitle;
        this.tvZlTitle = tvZlTitle;
        this.vAllRace = vAllRace;
        this.vBg = vBg;
        this.vEverydayBg = vEverydayBg;
        this.vLine = vLine;
        this.vLineGoodCour = vLineGoodCour;
        this.vLineLis = vLineLis;
        this.vLineReco = vLineReco;
        this.vLiveBg = vLiveBg;
        this.vMyRace = vMyRace;
        this.vOnesVideos = vOnesVideos;
        this.vXxline = vXxline;
    }

    /**
     * Returns the same LinearLayout that bind received and cast, which is the top of the tree all
     * other fields were found in.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. By standard LayoutInflater behaviour, the layout_ attributes on the
     * root element then have no parent to build layout params from. The caller supplies those when
     * it later adds the root somewhere.
     */
    @NonNull
    public static FragmentCourseselectoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the three-argument overload so that inflating and binding follow a single
        // path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and binds it. A true attachToParent
     * requires a non-null parent, because the add is a direct call on parent.
     */
    @NonNull
    public static FragmentCourseselectoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout params from the root's layout_
        // attributes. Passing false keeps the inflater from adding the view itself, and the next
        // step does that under this method's own flag.
        View root = inflater.inflate(R.layout.fragment_courseselectone, parent, false);
        // The root is added to parent before bind runs. If bind then throws for a missing id, the
        // root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding for the freshly inflated root. Any missing required id surfaces here
        // as the NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere, for example a fragment's view. Each required id is looked
     * up under rootView in declaration order. The first one not found ends the lookups, so when
     * several ids are missing only the earliest in this order is reported. A root that is not a
     * LinearLayout passes all lookups and fails only at the final cast.
     */
    @NonNull
    public static FragmentCourseselectoneBinding bind(@NonNull View rootView) {
        // Each lookup that finds no view leaves the block with its id for the error below.
        int id;
        // The labelled block ends in a return, so code after it runs only when a break leaves the
        // block. That means control reaches the error path only for a failed lookup.
        missingId: {
            // Storing the id before the lookup keeps the value that failed when the break fires.
            // Example: if R.id.banner_background has no view, id still holds that value when
            // control reaches the message built after the block.
            id = R.id.banner_background;
            // The lookup's result type is inferred from the local variable. A found view of an
            // unrelated class throws ClassCastException here rather than being reported as
            // missing.
            ConstraintLayout bannerBackground = ViewBindings.findChildViewById(rootView, id);
            if (bannerBackground == null) {
                break missingId;
            }

            id = R.id.cl_live_reco;
            ConstraintLayout clLiveReco = ViewBindings.findChildViewById(rootView, id);
            if (clLiveReco == null) {
                break missingId;
            }

            id = R.id.cl_my_clockin_race;
            ConstraintLayout clMyClockinRace = ViewBindings.findChildViewById(rootView, id);
            if (clMyClockinRace == null) {
                break missingId;
            }

            id = R.id.cl_teacher_card;
            ConstraintLayout clTeacherCard = ViewBindings.findChildViewById(rootView, id);
            if (clTeacherCard == null) {
                break missingId;
            }

            id = R.id.cl_videos;
            ConstraintLayout clVideos = ViewBindings.findChildViewById(rootView, id);
            if (clVideos == null) {
                break missingId;
            }

            id = R.id.cl_zl_play;
            ConstraintLayout clZlPlay = ViewBindings.findChildViewById(rootView, id);
            if (clZlPlay == null) {
                break missingId;
            }

            id = R.id.clayout_yidu;
            ConstraintLayout clayoutYidu = ViewBindings.findChildViewById(rootView, id);
            if (clayoutYidu == null) {
                break missingId;
            }

            id = R.id.clayout_yili;
            ConstraintLayout clayoutYili = ViewBindings.findChildViewById(rootView, id);
            if (clayoutYili == null) {
                break missingId;
            }

            id = R.id.clayout_yiyan;
            ConstraintLayout clayoutYiyan = ViewBindings.findChildViewById(rootView, id);
            if (clayoutYiyan == null) {
                break missingId;
            }

            // The lookups for gridView and the iv ids follow the field declarations in order.
            // Moving a field without moving its lookup changes only which missing id is reported
            // first, not whether the binding succeeds.
            id = R.id.gridView;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.iv_card_button;
            ImageView ivCardButton = ViewBindings.findChildViewById(rootView, id);
            if (ivCardButton == null) {
                break missingId;
            }

            id = R.id.iv_five;
            ImageView ivFive = ViewBindings.findChildViewById(rootView, id);
            if (ivFive == null) {
                break missingId;
            }

            id = R.id.iv_four;
            ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
            if (ivFour == null) {
                break missingId;
            }

            id = R.id.iv_indicator_left;
            ImageView ivIndicatorLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicatorLeft == null) {
                break missingId;
            }

            id = R.id.iv_live_mark;
            ImageView ivLiveMark = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveMark == null) {
                break missingId;
            }

            id = R.id.iv_one;
            ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_right_jiantou2;
            ImageView ivRightJiantou2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightJiantou2 == null) {
                break missingId;
            }

            // This is the only lookup in the iv run assigned to RoundedImageView. A plain
            // ImageView with this id would pass the null check's position but fail the assignment.
            id = R.id.iv_sing_card;
            RoundedImageView ivSingCard = ViewBindings.findChildViewById(rootView, id);
            if (ivSingCard == null) {
                break missingId;
            }

            id = R.id.iv_six;
            ImageView ivSix = ViewBindings.findChildViewById(rootView, id);
            if (ivSix == null) {
                break missingId;
            }

            id = R.id.iv_three;
            ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
            if (ivThree == null) {
                break missingId;
            }

            id = R.id.iv_two;
            ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTwo == null) {
                break missingId;
            }

            id = R.id.iv_yidu_img;
            ImageView ivYiduImg = ViewBindings.findChildViewById(rootView, id);
            if (ivYiduImg == null) {
                break missingId;
            }

            id = R.id.iv_yili_img;
            ImageView ivYiliImg = ViewBindings.findChildViewById(rootView, id);
            if (ivYiliImg == null) {
                break missingId;
            }

            id = R.id.iv_yiyan_img;
            ImageView ivYiyanImg = ViewBindings.findChildViewById(rootView, id);
            if (ivYiyanImg == null) {
                break missingId;
            }

            id = R.id.iv_zl_play;
            ImageView ivZlPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivZlPlay == null) {
                break missingId;
            }

            // These six lookups for the ll_ ids all resolve to LinearLayout. They must be distinct
            // children under the root, because findChildViewById looks below rootView.
            id = R.id.ll_course_online;
            LinearLayout llCourseOnline = ViewBindings.findChildViewById(rootView, id);
            if (llCourseOnline == null) {
                break missingId;
            }

            id = R.id.ll_course_rzk;
            LinearLayout llCourseRzk = ViewBindings.findChildViewById(rootView, id);
            if (llCourseRzk == null) {
                break missingId;
            }

            id = R.id.ll_main_live;
            LinearLayout llMainLive = ViewBindings.findChildViewById(rootView, id);
            if (llMainLive == null) {
                break missingId;
            }

            id = R.id.ll_main_lybk;
            LinearLayout llMainLybk = ViewBindings.findChildViewById(rootView, id);
            if (llMainLybk == null) {
                break missingId;
            }

            id = R.id.ll_main_vip;
            LinearLayout llMainVip = ViewBindings.findChildViewById(rootView, id);
            if (llMainVip == null) {
                break missingId;
            }

            id = R.id.ll_read_book;
            LinearLayout llReadBook = ViewBindings.findChildViewById(rootView, id);
            if (llReadBook == null) {
                break missingId;
            }

            // Filled from R.id.mbanner. A Banner missing from the layout stops binding here and
            // reports mbanner, so none of the later fields get assigned.
            id = R.id.mbanner;
            Banner mbanner = ViewBindings.findChildViewById(rootView, id);
            if (mbanner == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The id keeps the camel-case part from the layout, recyclerView_jingxuan. Renaming it
            // in the layout requires the same rename here, or the resource reference no longer
            // resolves.
            id = R.id.recyclerView_jingxuan;
            RecyclerView recyclerViewJingxuan = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewJingxuan == null) {
                break missingId;
            }

            // The header and the refresh layout are looked up separately, each as its own direct
            // lookup under the root, so both ids must exist in the layout.
            id = R.id.refresh_header;
            ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.remen_more;
            SansRegularTextView remenMore = ViewBindings.findChildViewById(rootView, id);
            if (remenMore == null) {
                break missingId;
            }

            id = R.id.remen_txt;
            SansMediumTextView remenTxt = ViewBindings.findChildViewById(rootView, id);
            if (remenTxt == null) {
                break missingId;
            }

            id = R.id.riv_intro_reco;
            RoundedImageView rivIntroReco = ViewBindings.findChildViewById(rootView, id);
            if (rivIntroReco == null) {
                break missingId;
            }

            id = R.id.riv_photo;
            RoundedImageView rivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rivPhoto == null) {
                break missingId;
            }

            // The six rv_ lookups come one after another here. Each one is a separate required
            // lookup with its own null check.
            id = R.id.rv_everyday_courses;
            RecyclerView rvEverydayCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvEverydayCourses == null) {
                break missingId;
            }

            id = R.id.rv_list_hot_course;
            RecyclerView rvListHotCourse = ViewBindings.findChildViewById(rootView, id);
            if (rvListHotCourse == null) {
                break missingId;
            }

            id = R.id.rv_list_hot_xxcourse;
            RecyclerView rvListHotXxcourse = ViewBindings.findChildViewById(rootView, id);
            if (rvListHotXxcourse == null) {
                break missingId;
            }

            id = R.id.rv_my_clock_race;
            RecyclerView rvMyClockRace = ViewBindings.findChildViewById(rootView, id);
            if (rvMyClockRace == null) {
                break missingId;
            }

            id = R.id.rv_ones_videos;
            RecyclerView rvOnesVideos = ViewBindings.findChildViewById(rootView, id);
            if (rvOnesVideos == null) {
                break missingId;
            }

            id = R.id.rv_try_lis;
            RecyclerView rvTryLis = ViewBindings.findChildViewById(rootView, id);
            if (rvTryLis == null) {
                break missingId;
            }

            // The scroll view is looked up like any other child. Its lookup runs after the ones
            // above it, so a missing scroll_status is reported only if every earlier id resolved.
            id = R.id.scroll_status;
            NestedScrollView scrollStatus = ViewBindings.findChildViewById(rootView, id);
            if (scrollStatus == null) {
                break missingId;
            }

            // The tv lookups assign to three different declared types. Each local variable's type
            // must match both the field's type and the view class in the layout.
            id = R.id.tv_all_check;
            SansRegularTextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCheck == null) {
                break missingId;
            }

            id = R.id.tv_all_clockin_race;
            TextView tvAllClockinRace = ViewBindings.findChildViewById(rootView, id);
            if (tvAllClockinRace == null) {
                break missingId;
            }

            id = R.id.tv_all_xxcheck;
            SansRegularTextView tvAllXxcheck = ViewBindings.findChildViewById(rootView, id);
            if (tvAllXxcheck == null) {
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

            id = R.id.tv_choose_ama;
            SansMediumTextView tvChooseAma = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseAma == null) {
                break missingId;
            }

            id = R.id.tv_day_reco;
            TextView tvDayReco = ViewBindings.findChildViewById(rootView, id);
            if (tvDayReco == null) {
                break missingId;
            }

            id = R.id.tv_dayrecommend;
            SansMediumTextView tvDayrecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvDayrecommend == null) {
                break missingId;
            }

            id = R.id.tv_jiejian_yidu;
            SansRegularTextView tvJiejianYidu = ViewBindings.findChildViewById(rootView, id);
            if (tvJiejianYidu == null) {
                break missingId;
            }

            id = R.id.tv_jiejian_yili;
            SansRegularTextView tvJiejianYili = ViewBindings.findChildViewById(rootView, id);
            if (tvJiejianYili == null) {
                break missingId;
            }

            id = R.id.tv_jiejian_yiyan;
            SansRegularTextView tvJiejianYiyan = ViewBindings.findChildViewById(rootView, id);
            if (tvJiejianYiyan == null) {
                break missingId;
            }

            id = R.id.tv_my_clockin_race;
            TextView tvMyClockinRace = ViewBindings.findChildViewById(rootView, id);
            if (tvMyClockinRace == null) {
                break missingId;
            }

            id = R.id.tv_ones_videos;
            SansMediumTextView tvOnesVideos = ViewBindings.findChildViewById(rootView, id);
            if (tvOnesVideos == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_live_reco;
            SansRegularTextView tvSubtitleLiveReco = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleLiveReco == null) {
                break missingId;
            }

            id = R.id.tv_time_reco;
            TextView tvTimeReco = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeReco == null) {
                break missingId;
            }

            id = R.id.tv_title_clockin;
            SansMediumTextView tvTitleClockin = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleClockin == null) {
                break missingId;
            }

            id = R.id.tv_title_hot_course;
            SansMediumTextView tvTitleHotCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHotCourse == null) {
                break missingId;
            }

            id = R.id.tv_title_hot_xxcourse;
            SansMediumTextView tvTitleHotXxcourse = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHotXxcourse == null) {
                break missingId;
            }

            id = R.id.tv_title_live_reco;
            SansMediumTextView tvTitleLiveReco = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLiveReco == null) {
                break missingId;
            }

            id = R.id.tv_title_reco;
            SansMediumTextView tvTitleReco = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleReco == null) {
                break missingId;
            }

            id = R.id.tv_title_yidu;
            SansMediumTextView tvTitleYidu = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleYidu == null) {
                break missingId;
            }

            id = R.id.tv_title_yili;
            SansMediumTextView tvTitleYili = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleYili == null) {
                break missingId;
            }

            id = R.id.tv_title_yiyan;
            SansMediumTextView tvTitleYiyan = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleYiyan == null) {
                break missingId;
            }

            id = R.id.tv_try_lis;
            SansMediumTextView tvTryLis = ViewBindings.findChildViewById(rootView, id);
            if (tvTryLis == null) {
                break missingId;
            }

            id = R.id.tv_videos_all;
            TextView tvVideosAll = ViewBindings.findChildViewById(rootView, id);
            if (tvVideosAll == null) {
                break missingId;
            }

            id = R.id.tv_zl_subtitle;
            SansRegularTextView tvZlSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvZlSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_zl_title;
            SansMediumTextView tvZlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvZlTitle == null) {
                break missingId;
            }

            // The plain View lookups accept any view class. For these ids only absence can cause a
            // failure, since the assignment itself cannot fail.
            id = R.id.v_all_race;
            View vAllRace = ViewBindings.findChildViewById(rootView, id);
            if (vAllRace == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_everyday_bg;
            View vEverydayBg = ViewBindings.findChildViewById(rootView, id);
            if (vEverydayBg == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line_good_cour;
            View vLineGoodCour = ViewBindings.findChildViewById(rootView, id);
            if (vLineGoodCour == null) {
                break missingId;
            }

            id = R.id.v_line_lis;
            View vLineLis = ViewBindings.findChildViewById(rootView, id);
            if (vLineLis == null) {
                break missingId;
            }

            id = R.id.v_line_reco;
            View vLineReco = ViewBindings.findChildViewById(rootView, id);
            if (vLineReco == null) {
                break missingId;
            }

            id = R.id.v_live_bg;
            View vLiveBg = ViewBindings.findChildViewById(rootView, id);
            if (vLiveBg == null) {
                break missingId;
            }

            id = R.id.v_my_race;
            View vMyRace = ViewBindings.findChildViewById(rootView, id);
            if (vMyRace == null) {
                break missingId;
            }

            id = R.id.v_ones_videos;
            View vOnesVideos = ViewBindings.findChildViewById(rootView, id);
            if (vOnesVideos == null) {
                break missingId;
            }

            // This is the last required lookup. Getting past this check means every one of the 86
            // child views was found.
            id = R.id.v_xxline;
            View vXxline = ViewBindings.findChildViewById(rootView, id);
            if (vXxline == null) {
                break missingId;
            }

            // The cast of the root happens only after every child lookup has succeeded. So a root
            // that is not a LinearLayout produces ClassCastException here, never the missing-view
            // NullPointerException.
            return new FragmentCourseselectoneBinding((LinearLayout) rootView, bannerBackground,
                    clLiveReco, clMyClockinRace, clTeacherCard, clVideos, clZlPlay, clayoutYidu,
                    clayoutYili, clayoutYiyan, gridView, ivCardButton, ivFive, ivFour,
                    ivIndicatorLeft, ivLiveMark, ivOne, ivRightJiantou2, ivSingCard, ivSix,
                    ivThree, ivTwo, ivYiduImg, ivYiliImg, ivYiyanImg, ivZlPlay, llCourseOnline,
                    llCourseRzk, llMainLive, llMainLybk, llMainVip, llReadBook, mbanner,
                    recyclerView, recyclerViewJingxuan, refreshHeader, refreshLayout, remenMore,
                    remenTxt, rivIntroReco, rivPhoto, rvEverydayCourses, rvListHotCourse,
                    rvListHotXxcourse, rvMyClockRace, rvOnesVideos, rvTryLis, scrollStatus,
                    tvAllCheck, tvAllClockinRace, tvAllXxcheck, tvCardName, tvCardOccupation,
                    tvCardWelcome, tvChooseAma, tvDayReco, tvDayrecommend, tvJiejianYidu,
                    tvJiejianYili, tvJiejianYiyan, tvMyClockinRace, tvOnesVideos,
                    tvSubtitleLiveReco, tvTimeReco, tvTitleClockin, tvTitleHotCourse,
                    tvTitleHotXxcourse, tvTitleLiveReco, tvTitleReco, tvTitleYidu, tvTitleYili,
                    tvTitleYiyan, tvTryLis, tvVideosAll, tvZlSubtitle, tvZlTitle, vAllRace, vBg,
                    vEverydayBg, vLine, vLineGoodCour, vLineLis, vLineReco, vLiveBg, vMyRace,
                    vOnesVideos, vXxline);
        }
        // Reached only through a break, with id holding the value that failed. getResourceName
        // returns the package:type/entry form. Example: a missing cl_videos yields a message
        // ending in the app's package followed by :id/cl_videos.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException whose message names the missing id. A
        // caller that catches it learns which single id was missing first, but not whether any
        // later ids were missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
