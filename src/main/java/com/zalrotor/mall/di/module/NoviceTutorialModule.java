/*
 * Maps requests for NoviceTutorialContract.Model to NoviceTutorialModel, with no instance state or
 * provider methods of its own.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.NoviceTutorialContract;
import com.zalrotor.mall.mvp.model.NoviceTutorialModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoviceTutorialModule {
    @Binds
    abstract NoviceTutorialContract.Model bindNoviceTutorialModel(NoviceTutorialModel model);
}
