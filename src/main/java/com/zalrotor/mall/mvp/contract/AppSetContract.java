/*
 * Declares View callbacks for the settings screen, covering username and password updates, user
 * info, and the upgrade check and request. The Model adds no methods to IModel.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;

/**
 * <p>描述：应用配置</p>
 */
public interface AppSetContract {

    interface View extends IView {

        void updateUsernameSuccess();

        void updatePasswordSuccess();

        void userInfoSuccess(TbUser user);

        /**
         * This callback and processRequestUpgrade take the full FadeResponse<String, Object>, the
         * same type that RoleUpgradeContract's Model emits for its upgrade check and request.
         */
        void processCheckCanUpgrade(FadeResponse<String, Object> response);

        void processRequestUpgrade(FadeResponse<String, Object> response);

    }

    interface Model extends IModel {

    }

}
