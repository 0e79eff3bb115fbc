/*
 * Lets the user request a withdrawal of their balance to an Alipay account. setupActivityComponent
 * injects mPresenter, and initData then asks the presenter for user info; processGetNowMoney fills
 * the account, real name and amount fields from a UserInfoDto. Tapping submit validates the form
 * in checkForm and passes the account, name and a two-decimal amount to submitWithdrawApply.
 * processSubmitWithdrawApply shows a success dialog whose confirm button sends the changed account
 * and name through updateUserBasicInfo. onResume refills the account and name from the user stored
 * in SpUtils, for example after returning from AliPayBindActivity.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerWithdrawComponent;
import com.zalrotor.mall.di.module.WithdrawModule;
import com.zalrotor.mall.mvp.contract.WithdrawContract;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbFinancialManage;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.presenter.WithdrawPresenter;
import com.zalrotor.mall.mvp.utils.CheckUtil;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.DisplayUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import java.math.BigDecimal;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import tech.gujin.toast.ToastUtil;

/**
 * 提现申请
 */
public class WithdrawActivity extends BaseSupportActivity<WithdrawPresenter> implements WithdrawContract.View {


    @BindView(R.id.toolbar_title)
    TextView toolTitle;
    @BindView(R.id.ll_alipay_withdraw_restriction)
    LinearLayout llAlipayWithdrawRestriction;
    @BindView(R.id.et_alipay_amount)
    EditText etAlipayAmount;
    @BindView(R.id.btn_submit_apply)
    Button btnSubmitApply;
    @BindView(R.id.iv_app_logo)
    ImageView appLogo;
    @BindView(R.id.tv_alipay_account)
    TextView tvAlipayAccount;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_company_domain)
    TextView tvCompanyDomain;

    /**
     * Holds the latest balance given to processGetNowMoney; it starts at 0.00 (scale 2) until that
     * data arrives.
     */
    BigDecimal withdrawCeiling = new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_DOWN);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the withdraw component from the app component and a module holding this view,
        // then injects mPresenter; initData calls the presenter only if this injection set it.
        DaggerWithdrawComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .withdrawModule(new WithdrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }
        StatusBarUtil.setColor(mContext, ContextCompat.getColor(mContext,R.color.red_66), 0);
        toolTitle.setText("提现申请");
        RequestOptions options = new RequestOptions();
        // Rounds the logo corners with a 10 dp radius converted to pixels; if loading fails, the
        // same launcher icon is shown.
        options.transform(new RoundedCornersTransformation(DisplayUtil.dip2px(this, 10), 0))
                .error(R.drawable.icon_launcher);
        Glide.with(this).load(R.drawable.icon_launcher).apply(options).into(appLogo);
        // Appends the stored "deployURL" value to the label's existing text; when nothing is
        // stored, the default "" leaves the label unchanged.
        tvCompanyDomain.setText(tvCompanyDomain.getText() +  (String) SpUtils.get(BaseApp.getInstance(), "deployURL", ""));
    }

    @Override
    public void processGetNowMoney(UserInfoDto dto) {
        // Either part of the DTO may be null, and a missing part leaves its fields as they were.
        TbUser tbUser = dto.getUser();
        if (tbUser != null) {
            tvAlipayAccount.setText(tbUser.getAlibabaId());
            tvRealName.setText(tbUser.getAliName());
        }
        TbFinancialManage tbFinancialManage = dto.getFinancial();
        if (tbFinancialManage != null) {
            BigDecimal decimal = tbFinancialManage.getCurrentMoney();
            // A null balance counts as 0.00, so the amount field still gets a number; for example,
            // a balance of 10.5 is shown as "10.50".
            if (decimal == null) {
                decimal = new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            }
            withdrawCeiling = decimal;
            etAlipayAmount.setText(withdrawCeiling.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void processSubmitWithdrawApply() {
        // The dialog uses autoDismiss(false), so the positive handler below has to close it
        // itself.
        new MaterialDialog.Builder(this)
                .icon(getDrawable(R.drawable.icon_launcher))
                .limitIconToDefaultSize()
                .title("提现申请")
                .contentColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.black))
                .titleColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.black))
                .content("提现申请提交成功，请等待管理员的审核结果")
                .positiveText("确定")
                .autoDismiss(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        TbUser tbUser = null;
                        String aliPayAccount = null, realName = null;
                        // Without a stored user, both values stay null. Otherwise the account is
                        // sent only when it is non-empty and differs from the stored AlibabaId
                        // (text equal to the stored id gives null), and the real name is sent
                        // whenever it is non-empty.
                        if ((tbUser = SpUtils.getUser()) != null) {
                            String aliText = tvAlipayAccount.getText().toString();
                            aliPayAccount = aliText.isEmpty() || aliText.equals(tbUser.getAlibabaId()) ? null : aliText;
                            String realText = tvRealName.getText().toString();
                            realName = realText.isEmpty() ? null : realText;
                        }
                        // Runs on every confirm, even when both arguments are null.
                        mPresenter.updateUserBasicInfo(aliPayAccount, realName);
                    }
                })
                .show();
        // Runs right after show(), not after the confirm tap, so the amount field is already empty
        // while the dialog is open.
        etAlipayAmount.setText("");
    }

    @Override
    public void showLoading() {
        // Making the button unclickable during loading blocks a second submit until hideLoading
        // restores it.
        btnSubmitApply.setClickable(false);
    }

    @Override
    public void hideLoading() {
        btnSubmitApply.setClickable(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(message);
        }
    }

    @OnClick({R.id.ll_alipay_withdraw_restriction, R.id.btn_submit_apply, R.id.tv_goto_alipay_update_activity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay_withdraw_restriction:
                new MaterialDialog.Builder(this)
                        .icon(getDrawable(R.drawable.icon_launcher))
                        .limitIconToDefaultSize()
                        .title("提现规则")
                        .contentColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.black))
                        .titleColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.black))
                        .content("1.最低提现金额:" + CommonUtil.getMinWithdrawMoney() + " 元\n" + "2.提现申请后台审核成功后才会真正转账到您的支付宝账号")
                        .positiveText("确定")
                        .show();
                break;
            case R.id.btn_submit_apply:
                // Proceeds only when CheckUtil.isCanClick() returns true; the three fields are
                // read as text, and checkForm must pass before the amount is parsed.
                if (CheckUtil.isCanClick()) {
                    String aliPayAccount, aliPayRealName, amount;
                    aliPayAccount = tvAlipayAccount.getText().toString();
                    aliPayRealName = tvRealName.getText().toString();
                    amount = etAlipayAmount.getText().toString();
                    if (checkForm(aliPayAccount, aliPayRealName, amount)) {
                        // checkForm has already parsed this same string, so this BigDecimal cannot
                        // fail here. HALF_DOWN rounding turns "12.345" into 12.34 and "12.346"
                        // into 12.35.
                        mPresenter.submitWithdrawApply(aliPayAccount, aliPayRealName, new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    }
                }
                break;
            case R.id.tv_goto_alipay_update_activity:{
                // On return, onResume reloads the account and name from the stored user.
                startActivity(new Intent(this, AliPayBindActivity.class));
            } break;
        }
    }

    /**
     * Returns true only when the account and amount are non-empty, the amount parses as a number,
     * and it is at least the minimum from CommonUtil.getMinWithdrawMoney(); each failure shows a
     * toast and returns false.
     */
    private boolean checkForm(String aliPayAccount, String aliPayRealName, String amount) {
        if (TextUtils.isEmpty(aliPayAccount) ||TextUtils.isEmpty(amount)) {
            ToastUtil.show("请输入完整的信息");
            return false;
        } else {
            BigDecimal amountDecimal = null;
            // A non-numeric amount such as "abc" makes the constructor throw; the exception is
            // printed and amountDecimal stays null, which triggers the toast below.
            try {
                 amountDecimal = new BigDecimal(amount);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (amountDecimal == null) {
                ToastUtil.show("请输入正确的金额");
                return false;
            }
            String withdrawMinMoney = CommonUtil.getMinWithdrawMoney();
            BigDecimal minAmountDecimal = new BigDecimal(withdrawMinMoney).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            // Compares the two values as doubles. With a minimum of "1", an amount of "0.5" gives
            // 0.5 < 1.0, and the toast reports 1.00.
            if (amountDecimal.doubleValue() < minAmountDecimal.doubleValue()) {
                ToastUtil.show("最低提现金额为" + minAmountDecimal.toString() +"元");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置提现账户和提现真实姓名
        try {
            tvAlipayAccount.setText(SpUtils.getUser().getAlibabaId());
            tvRealName.setText(SpUtils.getUser().getAliName());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
