/*
 * Binds InvitePosterModel as the implementation injected wherever InvitePosterContract.Model is
 * requested; no view is supplied here.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.InvitePosterContract;
import com.zalrotor.mall.mvp.model.InvitePosterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InvitePosterModule {
    @Binds
    abstract InvitePosterContract.Model bindInvitePosterModel(InvitePosterModel model);
}
