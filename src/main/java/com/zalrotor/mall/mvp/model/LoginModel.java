/*
 * Turns the login, registration, SMS and profile calls of the login contract into LoginService
 * requests obtained from the repository manager. Most methods forward their arguments as they are.
 * Some reorder them, add the stored user id or fill unused service fields with empty strings. Each
 * returns the service Observable without subscribing, so nothing is sent until a caller
 * subscribes.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.LoginContract;
import com.zalrotor.mall.mvp.http.api.service.LoginService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

import java.util.Map;

public class LoginModel extends BaseModel implements LoginContract.Model {

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FadeResponse<UserInfoDto, String>> login(String phone, String passWord) {
        // The phone number is sent as the username argument.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).loginByUsernamePassword(phone, passWord);
    }

    @Override
    public Observable<FadeResponse<UserInfoDto, String>> loginByValidateCode(String phone, String validateCode) {
        // The service takes the code before the phone number, which is the reverse of this
        // method's parameter order, so keep the swap if either signature changes.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).loginByValidateCode(validateCode, phone);
    }

    @Override
    public Observable<FadeResponse<String, String>> sendSms(String phone) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSms(phone);
    }

    @Override
    public Observable<FadeResponse<String, Map>> register(String inviteCode, String passWord, String phone, String validateCode) {
        // An empty string fills the third service argument and the last two, which the
        // seven-argument overload sets from weixin and userImg.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).register(inviteCode, passWord, "", phone, validateCode, "", "");
    }

    @Override
    public Observable<FadeResponse<String, Object>> checkPhone(String validateCode, String phone) {
        // The arguments keep the same order here: code first, then phone.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).checkSmsCode(validateCode, phone);
    }

    @Override
    public Observable<FadeResponse<String, String>> sendOldPhoneSms(String phone) {
        // The stored user id is added to tie the SMS to the current account, whereas
        // sendNewPhoneSms sends only the phone number.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .sendOldPhoneSms(phone, SpUtils.getUserId());
    }

    @Override
    public Observable<FadeResponse<String, String>> sendNewPhoneSms(String phone) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendNewPhoneSms(phone);
    }

    @Override
    public Observable<Map> updateUserBaseInfo(Map<String, String> map) {
        // This changes the caller's map. The stored user id is put under "id" and replaces any id
        // already there. A null or unmodifiable map throws before any request is built.
        map.put("id", SpUtils.getUserId());
        return mRepositoryManager.obtainRetrofitService(LoginService.class).updateUserBaseInfo(map);
    }

    /**
     * Seven-argument overload, not declared by the contract; its first four arguments go to the
     * same fields as the four-argument call's. The service has no field for nickname.
     */
    public Observable<FadeResponse<String, Map>> register(String inviteCode, String passWord, String phone, String validateCode, String nickname, String weixin, String userImg) {
        // Apart from the last two arguments, this sends the same values as the four-argument form,
        // including the empty third argument.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).register(inviteCode, passWord, "", phone, validateCode, weixin, userImg);
    }

}
