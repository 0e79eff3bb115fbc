/*
 * Fetches a shop's item list for the shop-detail screen through
 * ShopDetailService.getOperatorItemList. The result is wrapped in a DataTableResponse.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.ShopDetailContract;
import com.zalrotor.mall.mvp.http.api.service.ShopDetailService;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;

import io.reactivex.Observable;

public class ShopDetailModel extends BaseModel implements ShopDetailContract.Model {
    public ShopDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DataTableResponse<Item>> getShopProductSet(int draw, int start,int length, long userId) {
        // The four arguments pass through in order with no paging arithmetic here. The user id
        // comes from the caller, not from SpUtils.
        return mRepositoryManager.obtainRetrofitService(ShopDetailService.class).getOperatorItemList(draw,start,length, userId);
    }
}
