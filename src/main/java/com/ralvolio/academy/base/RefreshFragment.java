package com.ralvolio.academy.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.BaseFragment;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.ralvolio.academy.R;

/**
 * Fragment whose layout may hold a refresh layout with the id base_refresh. When a request of the
 * presenter ends or fails, that layout's refresh and load-more spinners are stopped, as
 * ToolbarActivity does for screens.
 */
public abstract class RefreshFragment<P extends IBasePresenter> extends BaseFragment<P> {

    /**
     * Stays null when the layout has no base_refresh view, so every use below checks for null.
     */
    private SmartRefreshLayout mRefreshLayout;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRefreshLayout = view.findViewById(R.id.base_refresh);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        finishRefreshing();
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        finishRefreshing();
    }

    @Override
    public void onDestroyView() {
        mRefreshLayout = null;
        super.onDestroyView();
    }

    private void finishRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }
}
