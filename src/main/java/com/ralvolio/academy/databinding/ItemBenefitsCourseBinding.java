/*
 * Collects the views of the item_benefits_course layout into one object under a ConstraintLayout
 * root: a lesson-record container, a rounded course image, a first-lesson layout and six text
 * views. Either inflate overload inflates the layout and passes the root to bind. bind resolves
 * all nine children by id before constructing anything. If any lookup fails, no binding is
 * returned and the exception names the failing id, so a partly bound item never reaches callers.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemBenefitsCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by id, separate from the root even though both have that
     * type.
     */
    @NonNull
    public final ConstraintLayout clLessonRecord;

    @NonNull
    public final RoundedImageView ivHotCourse;

    @NonNull
    public final RelativeLayout rlLessonFirst;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvLessonFirst;

    @NonNull
    public final TextView tvLessonFirstSign;

    @NonNull
    public final TextView tvLessonRecord;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ItemBenefitsCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLessonRecord, @NonNull RoundedImageView ivHotCourse,
            @NonNull RelativeLayout rlLessonFirst, @NonNull TextView tvBuy,
            @NonNull TextView tvClass, @NonNull TextView tvLessonFirst,
            @NonNull TextView tvLessonFirstSign, @NonNull TextView tvLessonRecord,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clLessonRecord = clLessonRecord;
        this.ivHotCourse = ivHotCourse;
        this.rlLessonFirst = rlLessonFirst;
        this.tvBuy = tvBuy;
        this.tvClass = tvClass;
        this.tvLessonFirst = tvLessonFirst;
        this.tvLessonFirstSign = tvLessonFirstSign;
        this.tvLessonRecord = tvLessonRecord;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBenefitsCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, giving an unattached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitsCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params; attach stays false here because addView
        // below handles it.
        View root = inflater.inflate(R.layout.item_benefits_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitsCourseBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // The nine lookups run in the order of the fields. For example, with tv_buy and tv_title
        // both missing, the checks stop at tv_buy, so only that name appears in the message.
        missingId: {
            id = R.id.cl_lesson_record;
            ConstraintLayout clLessonRecord = ViewBindings.findChildViewById(rootView, id);
            if (clLessonRecord == null) {
                break missingId;
            }

            id = R.id.iv_hot_course;
            RoundedImageView ivHotCourse = ViewBindings.findChildViewById(rootView, id);
            if (ivHotCourse == null) {
                break missingId;
            }

            id = R.id.rl_lesson_first;
            // Expected to be a RelativeLayout; a view of another class under this id fails with
            // ClassCastException at this assignment rather than with the missing-view error.
            RelativeLayout rlLessonFirst = ViewBindings.findChildViewById(rootView, id);
            if (rlLessonFirst == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_class;
            TextView tvClass = ViewBindings.findChildViewById(rootView, id);
            if (tvClass == null) {
                break missingId;
            }

            id = R.id.tv_lesson_first;
            TextView tvLessonFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonFirst == null) {
                break missingId;
            }

            id = R.id.tv_lesson_first_sign;
            TextView tvLessonFirstSign = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonFirstSign == null) {
                break missingId;
            }

            id = R.id.tv_lesson_record;
            TextView tvLessonRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonRecord == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All nine children are non-null at this point, matching the NonNull fields; the root
            // cast is the last thing that can fail.
            return new ItemBenefitsCourseBinding((ConstraintLayout) rootView, clLessonRecord,
                    ivHotCourse, rlLessonFirst, tvBuy, tvClass, tvLessonFirst, tvLessonFirstSign,
                    tvLessonRecord, tvTitle);
        }
        // Turns the numeric id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
