/*
 * Gives the search screen two SearchService requests and returns each Observable unchanged. The
 * trending list takes no input. Suggestions take a keyword and arrive as a fastjson JSONArray
 * rather than typed entities.
 */
package com.zalrotor.mall.mvp.model;

import com.alibaba.fastjson.JSONArray;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.SearchContract;
import com.zalrotor.mall.mvp.http.api.service.SearchService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

import java.util.List;

public class SearchModel extends BaseModel implements SearchContract.Model {
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FadeResponse<List<String>, Object>> getTrendingTop() {
        // Takes no arguments and sends no user id.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getTrendingTop();
    }

    @Override
    public Observable<FadeResponse<JSONArray, Object>> getSuggestList(String keyword) {
        // The keyword is forwarded exactly as given. The JSONArray result is untyped, so the
        // layout of its elements is set by the server response, not by an entity class here.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSuggestList(keyword);
    }
}
