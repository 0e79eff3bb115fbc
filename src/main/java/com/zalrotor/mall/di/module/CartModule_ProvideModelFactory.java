/*
 * Adapts CartModule.provideModel to Dagger's Factory interface for OperatorContract.Model. Each
 * get() resolves a repository manager, and the module wraps it in a new CartModel.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.OperatorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the contract Model via CartModule; each get() builds a new CartModel.
 */
public final class CartModule_ProvideModelFactory implements Factory<OperatorContract.Model> {
  private final CartModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CartModule_ProvideModelFactory(
      CartModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OperatorContract.Model get() {
    // A null from the module becomes a NullPointerException here, so injection never receives
    // null.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; this class offers no proxy method that takes a manager directly.
   */
  public static CartModule_ProvideModelFactory create(
      CartModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CartModule_ProvideModelFactory(module, repositoryManagerProvider);
  }
}
