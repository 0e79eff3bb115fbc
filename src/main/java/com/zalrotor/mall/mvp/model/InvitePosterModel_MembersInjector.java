/*
 * Sets the Gson and Application fields of an InvitePosterModel from two providers. injectMembers
 * asks each provider for a value and passes it to one of the two static setters. A factory that
 * has already built the instance can call those setters directly. They assign the fields directly,
 * so the fields must be visible from this package.
 */
package com.zalrotor.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePosterModel_MembersInjector implements MembersInjector<InvitePosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvitePosterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvitePosterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvitePosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvitePosterModel instance) {
    // Both providers are queried on every injection rather than once in the constructor, so each
    // instance gets whatever its provider returns at that moment. Gson is set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InvitePosterModel instance, Gson mGson) {
    // The value is assigned as given, including null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvitePosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
