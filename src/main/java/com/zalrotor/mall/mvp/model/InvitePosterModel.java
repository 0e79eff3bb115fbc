/*
 * Activity-scoped model for the invite-poster screen. getInvitePosters fetches carousel entries of
 * the given type from ProductService, and getShareUrl fetches a share link from the same service.
 * Dagger builds it through the @Inject constructor and then sets the Gson and Application fields.
 * onDestroy clears both fields when the screen goes away.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.InvitePosterContract;
import com.zalrotor.mall.mvp.http.api.service.ProductService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Carousel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层
 *
 * ================================================
 */
@ActivityScope
public class InvitePosterModel extends BaseModel implements InvitePosterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InvitePosterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields releases them along with the screen, so they must not be
        // read after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<FadeResponse<List<Carousel>, String>> getInvitePosters(int type) {
        // Only type varies. The 0 and 10 that follow are the same for every request.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).selectCarousel(type,0, 10);
    }

    @Override
    public Observable<FadeResponse<String, String>> getShareUrl()
    {
        return mRepositoryManager.obtainRetrofitService(ProductService.class).getShareUrl();
    }
}
