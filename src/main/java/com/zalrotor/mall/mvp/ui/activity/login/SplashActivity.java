/*
 * Shows the splash picture, starts the background loaders, and then moves to MainActivity after a
 * fixed delay. The picture is a locally stored file whose path is kept in preferences, with a
 * bundled drawable as the fallback. initData starts two services and asks ConstPresenter for all
 * constants. getAllConst writes each key and value into preferences through SpUtils. Navigation
 * runs on its own timer, through handler and gotoMain, and does not wait for the constants;
 * onDestroy cancels that timer.
 */
package com.zalrotor.mall.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerConstComponent;
import com.zalrotor.mall.di.module.ConstModule;
import com.zalrotor.mall.mvp.contract.ConstContract;
import com.zalrotor.mall.mvp.http.entity.consts.TbConst;
import com.zalrotor.mall.mvp.presenter.ConstPresenter;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.service.GrabConstInfoService;
import com.zalrotor.mall.mvp.ui.service.GrabRoleListService;
import com.zalrotor.mall.mvp.utils.SpUtils;
import com.zalrotor.mall.mvp.utils.StringUtils;

import java.io.File;
import java.util.List;

import tech.gujin.toast.ToastUtil;

/**
 * 启动页: 展示启动图, 加载系统常数和角色列表, 然后进入首页 (不强制登录)
 */
public class SplashActivity extends BaseSupportActivity<ConstPresenter> implements ConstContract.View {
    // 启动图展示时间
    private static final long SPLASH_TIME = 2000;

    /**
     * Created when the activity is constructed on the main thread, so the no-argument Handler
     * posts gotoMain to the main looper.
     */
    private final Handler handler = new Handler();
    /**
     * Finishing after startActivity removes the splash from the back stack, so Back in
     * MainActivity does not return here.
     */
    private final Runnable gotoMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConstComponent
                .builder()
                .appComponent(appComponent)
                .constModule(new ConstModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView ivSplash = findViewById(R.id.iv_splash);
        // The default is used when no path has been stored; the isEmpty check sends that case to
        // the bundled drawable.
        String splashFileName = (String) SpUtils.get(BaseApp.getInstance(), "splashFileName", "");
        // A stored path that no longer points to a regular file, because it was deleted or is a
        // directory, also falls back to splash_default.
        if (!StringUtils.isEmpty(splashFileName) && new File(splashFileName).isFile()) {
            Glide.with(this).load(new File(splashFileName)).into(ivSplash);
        } else {
            ivSplash.setImageResource(R.drawable.splash_default);
        }
        // Both services and the constants request are started on every launch, independently of
        // each other and of the timer below.
        startService(new Intent(this, GrabConstInfoService.class));
        startService(new Intent(this, GrabRoleListService.class));
        mPresenter.getAllConst();
        // Runs gotoMain after SPLASH_TIME (2000 ms) whether or not getAllConst has delivered yet.
        handler.postDelayed(gotoMain, SPLASH_TIME);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending gotoMain, so a splash closed early, for example with Back within 2
        // s, does not still open MainActivity.
        handler.removeCallbacks(gotoMain);
        super.onDestroy();
    }

    @Override
    public void getAllConst(List<TbConst> tbConsts) {
        // Entries are written in list order, one SpUtils.put per constant; an empty list writes
        // nothing.
        for (TbConst tbConst : tbConsts) {
            SpUtils.put(BaseApp.getInstance(), tbConst.getDicKey(), tbConst.getDicValue());
        }
    }

    @Override
    public void getSpecifyConst(String constValue) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
