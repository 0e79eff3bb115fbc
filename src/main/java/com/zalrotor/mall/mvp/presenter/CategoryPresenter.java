/*
 * Fetches product categories under a parent id and sends them to one of two view callbacks. A
 * parentId of 0 delivers the reply list as it is to getCategoryBeanList. Any other id sets item
 * type 0 on each child and delivers a new list to getItemCategoryBeanList. A reply that is not
 * successful shows a failure message, and transport errors go to the injected RxErrorHandler.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.CategoryContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CategoryPresenter extends BasePresenter<CategoryContract.Model, CategoryContract.View> {
    private RxErrorHandler rxErrorHandler;

    @Inject
    public CategoryPresenter(CategoryContract.Model model, CategoryContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 获取分类信息
     *
     * @param parentId 父级分类id
     */
    public void getCategorys(int parentId) {
        mModel.getCategorys(parentId)
                .compose(RxUtils.<FadeResponse<List<CategoryBean>, Object>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<CategoryBean>, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<CategoryBean>, Object> response) {
                        if (response.isSuccess()) {
                            // The subscriber captures parentId, so the branch follows the id of
                            // this call even when several requests are in flight.
                            if (parentId == 0) {
                                mRootView.getCategoryBeanList(response.getContent());
                            } else {
                                // Each bean is changed in place before being copied into the new
                                // list. For example, three children under parent 5 reach the view
                                // as a three-element list whose beans all have item type 0.
                                List<CategoryBean> children = new ArrayList<>();
                                for (CategoryBean bean : response.getContent()) {
                                    bean.setItemType(0);
                                    children.add(bean);
                                }
                                mRootView.getItemCategoryBeanList(children);
                            }
                        } else {
                            mRootView.showMessage("获取分类信息失败");
                        }
                    }
                });
    }
}
