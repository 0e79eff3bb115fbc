/*
 * Splits a withdrawal flow between a model and a view. The model fetches user info, submits a
 * request with the payee account, the payee's real name and a BigDecimal amount, and updates two
 * account fields. The view is told the current info and that a submission finished.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Map;

/**
 * processSubmitWithdrawApply takes no argument, so success carries no data, and
 * updateUserBasicInfo returns a raw java.util.Map.
 */
public interface WithdrawContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //设置用户基本信息
        void processGetNowMoney(UserInfoDto infoDto);

        //提交提现申请
        void processSubmitWithdrawApply();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取用户信息
        Observable<FadeResponse<UserInfoDto,String>> getUserInfo();

        //提交提现申请
        Observable<FadeResponse<String, Object>> submitWithdrawApply(String payeeAccount, String payeeRealName, BigDecimal money);

        //修改用户信息
        Observable<Map> updateUserBasicInfo(String alibabaId, String aliName);
    }
}
