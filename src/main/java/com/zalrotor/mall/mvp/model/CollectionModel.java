/*
 * Fetches a page of the current user's collection entries from CollectionService. Unlike its
 * sibling models it implements no contract interface, so callers use the class directly.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.http.api.service.CollectionService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.TbCollectionItem;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

import java.util.List;

public class CollectionModel extends BaseModel
{

    public CollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<FadeResponse<List<TbCollectionItem>, Object>> getCollections(int start, int length, int type) {
        // start, length and type are forwarded unchanged, and the user id is read from SpUtils
        // each time the method is called.
        return mRepositoryManager
                .obtainRetrofitService(CollectionService.class)
                .getCollections(start,length,type,SpUtils.getUserId()
                );
    }
}
