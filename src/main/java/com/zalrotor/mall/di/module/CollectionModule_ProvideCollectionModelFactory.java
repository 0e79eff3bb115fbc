/*
 * Supplies a CollectionModel to a Dagger component by handing the IRepositoryManager from its
 * provider to CollectionModule.provideCollectionModel and refusing a null result. A component
 * either keeps one factory made by create and calls get() whenever it needs the model, or calls
 * the static proxy with objects it already holds; both paths apply the same null check.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.model.CollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the CollectionModel via CollectionModule. Nothing is cached here, because each get()
 * builds a new CollectionModel. Reuse within an activity depends on the component's scope.
 */
public final class CollectionModule_ProvideCollectionModelFactory
    implements Factory<CollectionModel> {
  private final CollectionModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CollectionModule_ProvideCollectionModelFactory(
      CollectionModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CollectionModel get() {
    // The manager is pulled from its provider on each call rather than at construction, so that
    // provider decides whether calls share one manager; a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCollectionModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CollectionModule_ProvideCollectionModelFactory create(
      CollectionModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectionModule_ProvideCollectionModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Does what get() does, but with both arguments passed in, so no Provider is needed.
   */
  public static CollectionModel proxyProvideCollectionModel(
      CollectionModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideCollectionModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
