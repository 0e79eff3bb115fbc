/*
 * Adapts MessageModule.provideBaseModel to a Dagger Factory for MessageContract.Model, drawing the
 * repository manager from a provider on demand; a static proxy makes the same call with an
 * explicit manager.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideBaseModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageModule_ProvideBaseModelFactory(
      MessageModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageContract.Model get() {
    // Resolves the manager, builds a new MessageModel through the module, and throws
    // NullPointerException with the message below if null comes back.
    return Preconditions.checkNotNull(
        module.provideBaseModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideBaseModelFactory create(
      MessageModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageModule_ProvideBaseModelFactory(module, repositoryManagerProvider);
  }

  /** Proxies {@link MessageModule#provideBaseModel(IRepositoryManager)}. */
  public static MessageContract.Model proxyProvideBaseModel(
      MessageModule instance, IRepositoryManager repositoryManager) {
    // Mirror of get() for a caller that already holds the module and the manager.
    return Preconditions.checkNotNull(
        instance.provideBaseModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
