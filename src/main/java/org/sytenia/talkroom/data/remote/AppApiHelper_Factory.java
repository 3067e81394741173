/*
 * Dagger factory for AppApiHelper. get asks the provider for an ApiService on each call and wraps
 * it in a new AppApiHelper, while newInstance builds one from an ApiService already in hand.
 */
package org.sytenia.talkroom.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiService> appApiProvider;

  public AppApiHelper_Factory(Provider<ApiService> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public AppApiHelper get() {
    return newInstance(appApiProvider.get());
  }

  public static AppApiHelper_Factory create(Provider<ApiService> appApiProvider) {
    return new AppApiHelper_Factory(appApiProvider);
  }

  public static AppApiHelper newInstance(ApiService appApi) {
    return new AppApiHelper(appApi);
  }
}
