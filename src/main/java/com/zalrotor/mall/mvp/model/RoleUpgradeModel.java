/*
 * Supplies the role-upgrade screen with three requests: the next role, whether an upgrade is
 * allowed, and the upgrade request itself. Each is sent to RoleUpgradeService with the signed-in
 * user id read from SpUtils at call time. Dagger builds the model through the annotated
 * constructor and then fills the Gson and Application fields, which onDestroy clears.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.RoleUpgradeContract;
import com.zalrotor.mall.mvp.http.api.service.RoleUpgradeService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbRole;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ActivityScope makes Dagger reuse one instance within the owning activity's component.
 */
@ActivityScope
public class RoleUpgradeModel extends BaseModel implements RoleUpgradeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RoleUpgradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references means the model no longer holds them after destruction; reading
        // either field afterwards yields null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<FadeResponse<TbRole, String>> getNextRole() {
        // The user id is evaluated when this method runs, so the request targets whoever is signed
        // in at that moment.
        return mRepositoryManager.obtainRetrofitService(RoleUpgradeService.class).getNextRole(SpUtils.getUserId());
    }

    @Override
    public Observable<FadeResponse<String, Object>> CheckCanUpgrade() {
        return mRepositoryManager.obtainRetrofitService(RoleUpgradeService.class).CheckCanUpgrade(SpUtils.getUserId());
    }

    @Override
    public Observable<FadeResponse<String, Object>> requestUpgrade() {
        return mRepositoryManager.obtainRetrofitService(RoleUpgradeService.class).requestUpgrade(SpUtils.getUserId());
    }
}
