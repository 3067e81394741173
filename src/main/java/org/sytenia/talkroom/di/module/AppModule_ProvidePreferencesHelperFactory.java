/*
 * Hands out PreferencesHelper by resolving AppPreferencesHelper and returning it through
 * AppModule.providePreferencesHelper. The interface and the concrete helper therefore resolve
 * through the same AppPreferencesHelper provider. Whether they share one object depends on the
 * scoping of that provider.
 */
package org.sytenia.talkroom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.preferences.AppPreferencesHelper;
import org.sytenia.talkroom.data.preferences.PreferencesHelper;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  /**
   * This provider is the AppPreferencesHelper binding, built from Context and PREF_NAME.
   */
  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The helper is resolved before the module call, so it is built before the module method runs.
    return providePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(AppModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    // Null from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(appPreferencesHelper));
  }
}
