/*
 * Declares View callbacks for publishing a comment, which reports a planId String, and for upload
 * file names. The Model adds no methods to IModel.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface PublishCommentContract {

    interface View extends IView {
        void publishCommentSuccess(String planId);

        void getUploadUrls(List<String> fileNames);

    }

    interface Model extends IModel {

    }
}
