/*
 * Sets RoleUpgradeModel's package-visible mGson and mApplication fields for Dagger. injectMembers
 * pulls one value from each provider and writes it through the static helpers.
 * RoleUpgradeModel_Factory calls those same helpers directly after constructing a model.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleUpgradeModel_MembersInjector implements MembersInjector<RoleUpgradeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoleUpgradeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RoleUpgradeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RoleUpgradeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RoleUpgradeModel instance) {
    // Gson is injected before Application; neither field depends on the other, so the order has no
    // effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is not private and this class
   * shares the model's package.
   */
  public static void injectMGson(RoleUpgradeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RoleUpgradeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
