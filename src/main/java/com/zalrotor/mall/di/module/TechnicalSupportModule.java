/*
 * Declares that any request for TechnicalSupportContract.Model is met by a TechnicalSupportModel,
 * which the graph must be able to construct itself.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.TechnicalSupportContract;
import com.zalrotor.mall.mvp.model.TechnicalSupportModel;

import dagger.Binds;

@dagger.Module
public abstract class TechnicalSupportModule {

    @Binds
    abstract TechnicalSupportContract.Model bindTechnicalSupportModel(TechnicalSupportModel model);
}
