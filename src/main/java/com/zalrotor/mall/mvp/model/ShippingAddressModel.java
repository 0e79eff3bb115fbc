/*
 * Holds only the repository manager given to BaseModel; it declares no requests and implements no
 * contract.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ShippingAddressModel extends BaseModel {

    public ShippingAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
