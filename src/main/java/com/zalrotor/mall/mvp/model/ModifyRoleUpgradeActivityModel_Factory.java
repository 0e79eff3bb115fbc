/*
 * Builds ModifyRoleUpgradeActivityModel instances for Dagger in two steps. First it constructs the
 * model with a repository manager, then it sets the Gson and Application fields through the
 * members injector's static setters. Every get() call repeats both steps with fresh values from
 * the three providers.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyRoleUpgradeActivityModel_Factory implements Factory<ModifyRoleUpgradeActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyRoleUpgradeActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyRoleUpgradeActivityModel get() {
    // The constructor needs only the repository manager. The two field injections below must
    // follow it because the fields cannot be set until the instance exists.
    ModifyRoleUpgradeActivityModel instance =
        new ModifyRoleUpgradeActivityModel(repositoryManagerProvider.get());
    ModifyRoleUpgradeActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The order is Gson, then Application, which matches injectMembers in the members injector.
    ModifyRoleUpgradeActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyRoleUpgradeActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyRoleUpgradeActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This only calls the constructor, so the returned model has a null mGson and a null
   * mApplication until something injects them.
   */
  public static ModifyRoleUpgradeActivityModel newModifyRoleUpgradeActivityModel(
      IRepositoryManager repositoryManager) {
    return new ModifyRoleUpgradeActivityModel(repositoryManager);
  }
}
