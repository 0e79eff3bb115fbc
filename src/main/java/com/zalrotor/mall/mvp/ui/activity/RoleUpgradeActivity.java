/*
 * Shows the current role from the local cache and walks the presenter through the upgrade steps.
 * initData asks for the next role. When one comes back, its conditions are shown and the
 * eligibility check follows, and the check's text lands in tvCheckResult. The upgrade button calls
 * requestUpgrade; a successful reply starts a service that refreshes the local user and role
 * cache, and the screen closes.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerRoleUpgradeComponent;
import com.zalrotor.mall.mvp.contract.RoleUpgradeContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbRole;
import com.zalrotor.mall.mvp.presenter.RoleUpgradePresenter;
import com.zalrotor.mall.mvp.ui.service.UpdateUserLocalCacheService;
import com.zalrotor.mall.mvp.utils.SpUtils;

import tech.gujin.toast.ToastUtil;

/**
 * 角色升级: 当前角色, 下一等级角色及其升级条件, 申请升级
 */
public class RoleUpgradeActivity extends BaseSupportActivity<RoleUpgradePresenter> implements RoleUpgradeContract.View {

    /**
     * Filled in by the presenter callbacks after initData.
     */
    private TextView tvNextRole;
    private TextView tvUpgradeCondition;
    private TextView tvCheckResult;
    private View btnRequestUpgrade;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRoleUpgradeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_role_upgrade;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(RoleUpgradeActivity.this, Color.RED, 100);
        ((TextView) findViewById(R.id.toolbar_title)).setText("角色升级");
        findViewById(R.id.toolbar_back).setVisibility(View.VISIBLE);
        TextView tvCurrentRole = findViewById(R.id.tv_current_role);
        tvNextRole = findViewById(R.id.tv_next_role);
        tvUpgradeCondition = findViewById(R.id.tv_upgrade_condition);
        tvCheckResult = findViewById(R.id.tv_upgrade_check_result);
        btnRequestUpgrade = findViewById(R.id.btn_request_upgrade);
        TbRole role = SpUtils.getRole();
        // Without a cached role the label ends after the colon.
        tvCurrentRole.setText("当前角色：" + (role == null ? "" : role.getDescription()));
        btnRequestUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button works before the next role arrives and is hidden only when there is
                // none.
                mPresenter.requestUpgrade();
            }
        });
        mPresenter.getNextRole();
    }

    @Override
    public void processGetNextRole(FadeResponse<TbRole, String> response) {
        // A failed response and a successful one with no content both take the else branch, where
        // attach is shown if present and msg otherwise.
        if (response.isSuccess() && response.getContent() != null) {
            TbRole nextRole = response.getContent();
            tvNextRole.setText("可升级角色：" + nextRole.getDescription());
            // Example: limits 10 and 20 with commission 30 give 直属粉丝不少于10人，已结算订单不少于20单；升级后佣金比例30%.
            // The commission is printed as given, followed by a percent sign.
            tvUpgradeCondition.setText("升级条件：直属粉丝不少于" + nextRole.getSubMinLimit() + "人，已结算订单不少于"
                    + nextRole.getOrderMinLimit() + "单；升级后佣金比例" + nextRole.getCommission() + "%");
            // 再询问当前用户是否满足升级条件
            mPresenter.CheckCanUpgrade();
        } else {
            // 已经是最高等级, 不能再升级
            tvNextRole.setText(response.getAttach() == null ? response.getMsg() : response.getAttach());
            btnRequestUpgrade.setVisibility(View.GONE);
        }
    }

    @Override
    public void processCheckCanUpgrade(FadeResponse<String, Object> response) {
        // The content is shown as is, whatever isSuccess says.
        tvCheckResult.setText(response.getContent());
    }

    @Override
    public void processRequestUpgrade(FadeResponse<String, Object> response) {
        // The content is toasted for both outcomes; only success starts the refresh and closes the
        // screen.
        ToastUtil.show(response.getContent());
        if (response.isSuccess()) {
            // 升级成功后刷新本地的用户和角色信息
            startService(new Intent(this, UpdateUserLocalCacheService.class));
            // startService returns at once, so the screen closes without waiting for the refresh.
            finish();
        }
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
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
