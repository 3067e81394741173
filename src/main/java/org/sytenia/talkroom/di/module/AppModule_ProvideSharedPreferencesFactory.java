/*
 * Produces AppPreferencesHelper by resolving Context and calling
 * AppModule.provideSharedPreferences, which opens the PREF_NAME file. Each get repeats the module
 * call, because nothing is kept here.
 */
package org.sytenia.talkroom.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.preferences.AppPreferencesHelper;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<AppPreferencesHelper> {
  private final AppModule module;

  /**
   * Resolves to the Application context bound in AppModule.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    // The context is resolved before the module call, which needs it to open the preferences file.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static AppPreferencesHelper provideSharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
