/*
 * Presenter for the search screen that asks the model for trending topics and for keyword
 * suggestions and passes successful replies to the view. Each request runs through
 * RxUtils.applySchedulers bound to the view. Errors in the stream go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, and a reply whose isSuccess is false is dropped
 * without telling the view. Suggestions come back as a JSON array of arrays, and only the first
 * string of each inner array is kept.
 */
package com.zalrotor.mall.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.SearchContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @description: 搜索界面
 */
@ActivityScope
public class SearchPresent extends BasePresenter<SearchContract.Model, SearchContract.View> {

	private RxErrorHandler rxErrorHandler;

	@Inject
	public SearchPresent(SearchContract.Model model, SearchContract.View rootView, RxErrorHandler rxErrorHandler) {
		super(model, rootView);
		this.rxErrorHandler = rxErrorHandler;
	}

	public void getTrendingTopics() {

		mModel.getTrendingTop()
				.compose(RxUtils.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<FadeResponse<List<String>, Object>>(rxErrorHandler) {
					@Override
					public void onNext(FadeResponse<List<String>, Object> listFadeResponse) {
						if (listFadeResponse.isSuccess()) {
							mRootView.processTrendingTopic(listFadeResponse.getContent());
						}
					}
				});
	}

	public void getSuggestList(String keyword) {
		mModel.getSuggestList(keyword)
				.compose(RxUtils.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<FadeResponse<JSONArray, Object>>(rxErrorHandler) {
					@Override
					public void onNext(FadeResponse<JSONArray, Object> fadeResponse) {
						if (fadeResponse.isSuccess()) {
							Log.i(TAG, "onNext: " + fadeResponse.getContent());
							List<String> results = new ArrayList<>();
							// If reading any entry throws, including a null content, the loop
							// stops there but the suggestions gathered so far are still sent. For
							// example, content [["a",1],["b",2]] gives the view ["a","b"].
							try {
								JSONArray content = fadeResponse.getContent();
								for (int i = 0; i < content.size(); i++) {
									JSONArray jsonArray = content.getJSONArray(i);
									results.add(jsonArray.getString(0));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							mRootView.processSuggestList(results);
						}
					}
				});
	}
}
