/*
 * Shows one product's details in a single-tab pager and lets the user buy it through the trade
 * SDK, share it, and add or remove it as a favourite. initData reads the product passed in the
 * intent, builds the tab and pager, and asks the presenter whether a logged-in user has already
 * collected it. Once enableClick receives the full item info, it picks the buy URL, prepares the
 * trade parameters, requests a share token, and wires the buy and share buttons. The presenter's
 * callbacks set taoSecurity, isInit and isCollected, and the share and favourite actions read
 * these.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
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
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.zalrotor.mall.mvp.ui.fragments.product.ProductInfoFragment;
import com.zalrotor.mall.mvp.ui.widget.NoScrollViewPager;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.StringUtils;
import com.zalrotor.mall.mvp.utils.TaoBaoAuthAspectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tech.gujin.toast.ToastUtil;

public class ProductDetailsActivity extends BaseSupportActivity<ProductDetailsPresenter> implements ProductDetailsContract.View {

    //toolBar
    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    //tablayout
    @BindView(R.id.tab_title)
    TabLayout tabLayoutTitle;

    //viewPager
    @BindView(R.id.vp_content)
    NoScrollViewPager noScrollViewPager;

    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //分享
    @BindView(R.id.share_item)
    LinearLayout shareBtn;

    //优惠卷购买
    @BindView(R.id.coupon_buy)
    LinearLayout couponBuy;

    /**
     * Pages for the pager, index-matched with titles; it holds one fragment.
     */
    private List<Fragment> baseSupportFragments = new ArrayList<>();

    /**
     * Tab titles, index-matched with baseSupportFragments, so adding a page needs an entry in
     * both.
     */
    private String[] titles = {"商品详情"};

    /**
     * Starts as the intent's "BEAN" item, then is replaced by the basic info in enableClick.
     */
    private Item productBean;
    /**
     * Commission info; when the item has none, enableClick builds one from the item URL with
     * coupon money "0".
     */
    private RatesItemBean ratesItemBean;

    private int requestFlag;
    /**
     * URL that couponBuyCheck opens, taken from the commission info's coupon click URL.
     */
    String finalUrl;
    AlibcShowParams alibcShowParams;
    HashMap<String, String> exParams;
    AlibcTaokeParams alibcTaokeParams;
    /**
     * Share token from processTaoSecurity, passed on to the share screen.
     */
    private String taoSecurity;
    /**
     * Becomes true only when the share token has arrived; the share button refuses to open until
     * then.
     */
    private boolean isInit;
    /**
     * Favourite state; it picks the star icon and whether a tap collects or cancels.
     */
    private boolean isCollected;

    @BindView(R.id.ll_goto_home)
    LinearLayout llGotoHome;
    @BindView(R.id.ll_collection_product)
    LinearLayout llCollectionProduct;
    @BindView(R.id.iv_collect_product)
    ImageView ivCollectProduct;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData and all click handlers call through.
        DaggerProductDetailsComponent
                .builder()
                .appComponent(appComponent)
                .productDetailsModule(new ProductDetailsModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must put an Item under "BEAN"; the logged-in check below reads its item id.
        productBean = (Item) getIntent().getSerializableExtra("BEAN");
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.red_66), 10);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.red_66));

        initTablayoutAndViewPager();

        // Logged-out users are not checked, so isCollected stays false for them.
        if (CommonUtil.isLogged()) {
            mPresenter.checkCollected(productBean.getItemid());
        }

    }


    private void initTablayoutAndViewPager() {
        // The pager has one page, so one tab.
        tabLayoutTitle.addTab(tabLayoutTitle.newTab().setText(titles[0]));

        tabLayoutTitle.setTabTextColors(Color.BLACK, Color.WHITE);
        tabLayoutTitle.setSelectedTabIndicatorColor(Color.WHITE);
        tabLayoutTitle.getTabAt(0).select();

        baseSupportFragments.add(new ProductInfoFragment());

        noScrollViewPager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles));
        // Populates the tabs from the adapter's page titles and, with autoRefresh true, again
        // whenever the adapter changes.
        tabLayoutTitle.setupWithViewPager(noScrollViewPager, true);
    }

    /**
     * Raw item JSON; enableClick reads "item_url" from it and openShareActivity reads its images.
     */
    JSONObject complexInfo;

    /**
     * Takes the full item info, fixes the URL and trade parameters, then enables buying and
     * sharing; the buttons do nothing until this has run.
     */
    public void enableClick(ItemComplexInfo itemComplexInfo) {

        productBean = itemComplexInfo.getItemBasicInfo();
        ratesItemBean = itemComplexInfo.getItemCommissionInfo();
        complexInfo = itemComplexInfo.getItemComplexInfo();

        String url;
        // A coupon URL wins: with coupon URL "c" and item_url "i", url is "c"; with an empty
        // coupon URL it is "i".
        if (StringUtils.isEmpty(productBean.getCouponurl())) {
            url = complexInfo.getString("item_url");
        } else {
            url = productBean.getCouponurl();
        }

        // No commission info: the user is warned, and with no URL either the screen closes;
        // otherwise a commission record is built from the URL with zero coupon money.
        if (ratesItemBean == null) {
            ToastUtil.show("该商品佣金已失效，购买后无收益");

            if (StringUtils.isEmpty(url)) {
                ToastUtil.show("商品已下架，返回上级界面");
                finish();
                return;
            }

            ratesItemBean = new RatesItemBean();

            ratesItemBean.setCouponClickUrl(url);
            ratesItemBean.setItem_url(url);
            ratesItemBean.setCouponmoney("0");

        }

        requestFlag = 0;
        // Trade pages are opened in native mode.
        alibcShowParams = new AlibcShowParams(OpenType.Native, false);
        exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");

        // Affiliate parameters come from the app's configured pid, ad-zone id and app key; sub-pid
        // and union id stay null.
        alibcTaokeParams = new AlibcTaokeParams();
        alibcTaokeParams.setPid(CommonUtil.getSystemPid());
        alibcTaokeParams.setAdzoneid(CommonUtil.getSystemAdZoneId());
        alibcTaokeParams.setSubPid(null);
        alibcTaokeParams.setUnionId(null);
        alibcTaokeParams.extraParams = new HashMap<>();
        alibcTaokeParams.extraParams.put("taokeAppkey", CommonUtil.getTbkAppKey());

        finalUrl = ratesItemBean.getCouponClickUrl();

        // Asks for the share token; the reply comes back through processTaoSecurity, which sets
        // isInit.
        mPresenter.getAppTkl(productBean.getItemtitle(), finalUrl, null);


        // Logged-out users are sent to login instead of buying.
        couponBuy.setOnClickListener(v -> {
            if (!CommonUtil.isLogged()) {
                startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                return;
            }
            couponBuyCheck();

        });

        // The loading check runs before the login check, so an unloaded page shows the wait
        // message even to logged-out users.
        shareBtn.setOnClickListener(view -> {
            if (!isInit) {
                ToastUtil.show("页面尚未加载完成，请稍候再试");
                return;
            }
            if (!CommonUtil.isLogged()) {
                startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                return;
            }
            openShareActivity();
        });


    }


    public void couponBuyCheck() {
        // Stops here when the auth check fails, so no trade page opens.
        if (!TaoBaoAuthAspectUtil.CheckTaoBaoAuth(ProductDetailsActivity.this)) {
            return;
        }

        // Uses finalUrl and the parameters set in enableClick; this listener is only attached
        // there, so they are set by the time it runs.
        AlibcTrade.show(this, new AlibcPage(finalUrl), alibcShowParams,
                alibcTaokeParams, exParams, new AlibcTradeCallback() {


                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        Log.i(TAG, "onTradeSuccess: 成功打开");
                    }


                    @Override
                    public void onFailure(int i, String s) {
                        // Shows the SDK's message and error code.
                        ToastUtil.show("打开淘宝失败，" + s + "\t错误码：" + i);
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    //打开分享界面
    private void openShareActivity() {

        // Same auth gate as buying; without it no share screen opens.
        if (!TaoBaoAuthAspectUtil.CheckTaoBaoAuth(this)) {
            return;
        }

        Intent intent = new Intent(this, ProductShareActivity.class);
        ProductShareInfo productShareInfo = new ProductShareInfo();
        productShareInfo.setCopyWriting(productBean.getItemdesc());
        // Null coupon, price, commission and sales values are sent as "0".
        productShareInfo.setCouponMoney((productBean.getCouponmoney() == null ? "0" : productBean.getCouponmoney().toString()));
        productShareInfo.setEndPrice(productBean.getItemendprice() == null ? "0" : productBean.getItemendprice().toString());
        // Forecast earning is computed from the commission money as a string, "0" when it is null.
        productShareInfo.setForecastEarning(CommonUtil.forecastEarning(productBean.getTkmoney() == null ? "0" : productBean.getTkmoney().toString()));
        // Images come from the raw JSON that enableClick stored.
        productShareInfo.setImageList(CommonUtil.getImageListFromItemComplexInfo(complexInfo));
        productShareInfo.setOriginPrice(productBean.getItemprice() == null ? "0" : productBean.getItemprice().toString());
        productShareInfo.setSales(productBean.getItemsale() == null ? "0" : productBean.getItemsale().toString());
        productShareInfo.setTitle(productBean.getItemtitle());
        productShareInfo.setTaoSecurity(taoSecurity);

        // The share screen reads the info back under this same key.
        intent.putExtra("product_share_into", productShareInfo);
        startActivity(intent);
    }

    @Override
    public void processTaoSecurity(String taoToken) {
        taoSecurity = taoToken;
        isInit = true;
    }

    @Override
    public void processAddCollect(boolean flag) {
        isCollected = flag;
        updateCollectionIcon();
    }

    @Override
    public void processCheckCollected(boolean flag) {
        isCollected = flag;
        updateCollectionIcon();
    }

    /**
     * Here a true flag means the cancel succeeded, so the item is no longer collected.
     */
    @Override
    public void processCancelCollect(boolean flag) {
        isCollected = !flag;
        updateCollectionIcon();
    }

    private void updateCollectionIcon() {
        if (isCollected) {
            ivCollectProduct.setImageResource(R.drawable.ic_start_selected);
        } else {
            ivCollectProduct.setImageResource(R.drawable.ic_star_unselected);
        }
    }

    @OnClick({R.id.ll_goto_home, R.id.ll_collection_product})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.ll_goto_home:
                startActivity(new Intent(ProductDetailsActivity.this, MainActivity.class));
                break;
            case R.id.ll_collection_product:

                if (!CommonUtil.isLogged()) {
                    startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                    break;
                }

                // Toggles: collected items are cancelled, others collected; the icon changes only
                // when the presenter calls back.
                if (isCollected)
                    mPresenter.cancelCollect(productBean.getItemid());
                else
                    mPresenter.collectProduct(productBean.getItemid());
                break;
        }

    }
}
