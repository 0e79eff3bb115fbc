/*
 * Creates TechnicalSupportModel instances for Dagger. get() constructs the model with the
 * repository manager and then fills its Gson and Application fields via
 * TechnicalSupportModel_MembersInjector. Each get() re-queries all three providers and always
 * returns a new instance.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicalSupportModel_Factory implements Factory<TechnicalSupportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TechnicalSupportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TechnicalSupportModel get() {
    // The instance must exist before field injection, so construction precedes both inject calls.
    TechnicalSupportModel instance = new TechnicalSupportModel(repositoryManagerProvider.get());
    TechnicalSupportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TechnicalSupportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; construction is deferred to get().
   */
  public static TechnicalSupportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TechnicalSupportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, because no field injection
   * happens here.
   */
  public static TechnicalSupportModel newTechnicalSupportModel(
      IRepositoryManager repositoryManager) {
    return new TechnicalSupportModel(repositoryManager);
  }
}
