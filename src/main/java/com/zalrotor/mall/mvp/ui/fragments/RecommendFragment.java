/*
 * Builds the home recommendation tab: a collapsing header with a banner carousel, a rotating
 * announcement line, a five-column plate grid and a static advert, above a two-column product list
 * that pages in more items. Loading starts in onLazyInitView, which starts the pull-to-refresh;
 * its listener runs initOrRefresh, which asks the presenter for every section. The presenter
 * answers through the contract's view methods (refreshBanner, processAnnouncements,
 * processPlatPaging, refreshRecycleView, processStaticAdvertising), and each of these fills one
 * section. State shared across these calls is the paging offset currentIndex, the filtered
 * carousel list that banner clicks index into, and the announcement list and index read by both
 * the rotation timer and the click handler.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportFragment;
import com.zalrotor.mall.di.component.DaggerRecommendComponent;
import com.zalrotor.mall.di.module.RecommendModule;
import com.zalrotor.mall.mvp.contract.RecommendContract;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;
import com.zalrotor.mall.mvp.http.entity.retailers.Announcement;
import com.zalrotor.mall.mvp.http.entity.retailers.Carousel;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.Plate;
import com.zalrotor.mall.mvp.presenter.RecommendPresenter;
import com.zalrotor.mall.mvp.ui.activity.WebViewActivity;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.activity.product.ProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchProductListActivity;
import com.zalrotor.mall.mvp.ui.adapter.PlateRecyclerViewAdapter;
import com.zalrotor.mall.mvp.ui.adapter.RecommendQuickAdapter;
import com.zalrotor.mall.mvp.ui.widget.AutoVerticalScrollTextView;
import com.zalrotor.mall.mvp.ui.widget.RecommendItemDecoration;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tech.gujin.toast.ToastUtil;

public class RecommendFragment extends BaseSupportFragment<RecommendPresenter> implements RecommendContract.View {
    @BindView(R.id.rv_home_item_list)
    RecyclerView rvHomeItemList;
    @BindView(R.id.banner_header)
    Banner banner;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.rl_search_bar)
    RelativeLayout rlSearchBar;
    @BindView(R.id.rv_plate_wrapper)
    RecyclerView rvPlateWrapper;
    @BindView(R.id.tr_item_rv_wrapper)
    TwinklingRefreshLayout trItemRvWrapper;
    @BindView(R.id.avst_announcement)
    AutoVerticalScrollTextView avstAnnouncement;
    @BindView(R.id.recommend_wrapper)
    CoordinatorLayout recommendWrapper;
    @BindView(R.id.static_advertising_bg)
    ImageView staticAdvertisingBg;
    @BindView(R.id.iv_shopping_cart)
    ImageView ivShoppingCart;

    /**
     * Rotation timer for the announcement line; kept so a new announcement list can dispose the
     * old timer and onDestroy can stop it.
     */
    Disposable announcementTimer = null;
    /**
     * Index of the announcement on screen; the timer advances it and the click handler reads it to
     * open the matching announcement.
     */
    int indexAnnouncement;

    private PlateRecyclerViewAdapter plateRecyclerViewAdapter;
    /**
     * Offset of the next product page to request; initOrRefresh sets it to 0, then
     * refreshRecycleView and addRecycleViewData move it forward or reset it.
     */
    private int currentIndex = 0;
    /**
     * Number of plates requested on each refresh; ten fills two rows of the five-column plate
     * grid.
     */
    private int plateLength = 10;

    /**
     * Injected by the component built in setupFragmentComponent and attached to the product list
     * in initRecycler.
     */
    @Inject
    RecommendQuickAdapter recommendQuickAdapter;
    /**
     * Announcements from the last non-empty response, in the same order as the rotating titles, so
     * indexAnnouncement addresses both.
     */
    List<Announcement> announcements;
    @Inject
    List<Item> recommendProductsBeans;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view, then injects the
        // presenter, the product adapter and the item list into this fragment.
        DaggerRecommendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recommendModule(new RecommendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every section is set up here with empty data; content arrives only after a refresh runs
        // initOrRefresh.
        initTwinkling();
        // Makes the status bar fully transparent (alpha 0) over this fragment.
        StatusBarUtil.setTranslucentForImageViewInFragment(_mActivity, 0, null);
        initPlateRecycler();
        initRecycler();
        initBanner();
        initAppLayout();
        initNestScrollView();
        initStaticAdvertising();

    }

    private void initNestScrollView() {
    }

    private void initTwinkling() {
        // Pulling down here only reloads the page; further product pages come from the adapter's
        // load-more listener set in initRecycler, so the layout's own load-more stays off.
        trItemRvWrapper.setEnableLoadmore(false);
        trItemRvWrapper.setEnableOverScroll(false);
        trItemRvWrapper.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A manual pull and the startRefresh in onLazyInitView both end up here, reloading
                // all sections from offset 0.
                initOrRefresh();
            }
        });
        trItemRvWrapper.setHeaderView(CommonUtil.getRefreshHeaderView());
        //最大拉动距离
        trItemRvWrapper.setMaxHeadHeight(200);
    }

    private void initPlateRecycler() {
        // With nested scrolling off, the grid does not take scroll gestures for itself and moves
        // with its parent instead.
        rvPlateWrapper.setNestedScrollingEnabled(false);
        rvPlateWrapper.setLayoutManager(new GridLayoutManager(_mActivity, 5, GridLayoutManager.VERTICAL, false));

        // Starts empty; processPlatPaging swaps in plates when a non-empty response arrives.
        plateRecyclerViewAdapter = new PlateRecyclerViewAdapter(_mActivity, new ArrayList<>());
        rvPlateWrapper.setAdapter(plateRecyclerViewAdapter);
    }

    private void initAppLayout() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Refresh is enabled only while the app bar is fully expanded (offset 0); partly or
            // fully collapsed it is off, and overscroll is off in all three branches.
            if (verticalOffset >= 0) { //完全展开
                trItemRvWrapper.setEnableRefresh(true);
                trItemRvWrapper.setEnableOverScroll(false);
            } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) { //完全折叠
                trItemRvWrapper.setEnableRefresh(false);
                trItemRvWrapper.setEnableOverScroll(false);
            } else {
                trItemRvWrapper.setEnableRefresh(false);
                trItemRvWrapper.setEnableOverScroll(false);
            }
            // The alpha factor runs from 0.5 when expanded to 1.0 when fully collapsed: with a
            // scroll range of 400 and offset -200, |-200×0.5|/400 + 0.5 = 0.75, which changeAlpha
            // applies to the alpha of red_66.
            mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.red_66), Math.abs(verticalOffset * 0.5f) / appBarLayout.getTotalScrollRange() + 0.5f));
        });

        rlSearchBar.setOnClickListener(v -> {
            _mActivity.startActivity(new Intent(_mActivity, SearchActivity.class));
        });

    }

    private void initRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 2);
        rvHomeItemList.setLayoutManager(layoutManager);

        // Spacing value handed to RecommendItemDecoration for the gaps between product cells.
        int spacingInPixels = 10;
        rvHomeItemList.addItemDecoration(new RecommendItemDecoration(spacingInPixels));

        rvHomeItemList.setAdapter(recommendQuickAdapter);
        recommendQuickAdapter.setEnableLoadMore(false);
        // The adapter shows this view while it holds no items.
        recommendQuickAdapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.view_empty, null));
        //上拉加载更多事件
        recommendQuickAdapter.setOnLoadMoreListener(() -> {
            // Requests the page at currentIndex; the result arrives in addRecycleViewData, which
            // advances the offset or ends paging.
            mPresenter.addRecycleViewData(currentIndex, 1);
        }, rvHomeItemList);

        recommendQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(_mActivity, ProductDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The clicked Item travels to the details screen as a Serializable extra under "BEAN";
            // the cast assumes the adapter holds only Item objects.
            bundle.putSerializable("BEAN", (Item) adapter.getData().get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starting the refresh runs the listener set in initTwinkling, so the first load goes
        // through initOrRefresh just like a manual pull.
        trItemRvWrapper.startRefresh();
    }

    private void initOrRefresh() {
        // Resetting the offset first makes the product request fetch the first page, which
        // refreshRecycleView then puts in place of the whole list.
        currentIndex = 0;
        // Each of these requests is answered through its own view callback, and none of the
        // callbacks waits for another.
        mPresenter.getBanners(1);
        mPresenter.getAnnouncement(0, 10);
        mPresenter.getPlate(0, plateLength);
        mPresenter.getRecycleViewData(currentIndex, 1);
        mPresenter.getStaticAdvertising();
    }

    private void initBanner() {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置图片集合
        banner.setImages(new ArrayList());
        // Clicks route through openAdvertising, the same routing the static advert uses.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //点击后开启链接
                openAdvertising(carousels.get(position));
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * 改变背景透明度
     *
     * @param color 颜色
     * @param ratio 透明度 0-1.0
     * @return 调整透明度后的颜色
     */
    public int changeAlpha(int color, float ratio) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // Scales the colour's existing alpha rather than replacing it: alpha 255 with ratio 0.5
        // gives 127, since the int cast drops the .5.
        int a = (int) (Color.alpha(color) * ratio);
        return Color.argb(a, r, g, b);
    }


    /**
     * Carousels the banner currently shows, one per slide in slide order; null until the first
     * refreshBanner.
     */
    private List<Carousel> carousels;

    @Override
    public void refreshBanner(List<Carousel> carousels) {
        // The click handler gets the entries that show a picture, in the banner's order, so a
        // slide's position opens its own entry.
        this.carousels = new ArrayList<>();
        List<String> imgs = new ArrayList<>();
        try {
            for (int i = 0; i < carousels.size(); i++) {
                Carousel carousel = carousels.get(i);
                // Entries without a picture are left out of both lists: for [A with picture, B
                // without, C with], the slides are A and C, and slide 1 opens C.
                if (carousel == null || TextUtils.isEmpty(carousel.getPicUrl()))
                    continue;
                String url = carousel.getPicUrl();
                // Relative picture paths get the server base prepended; paths already starting
                // with "http", which also covers https, are used as they are.
                if(!url.startsWith("http"))
                    url = ConstUtil.server("http://mall.example/")+url;
                imgs.add(url);
                this.carousels.add(carousel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        banner.update(imgs);
    }


    @Override
    public void refreshRecycleView(List<Item> items) {
        // The next page starts after this first one, so the offset moves to one page length; with
        // a page length of 10, the next request asks from 10.
        currentIndex = ConstUtil.PAGE_LENGTH;
        trItemRvWrapper.finishRefreshing();
        // Stops the refresh header and any pending load-more state before the list is replaced.
        recommendQuickAdapter.loadMoreComplete();
        recommendQuickAdapter.setNewData(items);
        //如果当前页返回的大小跟请求大小一致,同时不超过最大展示个数,则尝试有下页;否则不加载

        if (items.size() < ConstUtil.PAGE_LENGTH || items.size() >= ConstUtil.MAX_DISPLAY_ITEM_COUNT) {
            recommendQuickAdapter.loadMoreEnd();
        }
    }

    @Override
    public void addRecycleViewData(List<Item> items) {
        recommendQuickAdapter.addData(items);
        recommendQuickAdapter.loadMoreComplete();
        //如果当前页返回的大小跟请求大小一致,同时不超过最大展示个数,则尝试有下页;否则不加载
        if (items.size() < ConstUtil.PAGE_LENGTH || recommendQuickAdapter.getData().size() >= ConstUtil.MAX_DISPLAY_ITEM_COUNT) {
            recommendQuickAdapter.loadMoreEnd();
            currentIndex = 0;
        } else
            currentIndex += ConstUtil.PAGE_LENGTH;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The bound views are set to null by unbind, so a hide that comes after unbinding does
        // nothing.
        if (trItemRvWrapper != null)
            trItemRvWrapper.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.show(message);
    }

    @Override
    public void processPlatPaging(List<Plate> list) {
        // Null or empty results leave the plates already shown in place.
        if (list != null && list.size() != 0) {
            plateRecyclerViewAdapter.refresh(list);
        }
    }

    public void startAnnouncement(final List<String> datas) {
        // With no titles, any running rotation keeps going unchanged, since the return comes
        // before the dispose.
        if (datas == null || datas.size() == 0) return;

        indexAnnouncement = 0;
        // Disposing the earlier timer keeps repeated refreshes from stacking several timers on the
        // same text view.
        if (announcementTimer != null && !announcementTimer.isDisposed()) announcementTimer.dispose();
        //每4s切换一次公告
        announcementTimer = Observable.interval(4, 4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        try {

                            Log.i(TAG, "accept: current time " + System.currentTimeMillis());
                            avstAnnouncement.next();
                            // Pre-increment, then wrap around: with three titles the index goes 0,
                            // 1, 2, 0; each tick calls next() on the view and then shows the new
                            // title.
                            indexAnnouncement = ++indexAnnouncement % datas.size();
                            avstAnnouncement.setText(datas.get(indexAnnouncement));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // The first title shows at once; the timer's first tick comes only after 4 seconds.
        avstAnnouncement.setText(datas.get(indexAnnouncement));
        avstAnnouncement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at click time, so the announcement opened is the one on
                // screen; announcements and titles share their order because processAnnouncements
                // builds both from one list.
                Announcement announcement = announcements.get(indexAnnouncement);
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                // Opens the server's page for that announcement id in the in-app web view.
                intent.putExtra("url", ConstUtil.server("http://mall.example/") + "show/announcement/" + announcement.getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void processAnnouncements(List<Announcement> list) {
        // A null or empty response returns before anything changes, keeping the old list and
        // rotation.
        if (list == null || list.size() == 0) return;
        List<String> datas = new ArrayList<>();
        if (list.size() != 0) {
            this.announcements = list;
            for (int i = 0; i < list.size(); i++) {
                Announcement announcement = list.get(i);
                // Only titles are shown; the full objects stay in this.announcements for the click
                // handler.
                String info = announcement.getTitle();
                datas.add(info);
            }
        }
        startAnnouncement(datas);
    }

    @Override
    public void processStaticAdvertising(List<Carousel> list) {
        if (list == null || list.size() == 0) return;
        // Only the first carousel is used; any further entries are ignored.
        final Carousel carousel = list.get(0);
        // The picture URL goes through CommonUtil.modifyUrl before Glide loads it into the advert
        // view.
        Glide.with(_mActivity).load(CommonUtil.modifyUrl(carousel.getPicUrl())).into(staticAdvertisingBg);
        staticAdvertisingBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAdvertising(carousel);
            }
        });
    }

    private void initStaticAdvertising() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the announcement timer so no later tick touches views after the fragment is
        // destroyed.
        if (announcementTimer != null) {
            announcementTimer.dispose();
        }
    }


    /**
     * Routes a carousel by content type: 1 product id, 2 category id, 3 plate id, 4 carousel
     * content page, 5 external URL. Other types do nothing. Cases 2 and 3 parse the content with
     * Long.valueOf, which throws NumberFormatException on non-numeric text.
     */
    private void openAdvertising(Carousel carousel) {
        switch (carousel.getContentType()) {
            case 1:
                //产品
                Intent itemDetail = new Intent(_mActivity, NetProductDetailsActivity.class);
                // The product id is passed as the raw content string under "itemId".
                itemDetail.putExtra("itemId",carousel.getContent());
                startActivity(itemDetail);
                break;
            case 2:
                //分类
                Intent intent = new Intent(_mActivity, SearchProductListActivity.class);
                CategoryBean category = new CategoryBean();
                category.setId(Long.valueOf(carousel.getContent()));
                intent.putExtra("SEARCH_CONTENT", category);
                startActivity(intent);
                break;
            case 3:
                //板块
                Intent plateIntent = new Intent(_mActivity, SearchProductListActivity.class);
                CategoryBean categoryBean = new CategoryBean();
                categoryBean.setId(Long.valueOf(carousel.getContent()));
                // Flag 1 together with the remark (the plate id) makes the search list open the
                // plate rather than a category, as a plate on the home tab does.
                categoryBean.setFlag(1L);
                categoryBean.setRemark(carousel.getContent());
                plateIntent.putExtra("SEARCH_CONTENT", categoryBean);
                startActivity(plateIntent);
                break;
            case 4:
                //轮播内容页
                String url = ConstUtil.server("http://mall.example/") + "app/carousel/content/" + carousel.getId();
                Intent intentSN = new Intent(_mActivity, WebViewActivity.class);
                intentSN.putExtra("url", url);
                startActivity(intentSN);
                break;
            case 5:
                //外链
                String urlWl = carousel.getContent();
                Intent intentWl = new Intent(_mActivity, WebViewActivity.class);
                intentWl.putExtra("url", urlWl);
                startActivity(intentWl);
                break;
            default:

                break;
        }
    }

    @OnClick(R.id.iv_shopping_cart)
    public void onClick(View view) {
        // Only the cart icon is bound to this handler.
        switch (view.getId()) {
            case R.id.iv_shopping_cart:
                // Opens the trade SDK's cart page in native mode with the isv_code parameter
                // attached; the callback logs success or shows the failure message in a toast.
                AlibcShowParams showParams = new AlibcShowParams(OpenType.Native,false);
                Map<String, String> exParams = new HashMap<>();
                exParams.put("isv_code", "appisvcode");
                AlibcMyCartsPage myCartsPage = new AlibcMyCartsPage();
                AlibcTrade.show(_mActivity, myCartsPage,showParams, null, exParams,new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        Log.i(TAG, "onTradeSuccess: 成功打开淘宝购物车");
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.show("打开我的淘宝购物车失败，失败原因：" + msg);
                    }
                });
                break;
        }
    }
}
