/*
 * Role-upgrade screen model that declares no request methods. It only holds the injected Gson and
 * Application, which it clears when destroyed.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.ModifyRoleUpgradeActivityContract;

import javax.inject.Inject;

@ActivityScope
public class ModifyRoleUpgradeActivityModel extends BaseModel implements ModifyRoleUpgradeActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyRoleUpgradeActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first. After that, both fields are null and any later use of them
        // throws NullPointerException.
        this.mGson = null;
        this.mApplication = null;
    }
}
