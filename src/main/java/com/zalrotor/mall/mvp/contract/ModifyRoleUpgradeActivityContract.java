/*
 * Empty View and Model for a role upgrade screen; neither adds methods to IView or IModel.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <p>描述：角色升级</p>
 */
public interface ModifyRoleUpgradeActivityContract {

    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
