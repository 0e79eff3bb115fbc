/*
 * Shows a product's remote description page in a WebView, chosen by the item id passed in the host
 * activity's intent. initView inflates the layout and keeps the root view. initData reads the id,
 * falls back to "0" when it is missing or empty, finds the WebView in the kept view and loads the
 * page. onDestroy hands the WebView to WebViewUtil for recycling. The class implements
 * ItemContract.View, but none of its presenter or view callbacks does anything.
 */
package com.zalrotor.mall.mvp.ui.fragments.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ali.auth.third.core.util.StringUtil;
import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportFragment;
import com.zalrotor.mall.mvp.contract.ItemContract;
import com.zalrotor.mall.mvp.http.entity.retailers.HDKRecommendProductResult;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.ItemComplexInfo;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKGetRecommendProductResult;
import com.zalrotor.mall.mvp.presenter.ItemPresenter;
import com.zalrotor.mall.mvp.utils.WebViewUtil;

import java.util.List;

public class NetProductDetailsFragment extends BaseSupportFragment<ItemPresenter> implements ItemContract.View {

    /**
     * Read from the host intent in initData; becomes "0" when the extra is absent, empty or
     * unreadable.
     */
    private String        itemId;
    /**
     * Root view kept from initView, because initData looks up the WebView through it.
     */
    private View          view;
    private WebView       webView;

    public NetProductDetailsFragment() {
    }

    /**
     * Performs no injection, and nothing in this fragment calls a presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_net_product_details, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A failure reading the extra is only printed; itemId then stays null and is replaced by
        // the default below.
        try {
            itemId = _mActivity.getIntent().getStringExtra("itemId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringUtil.isEmpty(itemId)) {
            itemId = "0";
        }
        // If initView has not set view, nothing is loaded and only a log line is written.
        if (view != null) {
            webView = (WebView) view.findViewById(R.id.wv_item_details);
            // The item id is appended to the page address, so the default "0" still requests a
            // page.
            webView.loadUrl("https://mdetail.tmall.com/templates/pages/desc?id=" + itemId);
            WebViewUtil.commonSetting(webView, _mActivity, false, null);
        } else {
            Log.i(TAG, "initData: view is null");
        }
    }

    @Override
    public void onDestroy() {
        // Recycling runs before the base teardown; webView is still null if initData never found
        // it.
        WebViewUtil.recyclingWebView(webView);
        super.onDestroy();
    }

    /**
     * This callback and the ones after it do nothing; the fragment shows only the description
     * page.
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
    public void killMyself() {

    }

    @Override
    public void processItemComplexInfo(ItemComplexInfo itemComplexInfo) {

    }

    @Override
    public void processRecommendItems(List<Item> list) {

    }

    @Override
    public void processTBKRecommendItem(List<TBKGetRecommendProductResult.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean> recommendItems) {

    }

    @Override
    public void processHDKRecommendItem(List<HDKRecommendProductResult.DataBean> dataBean) {

    }
}
