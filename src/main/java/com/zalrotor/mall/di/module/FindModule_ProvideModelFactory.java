/*
 * Turns FindModule.provideModel into a Provider of FindContract.Model. On each get() it first asks
 * repositoryManagerProvider for a manager, then passes it to the module, then throws
 * NullPointerException if the module returns null. The factory keeps no instance, so every call
 * builds a new model.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.FindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the contract Model via FindModule; each get() builds a new MomentModel.
 */
public final class FindModule_ProvideModelFactory implements Factory<FindContract.Model> {
  private final FindModule module;

  /**
   * Held as a Provider rather than a manager, so the lookup happens inside get() and not at
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FindModule_ProvideModelFactory(
      FindModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FindContract.Model get() {
    // The manager is fetched before provideModel runs; a failure there surfaces before any model
    // is built.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FindModule_ProvideModelFactory create(
      FindModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FindModule_ProvideModelFactory(module, repositoryManagerProvider);
  }
}
