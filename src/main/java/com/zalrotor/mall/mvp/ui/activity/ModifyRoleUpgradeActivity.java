/*
 * Shows a role-upgrade page with an auto-rotating banner of two images, the user's round avatar,
 * the username and the current role description. Everything is set once in initData, from
 * ConstUtil.server and from the user and role stored in SpUtils. Nothing here calls mPresenter, so
 * the page shows what is stored at the moment it opens. The remaining View methods show messages
 * as snackbars, start activities and finish the page.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerModifyRoleUpgradeActivityComponent;
import com.zalrotor.mall.mvp.contract.ModifyRoleUpgradeActivityContract;
import com.zalrotor.mall.mvp.presenter.ModifyRoleUpgradeActivityPresenter;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.GlideRadiusImageLoader;
import com.zalrotor.mall.mvp.utils.SpUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.transformer.ScaleInOutTransformer;

import java.util.ArrayList;
import java.util.List;

public class ModifyRoleUpgradeActivity extends BaseSupportActivity<ModifyRoleUpgradeActivityPresenter> implements ModifyRoleUpgradeActivityContract.View {

    @BindView(R.id.tcl_role_upgrade_page_wrapper)
    TwinklingRefreshLayout tclRoleUpgradePageWrapper;
    @BindView(R.id.cl_role_upgrade_wrapper)
    ConstraintLayout clRoleUpgradeWrapper;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_role_desc)
    TextView tvUserRoleDesc;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyRoleUpgradeActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_role_upgrade;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("角色升级");
        StatusBarUtil.setColor(ModifyRoleUpgradeActivity.this, Color.RED, 100);
        // Pure scroll mode keeps only the layout's overscroll bounce, with no refresh or
        // load-more.
        tclRoleUpgradePageWrapper.setPureScrollModeOn();

        //设置图片加载器
        banner.setImageLoader(new GlideRadiusImageLoader());
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置轮播动画样式
        banner.setBannerAnimation(ScaleInOutTransformer.class);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Each banner address is the server base from ConstUtil.server joined with a fixed path,
        // so the images follow whichever server that call returns.
        List<String> images = new ArrayList<>();
        images.add(ConstUtil.server("http://portal.example/") + "images/001.png");
        images.add(ConstUtil.server("http://portal.example/") + "images/002.png");
        banner.setImages(images);
        // start is called last so that the loader, interval, animation and images set above apply
        // to the rotation it begins.
        banner.start();

        // Circle crop gives the round avatar. The same default drawable covers loading, a failed
        // load and a null address. Both caches are skipped, so a changed avatar shows on each
        // opening instead of a stored copy.
        RequestOptions options = RequestOptions.circleCropTransform();
        options = options.error(R.drawable.ic_unknown_default_header)
                .placeholder(R.drawable.ic_unknown_default_header)
                .fallback(R.drawable.ic_unknown_default_header)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        // The stored file value goes through CommonUtil.modifyUrl before Glide loads it.
        Glide.with(ModifyRoleUpgradeActivity.this)
                .load(CommonUtil.modifyUrl(SpUtils.getUser().getFile()))
                .apply(options)
                .into(ivUserHeader);
        // Username and role description are read once here; nothing on this page updates them
        // later.
        tvUsername.setText(SpUtils.getUser().getUsername());
        tvUserRoleDesc.setText(SpUtils.getRole().getDescription());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws at once instead of reaching ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here rather than inside ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
