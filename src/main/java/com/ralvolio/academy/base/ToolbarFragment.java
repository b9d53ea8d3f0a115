package com.ralvolio.academy.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.ralvolio.academy.R;

/**
 * Fragment with an optional toolbar styled like ToolbarActivity's (back button, white bar).
 * setToolbar decides whether the content gets wrapped in a vertical LinearLayout under the
 * toolbar; returning null keeps the content view as inflated.
 */
public abstract class ToolbarFragment<P extends IBasePresenter> extends RefreshFragment<P> {

    private BaseToolbar mBaseToolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        view = setSupportToolbar(view);
        // Binds against the returned view, which may be the wrapper, so bound ids resolve inside
        // it either way.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private View setSupportToolbar(View view) {
        BaseToolbar.Builder builder = setToolbar(new BaseToolbar.Builder(getContext())
                .setBackButton(R.mipmap.icon_back_black)
                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
                .setSubTextColor(Color.BLACK)
                .setTitleTextColor(Color.BLACK));
        mBaseToolbar = builder != null ? builder.build() : null;
        if (mBaseToolbar != null) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(mBaseToolbar);
            linearLayout.addView(view);
            return linearLayout;
        }
        return view;
    }

    /**
     * Return null for no toolbar: the content view is returned unwrapped.
     */
    protected abstract BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder);
}
