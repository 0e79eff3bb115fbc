/*
 * Contract for upgrading a user's role: the Model fetches the next TbRole, checks whether an
 * upgrade is allowed and requests it. Each View callback takes the full FadeResponse that the
 * matching Model call emits.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbRole;

import io.reactivex.Observable;

/**
 * <p>描述：角色升级</p>
 */
public interface RoleUpgradeContract {

    interface View extends IView {

        void processGetNextRole(FadeResponse<TbRole, String> response);

        void processCheckCanUpgrade(FadeResponse<String, Object> response);

        void processRequestUpgrade(FadeResponse<String, Object> response);
    }

    interface Model extends IModel {
        Observable<FadeResponse<TbRole, String>> getNextRole();

        /**
         * This name starts with a capital C, unlike the other method names here, and callers must
         * use it exactly as written.
         */
        Observable<FadeResponse<String, Object>> CheckCanUpgrade();

        Observable<FadeResponse<String, Object>> requestUpgrade();
    }
}
