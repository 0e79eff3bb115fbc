/*
 * Dagger module for the login screens that returns the view given at construction and a LoginModel
 * built over the injected repository manager, both under the activity scope.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.LoginContract;
import com.zalrotor.mall.mvp.model.LoginModel;

import dagger.Provides;

/**
 * 登录, 注册, 验证码登录和修改手机号
 */
@dagger.Module
public class LoginModule {
    /**
     * Set once in the constructor and handed back as is by provideView().
     */
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public LoginContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new LoginModel(repositoryManager);
    }
}
