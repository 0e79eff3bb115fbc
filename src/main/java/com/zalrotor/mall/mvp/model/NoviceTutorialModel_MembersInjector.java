/*
 * Sets the Gson and Application fields of a NoviceTutorialModel. injectMembers takes one value
 * from each provider and passes it to one of the static setters. The factory uses the same setters
 * right after constructing the model, so both paths write the same fields in the same order.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoviceTutorialModel_MembersInjector implements MembersInjector<NoviceTutorialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoviceTutorialModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NoviceTutorialModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoviceTutorialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NoviceTutorialModel instance) {
    // Both providers are read on every injection, so an instance injected twice ends up with the
    // providers' latest values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NoviceTutorialModel instance, Gson mGson) {
    // The value is assigned directly without a check, so a null from the provider leaves the field
    // null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NoviceTutorialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
