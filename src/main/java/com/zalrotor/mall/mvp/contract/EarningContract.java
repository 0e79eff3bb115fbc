package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface EarningContract {

    interface View extends IView {

        void processFinancial(List<Map> maps);
    }

    interface Model extends IModel {

        /**
         * monthCount is a boxed Integer, so null can be passed. start and length are primitives and
         * always required.
         */
        Observable<FadeResponse<List<Map>, Object>> getFinancial(Integer monthCount, int start, int length);
    }
}
