/*
 * Sets TechnicalSupportModel's package-visible mGson and mApplication fields for Dagger.
 * injectMembers draws one value from each provider and writes it through static helpers.
 * TechnicalSupportModel_Factory calls those same helpers right after construction.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalSupportModel_MembersInjector
    implements MembersInjector<TechnicalSupportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TechnicalSupportModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TechnicalSupportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TechnicalSupportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TechnicalSupportModel instance) {
    // The two fields are independent, so swapping these calls would change nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment works only because the field is non-private and this class sits in the
   * model's package.
   */
  public static void injectMGson(TechnicalSupportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TechnicalSupportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
