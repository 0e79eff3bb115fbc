/*
 * Contract for system constants: the Model fetches either all constants as TbConst objects or one
 * by key, and the View receives either the list or a single String value.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.consts.TbConst;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：系统常数</p>
 */
public interface ConstContract {

    interface View extends IView {

        void getAllConst(List<TbConst> tbConsts);

        /**
         * Takes a String, which matches the first type argument of the FadeResponse that
         * commonConstGet emits.
         */
        void getSpecifyConst(String constValue);

    }

    interface Model extends IModel {

        Observable<FadeResponse<List<TbConst>, Object>> commonConstGetAll();


        Observable<FadeResponse<String, String>> commonConstGet(String key);


    }
}
