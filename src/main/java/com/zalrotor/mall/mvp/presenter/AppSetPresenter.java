/*
 * Updates the signed-in user's profile and then reloads it from the server. updateUserInfo sends
 * the changed fields through UserModel. Only when the reply map reports success does it call
 * getUserInfo, which stores the fresh user info through SpUtils before passing the user to the
 * view. The presenter has no contract model, and UserModel and RxErrorHandler are injected into
 * fields after construction, so neither method works before injection.
 */
package com.zalrotor.mall.mvp.presenter;

import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.zalrotor.mall.mvp.contract.AppSetContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.model.UserModel;
import com.zalrotor.mall.mvp.utils.RxUtils;
import com.zalrotor.mall.mvp.utils.SpUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AppSetPresenter extends BasePresenter<IModel, AppSetContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    UserModel userModel;

    @Inject
    public AppSetPresenter(AppSetContract.View rootView) {
        super(rootView);
    }

    /**
     * 更新个人信息
     *
     * @param map
     */
    public void updateUserInfo(Map<String, String> map) {
        userModel.updateUserInfo(map)
                .compose(RxUtils.<Map>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Map>(rxErrorHandler) {
                    @Override
                    public void onNext(Map result) {
                        // The null check guards the unboxing cast, and a missing key or false
                        // skips the reload. For example {success=true} triggers getUserInfo, while
                        // {success=false} only logs.
                        if (result.get("success") != null && (boolean) result.get("success"))
                            getUserInfo();
                        Log.i(TAG, "onNext: updateUserInfo " + result);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        userModel.getUserInfo()
                .compose(RxUtils.<FadeResponse<UserInfoDto, String>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<UserInfoDto, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<UserInfoDto, String> result) {
                        if (result != null && result.isSuccess()) {
                            // The content is saved before the view is told, so anything the view
                            // reads from SpUtils already sees the new info. The view callback is
                            // skipped when the content carries no user.
                            SpUtils.saveOrUpdateUserInfo(result.getContent());
                            if (result.getContent().getUser() != null)
                                mRootView.userInfoSuccess(result.getContent().getUser());
                        }
                    }
                });
    }
}
