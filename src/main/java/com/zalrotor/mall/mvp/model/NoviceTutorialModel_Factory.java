/*
 * Builds NoviceTutorialModel instances for Dagger. Each get() call constructs the model with a
 * repository manager from its provider, then sets Gson and Application through the members
 * injector's static setters. The static create method wraps three providers in a new factory, and
 * newNoviceTutorialModel builds a model without field injection.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoviceTutorialModel_Factory implements Factory<NoviceTutorialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoviceTutorialModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                     Provider<Gson> mGsonProvider,
                                     Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoviceTutorialModel get() {
    // The model must exist before its fields can be injected, so construction comes first.
    NoviceTutorialModel instance = new NoviceTutorialModel(repositoryManagerProvider.get());
    NoviceTutorialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set after Gson, which is the same order injectMembers uses.
    NoviceTutorialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NoviceTutorialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoviceTutorialModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NoviceTutorialModel newNoviceTutorialModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so both injected fields stay null unless the caller sets
    // them.
    return new NoviceTutorialModel(repositoryManager);
  }
}
