/*
 * Provides the AppSet contract's view, which is fixed at construction, and a UserModel built on
 * the injected repository manager. Both providers carry @ActivityScope.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.AppSetContract;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.Provides;

/**
 * 个人设置: View 和用户 Model (设置页, 单设备检测弹窗和升级弹窗共用)
 */
@dagger.Module
public class AppSetModule {
    /**
     * Returned unchanged by provideBaseView; nothing in the module reads or checks it.
     */
    private AppSetContract.View view;

    public AppSetModule(AppSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AppSetContract.View provideBaseView() {
        return view;
    }

    @ActivityScope
    @Provides
    public UserModel provideUserModel(IRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }
}
