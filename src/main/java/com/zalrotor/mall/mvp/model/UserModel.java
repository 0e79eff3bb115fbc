/*
 * Sends user-profile requests through UserService and returns each Observable as Retrofit built
 * it, so a request runs only when a presenter subscribes. The two getUserInfo overloads reach
 * different endpoints with different result types: the int version yields a raw Map, the
 * no-argument version a typed UserInfoDto. Only updateUserInfo alters its input, adding the user
 * id to the caller's map before sending it.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.SelfContract;
import com.zalrotor.mall.mvp.http.api.service.UserService;
import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKItemInfoResult;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * User profile requests. Most methods attach the signed-in user id from SpUtils; getUserInfo(int)
 * takes the id from the caller instead, and updateInfo sends none.
 */
public class UserModel extends BaseModel implements SelfContract.Model {

    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<Map>> getUserInfo(int userId) {
        // Calls userDetails, not getUserInfo. The untyped Map means callers read the result's
        // fields by key.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userDetails(userId);
    }

    public Observable<BaseResponse> updateInfo(String username, Integer sex) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateInfo(username, sex);
    }

    public Observable<BaseResponse> updatePassword(String pwd) {
        // Forwards only the new password; no user id is attached.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .updatePassword(pwd);
    }

    @Override
    public Observable<FadeResponse<String, Object>> updateUserImage(MultipartBody.Part file) {
        // The image part goes first and the user id second, matching the service's parameter
        // order.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .updateUserImage(file, SpUtils.getUserId());
    }

    public Observable<FadeResponse<String, Long>> getUserFansCount() {
        // The count arrives as a Long inside the response.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserFansCount(SpUtils.getUserId());
    }

    @Override
    public Observable<FadeResponse<UserInfoDto, String>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserInfo(SpUtils.getUserId());
    }

    public Observable<Map> updateUserInfo(Map<String, String> map) {
        // Puts the id into the caller's own map, replacing any existing "id" entry, and the change
        // stays visible to the caller after return. The map must be mutable or put throws
        // UnsupportedOperationException; a null map throws NullPointerException.
        map.put("id", SpUtils.getUserId());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .updateUserBaseInfo(map);
    }

    public Observable<FadeResponse<TbUser, Object>> getPureUserInfo() {
        // Unlike getUserInfo(), this returns a TbUser rather than a UserInfoDto.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPureUserInfo(SpUtils.getUserId());
    }

    public Observable<FadeResponse<TBKItemInfoResult, String>> convertTaoSecurity(String pwd) {
        // The pwd string is sent first and the user id second.
        return mRepositoryManager.obtainRetrofitService(UserService.class).convertTaoSecurity(pwd, SpUtils.getUserId());
    }

    public Observable<FadeResponse<Integer, Object>> userUnReadMsg() {
        // The unread count arrives as an Integer payload.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userUnReadMsg(SpUtils.getUserId());
    }
}
