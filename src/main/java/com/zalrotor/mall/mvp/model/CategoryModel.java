/*
 * Model for product categories. getCategorys passes the parent id to CategoryService and returns
 * the Observable without subscribing, so the request runs only once the caller subscribes.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.CategoryContract;
import com.zalrotor.mall.mvp.http.api.service.CategoryService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;

import io.reactivex.Observable;

import java.util.List;

public class CategoryModel extends BaseModel implements CategoryContract.Model {
    public CategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FadeResponse<List<CategoryBean>, Object>> getCategorys(int parentId) {
        // No user id is sent, so the result depends only on parentId.
        return mRepositoryManager.obtainRetrofitService(CategoryService.class).getCategorys(parentId);
    }
}
