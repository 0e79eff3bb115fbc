/*
 * Prompts the user to grant authorisation and, after the authorisation web page returns, asks the
 * server whether it took effect. onResume wires the close controls and the authorise button. That
 * button first logs in through ALiBaiChuanUtils when CommonUtil reports no login, then
 * openAuthPage opens WebViewActivity for a result. onActivityResult fetches the user again, saving
 * it and opening MainActivity only when it is authorised and carries at least one id.
 */
package com.zalrotor.mall.mvp.ui.activity.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.ali.auth.third.core.util.StringUtil;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.http.api.service.UserService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.activity.WebViewActivity;
import com.zalrotor.mall.mvp.utils.ALiBaiChuanUtils;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.gujin.toast.ToastUtil;

public class AuthDialogActivity extends AppCompatActivity {

    private static final String TAG = "Auth Dialog Activity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_dialog);
        // The action bar is hidden whenever the theme supplies one, leaving only the dialog
        // layout.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are set again on each resume, and each set replaces the earlier listener
        // instead of adding one. Both the wrapper and the close icon end the dialog with the fade.
        findViewById(R.id.ll_dialog_wrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myFinish();
            }
        });
        findViewById(R.id.iv_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myFinish();
            }
        });
        findViewById(R.id.tv_goto_auth_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未登录手机淘宝时，先引导手机淘宝登录
                if (CommonUtil.hasTaobaoAuthLogin()) {
                    openAuthPage();
                } else {
                    ALiBaiChuanUtils.openTaoBaoLoginPage(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int loginResult) {
                            // The login status is recorded before opening the page, so a later tap
                            // skips the login step.
                            CommonUtil.setTaobaoAuthLoginStatus(true);
                            openAuthPage();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // The SDK's message and code are shown as given, and the dialog stays
                            // open for another try.
                            ToastUtil.show("打开手机淘宝或授权失败，" + msg + "，错误代码：" + code);
                        }
                    });
                }
            }
        });
    }

    private void openAuthPage() {
        // 跳转到 webView 并传递 tb授权的url 链接
        Intent intent = new Intent(AuthDialogActivity.this, WebViewActivity.class);
        // The address comes from SpUtils under KEY_TAO_BAO_AUTH. If none was stored, the web view
        // receives an empty url.
        intent.putExtra("url", (String) SpUtils.get(BaseApp.getInstance(), ConstUtil.KEY_TAO_BAO_AUTH, ""));
        // onActivityResult checks neither request code 100 nor the result code, so any return from
        // the web view, a back press included, triggers the refresh.
        this.startActivityForResult(intent, 100);
    }

    private void myFinish() {
        finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Builds a one-off Retrofit client and requests the user for SpUtils.getUserId on an io
        // thread. The answer is handled on the main thread, so the toasts and startActivity run
        // there.
        Log.i(TAG, "onActivityResult: 返回了AuthDialogActivity");
        // 这里需要去访问一次服务器数据刷新一下 用户所有数据，验证数据是否都已经修改完毕了
        new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ConstUtil.server("http://api.example/"))
                .build()
                .create(UserService.class)
                .getPureUserInfo(SpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FadeResponse<TbUser, Object>>() {
                    @Override
                    public void accept(FadeResponse<TbUser, Object> response) throws Exception {
                        // A null response, a failed response or missing content each fall to the
                        // last branch. That branch shows the attach text, or nothing when it is
                        // absent, and then closes.
                        if (response != null && response.isSuccess() && response.getContent() != null) {
                            TbUser tbUser = response.getContent();
                            // 验证淘宝是否授权成功了
                            if (tbUser != null && tbUser.getIsAuth() != null && 1 == tbUser.getIsAuth().intValue()) {
                                // 验证 relationId 或 remeberId 是否获取到了
                                if (!StringUtil.isBlank(tbUser.getRelationId()) || !StringUtil.isBlank(tbUser.getRemeberId())) {
                                    UserInfoDto userInfoDto = new UserInfoDto();
                                    userInfoDto.setUser(tbUser);
                                    SpUtils.saveOrUpdateUserInfo(userInfoDto);
                                    // 刷新登录状态成功，跳转到主界面
                                    Intent mainIntent = new Intent(AuthDialogActivity.this, MainActivity.class);
                                    AuthDialogActivity.this.startActivity(mainIntent);
                                } else {
                                    ToastUtil.show("淘宝客推广者身份获取失败");
                                    // Returning here skips myFinish, so after a failed
                                    // authorisation check the dialog stays open for another
                                    // attempt.
                                    return;
                                }
                            } else {
                                ToastUtil.show("淘宝授权失败");
                                return;
                            }
                        } else {
                            ToastUtil.show("服务器返货错误信息，"
                                    + "淘宝授权失败。" +
                                    ((response == null || response.getAttach() == null) ? "" : response.getAttach().toString()));
                        }
                        // Reached after a successful save or after a bad server response, and both
                        // close the dialog.
                        myFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // No answer (offline, or an HTTP error): message and close, as for a bad response.
                        ToastUtil.show("刷新用户信息失败，" + throwable.getMessage());
                        myFinish();
                    }
                });
    }
}
