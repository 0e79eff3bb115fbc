/*
 * Presenter that loads product lists from ProductModel in three ways: by category id or keyword
 * with a page number, by plate id from a start offset, and by keyword or id through a TBK search.
 * Each request runs through RxUtils.applySchedulers bound to the view and is subscribed with
 * ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler. The first two paths
 * hand the view a filtered List<Item> through productListSuccess. The third hands the nested
 * n_tbk_item list to processGetNetList. rxErrorHandler and productModel are field-injected after
 * construction, so no request method may run before injection finishes.
 */
package com.zalrotor.mall.mvp.presenter;

import com.ali.auth.third.core.util.StringUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.zalrotor.mall.mvp.contract.SearchProductContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.PlateItem;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKSearchResult;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import tech.gujin.toast.ToastUtil;

/**
 * @description: 搜索具体条件的产品
 */
@ActivityScope
public class SearchProductPresenter extends BasePresenter<IModel, SearchProductContract.View> {

    /**
     * Both injected fields stay null until the factory or members injector sets them after the
     * constructor returns.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    ProductModel productModel;

    @Inject
    public SearchProductPresenter(SearchProductContract.View rootView) {
        super(rootView);
    }

    /**
     * Keeps only non-null items whose item id is not blank, in server order. A null or empty
     * content list gives the view an empty list rather than a failure message. For example,
     * content [A with id "1", null] yields [A].
     */
    public void searchProduct(int categoryId, String keyWord, int pageNum) {
        productModel.searchProductByKeyWordOrCategoryId(categoryId, keyWord, pageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<Item>, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<Item>, String> listFadeResponse) {
                        if (listFadeResponse.isSuccess()) {
                            List<Item> items = new ArrayList<>();
                            try {
                                List<Item> content = listFadeResponse.getContent();
                                if (content != null && content.size() != 0) {
                                    for (Item item : content) {
                                        if (item != null && !StringUtil.isBlank(item.getItemid())) {
                                            items.add(item);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mRootView.productListSuccess(items);
                        } else {
                            mRootView.showMessage("获取商品列表失败");
                        }
                    }
                });
    }

    /**
     * Each PlateItem is unwrapped to its Item; null entries and entries without an item are left out
     * and the rest keep their order. A failed reply shows a message, as searchProduct does.
     */
    public void getItemByPlateId(int start, int plateId) {
        productModel.selectItemByPlateId(start, plateId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<PlateItem>, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<PlateItem>, String> listFadeResponse) {
                        // A null content counts as a failure here, unlike searchProduct, where it
                        // yields an empty list.
                        if (!listFadeResponse.isSuccess() || listFadeResponse.getContent() == null) {
                            mRootView.showMessage("获取商品列表失败");
                            return;
                        }
                        List<Item> items = new ArrayList<>();

                        for (int i = 0; i < listFadeResponse.getContent().size(); i++) {
                            if (listFadeResponse.getContent().get(i) != null && listFadeResponse.getContent().get(i).getItem() != null) {
                                items.add(listFadeResponse.getContent().get(i).getItem());
                            }
                        }
                        mRootView.productListSuccess(items);
                    }
                });
    }

    public void getNetItemBySearch(String keyWordOrId, int page) {
        productModel.getTBKItem(keyWordOrId, page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<TBKSearchResult, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<TBKSearchResult, String> tbkSearchResultStringFadeResponse) {
                        // If any link in the getTbk_item_get_response, getResults chain is null,
                        // the exception is only printed. In that case the view gets no callback
                        // and no message.
                        if (tbkSearchResultStringFadeResponse.isSuccess()) {
                            try {
                                mRootView.processGetNetList(tbkSearchResultStringFadeResponse.getContent().getTbk_item_get_response().getResults().getN_tbk_item());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Shows a toast through ToastUtil directly instead of
                            // mRootView.showMessage, unlike the other two methods.
                            ToastUtil.show("获取搜索结果失败");
                        }
                    }
                });
    }
}
