/*
 * Declares View callbacks for managing products: one receives a list of Item and the other reports
 * a status update. The Model adds no methods to IModel.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;

import java.util.List;

/**
 * <p>描述：管理产品</p>
 */
public interface ManageProductContract {

    interface View extends IView {
        void productListsuccess(List<Item> data);

        void updateStatusSuccess();

    }

    interface Model extends IModel {

    }
}
