/*
 * Binds ModifyRoleUpgradeActivityModel as the implementation Dagger injects wherever
 * ModifyRoleUpgradeActivityContract.Model is requested; the module is abstract and holds no state.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.ModifyRoleUpgradeActivityContract;
import com.zalrotor.mall.mvp.model.ModifyRoleUpgradeActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyRoleUpgradeActivityModule {
    @Binds
    abstract ModifyRoleUpgradeActivityContract.Model bindModifyRoleUpgradeActivityModel(ModifyRoleUpgradeActivityModel model);
}
