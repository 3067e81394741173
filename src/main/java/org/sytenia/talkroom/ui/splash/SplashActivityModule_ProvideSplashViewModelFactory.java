/*
 * Dagger factory that wraps SplashActivityModule's provider method. Each get() pulls a DataManager
 * and a SchedulerProvider from their providers and passes them to the module, which builds a new
 * view model on every call, so nothing is cached here.
 */
package org.sytenia.talkroom.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public final class SplashActivityModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final SplashActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SplashActivityModule_ProvideSplashViewModelFactory(SplashActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideSplashViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the module and providers; no dependency is resolved until get() runs.
   */
  public static SplashActivityModule_ProvideSplashViewModelFactory create(
      SplashActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SplashActivityModule_ProvideSplashViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static SplashViewModel provideSplashViewModel(SplashActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws if the module method returns null, enforcing that this
    // @Provides binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModel(dataManager, schedulerProvider));
  }
}
