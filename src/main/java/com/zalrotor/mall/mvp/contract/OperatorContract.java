/*
 * Contract for operator shops. The Model has three list calls: one for operators, one for
 * secondary shops from an offset, and one for direct shops. Each emits a FadeResponse whose first
 * type argument is a TbOperatorShop list. The View has one callback per call, and each takes that
 * list unwrapped.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbOperatorShop;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：运营商</p>
 */
public interface OperatorContract {

    interface View extends IView {
        /**
         * The three callbacks share the same parameter type, so a list can be handed to the wrong
         * one without a compile error.
         */
        void processOperatorList(List<TbOperatorShop> tbOperatorShops);

        void processSecondaryShop(List<TbOperatorShop> tbOperatorShops);

        void processDirectShop(List<TbOperatorShop> tbOperatorShops);
    }

    interface Model extends IModel {

        /**
         * draw, start and length are primitive ints, so none can be omitted.
         */
        Observable<FadeResponse<List<TbOperatorShop>, Object>> getOperatorList(int draw, int start, int length);

        /**
         * Takes only start. getDirectShop takes no arguments.
         */
        Observable<FadeResponse<List<TbOperatorShop>, Object>> getSecondaryShop(int start);

        Observable<FadeResponse<List<TbOperatorShop>, Object>> getDirectShop();

    }
}
