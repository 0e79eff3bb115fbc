/*
 * Contract for a user's follower lists: direct followers and all followers come back page by page
 * as a DataTableResponse of Relation, and the total comes back as a FadeResponse of Long.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Relation;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：用户粉丝列表</p>
 */
public interface FansContract {

    interface View extends IView {

        void processDirectFansResponse(List<Relation> contents);

        void processAllFansResponse(List<Relation> contents);

        /**
         * Takes a primitive long, so the Long from getCountAllFans has to be unboxed, and a null
         * there would throw.
         */
        void processCountAllFans(long count);
    }

    interface Model extends IModel {
        Observable<DataTableResponse<Relation>> getAllFans(int page);

        Observable<DataTableResponse<Relation>> getDirectFans(int page);

        Observable<FadeResponse<Long, Object>> getCountAllFans();
    }
}
