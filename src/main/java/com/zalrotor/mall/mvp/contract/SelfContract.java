/*
 * Contract for the personal center: the Model loads user info and uploads a new user image as an
 * OkHttp multipart part. The View receives user data, the result of the image update, a follower
 * count response, a TbUser and the page banners.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.http.entity.retailers.Carousel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * <p>描述：个人中心</p>
 */
public interface SelfContract {

    interface View extends IView {

        void getUserInfo(UserInfoDto user);

        void updateUserImageSuccess();

        /**
         * Unlike the other callbacks here, this one takes the whole FadeResponse, with type
         * arguments String and Long, not just the count.
         */
        void processFansCount(FadeResponse<String, Long> response);

        void processPureUserInfo(TbUser tbUser);

        void processSelfPageBanner(List<Carousel> carousels);
    }

    interface Model extends IModel {

        Observable<FadeResponse<UserInfoDto, String>> getUserInfo();

        Observable<FadeResponse<String, Object>> updateUserImage(MultipartBody.Part file);

    }
}
