/*
 * Shared frame of the pickers. The constructor builds a full-screen dimmed layer that holds a
 * content container pinned to the bottom. Subclasses fill that container by calling inflateContent
 * from their own constructors, and they implement returnData. show attaches the layer to the
 * activity's content view and slides the container up; dismiss detaches it. The showing flag keeps
 * either call from acting twice in a row. In the default layout, confirming records the clicked
 * view, calls returnData and then dismiss, so the listener runs while the picker is still
 * attached.
 */
package com.ralvolio.academy.widget.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.pickerview.configure.PickerOptions;
import com.ralvolio.academy.widget.wheelview.view.WheelView;

/**
 * Shared part of the pickers: a dimmed layer over the activity's content with the picker at the
 * bottom. Tapping the dimmed part closes it.
 */
public abstract class BasePickerView {

    /**
     * The same object the builder filled; it is read again at confirm time, so returnData sees its
     * values as they are then.
     */
    protected final PickerOptions options;
    protected final Context context;
    private final ViewGroup rootView;
    protected final ViewGroup contentContainer;
    /** The view whose click confirmed the choice, handed to the listener. */
    protected View clickView;
    private boolean showing;

    BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        // Inflated with no parent; FrameLayout params are set next because show adds the layer to
        // the activity's content frame.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_basepickerview, null, false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(Color.parseColor("#60000000"));
        rootView.setClickable(true);
        // Because the root is clickable, taps outside the container close the picker.
        rootView.setOnClickListener(v -> dismiss());
        contentContainer = rootView.findViewById(R.id.content_container);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        contentContainer.setLayoutParams(lp);
        contentContainer.setBackgroundColor(Color.WHITE);
        // Taps on the picker itself must not reach the dimmed layer.
        contentContainer.setClickable(true);
    }

    /**
     * Puts the content in the picker: the caller's own layout (handed to its CustomListener), or
     * the default layout under a bar with title, cancel and confirm.
     */
    protected View inflateContent(int defaultLayout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any non-zero layout id replaces both the default layout and the top bar. The caller's
        // CustomListener must then wire its own buttons, since submit and cancel below are hooked
        // up only for the default bar.
        if (options.layoutRes != 0) {
            View custom = inflater.inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
            // Subclasses look up their wheels in the returned view, so a custom layout must carry
            // the same ids.
            return custom;
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        View topBar = inflater.inflate(R.layout.include_pickerview_topbar, column, false);
        column.addView(topBar);
        View body = inflater.inflate(defaultLayout, column, false);
        column.addView(body);
        contentContainer.addView(column);
        TextView title = topBar.findViewById(R.id.tvTitle);
        if (title != null) {
            title.setText(options.title);
        }
        Button submit = topBar.findViewById(R.id.btnSubmit);
        if (submit != null) {
            submit.setOnClickListener(v -> {
                // clickView is set before returnData, so the listener receives the submit button.
                clickView = v;
                returnData();
                dismiss();
            });
        }
        Button cancel = topBar.findViewById(R.id.btnCancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        return column;
    }

    /**
     * Applies the shared wheel settings.
     */
    protected void style(WheelView wheel) {
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.isCenterLabel(options.centerLabel);
    }

    /**
     * Hands the current choice to the listener.
     */
    public abstract void returnData();

    public void show() {
        if (showing) {
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layer is removed from any earlier parent first, because a view can have only one
        // parent and addView would throw otherwise.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        content.addView(rootView);
        showing = true;
        // Before the first layout the container's height is 0, so a fixed 600 pixels serves as the
        // offset it slides up from.
        contentContainer.setTranslationY(contentContainer.getHeight() > 0 ? contentContainer.getHeight() : 600);
        contentContainer.animate().translationY(0).setDuration(200).start();
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        // There is no exit animation: the layer is removed at once.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * Walks through the wrappers' base contexts until it reaches an Activity. It returns null when
     * the chain ends without one, for example with the application context, and show then does
     * nothing.
     */
    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
