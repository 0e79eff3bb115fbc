/*
 * Contract for messages: the Model pages them by a start offset and a status as a
 * DataTableResponse of raw Maps, and readMessage takes a long id and emits a FadeResponse of
 * Boolean.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * <p>描述：消息</p>
 */
public interface MessageContract {

    interface View extends IView {

        /**
         * Takes the raw Map rows themselves, so field names are read by key and not through a
         * typed entity.
         */
        void processMessages(List<Map> maps);
    }

    interface Model extends IModel {
        Observable<DataTableResponse<Map>> getMessages(int start, int status);

        Observable<FadeResponse<Boolean, Object>> readMessage(long id);
    }
}
