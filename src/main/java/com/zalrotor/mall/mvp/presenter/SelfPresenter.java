/*
 * Presenter for the user's own page fragment that fetches the fan count, the full user info, the
 * plain user info and a page banner, and uploads a new avatar. Every request goes through
 * RxUtils.applySchedulers bound to the view and an ErrorHandleSubscriber on the injected handler,
 * and each reply is checked with isSuccess before the view is called. userModel, productModel and
 * rxErrorHandler are set by field injection after construction, so no method may run before that.
 */
package com.zalrotor.mall.mvp.presenter;

import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.zalrotor.mall.mvp.contract.SelfContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.http.entity.retailers.Carousel;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.model.UserModel;
import com.zalrotor.mall.mvp.utils.RxUtils;
import com.zalrotor.mall.mvp.utils.SpUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class SelfPresenter extends BasePresenter<IModel, SelfContract.View> {

	@Inject
	UserModel userModel;
	@Inject
	RxErrorHandler rxErrorHandler;
	@Inject
	ProductModel productModel;

	@Inject
	public SelfPresenter(SelfContract.View rootView) {
		super(rootView);
	}

	public void getUserFansCount() {
		userModel.getUserFansCount().compose(RxUtils.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<FadeResponse<String, Long>>(rxErrorHandler) {
					@Override
					public void onNext(FadeResponse<String, Long> stringFadeResponse) {
						if (stringFadeResponse.isSuccess()) {
							// The whole response, not only its content, is passed to the view.
							mRootView.processFansCount(stringFadeResponse);
						} else {
							mRootView.showMessage("获取粉丝数量失败");
						}
					}
				});
	}

	public void getUserInfo() {
		userModel.getUserInfo().compose(RxUtils.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<FadeResponse<UserInfoDto, String>>(rxErrorHandler) {
					@Override
					public void onNext(FadeResponse<UserInfoDto, String> userInfoDtoStringFadeResponse) {

						if (userInfoDtoStringFadeResponse.isSuccess()) {
							// The info is saved through SpUtils before the view is told, so
							// anything the view reads from that store during the callback already
							// sees the new info.
							SpUtils.saveOrUpdateUserInfo(userInfoDtoStringFadeResponse.getContent());
							mRootView.getUserInfo(userInfoDtoStringFadeResponse.getContent());
						} else {

							// On failure this shows the server's own message, while the fan count
							// path shows a fixed text.
							mRootView.showMessage(userInfoDtoStringFadeResponse.getMsg());
						}
					}
				});
	}

	public void updateUserImage(String imagePath) {
		MediaType MEDIA_TYPE_IMAGE = MediaType.parse("multipart/form-data");
		// The file at imagePath is sent as form field upload_file under the fixed name
		// header_image.png, whatever its real name. OkHttp reads the file when the body is
		// written, not here.
		MultipartBody.Part part = MultipartBody.Part.createFormData("upload_file", "header_image.png", RequestBody.create(MEDIA_TYPE_IMAGE, new File(imagePath)));

		userModel.updateUserImage(part).compose(RxUtils.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(rxErrorHandler) {
					@Override
					public void onNext(FadeResponse<String, Object> stringFadeResponse) {
						if (stringFadeResponse.isSuccess()) {
							mRootView.updateUserImageSuccess();
						} else {
							mRootView.showMessage(stringFadeResponse.getMsg());
						}
					}
				});
	}

	public void getSelfPageBanner() {
		productModel.getBanners(3).compose(RxUtils.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<FadeResponse<List<Carousel>, String>>(rxErrorHandler) {
					@Override
					public void onNext(FadeResponse<List<Carousel>, String> listFadeResponse) {
						if (listFadeResponse.isSuccess()) {
							mRootView.processSelfPageBanner(listFadeResponse.getContent());
						} else {
							// A failed banner reply is only logged, so the view gets no callback.
							Log.i(TAG, "onNext: 获取个人信息页底部banner失败");
						}
					}
				});
	}

	public void getPureUserInfo() {
		userModel.getPureUserInfo().compose(RxUtils.applySchedulers(mRootView))
				.subscribe(new ErrorHandleSubscriber<FadeResponse<TbUser, Object>>(rxErrorHandler) {
					@Override
					public void onNext(FadeResponse<TbUser, Object> tbUserObjectFadeResponse) {
						// A null content is treated the same as a failed reply.
						if (tbUserObjectFadeResponse.isSuccess() && tbUserObjectFadeResponse.getContent() != null) {
							mRootView.processPureUserInfo(tbUserObjectFadeResponse.getContent());
						} else {
							mRootView.showMessage("获取用户基本信息失败");
						}
					}
				});
	}
}
