package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.http.api.service.OrderService;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.TaobaoOrder;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

/**
 * Not tied to a contract interface; it loads orders for the stored user.
 */
public class OrderModel extends BaseModel {
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uses a fixed page size of ConstUtil.PAGE_LENGTH and filters only by status; the other
     * filters are sent as null or 0.
     */
    public Observable<DataTableResponse<TaobaoOrder>> orderList(int pageIndex, String status) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderByStatus(
                1, pageIndex, ConstUtil.PAGE_LENGTH, status, null,
                null, 0, null,
                SpUtils.getUserId());
    }
}
