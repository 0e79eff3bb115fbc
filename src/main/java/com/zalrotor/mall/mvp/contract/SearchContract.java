/*
 * Contract for search: the Model fetches trending terms and keyword suggestions, and the View
 * takes both as lists of Strings.
 */
package com.zalrotor.mall.mvp.contract;

import com.alibaba.fastjson.JSONArray;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：搜索动态API服务</p>
 */
public interface SearchContract {

    interface View extends IView {
        void processTrendingTopic(List<String> contents);

        /**
         * Takes List<String>, while getSuggestList emits a fastjson JSONArray, so each suggestion
         * has to be turned into a String first.
         */
        void processSuggestList(List<String> contents);
    }

    interface Model extends IModel {

        /**
         * 获取热搜词
         */
        Observable<FadeResponse<List<String>, Object>> getTrendingTop();

        /**
         * 获取搜索建议
         */
        Observable<FadeResponse<JSONArray, Object>> getSuggestList(String keyWord);
    }
}
