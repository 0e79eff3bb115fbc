/*
 * Shows the detail page of one online product: a single tab holding an info fragment, plus share,
 * coupon-buy, collection and home buttons. initData reads the item id from the intent and builds
 * the tab and pager. enableClick takes the product's combined info, picks a purchase link, and
 * asks the presenter for a share code with it. processTkl stores that code and marks the page
 * ready. onClick ignores every button until then, and the buy and share actions read the link,
 * product data and code that these two steps left in the fields.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerProductDetailsComponent;
import com.zalrotor.mall.di.module.ProductDetailsModule;
import com.zalrotor.mall.mvp.contract.ProductDetailsContract;
import com.zalrotor.mall.mvp.http.entity.product.ProductShareInfo;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.ItemComplexInfo;
import com.zalrotor.mall.mvp.http.entity.retailers.RatesItemBean;
import com.zalrotor.mall.mvp.presenter.ProductDetailsPresenter;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.activity.ProductShareActivity;
import com.zalrotor.mall.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.zalrotor.mall.mvp.ui.fragments.product.NetProductInfoFragment;
import com.zalrotor.mall.mvp.ui.widget.NoScrollViewPager;
import com.zalrotor.mall.mvp.utils.ALiBaiChuanUtils;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import tech.gujin.toast.ToastUtil;

/**
 * 商品详情页面
 */
public class NetProductDetailsActivity extends BaseSupportActivity<ProductDetailsPresenter> implements ProductDetailsContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    //顶部标题栏主布局
    @BindView(R.id.tab_title)
    TabLayout tabLayoutTitle;
    @BindView(R.id.vp_content)
    NoScrollViewPager noScrollViewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //分享按钮
    @BindView(R.id.share_item)
    LinearLayout shareBtn;

    @BindView(R.id.coupon_buy)
    LinearLayout couponBuy;

    /**
     * Set only in processTkl and never reset, so once true the buttons stay active.
     */
    private boolean isPageInitialized;
    //显示几个标签
    private String[] titles = {"商品详情"};
    /**
     * Filled once in initTablayoutAndViewPager with one fragment, matching the single entry in
     * titles.
     */
    private List<Fragment> baseSupportFragments = new ArrayList<>();

    /**
     * Raw JSON info, read for "item_url", "title" and the share images.
     */
    private JSONObject itemComplexInfo;
    private Item productBean;
    private RatesItemBean ratesItemBean;
    private String taoSecurity;
    private String itemId;

    /**
     * The purchase link chosen in enableClick, opened by couponBuyCheck; it can be an empty string
     * when the server bean carries no links.
     */
    private String finalUrl;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置状态栏颜色
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.red_66), 10);
        //设置标题栏颜色
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.red_66));
        // getData can call finish(), but initData does not check for that, so the tab and pager
        // setup still runs afterwards.
        getData();
        initTablayoutAndViewPager();
    }

    /**
     * 读取页面参数
     */
    public void getData() {

        // In the code shown, itemId is only checked for emptiness here.
        itemId = getIntent().getStringExtra("itemId");

        if (TextUtils.isEmpty(itemId)) {
            ToastUtil.show("页面请求参数错误，返回上级界面");
            finish();
        }

    }

    /**
     * 对TabLayout 和ViewPager进行 链接
     */
    private void initTablayoutAndViewPager() {
        //添加标签
        tabLayoutTitle.addTab(tabLayoutTitle.newTab().setText(titles[0]));
        //设置tab未选中和选中的颜色，黑色和白色
        int defaultColor = Color.BLACK;
        int selectedColor = Color.WHITE;
        tabLayoutTitle.setTabTextColors(defaultColor, selectedColor);
        tabLayoutTitle.setSelectedTabIndicatorColor(selectedColor);
        // getTabAt(0) cannot be null here because exactly one tab was added just above.
        tabLayoutTitle.getTabAt(0).select();
        //设置viewPager的初始设置
        baseSupportFragments.add(new NetProductInfoFragment());
        noScrollViewPager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles));
        // TabLayout rebuilds its tabs from the adapter's page titles, and the true flag keeps them
        // in step with later adapter changes.
        tabLayoutTitle.setupWithViewPager(noScrollViewPager, true);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which sets the
        // mPresenter used by enableClick.
        DaggerProductDetailsComponent
                .builder()
                .appComponent(appComponent)
                .productDetailsModule(new ProductDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void processTaoSecurity(String taoSecurity) {
    }

    @Override
    public void processCheckCollected(boolean isCollected) {

    }

    @Override
    public void processAddCollect(boolean isSuccess) {

    }

    @Override
    public void processCancelCollect(boolean isSuccess) {

    }

    /**
     * 针对于网络商品的 获取和设置页面信息
     *
     * @param complexInfo
     */
    public void enableClick(ItemComplexInfo complexInfo) {

        // complexInfo and its basic info must be non-null, because getCouponurl is called on
        // productBean with no check.
        productBean = complexInfo.getItemBasicInfo();
        ratesItemBean = complexInfo.getItemCommissionInfo();
        itemComplexInfo = complexInfo.getItemComplexInfo();
        //优先使用优惠券链接，否则使用商品链接
        String url;
        // The coupon link wins when present. For example, an empty coupon link with item_url "u"
        // gives url "u", while a coupon link "c" gives "c" whatever item_url holds.
        if (StringUtils.isEmpty(productBean.getCouponurl())) {
            url = itemComplexInfo.getString("item_url");
        } else {
            url = productBean.getCouponurl();
        }
        //两个链接都为空，商品可能已经下架了
        if (StringUtils.isEmpty(url)) {
            ToastUtil.show("商品已下架，返回上级界面");
            // Returning here skips the share-code request, so processTkl is not reached through
            // this path and the buttons stay inactive.
            finish();
            return;
        }

        /*
            这里即：佣金信息为空，
         */
        if (ratesItemBean == null) {
            // Missing commission info does not stop the purchase. Both links fall back to
            // url and the coupon amount is "0".
            ToastUtil.show("该商品佣金已失效，购买后无收益");
            ratesItemBean = new RatesItemBean();
            ratesItemBean.setCouponClickUrl(url);
            ratesItemBean.setItem_url(url);
            ratesItemBean.setCouponmoney("0");
        }

        //优惠券点击链接
        String couponClickUrl = ratesItemBean.getCouponClickUrl();
        //这个链接就是普通的商品页面链接
        String item_url = ratesItemBean.getItem_url();

        // With the fallback bean couponClickUrl is already url, so this branch matters only
        // for beans sent by the server. finalUrl becomes empty when both links are empty.
        if (TextUtils.isEmpty(couponClickUrl)) {
            // Example: couponClickUrl empty and item_url null gives "", and item_url "u" gives
            // "u".
            couponClickUrl = item_url == null ? "" : item_url;
        }
        // finalUrl is stored before the share-code request, so it is already set when the page
        // becomes ready and couponBuyCheck reads it.
        finalUrl = couponClickUrl;

        //获取淘口令
        mPresenter.getAppTkl(itemComplexInfo.getString("title"), finalUrl, null);
    }

    /**
     * 处理获取到的淘口令，页面初始化完成
     *
     * @param tkl
     */
    public void processTkl(String tkl) {
        // taoSecurity is assigned before the ready flag, so openSharePage never runs while it is
        // still unset.
        taoSecurity = tkl;
        isPageInitialized = true;
        Log.e(TAG, "processTkl: 淘口令是：" + taoSecurity);
    }


    @OnClick({R.id.share_item, R.id.coupon_buy,
            R.id.ll_collection_product, R.id.ll_goto_home})
    public void onClick(View view) {
        // All four buttons do nothing until processTkl has run. This also keeps openSharePage
        // from reading productBean before enableClick has set it.
        if (!isPageInitialized) {
            return;
        }
        Log.e(TAG, "onClick: 页面已经初始化完成。");
        // The switch dispatches on the clicked view's id. Ids other than these four fall through
        // and do nothing.
        switch (view.getId()) {
            case R.id.ll_goto_home:
                // Opens the main screen without extra flags, so this page stays on the back stack.
                startActivity(new Intent(NetProductDetailsActivity.this, MainActivity.class));
                break;
            case R.id.ll_collection_product:
                // Collection is not offered for this kind of product and only shows a message.
                ToastUtil.show("暂不支持收藏该类商品");
                break;
            case R.id.coupon_buy:
                couponBuyCheck();
                break;
            case R.id.share_item:
                openSharePage();
                break;
        }
    }

    /**
     * 领券购买事件
     */
    public void couponBuyCheck() {
        //  检测是否登陆了
        if (!CommonUtil.checkLoginAndTBAuth(this)) {
            // Nothing opens when the login and authorization check fails.
            return;
        }
        //  打开链接
        ALiBaiChuanUtils.openTaoBaoProductPage(this, finalUrl, null);

    }

    /**
     * 跳转到点击分享页面
     */
    private void openSharePage() {
        if (!isPageInitialized) {
            ToastUtil.show("页面尚未加载完成，请稍候再试");
            return;
        }

        // Sharing needs the same login and authorization check as buying.
        if (!CommonUtil.checkLoginAndTBAuth(this)) {
            return;
        }
        Intent intent = new Intent(this, ProductShareActivity.class);
        ProductShareInfo shareInfo = new ProductShareInfo();
        shareInfo.setCopyWriting(productBean.getItemdesc());
        // Each numeric field is turned into text with toString, or becomes "0" when null, so the
        // share page never gets a null number string.
        shareInfo.setCouponMoney(productBean.getCouponmoney() == null ? "0" : productBean.getCouponmoney().toString());
        shareInfo.setEndPrice(productBean.getItemendprice() == null ? "0" : productBean.getItemendprice().toString());
        // The estimated earning is computed from the commission amount as text, with "0" used when
        // it is missing.
        shareInfo.setForecastEarning(CommonUtil.forecastEarning(productBean.getTkmoney() == null ? "0" : productBean.getTkmoney().toString()));
        // The images come from the raw JSON info, not from productBean.
        shareInfo.setImageList(CommonUtil.getImageListFromItemComplexInfo(itemComplexInfo));

        shareInfo.setOriginPrice(productBean.getItemprice() == null ? "0" : productBean.getItemprice().toString());
        shareInfo.setSales(productBean.getItemsale() == null ? "0" : productBean.getItemsale().toString());
        shareInfo.setTitle(productBean.getItemtitle());
        shareInfo.setTaoSecurity(taoSecurity);
        // The share info goes into the intent under this exact key string.
        intent.putExtra("product_share_into", shareInfo);
        startActivity(intent);

    }

}
