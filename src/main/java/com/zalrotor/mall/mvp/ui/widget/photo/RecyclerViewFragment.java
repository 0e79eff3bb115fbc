/*
 * Shows one tab's page of community articles in a list. After Dagger injects the presenter,
 * initData wires the list and its ArticleQuickAdapter. initPager must then be called, when the tab
 * becomes visible, to ask the presenter for the first page of type position + 1. The presenter
 * answers through refreshView for a fresh page and processLoadMore for further pages, and
 * currentArticleIndex carries the offset between those calls.
 */
package com.zalrotor.mall.mvp.ui.widget.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.di.component.DaggerArticleComponent;
import com.zalrotor.mall.di.module.ArticleModule;
import com.zalrotor.mall.mvp.contract.ArticleContract;
import com.zalrotor.mall.mvp.http.entity.retailers.CommunityArticle;
import com.zalrotor.mall.mvp.presenter.ArticlePresenter;
import com.zalrotor.mall.mvp.ui.adapter.ArticleQuickAdapter;
import com.zalrotor.mall.mvp.ui.fragments.FindFragment;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewFragment extends BaseFragment<ArticlePresenter>
        implements ArticleContract.View {

    RecyclerView mRecyclerView;
    private int position; //当前的位置
    boolean hasMore = false;
    boolean hasInit = false;
    //候选文章列表
    final List<CommunityArticle> items = new ArrayList<>();
    private ArticleQuickAdapter articleQuickAdapter; //视图适配器
    /**
     * Offset of the next page to request; refreshView resets it to one page length and each
     * load-more advances it by one page length.
     */
    private int currentArticleIndex;
    private FindFragment findFragment;


    //该页面是否已经初始化
    public boolean isHasInit() {
        return hasInit;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setParentFrgment(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recyclerView);
    }
    /**
     * Needs mPresenter injected and setPosition already called; tab 0 requests page type 1.
     */
    public void initPager(){
        //在相应tab可见时打开页面
        mPresenter.init(position + 1);//position+1 is the pageType
        hasInit = true;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerArticleComponent.builder().appComponent(appComponent)
                .articleModule(new ArticleModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());

        articleQuickAdapter = new ArticleQuickAdapter(items);
        mRecyclerView.setAdapter(articleQuickAdapter);
        // Load-more stays off until refreshView receives a full page.
        articleQuickAdapter.setEnableLoadMore(false);
        articleQuickAdapter.setUpFetchEnable(false);
        articleQuickAdapter.enableLoadMoreEndClick(false);
        articleQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener(){
            @Override
            public void onLoadMoreRequested() {
                // Asks for articles from the current offset for this tab's page type.
                mPresenter.loadMore(currentArticleIndex, position + 1);
            }
        });

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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
    public void refreshView(List<CommunityArticle> newArticles) {

        // A null result is treated as an empty page, which also ends loading and shows the empty
        // view.
        if(null == newArticles){
            newArticles = new ArrayList<>();
        }
        // A page shorter than PAGE_LENGTH means the feed is exhausted, so the footer switches to
        // its end state; a full page enables further loading.
        if(newArticles.size() < ConstUtil.PAGE_LENGTH){
            articleQuickAdapter.loadMoreEnd();
            hasMore = false;
        }else{
            articleQuickAdapter.setEnableLoadMore(true);
            articleQuickAdapter.loadMoreComplete();
            hasMore = true;
        }
        // The first page always covers one page length, so the next request starts there, e.g. at
        // offset 10 if PAGE_LENGTH is 10.
        currentArticleIndex = ConstUtil.PAGE_LENGTH;
        // Replaces the whole list, discarding previously loaded pages.
        articleQuickAdapter.setNewData(newArticles );
        if(newArticles.size() == 0){
            articleQuickAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(
                    R.layout.view_empty,null ));
        }
        // Stops the parent's pull-to-refresh indicator once the data is shown; skipped while the
        // parent or its wrapper is not set.
        if(null != findFragment && null != findFragment.tlFindWrapper ){
            findFragment.tlFindWrapper.finishRefreshing();
        }

    }

    @Override
    public void processLoadMore(List<CommunityArticle> articles) {
        if(null == articles){
            articles = new ArrayList<>();
        }
        // Advanced before the data is added, so with PAGE_LENGTH 10 the request after the first
        // load-more starts at 20.
        currentArticleIndex += ConstUtil.PAGE_LENGTH;
        articleQuickAdapter.addData(articles);
        // Unlike refreshView, the end state here is decided against MAX_DISPLAY_ITEM_COUNT, so a
        // batch smaller than that ends further loading.
        if(articles.size() < ConstUtil.MAX_DISPLAY_ITEM_COUNT){
            articleQuickAdapter.loadMoreEnd();
        }else{
            articleQuickAdapter.loadMoreComplete();
        }
    }
}
