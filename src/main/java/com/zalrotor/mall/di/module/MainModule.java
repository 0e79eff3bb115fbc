/*
 * Dagger module for the main screen that supplies three objects under the activity scope. These
 * are the view passed to its constructor, a ConversationModel serving as the contract's Model, and
 * a standalone UserModel.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.MainContract;
import com.zalrotor.mall.mvp.model.ConversationModel;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.Provides;

/**
 * 首页: View, 会话 Model 和用户 Model
 */
@dagger.Module
public class MainModule {
    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MainContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public MainContract.Model provideModel(IRepositoryManager repositoryManager) {
        // The contract's Model is satisfied by ConversationModel, not by a class named after the
        // screen.
        return new ConversationModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public UserModel provideUserModel(IRepositoryManager repositoryManager) {
        // Bound by its concrete type, so injection sites ask for UserModel itself rather than for
        // a contract interface.
        return new UserModel(repositoryManager);
    }
}
