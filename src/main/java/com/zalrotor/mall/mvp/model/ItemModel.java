/*
 * Fetches product data for the item screen. Each contract call becomes a Retrofit request on the
 * ItemService that the repository manager supplies. Every method returns the service's Observable
 * unchanged, so threading, retries and error handling are left to whoever subscribes.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.ItemContract;
import com.zalrotor.mall.mvp.http.api.service.ItemService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.HDKRecommendProductResult;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.ItemComplexInfo;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKGetRecommendProductResult;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

import java.util.List;

public class ItemModel extends BaseModel implements ItemContract.Model {

    public ItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FadeResponse<ItemComplexInfo, String>> getItemComplexInfo(String itemId) {
        // The user id is read from SpUtils each time this is called, not cached, so a request sent
        // before any id is stored carries whatever SpUtils returns then.
        return mRepositoryManager.obtainRetrofitService(ItemService.class)
                .getItemComplexInfo(itemId, SpUtils.getUserId());
    }

    @Override
    public Observable<FadeResponse<List<Item>, String>> getRecommendItems(int pageIndex, int pageSize, String categoryId, int from) {
        // Only pageIndex and from reach the service. pageSize and categoryId are not passed on,
        // and the service gets the fixed values 0 and 2 and an empty string in the other three
        // positions.
        return mRepositoryManager.obtainRetrofitService(ItemService.class).getRecommendItems(pageIndex, pageSize, 0, 2, "", from);
    }

    @Override
    public Observable<FadeResponse<TBKGetRecommendProductResult, Object>> getTBKRecommendItems(String itemId) {
        // The item id is forwarded alone, with no user id, unlike getItemComplexInfo.
        return mRepositoryManager.obtainRetrofitService(ItemService.class).getTBKRecommendItems(itemId);
    }

    @Override
    public Observable<FadeResponse<HDKRecommendProductResult, String>> itemHDKGetRecommendByItemId(String itemId) {
        return mRepositoryManager.obtainRetrofitService(ItemService.class).itemHDKGetRecommendByItemId(itemId);
    }
}
