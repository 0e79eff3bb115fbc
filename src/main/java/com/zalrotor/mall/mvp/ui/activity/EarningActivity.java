/*
 * Lists earning records in a pull-to-refresh list that loads more pages as the user scrolls. A
 * pull resets the offset and asks the presenter for the first page, and the adapter's load-more
 * callback asks for the next page. processFinancial receives both answers. The currentIndex and
 * isRefresh fields, shared by these callbacks, hold the next offset and whether the answer
 * replaces the list or extends it.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerEarnComponent;
import com.zalrotor.mall.di.module.EarningModule;
import com.zalrotor.mall.mvp.contract.EarningContract;
import com.zalrotor.mall.mvp.presenter.EarningPresenter;
import com.zalrotor.mall.mvp.ui.adapter.EarningRecyclerViewAdapter;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import java.util.List;
import java.util.Map;

public class EarningActivity extends BaseSupportActivity<EarningPresenter> implements EarningContract.View {
    @BindView(R.id.toolbar_red)
    Toolbar toolbar;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.srl_financial_wrapper)
    TwinklingRefreshLayout twinklingRefreshLayout;

    @BindView(R.id.rv_financial)
    RecyclerView rvFinancial;

    EarningRecyclerViewAdapter earningRecyclerViewAdapter;
    /**
     * Offset of the next page. It advances by one page length after each answer and is reset to 0
     * on refresh or when paging ends.
     */
    int currentIndex = 0;

    /**
     * Marks the pending request as a refresh, so processFinancial replaces the list. It is cleared
     * after that answer is handled.
     */
    private boolean isRefresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Injects mPresenter with this activity as the view, which the refresh and load-more
        // callbacks rely on.
        DaggerEarnComponent
                .builder()
                .appComponent(appComponent)
                .earningModule(new EarningModule(this))
                .build()
                .inject(this);


    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        this.toolbarTitle.setText("收益记录");
        this.toolbarBack.setVisibility(View.VISIBLE);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.red_66));
        earningRecyclerViewAdapter = new EarningRecyclerViewAdapter();
        rvFinancial.setAdapter(earningRecyclerViewAdapter);
        rvFinancial.setLayoutManager(new LinearLayoutManager(this));
        earningRecyclerViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                // Load-more sends the same fixed first argument 6 as a refresh; only the offset
                // differs.
                mPresenter.getEarningNearMonth(6, currentIndex, ConstUtil.PAGE_LENGTH);
            }
        });

        this.twinklingRefreshLayout.setHeaderView(CommonUtil.getRefreshHeaderView());
        // The layout's own load-more stays off, because the adapter drives paging.
        this.twinklingRefreshLayout.setEnableLoadmore(false);
        this.twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                currentIndex = 0;
                isRefresh = true;
                mPresenter.getEarningNearMonth(6, currentIndex, ConstUtil.PAGE_LENGTH);
            }
        });
        // The first load runs through onRefresh, so it sets the offset and the refresh flag the
        // same way a pull does.
        this.twinklingRefreshLayout.startRefresh();


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }




    @Override
    public void processFinancial(List<Map> financials) {
        earningRecyclerViewAdapter.loadMoreComplete();
        this.twinklingRefreshLayout.finishRefreshing();


        if (isRefresh) {
            isRefresh = false;

            // On a refresh the list is replaced even when the answer is empty, and in that case
            // the empty view is then shown.
            earningRecyclerViewAdapter.setNewData(financials);
            if ((financials == null) || (financials.size() == 0)) {
                earningRecyclerViewAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, null));
            }
        } else {
            earningRecyclerViewAdapter.addData(financials);
        }

        // The offset advances after the data is added; with a page length of 10, a full first page
        // moves it from 0 to 10.
        currentIndex += ConstUtil.PAGE_LENGTH;
        // Fewer items than a page, or more than 1000 loaded items, ends paging. The offset returns
        // to 0 and the adapter shows its end state.
        if ((ConstUtil.PAGE_LENGTH > financials.size()) || (earningRecyclerViewAdapter.getData().size() > 1000)) {
            currentIndex = 0;
            earningRecyclerViewAdapter.loadMoreEnd();
            this.twinklingRefreshLayout.setEnableLoadmore(false);
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_earning;
    }

}
