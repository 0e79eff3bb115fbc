/*
 * Satisfies ProductShareContract.Model without adding any requests; it only passes the repository
 * manager on to BaseModel.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.ProductShareContract;

public class ProductShareModel extends BaseModel implements ProductShareContract.Model {
    public ProductShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
