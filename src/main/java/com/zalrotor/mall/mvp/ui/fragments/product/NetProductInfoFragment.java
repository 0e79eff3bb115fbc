/*
 * Displays a product details screen: an image banner, price and coupon details, predicted
 * earnings, a grid of recommended products and a collapsible description WebView. initView creates
 * the recommendation adapter. initData sets up the banner and grid, then asks the presenter for
 * recommendations and for item details. The presenter answers through processHDKRecommendItem,
 * which fills the grid, and processItemComplexInfo, which fills the texts, banner and WebView. The
 * host must be a NetProductDetailsActivity, which receives the loaded info and handles coupon
 * checks. A one-off timer resizes the WebView wrapper while its page loads, and killMyself
 * disposes that timer and destroys the WebView.
 */
package com.zalrotor.mall.mvp.ui.fragments.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.auth.third.core.util.StringUtil;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaychan.view.MultipleTextView;
import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportFragment;
import com.zalrotor.mall.di.component.DaggerItemComponent;
import com.zalrotor.mall.di.module.ItemModule;
import com.zalrotor.mall.mvp.contract.ItemContract;
import com.zalrotor.mall.mvp.http.entity.retailers.HDKRecommendProductResult;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.ItemComplexInfo;
import com.zalrotor.mall.mvp.http.entity.retailers.RatesItemBean;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKGetRecommendProductResult;
import com.zalrotor.mall.mvp.presenter.ItemPresenter;
import com.zalrotor.mall.mvp.ui.activity.ModifyRoleUpgradeActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.adapter.HDKRecommendQuickAdapter;
import com.zalrotor.mall.mvp.ui.widget.NetRecommendItemDecoration;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.GlideImageLoader;
import com.zalrotor.mall.mvp.utils.WebViewUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tech.gujin.toast.ToastUtil;

public class NetProductInfoFragment extends BaseSupportFragment<ItemPresenter> implements ItemContract.View {


    @BindView(R.id.shop_name)               TextView                shopName;
    @BindView(R.id.tv_original_price)       TextView                tvOriginalPrice;
    @BindView(R.id.tv_new_price)            TextView                newPrice;
    @BindView(R.id.tv_goods_title)          TextView                productTitle;
    @BindView(R.id.item_sale_count)         TextView                itemSaleCount;

    /**
     * Carousel configured in initBanner and given its images in processItemComplexInfo.
     */
    @BindView(R.id.vp_item_goods_img)       Banner                  bannerTitle;

    @BindView(R.id.ll_current_goods)        LinearLayout            llCurrentProduct;
    @BindView(R.id.sv_goods_info)           ScrollView              scrollView;
    /**
     * Description WebView: loaded in processItemComplexInfo, measured by the resize timer and
     * destroyed in killMyself.
     */
    @BindView(R.id.wv_item_details)         WebView                 wvItemDetails;

    //推荐
    HDKRecommendQuickAdapter recommendQuickAdapter;

    @BindView(R.id.rv_recommend_by_item)    RecyclerView            recommendRecyclerView;
    @BindView(R.id.tv_shop_province)        TextView                tvShopProvince;
    @BindView(R.id.tv_coupon_period)        TextView                tvCouponPeriod;
    @BindView(R.id.item_category)           TextView                itemCategory;
    @BindView(R.id.coupon_remain_count)     TextView                couponRemainCount;
    @BindView(R.id.tv_forecast_earning)     TextView                tvForecastEarning;
    @BindView(R.id.ll_coupon_wrapper)       LinearLayout            llCouponWrapper;
    @BindView(R.id.tv_coupon_money)         TextView                tvCouponMoney;
    @BindView(R.id.tv_coupon_explain)       TextView                tvCouponExplain;
    /**
     * Gets the raw commission amount as its suffix, while tvForecastEarning shows that amount
     * passed through CommonUtil.forecastEarning.
     */
    @BindView(R.id.mtv_max_earnings)        MultipleTextView        mtvMaxEarnings;

    /**
     * Taken unchanged from the host intent and sent to both presenter requests; it is null if the
     * extra is absent.
     */
    private String itemId;
    /**
     * Resize-timer subscription. It is never cleared after being set, so the timer starts at most
     * once per fragment, and killMyself disposes it.
     */
    private Disposable disposable;
    /**
     * Wrapper around the description WebView, shown or hidden by the toggle click and resized by
     * the timer.
     */
    @BindView(R.id.sv_item_details_wrapper)
    ScrollView svItemDetailsWrapper;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the item component with this fragment as the view given to ItemModule and injects
        // mPresenter, which initData and initText use.
        DaggerItemComponent
                .builder()
                .appComponent(appComponent)
                .itemModule(new ItemModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The adapter must exist before initData, because initText attaches it to the RecyclerView
        // and sets its empty view; it starts with an empty list.
        recommendQuickAdapter = new HDKRecommendQuickAdapter(new ArrayList());
        return inflater.inflate(R.layout.fragment_net_product_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        itemId = _mActivity.getIntent().getStringExtra("itemId");
        // Nested scrolling is turned off so the grid, which sits inside the outer ScrollView,
        // moves with the page instead of scrolling on its own.
        recommendRecyclerView.setNestedScrollingEnabled(false);
        // The banner and grid are configured, and the recommendation request is sent from
        // initText, before the detail request below.
        initBanner();
        initText();
        initFab();
        // The details come back in processItemComplexInfo.
        mPresenter.getItemComplexInfo(itemId);
    }

    private void initText() {
        // Two-column grid with a spacing decoration built from 10; it shows view_empty until a
        // list arrives.
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        NetRecommendItemDecoration itemDecoration = new NetRecommendItemDecoration(10);
        recommendRecyclerView.addItemDecoration(itemDecoration);
        recommendRecyclerView.setAdapter(recommendQuickAdapter);
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.view_empty, null);
        recommendQuickAdapter.setEmptyView(view);
        // Tapping a recommendation opens a new details activity for that item's id and finishes
        // the current one, so the back stack does not grow with each hop.
        recommendQuickAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(_mActivity, NetProductDetailsActivity.class);
            intent.putExtra("itemId", String.valueOf(((HDKRecommendProductResult.DataBean) adapter.getData().get(position)).getItemid()));
            startActivity(intent);
            _mActivity.finish();
        });

        // Uses the same itemId; the list is delivered to processHDKRecommendItem.
        mPresenter.getHDKRecommendItems(itemId);
    }

    /**
     * Sets only the loader, autoplay, five-second delay and centred indicator;
     * processItemComplexInfo supplies the images later and starts the banner.
     */
    private void initBanner() {
        //设置图片加载器
        bannerTitle.setImageLoader(new GlideImageLoader());
        //设置是否自动轮播（不设置则默认自动）
        bannerTitle.isAutoPlay(true);
        //设置轮播时间
        bannerTitle.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerTitle.setIndicatorGravity(BannerConfig.CENTER);


    }

    private void initFab() {
    }


    @Override
    public void processItemComplexInfo(ItemComplexInfo itemComplexInfo) {
        // The cast runs outside the try block, so a host that is not a NetProductDetailsActivity
        // throws here; the activity receives the info before any field is shown.
        NetProductDetailsActivity activity = (NetProductDetailsActivity) _mActivity;
        activity.enableClick(itemComplexInfo);
        // Any exception in the rest of the method is only printed and skips the remaining updates.
        // For example, a null volume stops the update at the sale count, leaving the banner,
        // WebView and coupon panel unchanged.
        try {
            JSONObject complexInfo = itemComplexInfo.getItemComplexInfo();
            if (complexInfo != null) {
                // The earnings views are updated only when the basic info and its commission
                // amount are both present.
                if (itemComplexInfo.getItemBasicInfo()!=null&&itemComplexInfo.getItemBasicInfo().getTkmoney()!=null){
                    tvForecastEarning.setText(CommonUtil.forecastEarning(itemComplexInfo.getItemBasicInfo().getTkmoney() == null
                            ? "0" : itemComplexInfo.getItemBasicInfo().getTkmoney().toString()));
                    mtvMaxEarnings.setSuffixText(itemComplexInfo.getItemBasicInfo().getTkmoney().toString());
                }
                // Shown as the original price and used as the starting value for the discounted
                // price.
                String price = complexInfo.getString("zk_final_price");
                tvOriginalPrice.setText("原价：" + price + "元");
                try {
                    // The discounted price is the final price minus the coupon amount, rounded
                    // half-up to two decimals: "59.9" minus "10" gives "49.90". If either value
                    // fails to parse, price stays the original string.
                    price = new BigDecimal(price).subtract(new BigDecimal(itemComplexInfo.getItemCommissionInfo().getCouponmoney()).setScale(2, BigDecimal.ROUND_HALF_UP)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newPrice.setText(price);
                productTitle.setText(complexInfo.getString("title"));
                shopName.setText(complexInfo.getString("nick"));
                // Removes everything from the first dot onward, so a volume of "1234.0" is shown
                // as "1234".
                itemSaleCount.setText(complexInfo.getString("volume").replaceAll("\\..*", ""));
                tvShopProvince.setText(complexInfo.getString("provcity"));
                JSONArray jsonArray = null;
                try {
                    // Uses the small_images.string array; if the key is missing, the exception is
                    // caught and jsonArray stays null.
                    jsonArray = complexInfo.getJSONObject("small_images").getJSONArray("string");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fallback to a single-image banner built from pict_url.
                if (jsonArray == null) {
                    jsonArray = new JSONArray();
                    jsonArray.add(complexInfo.getString("pict_url"));
                }
                List imageList = new ArrayList();
                for (int i = 0; i < jsonArray.size(); i++) {
                    imageList.add(jsonArray.get(i).toString());
                }
                bannerTitle.isAutoPlay(true);
                bannerTitle.setImages(imageList);
                bannerTitle.start();
                tvShopProvince.setText(complexInfo.getString("provcity"));
                itemCategory.setText(complexInfo.getString("cat_name"));

                // Writes the computed earnings into complexInfo under forecastEarn, using "0" as
                // input when no commission amount is set.
                complexInfo.put("forecastEarn", CommonUtil.forecastEarning(itemComplexInfo.getItemBasicInfo().getTkmoney() == null
                        ? "0" : itemComplexInfo.getItemBasicInfo().getTkmoney().toString()));

                RatesItemBean ratesItemBean = itemComplexInfo.getItemCommissionInfo();

                if (ratesItemBean != null) {
                    couponRemainCount.setText(ratesItemBean.getCouponmoney() + "元");
                }
                // The page is chosen by the item id from the basic info, not by the itemId from
                // the intent.
                wvItemDetails.loadUrl("https://mdetail.tmall.com/templates/pages/desc?id=" + itemComplexInfo.getItemBasicInfo().getItemid());
                WebViewUtil.commonSetting(wvItemDetails, _mActivity, false, null);
            } else {
                // With no detail record the fragment shows a toast and finishes the host, then
                // still goes on to the coupon block below.
                ToastUtil.show("获取商品详情失败，淘宝客无此商品记录");
                _mActivity.finish();
            }
            RatesItemBean ratesItemBean = itemComplexInfo.getItemCommissionInfo();
            // The coupon panel stays visible only when the coupon amount is non-empty and not "0";
            // otherwise the whole wrapper is hidden.
            if (ratesItemBean != null && !StringUtil.isEmpty(ratesItemBean.getCouponmoney()) && !"0".equals(ratesItemBean.getCouponmoney())) {
                tvCouponMoney.setText(ratesItemBean.getCouponmoney());
                // The validity period is written as start-end, each end converted by
                // CommonUtil.Long2DateStr with the same second argument.
                tvCouponPeriod.setText(CommonUtil.Long2DateStr(ratesItemBean.getCouponstarttime(), "2018年08月08日") + "-" + CommonUtil.Long2DateStr(ratesItemBean.getCouponendtime(), "2018年08月08日"));
                String explain = ratesItemBean.getCouponexplain();
                // Without an explanation, the text already in the layout stays.
                if (!StringUtil.isEmpty(explain)) {
                    tvCouponExplain.setText(explain);
                }

            } else {
                llCouponWrapper.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This callback and the others up to onDestroy do nothing; data arrives only through the
     * ItemContract callbacks.
     */
    @Override
    public void setData(@Nullable Object data) {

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

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the timer and the WebView held by this fragment.
        killMyself();
    }

    @Override
    public void killMyself() {
        // The timer is disposed before the WebView is destroyed, so no later tick reads a
        // destroyed view; disposing a running timer also triggers its doOnCancel log.
        if (disposable!=null){
            disposable.dispose();
        }
        if (wvItemDetails != null) {
            wvItemDetails.destroy();
        }
    }

    /**
     * Ignored; the grid is filled only from processHDKRecommendItem.
     */
    @Override
    public void processRecommendItems(List<Item> list) {
    }

    @Override
    public void processTBKRecommendItem(List<TBKGetRecommendProductResult.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean> recommendItems) {
    }

    @Override
    public void processHDKRecommendItem(List<HDKRecommendProductResult.DataBean> dataBeanList) {
        // Replaces the grid contents with the new list and marks loading as ended, since the
        // recommendations arrive in one batch.
        recommendQuickAdapter.setNewData(dataBeanList);
        recommendQuickAdapter.loadMoreEnd();
    }

    /**
     * Handles the role-upgrade link, the coupon button and the description toggle.
     */
    @OnClick({R.id.ll_goto_role_upgrade_page, R.id.btn_get_coupon, R.id.ll_toggle_product_detail_web_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goto_role_upgrade_page:
                // Users who are not logged in go to the login screen instead of the upgrade
                // screen.
                if (!CommonUtil.isLogged()) {
                    _mActivity.startActivity(new Intent(_mActivity, LoginActivity.class));
                } else {
                    startActivity(new Intent(_mActivity, ModifyRoleUpgradeActivity.class));
                }
                break;
            case R.id.btn_get_coupon:
                NetProductDetailsActivity activity = (NetProductDetailsActivity) _mActivity;
                // The host activity carries out the coupon purchase check.
                activity.couponBuyCheck();
                break;
            case R.id.ll_toggle_product_detail_web_view:
                // Switches the description wrapper between VISIBLE and GONE.
                if (svItemDetailsWrapper.getVisibility() == View.VISIBLE) {
                    svItemDetailsWrapper.setVisibility(View.GONE);
                } else {
                    svItemDetailsWrapper.setVisibility(View.VISIBLE);
                    // 每秒把外层高度同步为 WebView 的测量高度，共 10 次
                    ViewGroup.LayoutParams layoutParams = svItemDetailsWrapper.getLayoutParams();
                    // Only the first reveal starts the timer; later toggles just change
                    // visibility.
                    if (disposable == null) {
                        // intervalRange(1, 10, 0, 1, SECONDS) emits 1 to 10, the first at once and
                        // then one per second, so resizing covers about nine seconds of page
                        // loading; observeOn moves each tick to the main thread, where layout
                        // params must be changed.
                        disposable = Flowable.intervalRange(1, 10, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        // The wrapper takes the WebView's current measured height,
                                        // so it grows as the page content loads.
                                        layoutParams.height = wvItemDetails.getMeasuredHeight();
                                        svItemDetailsWrapper.setLayoutParams(layoutParams);
                                    }
                                })
                                .doOnComplete(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // One last resize after the tenth tick picks up any final
                                        // height change.
                                        layoutParams.height = wvItemDetails.getMeasuredHeight();
                                        svItemDetailsWrapper.setLayoutParams(layoutParams);
                                    }
                                })
                                .doOnCancel(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        Log.i(TAG, "run: 停止加载");
                                    }
                                })
                                .subscribe();
                    }
                }

                break;
            default:
                break;
        }
    }
}
