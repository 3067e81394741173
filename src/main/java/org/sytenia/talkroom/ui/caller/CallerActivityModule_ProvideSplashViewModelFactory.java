package org.sytenia.talkroom.ui.caller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

/**
 * Builds CallerViewModel through the module's provideSplashViewModel. Dependencies are held as
 * providers and resolved only when get is called.
 */
public final class CallerActivityModule_ProvideSplashViewModelFactory implements Factory<CallerViewModel> {
  private final CallerActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CallerActivityModule_ProvideSplashViewModelFactory(CallerActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CallerViewModel get() {
    // Each call pulls DataManager and SchedulerProvider from their providers and builds a new view
    // model; nothing is cached here.
    return provideSplashViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static CallerActivityModule_ProvideSplashViewModelFactory create(
      CallerActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CallerActivityModule_ProvideSplashViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static CallerViewModel provideSplashViewModel(CallerActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModel(dataManager, schedulerProvider));
  }
}
