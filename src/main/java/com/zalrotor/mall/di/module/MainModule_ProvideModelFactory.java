/*
 * Turns MainModule.provideModel into a Dagger Factory for MainContract.Model: get() resolves the
 * repository manager from its provider and forwards it, and proxyProvideModel does the same for a
 * caller that already holds both the module and the manager.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideModelFactory implements Factory<MainContract.Model> {
    private final MainModule module;

    /**
     * Kept as a provider and read lazily inside get(), never in the constructor.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MainModule_ProvideModelFactory(
            MainModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MainContract.Model get() {
        // Every call goes back to the module, and a null result throws NullPointerException with
        // the message below.
        return Preconditions.checkNotNull(
                module.provideModel(repositoryManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainModule_ProvideModelFactory create(
            MainModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainModule_ProvideModelFactory(module, repositoryManagerProvider);
    }

    /**
     * Proxies {@link MainModule#provideModel(IRepositoryManager)} .
     */
    public static MainContract.Model proxyProvideModel(
            MainModule instance, IRepositoryManager repositoryManager) {
        return Preconditions.checkNotNull(
                instance.provideModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
