/*
 * Builds and shows the invite posters. initData shows a progress dialog and asks the presenter for
 * the share URL. The presenter's callback processGetShareUrl then requests the poster set, and
 * processInvitePoster turns each image URL into a composed Bitmap on an io thread. Once every
 * poster is built, the bitmaps are added on the main thread as fixed-size ImageViews inside
 * llPosterWrapper, and the dialog is dismissed. The wrapper and the dialog are set up in initData,
 * so both callbacks rely on it having run first.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerInvitePosterComponent;
import com.zalrotor.mall.mvp.contract.InvitePosterContract;
import com.zalrotor.mall.mvp.presenter.InvitePosterPresenter;
import com.zalrotor.mall.mvp.utils.BitmapGlideImageLoader;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.DisplayUtil;
import com.zalrotor.mall.mvp.utils.InvitePosterGalleryUtil;
import com.zalrotor.mall.mvp.utils.ProgressDialogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tech.gujin.toast.ToastUtil;

/**
 * 邀请海报: 后台配置的海报 (轮播位置 4) 加上邀请二维码和邀请码, 横向滑动查看
 */
public class InvitePosterActivity extends BaseSupportActivity<InvitePosterPresenter> implements InvitePosterContract.View {

    /**
     * Holds the posters; addPoster appends one ImageView per bitmap in list order, and nothing in
     * this class removes them.
     */
    private LinearLayout llPosterWrapper;
    /**
     * Shown in initData and dismissed only by processInvitePoster's success or error path and by
     * onDestroy, so it stays up through both network steps.
     */
    private ProgressDialogUtils progressDialogUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInvitePosterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_poster;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(InvitePosterActivity.this, Color.RED, 100);
        ((TextView) findViewById(R.id.toolbar_title)).setText("邀请海报");
        findViewById(R.id.toolbar_back).setVisibility(View.VISIBLE);
        llPosterWrapper = findViewById(R.id.ll_poster_wrapper);
        progressDialogUtils = ProgressDialogUtils.getInstance(this);
        progressDialogUtils.setMessage("正在生成海报");
        progressDialogUtils.show();
        // 先取分享链接 (存为 qrCode), 再取海报
        mPresenter.getShareUrl();
    }

    @Override
    public void processGetShareUrl() {
        // Runs only after the share URL step has reported back, which keeps the poster request
        // behind it.
        mPresenter.getInvitePosterSet();
    }

    /**
     * 在子线程中合成每张海报, 合成完成后逐张显示
     */
    @Override
    public void processInvitePoster(List<String> images) {
        // toList waits until every URL is composed, so no poster shows until all are done. One
        // failed composition sends the whole batch to the error consumer, and none is displayed.
        // An empty list still reaches the success consumer, which adds nothing and dismisses the
        // dialog.
        Observable.fromIterable(images)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String url) {
                        // Runs on a Schedulers.io thread because of subscribeOn, so this work
                        // stays off the UI thread.
                        return InvitePosterGalleryUtil.getInvitePosterFromBitmap(CommonUtil.modifyUrl(url));
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Bitmap>>() {
                    @Override
                    public void accept(List<Bitmap> posters) {
                        // map keeps the source order, so posters appear left to right in the order
                        // the URLs were listed.
                        for (Bitmap poster : posters) {
                            addPoster(poster);
                        }
                        progressDialogUtils.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        progressDialogUtils.dismiss();
                        ToastUtil.show("海报生成失败，" + throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Each poster gets a 240 by 360 dp box with a 10 dp right margin, converted to pixels by
     * DisplayUtil.dip2px; the box size does not depend on the bitmap's size.
     */
    private void addPoster(Bitmap poster) {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DisplayUtil.dip2px(this, 240), DisplayUtil.dip2px(this, 360));
        params.rightMargin = DisplayUtil.dip2px(this, 10);
        llPosterWrapper.addView(imageView, params);
        // The success callback only logs, so nothing here waits on the load.
        new BitmapGlideImageLoader(poster).loadMedia(this, imageView, new MediaLoader.SuccessCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess: 海报已显示");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is closed while its window still exists.
        progressDialogUtils.dismiss();
        super.onDestroy();
    }

    /**
     * Loading is shown through progressDialogUtils instead, so these hooks do nothing.
     */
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
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
