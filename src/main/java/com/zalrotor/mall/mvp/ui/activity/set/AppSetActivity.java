/*
 * Personal settings screen. initData shows the Taobao authorization or channel-dealer status, sets
 * the toolbar and fills the profile rows from the user stored in SpUtils through userInfoSuccess.
 * onViewClicked handles each row: logout clears the stored user and token and returns to login,
 * other rows open their own activities, and the sex and email rows open dialogs that send a
 * one-entry map to presenter.updateUserInfo. The presenter reports back through
 * updatePasswordSuccess and updateUsernameSuccess, which request the user again, and through
 * userInfoSuccess, which redraws the rows.
 */
package com.zalrotor.mall.mvp.ui.activity.set;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerAppSetComponent;
import com.zalrotor.mall.di.module.AppSetModule;
import com.zalrotor.mall.mvp.contract.AppSetContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.presenter.AppSetPresenter;
import com.zalrotor.mall.mvp.ui.activity.AliPayBindActivity;
import com.zalrotor.mall.mvp.ui.activity.CheckPhoneActivity;
import com.zalrotor.mall.mvp.ui.activity.RoleUpgradeActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.utils.ALiBaiChuanUtils;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * @Describe 个人设置
 */
public class AppSetActivity extends BaseSupportActivity<AppSetPresenter> implements AppSetContract.View {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.iv_role_can_upgrade)
    ImageView ivRoleCanUpgrade;
    @BindView(R.id.tcl_user_info_list)
    TwinklingRefreshLayout tclUserInfoList;
    @BindView(R.id.tv_taobao_login_auth_status)
    TextView tvTaobaoLoginAuthStatus;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_ali_account)
    TextView tvAliAccount;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    /**
     * Used on logout to close the other activities; filled by AppSetActivity_MembersInjector.
     */
    @Inject
    AppManager appManager;

    // 当前用户是否能够升级
    private boolean canUpgrade = false;
    // 当前用户不能升级的原因
    private String cantUpgradeReason = "当前用户不可升级";
    // 当前用户是否升级成功
    private boolean upgradeSuccess = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppSetComponent
                .builder()
                .appComponent(appComponent)
                .appSetModule(new AppSetModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_app_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (CommonUtil.hasTaobaoAuthLogin()) {
            tvTaobaoLoginAuthStatus.setText("已授权");
            tvTaobaoLoginAuthStatus.setTextColor(Color.parseColor("#33000000"));
        }

        // Checked after the authorization test, so when both hold, the channel text with the
        // relation id replaces "已授权".
        if (CommonUtil.isRelationBusiness()) {
            tvTaobaoLoginAuthStatus.setText("渠道商：" + SpUtils.getUser().getRelationId());
            tvTaobaoLoginAuthStatus.setTextColor(Color.parseColor("#33000000"));
        }

        // Pure scroll mode gives the list overscroll bounce without any refresh action.
        tclUserInfoList.setPureScrollModeOn();

        toolbarTitle.setText("个人设置");
        toolbarBack.setVisibility(View.VISIBLE);
        StatusBarUtil.setColor(this, ContextCompat.getColor(BaseApp.getInstance(), R.color.red_66), 0);

        // Fills the rows straight from the stored user without waiting for the presenter.
        userInfoSuccess(SpUtils.getUser());
    }


    @OnClick({R.id.btn_logout, R.id.ll_role_upgrade, R.id.tv_phone, R.id.tv_ali_account, R.id.tv_email, R.id.iv_role_can_upgrade, R.id.ll_taobao_authorization, R.id.ll_sex})
    public void onViewClicked(View view) {
        // Read once per click and captured by the email dialog callbacks; it may be null, which
        // the email branch checks.
        final TbUser user = SpUtils.getUser();
        switch (view.getId()) {
            /**
             * 去登录
             */
            case R.id.btn_logout:
                // Stored user and token are cleared before login starts, so the login screen opens
                // with no session data.
                SpUtils.clearUserInfo();
                // 删除token
                SpUtils.remove(BaseApp.getInstance(), "token");
                startActivity(new Intent(this, LoginActivity.class));
                // LoginActivity is started first, so the exclusion keeps the new login screen
                // while this screen and the other activities close.
                appManager.killAll(LoginActivity.class);
                break;

            case R.id.ll_taobao_authorization:
                // Nothing to do when the account is already authorized or is a channel dealer;
                // only otherwise is the Taobao login page opened.
                if (CommonUtil.hasTaobaoAuthLogin() || CommonUtil.isRelationBusiness()) {
                    return;
                }
                ALiBaiChuanUtils.openTaoBaoLoginPage(null);
                break;

            // 支付宝账号绑定
            case R.id.tv_ali_account:
                startActivity(new Intent(this, AliPayBindActivity.class));
                break;
            // 升级
            case R.id.ll_role_upgrade:
                startActivity(new Intent(this, RoleUpgradeActivity.class));
                break;
            // 绑定手机
            case R.id.tv_phone:
                startActivity(new Intent(this, CheckPhoneActivity.class));
                break;
            // 设置性别
            case R.id.ll_sex:

                new MaterialDialog.Builder(this)
                        .title("性别")
                        .iconRes(R.drawable.icon_launcher)
                        .widgetColor(Color.RED)
                        .items("男", "女")
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                Log.i(TAG, "onSelection: text is " + text);
                                Map<String, String> params = new HashMap<>();
                                // Choosing "女" sends {"sex":"1"} and "男" sends {"sex":"0"}, the
                                // same coding userInfoSuccess reads back.
                                params.put("sex", text.toString().equals("女") ? "1" : "0");
                                mPresenter.updateUserInfo(params);
                            }
                        })
                        .limitIconToDefaultSize()
                        .titleColorRes(R.color.black)
                        .contentColorRes(R.color.black)
                        .show();
                break;

            case R.id.tv_email:
                // Prefill is the current email, or empty when there is no user or no email.
                String defaultEmailContent = "";
                if (null != user && !TextUtils.isEmpty(user.getEmail())) {
                    defaultEmailContent = user.getEmail();
                }

                new MaterialDialog.Builder(this)
                        .title("邮箱")
                        .iconRes(R.drawable.icon_launcher)
                        .widgetColor(Color.RED)
                        .input("", defaultEmailContent, true, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                if (input.length() == 0) {
                                    return;
                                }

                                String newEmail = input.toString();
                                String originEmail = "";
                                if (null != user && !TextUtils.isEmpty(user.getEmail())) {
                                    originEmail = user.getEmail();
                                }
                                if (newEmail.equals(originEmail)) {
                                    return;
                                }

                                Map<String, String> params = new HashMap<>();
                                params.put("email", newEmail);
                                mPresenter.updateUserInfo(params);
                            }
                        })
                        .limitIconToDefaultSize()
                        .positiveText("确定")
                        .titleColorRes(R.color.black)
                        .contentColorRes(R.color.black)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Log.i(TAG, "onClick: 确定");
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Log.i(TAG, "onClick: 取消");
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Shows what SpUtils holds rather than the argument, so a newer user only appears once it has
     * been saved there.
     */
    @Override
    public void userInfoSuccess(TbUser user) {
        TbUser currentUser = SpUtils.getUser();

        if (null != currentUser) {
            // Phone is shown in the masked form from CommonUtil, not as stored.
            tvPhone.setText(CommonUtil.getCurrentUserEncryptionPhone());
            // "0" shows "男"; any other value, null included, shows "女".
            tvSex.setText("0".equals(currentUser.getSex())?"男":"女");
            tvAliAccount.setText(currentUser.getAlibabaId());
            tvEmail.setText(currentUser.getEmail());
            tvUserName.setText(currentUser.getUsername());
        }

        // 如果是刚刚升级成功,延时finish页面
        if (upgradeSuccess) {
            // Flag is cleared before the timer starts, so later calls do not schedule another
            // finish.
            upgradeSuccess = false;
            try {
                // One 1000 ms interval gives a single onFinish about one second later, which
                // closes this screen.
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        finish();
                    }
                }.start();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * After a password change the user is requested again, and the rows are redrawn through
     * userInfoSuccess.
     */
    @Override
    public void updatePasswordSuccess() {
        if (null != mPresenter) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void updateUsernameSuccess() {
        if (null != mPresenter) {
            mPresenter.getUserInfo();
        }
    }


    @Override
    public void hideLoading() {

    }

    /**
     * Messages appear as a snackbar on this screen.
     */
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

    @Override
    public void processCheckCanUpgrade(FadeResponse<String, Object> stringObjectFadeResponse) {

    }

    @Override
    public void processRequestUpgrade(FadeResponse<String, Object> stringObjectFadeResponse) {

    }

}
