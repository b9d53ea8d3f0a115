/*
 * Wraps the item_audio_book_info layout: a rounded cover image and three text views for title,
 * info and subtitle, under a ConstraintLayout root. bind finds each child by id in turn and builds
 * the binding only if all four exist. Otherwise it throws a NullPointerException naming the
 * missing id. The inflate overloads are thin paths into bind.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemAudioBookInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the third-party RoundedImageView, so the layout element with this id must be that
     * class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivBookCover;

    @NonNull
    public final TextView tvBookInfo;

    @NonNull
    public final TextView tvBookTitle;

    @NonNull
    public final TextView tvSubtitle;

    private ItemAudioBookInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivBookCover, @NonNull TextView tvBookInfo,
            @NonNull TextView tvBookTitle, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.ivBookCover = ivBookCover;
        this.tvBookInfo = tvBookInfo;
        this.tvBookTitle = tvBookTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the root carries no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioBookInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; addView below does it when attachToParent
        // is true, which assumes a non-null parent.
        View root = inflater.inflate(R.layout.item_audio_book_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioBookInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // The cover image is checked first, then info, title and subtitle; the first lookup that
        // returns null decides the id in the message.
        missingId: {
            id = R.id.iv_book_cover;
            RoundedImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover == null) {
                break missingId;
            }

            id = R.id.tv_book_info;
            TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBookInfo == null) {
                break missingId;
            }

            id = R.id.tv_book_title;
            TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // Reaching here means all four children were found; only the root cast can still fail.
            return new ItemAudioBookInfoBinding((ConstraintLayout) rootView, ivBookCover, tvBookInfo,
                    tvBookTitle, tvSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
