/*
 * Fills the Gson and Application fields of a ModifyRoleUpgradeActivityModel. injectMembers takes
 * one value from each provider and routes it through the static setters. The factory calls those
 * setters itself right after construction, so the two paths set the same fields in the same order.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyRoleUpgradeActivityModel_MembersInjector implements MembersInjector<ModifyRoleUpgradeActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyRoleUpgradeActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyRoleUpgradeActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyRoleUpgradeActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyRoleUpgradeActivityModel instance) {
    // The providers are read on each injection, not in the constructor, so re-injecting an
    // instance replaces both fields with the providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ModifyRoleUpgradeActivityModel instance, Gson mGson) {
    // The field is assigned directly, so it must stay non-private. A null value is stored as it
    // is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyRoleUpgradeActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
