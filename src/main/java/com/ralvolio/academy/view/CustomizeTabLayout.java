package com.ralvolio.academy.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ralvolio.academy.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one equal-width tab per TabBean, an icon over a title. The selected tab shows
 * its selected icon (or image url) and colour, the others their unselected ones.
 */
public class CustomizeTabLayout extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    private final List<TabBean> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CustomizeTabLayout(Context context) {
        this(context, null);
    }

    public CustomizeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces all tabs; the current position is kept when it still exists.
     */
    public void setTabDate(List<TabBean> data) {
        tabs.clear();
        if (data != null) {
            tabs.addAll(data);
        }
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int size = (int) (24 * density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            title.setText(tabs.get(i).getTitle());
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = (int) (2 * density);
            tab.addView(title, titleParams);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setmListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Marks the tab as selected without telling the listener.
     */
    public void setCurrentTab(int currentTab) {
        if (currentTab < 0 || (tabs.size() > 0 && currentTab >= tabs.size())) {
            return;
        }
        this.currentTab = currentTab;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            TabBean bean = tabs.get(i);
            boolean selected = i == currentTab;
            String url = selected ? bean.getSelectedUrl() : bean.getUnselectedUrl();
            int iconRes = selected ? bean.getSelectedIcon() : bean.getUnselectedIcon();
            if (!TextUtils.isEmpty(url)) {
                Glide.with(getContext()).load(url).placeholder(iconRes).into(icon);
            } else {
                icon.setImageResource(iconRes);
            }
            int colorRes = selected ? bean.getSelectedColor() : bean.getUnselectedColor();
            title.setTextColor(ContextCompat.getColor(getContext(), colorRes));
            tab.setSelected(selected);
        }
    }
}
