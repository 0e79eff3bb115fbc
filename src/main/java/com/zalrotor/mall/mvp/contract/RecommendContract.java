/*
 * Contract for the home page. The Model fetches banners by type, paged announcements, paged
 * plates, a separate AdverCarousel banner list and the items of one plate. The View takes each
 * kind of data as a plain list.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.AdverCarousel;
import com.zalrotor.mall.mvp.http.entity.retailers.Announcement;
import com.zalrotor.mall.mvp.http.entity.retailers.Carousel;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.Plate;
import com.zalrotor.mall.mvp.http.entity.retailers.PlateItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：主页面</p>
 */
public interface RecommendContract {

    interface View extends IView {

        /**
         * This callback and refreshBanner both take List<Carousel>, the same type that getBanners
         * emits, so one getBanners result fits either.
         */
        void processStaticAdvertising(List<Carousel> staticAdvertising);

        void processAnnouncements(List<Announcement> announcements);

        /**
         * 加载每个板块的商品
         */
        void processPlatPaging(List<Plate> platList);

        void refreshBanner(List<Carousel> datas);

        void addRecycleViewData(List<Item> contents);

        void refreshRecycleView(List<Item> contents);
    }

    interface Model extends IModel {

        /**
         * 获取广告
         */
        Observable<FadeResponse<List<Carousel>, String>> getBanners(int type);

        /**
         * 获取公告
         */
        Observable<DataTableResponse<Announcement>> getAnnouncements(int page, int limit);

        Observable<FadeResponse<List<Plate>, Object>> getPlatPaging(int page, int limit);

        /**
         * Takes no arguments and emits AdverCarousel rather than Carousel, so its result does not
         * fit refreshBanner as is. Likewise, selectItemByPlateId emits PlateItem, while the View's
         * item callbacks take Item.
         */
        Observable<FadeResponse<List<AdverCarousel>, Object>> selectBanners();

        /**
         * start and plateId are boxed Integers, so either may be null.
         */
        Observable<FadeResponse<List<PlateItem>, String>> selectItemByPlateId(Integer start, Integer plateId);
    }
}
