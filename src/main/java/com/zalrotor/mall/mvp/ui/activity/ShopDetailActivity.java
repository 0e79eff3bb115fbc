/*
 * Shows one operator shop. It reads a serialized shop from the launching Intent, loads a blurred
 * header background and a circle-cropped avatar with Glide, sets the toolbar title, and fills a
 * two-column grid with the shop's items from a Retrofit service built in onCreate. requestData
 * fetches the page at offset currentIndex. processProductSet replaces or appends the adapter data
 * depending on lastOptions, then either advances currentIndex by PAGE_LENGTH or resets it to zero
 * after a short page. Collapsing the app bar grows the title and fades the avatar, and onDestroy
 * disposes the pending subscription held in disposable.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.auth.third.core.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.contract.ShopDetailContract;
import com.zalrotor.mall.mvp.http.api.service.ShopDetailService;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbOperatorShop;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.adapter.RecommendQuickAdapter;
import com.zalrotor.mall.mvp.ui.widget.ShopDetailItemDecoration;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.gujin.toast.ToastUtil;

public class ShopDetailActivity extends AppCompatActivity implements ShopDetailContract.View {

    /**
     * Offset of the next page to request. It starts at 0, grows by PAGE_LENGTH after each full
     * page and goes back to 0 after a short one.
     */
    private Integer currentIndex = 0;

    /**
     * Assigned by the binding class and assigned again by findViewById in initTab.
     */
    @BindView(R.id.toolbar_shop)
    Toolbar toolbar;


    @BindView(R.id.rv_shop_items)
    RecyclerView rvShopItems;

    RecommendQuickAdapter recommendQuickAdapter;

    ShopDetailService shopDetailService;
    /**
     * Holds only the latest subscription, because each requestData call overwrites it.
     */
    private Disposable disposable;

    private final String TAG = "ShopDetailActivity";

    /**
     * Chooses how processProductSet applies a page: 0 replaces the adapter data and 1 appends to
     * it. Only the load-more listener sets it, to 1, and it stays 1 after that.
     */
    private int lastOptions = 0;


    /**
     * Shop read from the "shopInfo" extra. Its title, image paths and user id feed the toolbar,
     * Glide and every item request.
     */
    TbOperatorShop shopInfo;

    AppBarLayout appBarLayout;
    TwinklingRefreshLayout trShopDetailDataWrapper;//刷新进度控件
    TextView tvShopTitle;
    ImageView ivShopAvatar;

    /**
     * Step order matters: shopInfo must be read before initTab uses its title, and initTab must
     * assign appBarLayout, tvShopTitle and ivShopAvatar before initTwinklingLayout uses them. The
     * service must exist before requestData.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: 运营商将界面，" + new Date());
        setContentView(R.layout.activity_shop_detail);
        getInitIntentData();//获取入参
        initTab();
        initRecyclerView();
        initTwinklingLayout();
        //1、初始化网络访问service

        Retrofit.Builder builder = new Retrofit.Builder();

        // The base URL comes from ConstUtil.server applied to a fixed server address. The same
        // expression prefixes relative image paths in getInitIntentData.
        builder.baseUrl(ConstUtil.server("http://shop-server.example/"));

        Retrofit retrofit = builder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();


        shopDetailService = retrofit.create(ShopDetailService.class);

        //2、加载商品数据
        requestData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: 运营商界面，" + new Date());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 运营商界面，" + new Date());
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a response that arrives after destruction from reaching
        // processProductSet and the adapter.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Fetches one page starting at offset currentIndex for the shop's user id. It subscribes on an
     * io thread and delivers on the main thread, because processProductSet changes the adapter.
     * The catch only sees exceptions thrown while the call is built and subscribed, such as a null
     * shopInfo; a failed request shows the same toast through the error consumer.
     */
    private void requestData() {
        try {
            // Passes 1, the current offset, the page size and the shop's user id, in that order.
            disposable = shopDetailService.getOperatorItemList(1, currentIndex, ConstUtil.PAGE_LENGTH, shopInfo.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DataTableResponse<Item>>() {
                        @Override
                        public void accept(DataTableResponse<Item> tableData) {
                            // A null response is ignored. A response whose data is null still
                            // reaches processProductSet, which swaps the null for an empty list
                            // and so shows the empty view.
                            if (tableData != null) {
                                processProductSet(tableData.getData());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            ToastUtil.show("获取数据失败" + throwable.getLocalizedMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("获取数据失败" + e.getLocalizedMessage());
        }
    }

    /**
     * get Intent Data
     */
    private void getInitIntentData() {
        // If the extra is missing, shopInfo is null and the next line throws, so onCreate fails
        // before any view is set up.
        this.shopInfo = (TbOperatorShop) this.getIntent().getSerializableExtra("shopInfo");
        String bgUrl = shopInfo.getShopHomeBgUrl();
        //1、设置背景图片
        //如果为空不需要管
        if (TextUtils.isEmpty(bgUrl)) {
        } else {
            // Blurs with radius 25, shows banner_one while loading and banner_two if the load
            // fails.
            RequestOptions options = new RequestOptions();
            options.transform(new BlurTransformation(25));

            options.placeholder(R.mipmap.banner_one);
            options.error(R.mipmap.banner_two);
            try {
                if (!StringUtil.isBlank(bgUrl)) {
                    // A relative path such as "img/bg.jpg" becomes the server base plus
                    // "img/bg.jpg". Values starting with "http", including "https", are used
                    // unchanged.
                    if (!bgUrl.startsWith("http")) {
                        bgUrl = ConstUtil.server("http://shop-server.example/") + bgUrl;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs only for a non-empty bgUrl, so an empty one leaves the layout's own header
            // image in place.
            Glide.with(this).load(bgUrl).apply(options).into((ImageView) findViewById(R.id.iv_header));
        }

        //2、设置圆形图片
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.ic_shop_white);
        options.transform(new CircleCrop());
        String pictUrl = shopInfo.getPictUrl();
        // An empty pictUrl leaves the fab image untouched. Otherwise the same "http" prefix rule
        // as the header applies.
        if (TextUtils.isEmpty(pictUrl)) {
        } else {
            if (!pictUrl.startsWith("http")) {
                pictUrl = ConstUtil.server("http://shop-server.example/") + pictUrl;
            }
            Glide.with(this).load(pictUrl).apply(options).into((ImageView) findViewById(R.id.fab));
        }
    }


    /**
     * initRecyclerView items
     */
    private void initRecyclerView() {
        // Looked up here again, so the list works even when no view binding has run.
        rvShopItems = findViewById(R.id.rv_shop_items);

        //关闭嵌套滚动
        rvShopItems.setNestedScrollingEnabled(false);

        // The adapter starts with an empty list, and data arrives only through processProductSet.
        recommendQuickAdapter = new RecommendQuickAdapter(new ArrayList<Item>());
        recommendQuickAdapter.setUpFetchEnable(false);
        recommendQuickAdapter.setEnableLoadMore(false);

        recommendQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Switches to append mode before fetching, so the next page is added to the list
                // rather than replacing it.
                lastOptions = 1;
                requestData();
            }
        });
        rvShopItems.setAdapter(recommendQuickAdapter);
        recommendQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and the item's id goes to the
                // product details screen as the "itemId" extra.
                Item item = recommendQuickAdapter.getData().get(position);
                String itemid = item.getItemid();
                Intent intent = new Intent(ShopDetailActivity.this, NetProductDetailsActivity.class);
                intent.putExtra("itemId", itemid);
                startActivity(intent);
            }
        });


        // Two columns, with item spacing 10 given to ShopDetailItemDecoration.
        rvShopItems.setLayoutManager(new GridLayoutManager(this, 2));
        rvShopItems.addItemDecoration(new ShopDetailItemDecoration(10));//设置item的距离

    }

    private void initTab() {
        toolbar = findViewById(R.id.toolbar_shop);
        // The shop title is shown both as the toolbar title and in the separate toolbar_title text
        // view.
        toolbar.setTitle(shopInfo.getShopTitle());
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationContentDescription("");
        setSupportActionBar(toolbar);

        // The back view is searched inside the toolbar, and tapping it finishes this activity.
        View back = toolbar.findViewById(R.id.toolbar_back_shop);

        //返回按钮事件监听
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivShopAvatar = findViewById(R.id.fab);

        tvShopTitle = findViewById(R.id.toolbar_title);
        tvShopTitle.setText(shopInfo.getShopTitle());
        appBarLayout = findViewById(R.id.app_bar);
    }

    private void initTwinklingLayout() {
        trShopDetailDataWrapper = findViewById(R.id.tr_shop_detail_data_wrapper);
        trShopDetailDataWrapper.setPureScrollModeOn();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setTextColor(Color.RED);
        headerView.setArrowResource(R.drawable.ic_carp);

        // 折叠时放大标题并淡出头像
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when expanded to minus totalScrollRange when fully
                // collapsed. At full collapse, and at exactly 0, neither branch changes anything,
                // so the title size and avatar alpha keep their last values.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                } else if (verticalOffset < 0) {
                    // Title size grows linearly from 16 to 20 sp. For example, with a range of 400
                    // and an offset of -200 it is 16 + 200 × 4/400 = 18.
                    float percent = (float) 4 / appBarLayout.getTotalScrollRange();
                    float textSize = Math.abs(verticalOffset) * percent;
                    textSize = 16 + textSize;
                    tvShopTitle.setTextSize(textSize);

                    // Alpha is 1 minus the collapsed fraction. For example, an offset of -200 on a
                    // range of 400 gives 0.5, so the image alpha is 127. Past 70% collapse it is
                    // under 0.3 and drops straight to 0.
                    float imageAlpha = 1f - (Math.abs(verticalOffset) * 1f / appBarLayout.getTotalScrollRange());
                    if (imageAlpha < 0.3) {
                        imageAlpha = 0;
                    }
                    ivShopAvatar.setImageAlpha((int) (imageAlpha * 255));
                }
            }
        });


    }


    /**
     * These contract callbacks do nothing on this screen.
     */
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
    public void processProductSet(List<Item> proposalProductSet) {
        if (proposalProductSet == null) {
            proposalProductSet = new ArrayList<>();
        }
        // In replace mode the page becomes the whole list. In append mode the load-more indicator
        // is finished first, then the page is added to the end.
        if (this.lastOptions == 0) {

            recommendQuickAdapter.setNewData(proposalProductSet);

        } else {
            recommendQuickAdapter.loadMoreComplete();

            recommendQuickAdapter.addData(proposalProductSet);
        }
        // A page shorter than PAGE_LENGTH is treated as the last one. If PAGE_LENGTH were 10, 7
        // items end and disable load-more and reset the offset to 0, while 10 items move it from 0
        // to 10.
        if (proposalProductSet.size() < ConstUtil.PAGE_LENGTH) {
            recommendQuickAdapter.loadMoreEnd();
            recommendQuickAdapter.setEnableLoadMore(false);
            this.currentIndex = 0;
        } else {
            this.currentIndex = this.currentIndex + ConstUtil.PAGE_LENGTH;
        }
        // With no items the adapter shows the view_empty layout, inflated with no parent.
        if (proposalProductSet.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
            recommendQuickAdapter.setEmptyView(view);
        }
    }
}
