/*
 * Displays a product's summary, coupon, description page and similar-product recommendations, and
 * routes the user to the coupon, upgrade and shop actions. The product arrives as the "BEAN"
 * intent extra, and the banner and texts are filled from it at once. The injected presenter is
 * then asked for the full item info and for recommendations. It answers through
 * processItemComplexInfo, which overwrites the price, shop, images, location, category and coupon
 * views, and through processRecommendItems, which refills the list shown by the adapter. Every
 * click first requires a logged-in user. killMyself runs on destroy and stops the description
 * resize timer and destroys the web view.
 */
package com.zalrotor.mall.mvp.ui.fragments.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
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
import com.zalrotor.mall.mvp.ui.activity.product.ProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.adapter.RecommendQuickAdapter;
import com.zalrotor.mall.mvp.ui.widget.RecommendItemDecoration;
import com.zalrotor.mall.mvp.utils.ALiBaiChuanUtils;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.ElasticTouchListener;
import com.zalrotor.mall.mvp.utils.FadeUtil;
import com.zalrotor.mall.mvp.utils.GlideImageLoader;
import com.zalrotor.mall.mvp.utils.StringUtils;
import com.zalrotor.mall.mvp.utils.WebViewUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tech.gujin.toast.ToastUtil;

public class ProductInfoFragment extends BaseSupportFragment<ItemPresenter> implements ItemContract.View {
    @BindView(R.id.vp_item_goods_img)
    Banner bannerTitle;

    @BindView(R.id.tv_goods_title)
    TextView productTitle;
    @BindView(R.id.tv_goods_sub_title)
    TextView productSubTitle;
    @BindView(R.id.tv_new_price)
    TextView newPrice;
    @BindView(R.id.tv_origin_prce)
    TextView tvOriginPrce;

    @BindView(R.id.ll_current_goods)
    LinearLayout llCurrentProduct;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.item_platform)
    ImageView itemPlatform;
    @BindView(R.id.item_sale_count)
    TextView itemSaleCount;

    @BindView(R.id.tv_shop_province)
    TextView tvShopProvince;
    @BindView(R.id.coupon_remain_count)
    TextView couponRemainCount;
    @BindView(R.id.item_category)
    TextView itemCategory;

    @BindView(R.id.ll_goto_tb_shop)
    LinearLayout llGotoTbShop;

    @BindView(R.id.tv_forecast_earning)
    TextView tvForecastEarning;

    @BindView(R.id.rv_recommend_by_item)
    RecyclerView recommendRecyclerView;
    /**
     * Filled by injection; processRecommendItems clears and refills this same list in place and
     * never replaces the reference.
     */
    @Inject
    RecommendQuickAdapter recommendQuickAdapter;
    @Inject
    List<Item> recommendProductsBeans;
    @BindView(R.id.ll_goto_role_upgrade_page)
    LinearLayout llGotoRoleUpgradePage;
    @BindView(R.id.btn_get_coupon)
    Button btnGetCoupon;

    /**
     * Read from the intent in getData; initBanner, initText and initData all dereference it
     * afterwards.
     */
    private Item productBean;
    /**
     * Set to an empty string in initView so that the emptiness check in getData has a value even
     * when the intent carries no product.
     */
    private String shopId;
    @BindView(R.id.mtv_max_earnings)
    MultipleTextView mtvMaxEarnings;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_coupon_explain)
    TextView tvCouponExplain;
    @BindView(R.id.tv_coupon_period)
    TextView tvCouponPeriod;
    @BindView(R.id.ll_coupon_wrapper)
    LinearLayout llCouponWrapper;
    @BindView(R.id.sv_goods_info)
    ScrollView scrollView;
    @BindView(R.id.wv_item_details)
    WebView wvItemDetails;
    @BindView(R.id.sv_item_details_wrapper)
    ScrollView svItemDetailsWrapper;

    /**
     * Subscription of the description resize timer. It is created at most once, on the first show
     * of the description, and disposed in killMyself.
     */
    Disposable disposable;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the item component with this fragment passed to the module as the view, and fills
        // this fragment's @Inject fields.
        DaggerItemComponent
                .builder()
                .appComponent(appComponent)
                .itemModule(new ItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        shopId = "";
        return inflater.inflate(R.layout.fragment_product_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getData must come first because initBanner and initText read productBean.
        getData();
        initBanner();//初始化banner图片
        initText();
        initFab();
        //禁用recyclerview
        recommendRecyclerView.setNestedScrollingEnabled(false);
        // The answer arrives in processItemComplexInfo, which replaces the locally shown price,
        // shop and banner images.
        mPresenter.getItemComplexInfo(productBean.getItemid());

    }


    private void getData() {
        productBean = ((Item) _mActivity.getIntent().getSerializableExtra("BEAN"));
        //先判断商品是否为null
        if (productBean != null){
            shopId = productBean.getShopid();
        }

        // With no shop id the shop entry is hidden, so the shop-page action is not offered without
        // an id.
        if(FadeUtil.shopIdIsEmpty(shopId)){
            llGotoTbShop.setVisibility(View.GONE);
        }
    }

    private void initText() {
        productTitle.setText(productBean.getItemshorttitle());
        // Two ideographic spaces (U+3000) are prepended to indent the description like the start
        // of a paragraph.
        productSubTitle.setText("\u3000\u3000" + productBean.getItemdesc());
        newPrice.setText(productBean.getItemendprice().toString());
        tvOriginPrce.setText("原价：" + productBean.getItemprice().toString());
        shopName.setText(productBean.getShopname());
        itemSaleCount.setText(String.valueOf(productBean.getItemsale()));
        // Shows the remaining and total coupon counts as "surplus/total"; for example, 120 left of
        // 500 reads "120/500".
        couponRemainCount.setText(productBean.getCouponsurplus() + "/" + productBean.getCouponnum());

        // A missing commission amount is passed as "0", so both the forecast and the max-earnings
        // text get a value instead of failing on toString.
        tvForecastEarning.setText(CommonUtil.forecastEarning(productBean.getTkmoney() == null ? "0" : productBean.getTkmoney().toString()));
        mtvMaxEarnings.setSuffixText(productBean.getTkmoney() == null ? "0" : productBean.getTkmoney().toString());

        if ("B".equals(productBean.getShoptype())) {//天猫平台图图片
            itemPlatform.setImageDrawable(getResources().getDrawable(R.drawable.ic_tianmao, null));
        }
        //加载商品详情
        wvItemDetails.loadUrl("https://mdetail.tmall.com/templates/pages/desc?id=" + productBean.getItemid());
        // The common web view settings are applied with no refresh layout, so this page loads
        // without a pull-to-refresh wrapper.
        WebViewUtil.commonSetting(wvItemDetails,_mActivity,false,null);

        //同类推荐
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity,2));
        recommendRecyclerView.addItemDecoration(new RecommendItemDecoration(10));
        recommendRecyclerView.setAdapter(recommendQuickAdapter);
        // The empty view shows whenever the recommendation list has no entries, including before
        // the presenter answers.
        recommendQuickAdapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.view_empty,null));
        // Tapping a recommendation opens a new details activity for it, passing the item under the
        // same "BEAN" key this fragment reads.
        recommendQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent newIntent = new Intent(_mActivity, ProductDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BEAN", (Item) adapter.getData().get(position));
            newIntent.putExtras(bundle);
            startActivity(newIntent);
        });

        // Requests the first page of ConstUtil.PAGE_LENGTH items, using the third-level category
        // if present and otherwise fqcat parsed as an integer; for example, thrCat null and fqcat
        // "3" request category 3.
        if (mPresenter != null) {
            mPresenter.getRecommendItems(1, ConstUtil.PAGE_LENGTH, "",
                    productBean.getThrCat() == null ? Integer.valueOf(productBean.getFqcat()) : productBean.getThrCat());
        }
    }

    private void initBanner() {
        // The picture field holds comma-separated image addresses, so "a.jpg,b.jpg" gives two
        // slides. Auto-play stays off until processItemComplexInfo replaces the images and turns
        // it on. An empty field leaves the banner unset.
        if (!TextUtils.isEmpty(productBean.getItempic())) {
            List<String> images = Arrays.asList(productBean.getItempic().split(","));
            bannerTitle.setImageLoader(new GlideImageLoader());
            bannerTitle.isAutoPlay(false);
            bannerTitle.setDelayTime(5000);
            bannerTitle.setIndicatorGravity(BannerConfig.CENTER);
            bannerTitle.setImages(images);
            bannerTitle.start();
        }
    }


    @Override
    public void setData(@Nullable Object data) {
        // The elastic touch listener is attached only when setData is called, not during initData.
        scrollView.setOnTouchListener(new ElasticTouchListener());//设置头部图片拉伸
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


    @OnClick({R.id.ll_goto_role_upgrade_page,R.id.btn_get_coupon,R.id.ll_goto_tb_shop,R.id.ll_toggle_product_detail_web_view})
    public void onViewClicked(View view) {
        // Every listed click, including the description toggle, needs a login; without one the
        // login screen opens and the click is dropped.
        if(!CommonUtil.isLogged()){
            startActivity(new Intent(_mActivity, LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.ll_goto_role_upgrade_page:
                //点击提起权限等级
                startActivity(new Intent(_mActivity, ModifyRoleUpgradeActivity.class));
                break;
            case R.id.btn_get_coupon:
                //点击购买优惠券
                ((ProductDetailsActivity)_mActivity).couponBuyCheck();
                break;
            case R.id.ll_goto_tb_shop:
                ALiBaiChuanUtils.openTaoBaoShopPage(_mActivity,shopId,null);
                break;
            case R.id.ll_toggle_product_detail_web_view:
                // A visible wrapper is hidden; a hidden one is shown and, on the first show only,
                // its height is driven by the timer below.
                if(svItemDetailsWrapper.getVisibility() == View.VISIBLE){
                    //隐藏
                    svItemDetailsWrapper.setVisibility(View.GONE);
                }else{
                    //显示
                    svItemDetailsWrapper.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = svItemDetailsWrapper.getLayoutParams();
                    // disposable is never reset, so later shows skip the timer and keep the last
                    // height it set. intervalRange emits 1 through 10, the first at once and then
                    // one per second, so the last resize happens about nine seconds after the
                    // first show.
                    if(disposable == null){
                        // 每秒按网页实际高度调整外层高度，共 10 次
                        disposable = Flowable.intervalRange(1, 10, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        // Copies the web view's current measured height to the
                                        // wrapper, so that the outer area grows as the page loads.
                                        layoutParams.height = wvItemDetails.getMeasuredHeight();
                                        svItemDetailsWrapper.setLayoutParams(layoutParams);
                                    }
                                }).doOnComplete(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // Completion applies one more resize after the tenth
                                        // value.
                                        layoutParams.height = wvItemDetails.getMeasuredHeight();
                                        svItemDetailsWrapper.setLayoutParams(layoutParams);
                                    }
                                }).doOnCancel(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // Runs only when the subscription is disposed before it
                                        // completes, as killMyself does.
                                        Log.i(TAG, "run: 停止加载" );
                                    }
                                }).subscribe();
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void processHDKRecommendItem(List<HDKRecommendProductResult.DataBean> recommendProductsBeans) {

    }

    @Override
    public void processTBKRecommendItem(List<TBKGetRecommendProductResult.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean> tbkItemBeans) {
        
    }

    @Override
    public void processItemComplexInfo(ItemComplexInfo complexInfo) {
        // A null info or null basic info counts as failure: a toast is shown and the host activity
        // closes.
        if (complexInfo != null && complexInfo.getItemBasicInfo() != null) {
            ((ProductDetailsActivity)_mActivity).enableClick(complexInfo);//最先生效的代码
            // Any exception below is printed and swallowed; views updated before it keep their new
            // values, and the later steps are skipped.
            try {
                Item item = complexInfo.getItemBasicInfo();//获取基本信息
                newPrice.setText(item.getItemendprice().toString());
                tvOriginPrce.setText("原价：" + item.getItemprice().toString());
                shopName.setText(item.getShopname());

                //详细信息
                JSONObject jsonObject = complexInfo.getItemComplexInfo();
                if(jsonObject!=null) {
                    // If "small_images" is missing, this line fails and the catch ends the block,
                    // so the province, category and coupon updates are skipped.
                    JSONArray jsonArrayLowImg = jsonObject.getJSONObject("small_images").getJSONArray("string");
                    List<String> lowImgs = new ArrayList<>();
                    for (int i = 0; i < jsonArrayLowImg.size(); i++) {
                        lowImgs.add(jsonArrayLowImg.get(i).toString());
                    }
                    //更新banner轮播图
                    bannerTitle.isAutoPlay(true);
                    bannerTitle.setImages(lowImgs);
                    bannerTitle.start();

                    tvShopProvince.setText(jsonObject.getString("provcity"));


                    // Shows "cat_name" alone, or "cat_name-cat_leaf_name" when the leaf is
                    // non-empty; for example, "Shoes" and "Sneakers" become "Shoes-Sneakers".
                    itemCategory.setText(jsonObject.getString("cat_name") + (StringUtils.isEmpty(jsonObject.getString("cat_leaf_name")) ? "" : ("-" + jsonObject.getString("cat_leaf_name"))));
                }
                //优惠券信息
                RatesItemBean ratesItemBean = complexInfo.getItemCommissionInfo();
                // The coupon block is kept only when the amount is non-empty and not "0";
                // otherwise the whole wrapper is hidden.
                if(ratesItemBean!=null && !StringUtil.isEmpty(ratesItemBean.getCouponmoney()) && !"0".equals(ratesItemBean.getCouponmoney())) {
                    tvCouponMoney.setText(ratesItemBean.getCouponmoney());
                    // The start and end times are each formatted by CommonUtil.Long2DateStr and
                    // joined with a hyphen.
                    tvCouponPeriod.setText(CommonUtil.Long2DateStr(ratesItemBean.getCouponstarttime(), "2018年08月08日") + "-" + CommonUtil.Long2DateStr(ratesItemBean.getCouponendtime(), "2018年08月08日"));
                    String couponexplain = ratesItemBean.getCouponexplain();
                    // An empty explanation leaves the layout's text in place.
                    if (!StringUtil.isEmpty(couponexplain)) {
                        tvCouponExplain.setText(couponexplain);
                    }
                }else{
                    llCouponWrapper.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.show("获取商品信息失败，已返回上级界面");
            _mActivity.finish();
        }
    }

    @Override
    public void processRecommendItems(List<Item> recommendProductsBeans) {
        // Refilling in place keeps the injected list reference; loadMoreEnd then tells the adapter
        // that no further pages follow.
        this.recommendProductsBeans.clear();
        this.recommendProductsBeans.addAll(recommendProductsBeans);
        recommendQuickAdapter.notifyDataSetChanged();
        recommendQuickAdapter.loadMoreEnd();
    }

    private void initFab() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // killMyself runs after the superclass teardown; it disposes the resize timer if one was
        // started and destroys the description web view if it is bound.
        killMyself();
    }

    @Override
    public void killMyself() {
        if(disposable != null){
            disposable.dispose();
        }
        if (wvItemDetails!=null){
            wvItemDetails.destroy();
        }
    }
}
