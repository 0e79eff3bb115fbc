/*
 * Produces UserModel values for the user-details graph through UserDetailsModule.provideUserModel.
 * It fetches the repository manager from its provider on each get() and passes it in. A null
 * result fails with a NullPointerException carrying the shown message.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailsModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final UserDetailsModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public UserDetailsModule_ProvideUserModelFactory(
      UserDetailsModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    // The provider is consulted per call, not at construction, so get() depends on the repository
    // manager binding still being available.
    return Preconditions.checkNotNull(
        module.provideUserModel(iRepositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserDetailsModule_ProvideUserModelFactory create(
      UserDetailsModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new UserDetailsModule_ProvideUserModelFactory(module, iRepositoryManagerProvider);
  }

  /**
   * Same null-checked path, with the repository manager supplied by the caller.
   */
  public static UserModel proxyProvideUserModel(
      UserDetailsModule instance, IRepositoryManager iRepositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(iRepositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
