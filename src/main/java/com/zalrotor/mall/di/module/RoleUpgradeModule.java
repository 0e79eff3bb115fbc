/*
 * Abstract Dagger module that binds RoleUpgradeContract.Model to RoleUpgradeModel, so
 * RoleUpgradeModel itself needs a binding elsewhere.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.RoleUpgradeContract;
import com.zalrotor.mall.mvp.model.RoleUpgradeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RoleUpgradeModule {
    @Binds
    abstract RoleUpgradeContract.Model bindRoleUpgradeModel(RoleUpgradeModel model);
}
