package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.OperatorContract;
import com.zalrotor.mall.mvp.http.api.service.OperatorService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbOperatorShop;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

import java.util.List;

public class CartModel extends BaseModel implements OperatorContract.Model {

    public CartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The arguments go to the service in the order draw, start, length, followed by the
     * stored user id.
     */
    @Override
    public Observable<FadeResponse<List<TbOperatorShop>, Object>> getOperatorList(int draw, int start, int length) {
        return mRepositoryManager.obtainRetrofitService(OperatorService.class).list(draw,start,length,SpUtils.getUserId()
        );
    }

    /**
     * The 1 and 60 are fixed here. getSecondaryShop instead takes its size from
     * ConstUtil.PAGE_LENGTH, so changing that constant does not affect this call.
     */
    @Override
    public Observable<FadeResponse<List<TbOperatorShop>, Object>> getDirectShop() {
        return mRepositoryManager.obtainRetrofitService(OperatorService.class).getDirectShop(1, 60,SpUtils.getUserId());
    }

    /**
     * start is the paging offset. Whose secondary shops are listed comes from
     * SpUtils.getUserId(), which is also sent.
     */
    @Override
    public Observable<FadeResponse<List<TbOperatorShop>, Object>> getSecondaryShop(int start) {
        return mRepositoryManager.obtainRetrofitService(OperatorService.class).getSecondaryShop(start, ConstUtil.PAGE_LENGTH, SpUtils.getUserId());
    }
}
