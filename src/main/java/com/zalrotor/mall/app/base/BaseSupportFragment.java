/*
 * Runs onLazyInitView once, the first time the fragment has a view and is shown. Any of three
 * callbacks can trigger it: activity creation, being unhidden, or receiving a true user-visible
 * hint.
 */
package com.zalrotor.mall.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * 所有 Fragment 的基类: 第一次显示时调用一次 onLazyInitView
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> {
    protected FragmentActivity _mActivity;
    /**
     * Guards lazyInit and is never reset, so the hook runs at most once per fragment instance,
     * even if the view is later recreated.
     */
    private boolean mLazyInitDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not a FragmentActivity.
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both conditions must hold. A page that is hidden, or not yet user-visible, waits for one
        // of the callbacks below. This is the only path that passes the saved state; the others
        // pass null.
        if (!isHidden() && getUserVisibleHint()) {
            lazyInit(savedInstanceState);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The getView check ignores calls that arrive before the view exists, because
        // onActivityCreated handles that case later.
        if (!hidden && getView() != null) {
            lazyInit(null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view is created, which is why getView is checked again.
        if (isVisibleToUser && getView() != null) {
            lazyInit(null);
        }
    }

    private void lazyInit(@Nullable Bundle savedInstanceState) {
        if (!mLazyInitDone) {
            mLazyInitDone = true;
            onLazyInitView(savedInstanceState);
        }
    }

    /**
     * 第一次对用户可见时调用, 只调用一次
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }
}
