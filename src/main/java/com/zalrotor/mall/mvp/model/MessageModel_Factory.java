/*
 * Creates a MessageModel for Dagger from a provider of the repository manager. Each get() call
 * builds a new instance and asks the provider for a manager again, because the factory keeps no
 * cached model.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageModel get() {
    // MessageModel has no injected fields, so the constructor is the only step needed.
    return new MessageModel(repositoryManagerProvider.get());
  }

  public static MessageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageModel_Factory(repositoryManagerProvider);
  }
}
