/*
 * Empty View and Model for the invite screen; neither adds methods to IView or IModel.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface InviteContract {

    interface View extends IView {
    }

    interface Model extends IModel {

    }
}
