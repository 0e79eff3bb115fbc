/*
 * Creates RoleUpgradeModel instances for Dagger. get() calls the constructor with the repository
 * manager, then sets the Gson and Application fields through RoleUpgradeModel_MembersInjector. The
 * factory holds providers rather than values, so each get() asks every provider again and always
 * constructs a fresh model.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleUpgradeModel_Factory implements Factory<RoleUpgradeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoleUpgradeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RoleUpgradeModel get() {
    // Constructor injection must come first, because the field injection that follows needs an
    // existing instance.
    RoleUpgradeModel instance = new RoleUpgradeModel(repositoryManagerProvider.get());
    RoleUpgradeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RoleUpgradeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; no model is built until get() is called.
   */
  public static RoleUpgradeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RoleUpgradeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so mGson and mApplication stay null unless injected
   * separately.
   */
  public static RoleUpgradeModel newRoleUpgradeModel(IRepositoryManager repositoryManager) {
    return new RoleUpgradeModel(repositoryManager);
  }
}
