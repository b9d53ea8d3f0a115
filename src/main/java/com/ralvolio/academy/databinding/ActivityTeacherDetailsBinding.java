/*
 * Binds the teacher-details screen layout to typed view references, so callers get every view as a
 * field instead of looking views up by ID. The static inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child in a fixed order
 * and stops at the first one it cannot find, throwing an exception that names that view's ID. Only
 * after every lookup succeeds does it call the private constructor, so a returned binding has
 * every field set. The nested top bar is wrapped in its own binding rather than kept as a raw
 * view.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

public final class ActivityTeacherDetailsBinding implements ViewBinding {
    /**
     * The same view object passed to bind, cast to ConstraintLayout; it stays private and is
     * reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and set once by the constructor, which bind calls only
     * after every lookup has returned non-null, so none of these fields is null on a returned
     * binding.
     */
    @NonNull
    public final TextView btnMyCard;

    @NonNull
    public final ConstraintLayout clBooks;

    @NonNull
    public final ConstraintLayout clCources;

    @NonNull
    public final ConstraintLayout clFengcai;

    @NonNull
    public final ConstraintLayout clGardenList;

    @NonNull
    public final ConstraintLayout clGoodAtAreas;

    @NonNull
    public final ConstraintLayout clMainTouxian;

    @NonNull
    public final ConstraintLayout clPersonalInfo;

    @NonNull
    public final ConstraintLayout clTeachWays;

    @NonNull
    public final ConstraintLayout clVideos;

    /**
     * Holds a LayoutTopBarBinding built from the view with ID include, not that view itself, so
     * callers reach the top bar's children through this nested binding.
     */
    @NonNull
    public final LayoutTopBarBinding include;

    @NonNull
    public final ImageView ivCoverHeader;

    /**
     * Typed to the SmartRefreshLayout library class, so bind's lookup for this ID needs the layout
     * to declare a view of that class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvGardenList;

    @NonNull
    public final RecyclerView rvOnlineCourses;

    @NonNull
    public final RecyclerView rvPictrues;

    @NonNull
    public final RecyclerView rvPublisBooks;

    @NonNull
    public final RecyclerView rvRanks;

    @NonNull
    public final RecyclerView rvSpeciality;

    @NonNull
    public final RecyclerView rvTeachWays;

    @NonNull
    public final RecyclerView rvTeacherVideos;

    @NonNull
    public final TextView tvGarden;

    @NonNull
    public final TextView tvIntroduction;

    @NonNull
    public final TextView tvLoadmore;

    @NonNull
    public final TextView tvLoadmore2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOccupation;

    @NonNull
    public final TextView tvOnlineVideo;

    @NonNull
    public final TextView tvPictrues;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvSpeciality;

    @NonNull
    public final TextView tvTeachVideo;

    @NonNull
    public final TextView tvTeachWay;

    /**
     * Private, so bind is the only way to get an instance and every argument has already passed
     * its null check.
     */
    private ActivityTeacherDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnMyCard, @NonNull ConstraintLayout clBooks,
            @NonNull ConstraintLayout clCources, @NonNull ConstraintLayout clFengcai,
            @NonNull ConstraintLayout clGardenList, @NonNull ConstraintLayout clGoodAtAreas,
            @NonNull ConstraintLayout clMainTouxian, @NonNull ConstraintLayout clPersonalInfo,
            @NonNull ConstraintLayout clTeachWays, @NonNull ConstraintLayout clVideos,
            @NonNull LayoutTopBarBinding include, @NonNull ImageView ivCoverHeader,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGardenList,
            @NonNull RecyclerView rvOnlineCourses, @NonNull RecyclerView rvPictrues,
            @NonNull RecyclerView rvPublisBooks, @NonNull RecyclerView rvRanks,
            @NonNull RecyclerView rvSpeciality, @NonNull RecyclerView rvTeachWays,
            @NonNull RecyclerView rvTeacherVideos, @NonNull TextView tvGarden,
            @NonNull TextView tvIntroduction, @NonNull TextView tvLoadmore, @NonNull TextView tvLoadmore2,
            @NonNull TextView tvName, @NonNull TextView tvOccupation, @NonNull TextView tvOnlineVideo,
            @NonNull TextView tvPictrues, @NonNull TextView tvPublish, @NonNull TextView tvRank,
            @NonNull TextView tvSpeciality, @NonNull TextView tvTeachVideo, @NonNull TextView tvTeachWay) {
        // Each field takes the parameter of the same name; many parameters share a type, so
        // swapping two of them in bind's constructor call would still compile but would bind the
        // wrong view.
        this.rootView = rootView;
        this.btnMyCard = btnMyCard;
        this.clBooks = clBooks;
        this.clCources = clCources;
        this.clFengcai = clFengcai;
        this.clGardenList = clGardenList;
        this.clGoodAtAreas = clGoodAtAreas;
        this.clMainTouxian = clMainTouxian;
        this.clPersonalInfo = clPersonalInfo;
        this.clTeachWays = clTeachWays;
        this.clVideos = clVideos;
        this.include = include;
        this.ivCoverHeader = ivCoverHeader;
        this.refreshLayout = refreshLayout;
        this.rvGardenList = rvGardenList;
        this.rvOnlineCourses = rvOnlineCourses;
        this.rvPictrues = rvPictrues;
        this.rvPublisBooks = rvPublisBooks;
        this.rvRanks = rvRanks;
        this.rvSpeciality = rvSpeciality;
        this.rvTeachWays = rvTeachWays;
        this.rvTeacherVideos = rvTeacherVideos;
        this.tvGarden = tvGarden;
        this.tvIntroduction = tvIntroduction;
        this.tvLoadmore = tvLoadmore;
        this.tvLoadmore2 = tvLoadmore2;
        this.tvName = tvName;
        this.tvOccupation = tvOccupation;
        this.tvOnlineVideo = tvOnlineVideo;
        this.tvPictrues = tvPictrues;
        this.tvPublish = tvPublish;
        this.tvRank = tvRank;
        this.tvSpeciality = tvSpeciality;
        this.tvTeachVideo = tvTeachVideo;
        this.tvTeachWay = tvTeachWay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view of the inflated tree; every public field is a view found beneath
        // it.
        return rootView;
    }

    @NonNull
    public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root;
        // false stops the inflater from attaching it, and any attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_teacher_details, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws a
            // NullPointerException before any binding is built.
            parent.addView(root);
        }
        // Binding happens after the optional attach, so a missing child view throws from bind even
        // when the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Labelled block: any break jumps straight past the constructor call to the error code
        // below, with id still holding the ID of the view that failed. For example, if btn_my_card
        // is found but cl_books is not, id equals R.id.cl_books when the break runs, and the error
        // names that view.
        missingId: {
            id = R.id.btn_my_card;
            TextView btnMyCard = ViewBindings.findChildViewById(rootView, id);
            if (btnMyCard == null) {
                break missingId;
            }

            id = R.id.cl_books;
            ConstraintLayout clBooks = ViewBindings.findChildViewById(rootView, id);
            if (clBooks == null) {
                break missingId;
            }

            id = R.id.cl_cources;
            ConstraintLayout clCources = ViewBindings.findChildViewById(rootView, id);
            if (clCources == null) {
                break missingId;
            }

            id = R.id.cl_fengcai;
            ConstraintLayout clFengcai = ViewBindings.findChildViewById(rootView, id);
            if (clFengcai == null) {
                break missingId;
            }

            id = R.id.cl_garden_list;
            ConstraintLayout clGardenList = ViewBindings.findChildViewById(rootView, id);
            if (clGardenList == null) {
                break missingId;
            }

            id = R.id.cl_good_at_areas;
            ConstraintLayout clGoodAtAreas = ViewBindings.findChildViewById(rootView, id);
            if (clGoodAtAreas == null) {
                break missingId;
            }

            id = R.id.cl_main_touxian;
            ConstraintLayout clMainTouxian = ViewBindings.findChildViewById(rootView, id);
            if (clMainTouxian == null) {
                break missingId;
            }

            id = R.id.cl_personal_info;
            ConstraintLayout clPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (clPersonalInfo == null) {
                break missingId;
            }

            id = R.id.cl_teach_ways;
            ConstraintLayout clTeachWays = ViewBindings.findChildViewById(rootView, id);
            if (clTeachWays == null) {
                break missingId;
            }

            id = R.id.cl_videos;
            ConstraintLayout clVideos = ViewBindings.findChildViewById(rootView, id);
            if (clVideos == null) {
                break missingId;
            }

            id = R.id.include;
            // Found as a plain View, because what the binding needs here is the root of the
            // included layout, which is handed to that layout's own binding.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Builds the nested binding from the included view before the remaining lookups run,
            // so it is ready for the constructor call at the end of the block.
            LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

            id = R.id.iv_cover_header;
            ImageView ivCoverHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverHeader == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_garden_list;
            RecyclerView rvGardenList = ViewBindings.findChildViewById(rootView, id);
            if (rvGardenList == null) {
                break missingId;
            }

            id = R.id.rv_online_courses;
            RecyclerView rvOnlineCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvOnlineCourses == null) {
                break missingId;
            }

            id = R.id.rv_pictrues;
            RecyclerView rvPictrues = ViewBindings.findChildViewById(rootView, id);
            if (rvPictrues == null) {
                break missingId;
            }

            id = R.id.rv_publis_books;
            RecyclerView rvPublisBooks = ViewBindings.findChildViewById(rootView, id);
            if (rvPublisBooks == null) {
                break missingId;
            }

            id = R.id.rv_ranks;
            RecyclerView rvRanks = ViewBindings.findChildViewById(rootView, id);
            if (rvRanks == null) {
                break missingId;
            }

            id = R.id.rv_speciality;
            RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (rvSpeciality == null) {
                break missingId;
            }

            id = R.id.rv_teach_ways;
            RecyclerView rvTeachWays = ViewBindings.findChildViewById(rootView, id);
            if (rvTeachWays == null) {
                break missingId;
            }

            id = R.id.rv_teacher_videos;
            RecyclerView rvTeacherVideos = ViewBindings.findChildViewById(rootView, id);
            if (rvTeacherVideos == null) {
                break missingId;
            }

            id = R.id.tv_garden;
            TextView tvGarden = ViewBindings.findChildViewById(rootView, id);
            if (tvGarden == null) {
                break missingId;
            }

            id = R.id.tv_introduction;
            TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_loadmore;
            TextView tvLoadmore = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadmore == null) {
                break missingId;
            }

            id = R.id.tv_loadmore_2;
            TextView tvLoadmore2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadmore2 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_occupation;
            TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
            if (tvOccupation == null) {
                break missingId;
            }

            id = R.id.tv_online_video;
            TextView tvOnlineVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineVideo == null) {
                break missingId;
            }

            id = R.id.tv_pictrues;
            TextView tvPictrues = ViewBindings.findChildViewById(rootView, id);
            if (tvPictrues == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_speciality;
            TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeciality == null) {
                break missingId;
            }

            id = R.id.tv_teach_video;
            TextView tvTeachVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvTeachVideo == null) {
                break missingId;
            }

            id = R.id.tv_teach_way;
            TextView tvTeachWay = ViewBindings.findChildViewById(rootView, id);
            if (tvTeachWay == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root passed in is not a ConstraintLayout, even though all of its children were
            // found.
            return new ActivityTeacherDetailsBinding((ConstraintLayout) rootView, btnMyCard,
                    clBooks, clCources, clFengcai, clGardenList, clGoodAtAreas, clMainTouxian,
                    clPersonalInfo, clTeachWays, clVideos, binding_include, ivCoverHeader,
                    refreshLayout, rvGardenList, rvOnlineCourses, rvPictrues, rvPublisBooks,
                    rvRanks, rvSpeciality, rvTeachWays, rvTeacherVideos, tvGarden, tvIntroduction,
                    tvLoadmore, tvLoadmore2, tvName, tvOccupation, tvOnlineVideo, tvPictrues,
                    tvPublish, tvRank, tvSpeciality, tvTeachVideo, tvTeachWay);
        }
        // Converts the numeric ID of the first missing view into its resource name for the
        // message; any other views missing later in the order are not reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
