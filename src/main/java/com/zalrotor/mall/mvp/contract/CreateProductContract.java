/*
 * Declares a View callback for creating a product that receives upload file names; the Model adds
 * no methods to IModel.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * <p>描述：创建产品</p>
 */
public interface CreateProductContract {

    interface View extends IView {

        void getUploadUrls(List<String> fileNames);
    }

    interface Model extends IModel {

    }
}
