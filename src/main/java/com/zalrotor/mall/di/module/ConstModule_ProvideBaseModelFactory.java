/*
 * Adapts ConstModule.provideBaseModel to Dagger's Factory interface. get() takes a repository
 * manager from the provider, the module builds a ConstModel from it, and the result is
 * null-checked before it is returned.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ConstContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the contract Model via ConstModule; each get() builds a new ConstModel.
 */
public final class ConstModule_ProvideBaseModelFactory
    implements Factory<ConstContract.Model> {
  private final ConstModule module;

  /**
   * Queried on each get(), not at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConstModule_ProvideBaseModelFactory(
      ConstModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConstContract.Model get() {
    // This class caches nothing. Two get() calls produce two ConstModel objects unless the
    // component scopes the binding.
    return Preconditions.checkNotNull(
        module.provideBaseModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConstModule_ProvideBaseModelFactory create(
      ConstModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConstModule_ProvideBaseModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Same build and null check, using a manager the caller passes in.
   */
  public static ConstContract.Model proxyProvideBaseModel(
      ConstModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideBaseModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
