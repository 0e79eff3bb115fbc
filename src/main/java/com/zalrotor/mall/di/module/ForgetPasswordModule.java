/*
 * Supplies an activity-scoped Dagger graph with the forgot-password view handed to the constructor
 * and a ForgetPasswordModel built on the injected repository manager.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ForgetPasswordContract;
import com.zalrotor.mall.mvp.model.ForgetPasswordModel;

import dagger.Module;
import dagger.Provides;

/**
 * 忘记密码
 */
@Module
public class ForgetPasswordModule
{
    /**
     * Package-private and not final, so whatever it holds when provideView runs is what gets
     * injected.
     */
    ForgetPasswordContract.View view;

    public ForgetPasswordModule(ForgetPasswordContract.View view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ForgetPasswordContract.View provideView()
    {
        return view;
    }

    @ActivityScope
    @Provides
    public ForgetPasswordContract.Model provideModel(IRepositoryManager repositoryManager)
    {
        return new ForgetPasswordModel(repositoryManager);
    }
}
