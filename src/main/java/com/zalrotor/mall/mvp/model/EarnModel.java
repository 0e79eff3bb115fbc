/*
 * Loads the current user's financial records for a given month, one page at a time, from
 * EarningService. Each row comes back as a raw Map, so callers read fields by key.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.EarningContract;
import com.zalrotor.mall.mvp.http.api.service.EarningService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class EarnModel extends BaseModel implements EarningContract.Model
{
    public EarnModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<FadeResponse<List<Map>, Object>> getFinancial(Integer month, int page, int pageSize)
    {
        // month, page and pageSize go through in that order, followed by the user id read from
        // SpUtils at call time.
        return mRepositoryManager
                .obtainRetrofitService(EarningService.class)
                .financialGetNearMonth(month,page,pageSize,SpUtils.getUserId());
    }
}
