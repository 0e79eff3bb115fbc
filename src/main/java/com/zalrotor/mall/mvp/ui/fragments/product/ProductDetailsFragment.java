/*
 * Shows a product's description page in a WebView inside a pull-to-refresh wrapper. The product is
 * read from the hosting activity's "BEAN" intent extra during component setup, and the refresh
 * animation starts in initData. The page is loaded only when the fragment is lazily initialised,
 * and the web view is handed back to the helper when the fragment is destroyed.
 */
package com.zalrotor.mall.mvp.ui.fragments.product;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportFragment;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.utils.WebViewUtil;

public class ProductDetailsFragment extends BaseSupportFragment {

    private View view;
    private TwinklingRefreshLayout tklVwWrapper;
    private Item item;
    private WebView webView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Later steps use item without a null check, so the activity must be started with an Item
        // under "BEAN".
        item = (Item) _mActivity.getIntent().getSerializableExtra("BEAN");
        Log.i(TAG, "setupFragmentComponent: item is " + item.toString());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_product_details, container, false);
        // Kept in a field because initData starts the refresh on it and onLazyInitView passes it
        // to the web view settings helper.
        tklVwWrapper = view.findViewById(R.id.tkl_vw_wrapper);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tklVwWrapper.startRefresh();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Looked up from the view saved in initView, so initView must have run first; the URL is
        // built from the id of the item read during setup.
        webView = view.findViewById(R.id.wv_item_details);
        webView.loadUrl("https://mdetail.tmall.com/templates/pages/desc?id=" + item.getItemid());
        WebViewUtil.commonSetting(webView,_mActivity,false,tklVwWrapper);
        webView.getSettings();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        // webView is still null here if onLazyInitView never ran; the helper runs before the
        // superclass teardown.
        WebViewUtil.recyclingWebView(webView);
        super.onDestroy();
    }
}
