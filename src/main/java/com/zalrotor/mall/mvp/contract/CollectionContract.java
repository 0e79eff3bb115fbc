/*
 * Contract for the user's saved items, fetched page by page with a limit and a type.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.TbCollectionItem;

import java.util.List;
import java.util.Map;

/**
 * <p>描述：我的收藏</p>
 */
public interface CollectionContract {

    interface View extends IView {

        void processCollections(List<TbCollectionItem> contents);
    }

    interface Model extends IModel {

        /**
         * Returns the FadeResponse directly instead of an Observable. Its raw Map list differs
         * from the TbCollectionItem list that the View takes.
         */
        FadeResponse<List<Map>, Object> getCollections(int page, int limit, int type);
    }
}
