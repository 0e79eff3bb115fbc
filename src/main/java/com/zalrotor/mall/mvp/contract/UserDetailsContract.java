/*
 * Declares two view callbacks, one for a login-entity Map and one for an Item list, while the
 * model adds nothing beyond IModel.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.login.Map;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;

import java.util.List;

public interface UserDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Map here is com.zalrotor.mall.mvp.http.entity.login.Map from the imports, not
         * java.util.Map.
         */
        void userInfoSuccess(Map result);
        /**
         * No model method in this contract produces this list, unlike the shop detail contract.
         */
        void productList(List<Item> result);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
    }
}
