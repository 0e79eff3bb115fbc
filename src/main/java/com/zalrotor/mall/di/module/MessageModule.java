/*
 * Gives an activity-scoped message screen its MVP parts: a MessageModel built on the injected
 * repository manager and the view passed to the constructor.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.MessageContract;
import com.zalrotor.mall.mvp.model.MessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {

    /**
     * Package-private and mutable; provideBaseView returns its value at the time of the call.
     */
    MessageContract.View view;

    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MessageContract.Model provideBaseModel(IRepositoryManager repositoryManager)
    {
        return new MessageModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public MessageContract.View provideBaseView()
    {
        return view;
    }
}
