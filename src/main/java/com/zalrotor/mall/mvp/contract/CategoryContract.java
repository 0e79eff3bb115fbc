/*
 * Contract for category lists: getCategorys is the one Model call and fetches the children of a
 * parentId, and the View has two list callbacks.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;

import io.reactivex.Observable;

import java.util.List;

public interface CategoryContract {
    interface View extends IView{
        /**
         * Both View methods take List<CategoryBean>, which is the first type argument of
         * getCategorys's FadeResponse, so one call's result fits either.
         */
        void getCategoryBeanList(List<CategoryBean> list);
        void getItemCategoryBeanList(List<CategoryBean> list);
    }

    interface Model extends IModel{
        Observable<FadeResponse<List<CategoryBean>, Object>> getCategorys(int parentId);
    }
}
