/*
 * Loads data for a recommendation screen and pushes it to the view. Each public method takes an
 * observable from the model, applies RxUtils.applySchedulers bound to the view, and subscribes
 * with an ErrorHandleSubscriber built on the injected rxErrorHandler. Stream errors go to that
 * handler, while onNext checks the response's success flag and either passes the content to a view
 * callback or shows a message. The first page and later pages of plate items use the same model
 * call but different view callbacks, one replacing the list and one appending to it.
 */
package com.zalrotor.mall.mvp.presenter;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.RecommendContract;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Announcement;
import com.zalrotor.mall.mvp.http.entity.retailers.Carousel;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.Plate;
import com.zalrotor.mall.mvp.http.entity.retailers.PlateItem;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import tech.gujin.toast.ToastUtil;

@FragmentScope
public class RecommendPresenter extends BasePresenter<RecommendContract.Model, RecommendContract.View> {
    /**
     * Field-injected after construction and read each time a subscriber is created, so it must be
     * set before any request method runs.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public RecommendPresenter(RecommendContract.Model model, RecommendContract.View rootView) {
        super(model, rootView);
    }


    /**
     * On success the content is passed to refreshBanner unchanged and is not checked for null; a
     * failed response only shows a message.
     */
    public void getBanners(int bannerId) {
        mModel.getBanners(bannerId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<Carousel>, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<Carousel>, String> listFadeResponse) {
                        if (listFadeResponse.isSuccess()) {
                            mRootView.refreshBanner(listFadeResponse.getContent());
                        } else {
                            mRootView.showMessage("获取轮播图失败");
                        }
                    }
                });
    }

    /**
     * Loads a page of a plate's items and replaces the view's list with it; a failed response or a
     * null content list shows a message instead.
     */
    public void getRecycleViewData(Integer currentPage,Integer plateId){
        mModel.selectItemByPlateId(currentPage, plateId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<PlateItem>, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<PlateItem>, String> response) {
                        if (response.isSuccess() && response.getContent() != null) {
                            List<Item> datas = new ArrayList<>();
                            // Null entries and entries without an item are left out. Any other
                            // exception while mapping is printed and swallowed, and the view is
                            // still refreshed with whatever datas holds at that point.
                            try{
                                // The two branches differ in size: above API level 24 the stream
                                // keeps at most the first 20 usable items, while the loop keeps
                                // all of them. For example, 30 entries with 2 nulls give 20 items
                                // on the stream path and 28 on the loop path.
                                if(Build.VERSION.SDK_INT > 24){
                                    datas = response.getContent().stream().filter(plateItem -> plateItem != null).map(plateItem -> plateItem.getItem()).filter(item -> item != null).limit(20).collect(Collectors.toList());
                                }else{
                                    for (int i = 0;i<response.getContent().size();i++){
                                        PlateItem plateItem = response.getContent().get(i);
                                        if(plateItem != null && plateItem.getItem() != null){
                                            datas.add(plateItem.getItem());
                                        }
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // Runs even when datas is empty or the mapping threw, so the view
                            // always gets a list here.
                            mRootView.refreshRecycleView(datas);
                        } else {
                            mRootView.showMessage("获取首页推荐商品失败");
                        }
                    }
                });
    }

    /**
     * Loads a further page of the same plate and appends it through addRecycleViewData; unlike the
     * first page, no 20-item cap is applied.
     */
    public void addRecycleViewData(Integer currentPage,Integer plateId){
        mModel.selectItemByPlateId(currentPage, plateId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<PlateItem>, String>>(rxErrorHandler) {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onNext(FadeResponse<List<PlateItem>, String> response) {
                        if(response.isSuccess() && response.getContent() != null){
                            List<PlateItem> itemList = response.getContent();

                            List<Item> addData = new ArrayList<>();

                            // Null PlateItem entries and entries without an item are skipped, as
                            // on the first page.
                            for (int i = 0; i< itemList.size(); i ++) {

                                if(itemList.get(i) != null && itemList.get(i).getItem() != null) {
                                    addData.add(itemList.get(i).getItem());
                                }
                            }

                            mRootView.addRecycleViewData(addData);
                        } else {
                            mRootView.showMessage("获取首页推荐商品失败");
                        }

                        // Runs after both the success and the failure branch, but not when the
                        // stream errors, since onNext is not called then.
                        mRootView.hideLoading();//隐藏上拉加载更多
                    }
                });
    }

    /**
     * The announcement response type reports success with getSuccess() and carries its list in
     * getData(), unlike the FadeResponse calls above.
     */
    public void getAnnouncement(Integer pageNumber,int pageSize){
        mModel.getAnnouncements(pageNumber,pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataTableResponse<Announcement>>(rxErrorHandler) {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onNext(DataTableResponse<Announcement> response) {
                        if(response.getSuccess()){
                            mRootView.processAnnouncements(response.getData());
                        } else {
                            mRootView.showMessage("获取滚动公告失败");
                        }

                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获得板块列表
     * @param pageNumber
     * @param pageSize
     */
    public void getPlate(Integer pageNumber,int pageSize){
        // The plate list is passed to processPlatPaging without a null check, and hideLoading
        // follows on both branches.
        mModel.getPlatPaging(pageNumber,pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<Plate>, Object>>(rxErrorHandler) {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onNext(FadeResponse<List<Plate>, Object> response) {
                        if(response.isSuccess()){
                            mRootView.processPlatPaging(response.getContent());
                        } else {
                            mRootView.showMessage("获取板块列表失败");
                        }

                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获得静态广告位
     */
    public void getStaticAdvertising(){
        // Reuses the banner request with the fixed id 5 and sends the result to
        // processStaticAdvertising; failure is shown with ToastUtil instead of the view, and
        // hideLoading is not called.
        this.mModel.getBanners(5)
                .compose(RxUtils.applySchedulers(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<Carousel>, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<Carousel>, String> response) {
                        if(response.isSuccess()){
                            mRootView.processStaticAdvertising(response.getContent());
                        } else {
                            ToastUtil.show("静态广告位获取失败");
                        }
                    }
                });
    }

}
