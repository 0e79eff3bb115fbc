/*
 * Model for the find screen that adds nothing to BaseModel. It only passes the repository manager
 * up to the parent constructor.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.FindContract;

/**
 * 发现的 Model
 */
public class MomentModel extends BaseModel implements FindContract.Model {
    public MomentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
