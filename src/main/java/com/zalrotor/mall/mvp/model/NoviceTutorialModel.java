/*
 * Loads novice tutorial entries page by page through NoviceTutorialService. It also holds an
 * injected Gson and Application, which it releases in onDestroy.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.NoviceTutorialContract;
import com.zalrotor.mall.mvp.http.api.service.NoviceTutorialService;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.NoviceTutorial;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NoviceTutorialModel extends BaseModel implements NoviceTutorialContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NoviceTutorialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy, both fields are null. The list request does not use them, so it is
        // unaffected.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DataTableResponse<NoviceTutorial>> selectNoviceTutorialList(int pageIndex, int pageSize) {
        // The leading argument is always 1, and the caller's page index and page size are passed
        // through unchanged.
        return mRepositoryManager.obtainRetrofitService(NoviceTutorialService.class)
                .list(1, pageIndex, pageSize);
    }
}
