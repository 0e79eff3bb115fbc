/*
 * Declares no requests of its own. It only carries the injected Gson and Application, which
 * onDestroy sets back to null.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.TechnicalSupportContract;

import javax.inject.Inject;

/**
 * Scoped per activity, so Dagger reuses one instance within that component.
 */
@ActivityScope
public class TechnicalSupportModel extends BaseModel implements TechnicalSupportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TechnicalSupportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction both fields read as null, so nothing may use them past onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
