/*
 * Creates the Retrofit-backed ApiService by resolving the OkHttpClient and passing it to
 * AppModule.provideRetrofit. That module call also reads the server URL, so the URL must be set
 * before the first get.
 */
package org.sytenia.talkroom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.sytenia.talkroom.data.remote.ApiService;

public final class AppModule_ProvideRetrofitFactory implements Factory<ApiService> {
  private final AppModule module;

  /**
   * Resolving this provider builds the client with its request interceptor, if that has not
   * already happened.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetrofitFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // The order is client first, then Retrofit assembly and the service proxy.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static ApiService provideRetrofit(AppModule instance, OkHttpClient okHttpClient) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
