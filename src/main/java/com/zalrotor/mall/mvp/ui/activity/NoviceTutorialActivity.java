/*
 * Lists beginner tutorials in pages and opens the tapped one in WebViewActivity. A pull-down
 * resets index and asks mPresenter.getNoviceTutorialList for the first page. The presenter answers
 * through processNoviceTutorialList, which replaces the list when index is 0, appends otherwise,
 * and moves index forward. Load-more starts disabled and is switched on only after a full page
 * arrives, so the load-more handler runs only once the last page received was full.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerNoviceTutorialComponent;
import com.zalrotor.mall.mvp.contract.NoviceTutorialContract;
import com.zalrotor.mall.mvp.http.entity.retailers.NoviceTutorial;
import com.zalrotor.mall.mvp.presenter.NoviceTutorialPresenter;
import com.zalrotor.mall.mvp.ui.adapter.NoviceTutorialListAdapter;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import java.util.ArrayList;
import java.util.List;

public class NoviceTutorialActivity extends BaseSupportActivity<NoviceTutorialPresenter> implements NoviceTutorialContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_novice_tutorial)
    RecyclerView rvNoviceTutorial;
    @BindView(R.id.tcl_novice_tutorial_wrapper)
    TwinklingRefreshLayout tclNoviceTutorialWrapper;

    private NoviceTutorialListAdapter noviceTutorialListAdapter;
    /**
     * Offset of the next page to request. At 0 the next response replaces the list, and it returns
     * to 0 when a short page ends paging.
     */
    private int index;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoviceTutorialComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_novice_tutorial;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(NoviceTutorialActivity.this, Color.RED, 10);

        toolbarTitle.setText("新手引导");

        noviceTutorialListAdapter = new NoviceTutorialListAdapter(new ArrayList<>());
        rvNoviceTutorial.setNestedScrollingEnabled(false);
        rvNoviceTutorial.setAdapter(noviceTutorialListAdapter);
        rvNoviceTutorial.setLayoutManager(new LinearLayoutManager(this));
        noviceTutorialListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row opens a web page whose address is the server base plus a fixed
                // path and the tutorial's id, passed under the "url" extra.
                Intent intent = new Intent(NoviceTutorialActivity.this, WebViewActivity.class);
                intent.putExtra("url", ConstUtil.server("http://portal.example/") + "show/novice/tutorial/" + ((NoviceTutorial) adapter.getData().get(position)).getId());

                startActivity(intent);
            }
        });

        tclNoviceTutorialWrapper.startRefresh();
        // Load-more stays off until processNoviceTutorialList sees a full page.
        tclNoviceTutorialWrapper.setEnableLoadmore(false);
        tclNoviceTutorialWrapper.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Setting index to 0 makes the response replace the rows on screen.
                index = 0;
                mPresenter.getNoviceTutorialList(index, ConstUtil.PAGE_LENGTH);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mPresenter.getNoviceTutorialList(index, ConstUtil.PAGE_LENGTH);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void processNoviceTutorialList(List<NoviceTutorial> rows) {
        tclNoviceTutorialWrapper.finishRefreshing();
        tclNoviceTutorialWrapper.finishLoadmore();

        if (index == 0) {
            // A null rows list is treated as empty, so the adapter still receives a list and shows
            // no rows.
            noviceTutorialListAdapter.setNewData(rows == null ? new ArrayList<>() : rows);
        } else {
            noviceTutorialListAdapter.addData(rows == null ? new ArrayList<>() : rows);
        }

        // With a page length of 10, the first page moves index from 0 to 10 and the next load-more
        // asks from 10.
        index += ConstUtil.PAGE_LENGTH;

        // A full page enables loading more, while a null or short page resets index and disables
        // it. With a page length of 10, 10 rows keep paging on and 4 rows end it.
        if (rows != null && ConstUtil.PAGE_LENGTH <= rows.size()) {
            tclNoviceTutorialWrapper.setEnableLoadmore(true);
        } else {
            index = 0;
            tclNoviceTutorialWrapper.setEnableLoadmore(false);
        }
    }
}
