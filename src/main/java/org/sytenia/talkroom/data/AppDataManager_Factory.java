/*
 * Builds AppDataManager instances from three Providers kept in constructor order. get() asks each
 * Provider for a value at call time and passes the values to newInstance, so every get() makes a
 * new AppDataManager. Any single-instance caching has to happen around this factory. create is a
 * static shortcut to the constructor.
 */
package org.sytenia.talkroom.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.sytenia.talkroom.data.database.DbHelper;
import org.sytenia.talkroom.data.preferences.PreferencesHelper;
import org.sytenia.talkroom.data.remote.ApiHelper;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public AppDataManager_Factory(Provider<DbHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // The providers are asked in constructor order: database, preferences, then API helper.
    return newInstance(dbHelperProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<DbHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    return new AppDataManager_Factory(dbHelperProvider, preferencesHelperProvider, apiHelperProvider);
  }

  /**
   * Takes dependencies that are already built, for callers that have them in hand.
   */
  public static AppDataManager newInstance(DbHelper dbHelper, PreferencesHelper preferencesHelper,
      ApiHelper apiHelper) {
    return new AppDataManager(dbHelper, preferencesHelper, apiHelper);
  }
}
