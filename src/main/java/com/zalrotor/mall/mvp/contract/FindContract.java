/*
 * MVP contract for the find screen: the View receives a list of MomentBean to show plus success
 * callbacks for commenting and starring, while the Model adds nothing to IModel.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.moment.MomentBean;

import java.util.List;

/**
 * <p>描述：发现</p>
 */
public interface FindContract {

    interface View extends IView {
        void refreshView(List<MomentBean> list);

        void commentSuccess();

        void starSuccess();
    }

    interface Model extends IModel {

    }
}
