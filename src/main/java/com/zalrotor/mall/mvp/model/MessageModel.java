/*
 * Fetches pages of the current user's messages and marks single messages as read, through
 * MessageService. Both calls add the user id stored in SpUtils, so the results depend on which
 * user is stored when the call is made.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.MessageContract;
import com.zalrotor.mall.mvp.http.api.service.MessageService;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DataTableResponse<Map>> getMessages(int pageIndex, int type) {
        // The leading argument is always 1 and the page size is always ConstUtil.PAGE_LENGTH, so
        // callers choose only the page index and the message type.
        return mRepositoryManager.obtainRetrofitService(MessageService.class)
                .getMessages(1, pageIndex, ConstUtil.PAGE_LENGTH, type, SpUtils.getUserId());
    }

    @Override
    public Observable<FadeResponse<Boolean, Object>> readMessage(long id) {
        // The message id is sent together with the stored user id, and the result is a Boolean
        // payload in a FadeResponse.
        return mRepositoryManager.obtainRetrofitService(MessageService.class)
                .readMessage(id, SpUtils.getUserId());
    }

}
