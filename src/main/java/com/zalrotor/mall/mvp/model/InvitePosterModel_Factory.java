/*
 * Dagger Factory that builds InvitePosterModel. get() takes a repository manager from its
 * provider, constructs the model, then injects Gson and Application through
 * InvitePosterModel_MembersInjector before returning it. Each get() call makes a new instance and
 * calls each of the three providers once. create wraps the three providers in a factory.
 * newInvitePosterModel builds a model with only the constructor argument, leaving the injected
 * fields unset.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitePosterModel_Factory implements Factory<InvitePosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvitePosterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvitePosterModel get() {
    InvitePosterModel instance =
        new InvitePosterModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because the fields belong to the new instance;
    // skipping these two calls would leave mGson and mApplication null.
    InvitePosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvitePosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InvitePosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvitePosterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InvitePosterModel newInvitePosterModel(IRepositoryManager repositoryManager) {
    return new InvitePosterModel(repositoryManager);
  }
}
