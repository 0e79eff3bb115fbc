/*
 * Reads server-side constants through ConstService. commonConstGet looks up a single value by key,
 * and commonConstGetAll returns the whole TbConst list. Both return the Retrofit Observable
 * untouched, and the service is obtained from the repository manager on each call.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.ConstContract;
import com.zalrotor.mall.mvp.http.api.service.ConstService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.consts.TbConst;

import io.reactivex.Observable;

import java.util.List;

public class ConstModel extends BaseModel implements ConstContract.Model {

    public ConstModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<FadeResponse<String, String>> commonConstGet(String key)
    {
        // The key is sent as given; nothing here checks it for null or empty.
        return mRepositoryManager
                .obtainRetrofitService(ConstService.class)
                .commonConstGet(key);
    }

    @Override
    public Observable<FadeResponse<List<TbConst>, Object>> commonConstGetAll()
    {
        return mRepositoryManager
                .obtainRetrofitService(ConstService.class)
                .commonConstGetAll();
    }
}
