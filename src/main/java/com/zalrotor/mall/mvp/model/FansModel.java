/*
 * Queries the current user's fans through FansService: two paged lists, one for all fans and one
 * for direct fans, plus a total count. Each call reads the user id from SpUtils at call time. The
 * paged calls fix the page size at ConstUtil.PAGE_LENGTH, so callers pass only the page.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.FansContract;
import com.zalrotor.mall.mvp.http.api.service.FansService;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Relation;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

public class FansModel extends BaseModel implements FansContract.Model {
    public FansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DataTableResponse<Relation>> getAllFans( int page) {
        // The third argument is a fixed 1 in both list calls, so if it changes, change it in both
        // calls.
        return mRepositoryManager.obtainRetrofitService(FansService.class).getAllFans(page, ConstUtil.PAGE_LENGTH,1,SpUtils.getUserId());
    }

    @Override
    public Observable<DataTableResponse<Relation>> getDirectFans(int page) {
        return mRepositoryManager.obtainRetrofitService(FansService.class).getDirectFans(page, ConstUtil.PAGE_LENGTH,1,SpUtils.getUserId());
    }

    @Override
    public Observable<FadeResponse<Long, Object>> getCountAllFans()
    {
        // The total arrives as a Long inside FadeResponse and takes no paging arguments.
        return mRepositoryManager.obtainRetrofitService(FansService.class).getCountOfAllFans(SpUtils.getUserId());
    }
}
