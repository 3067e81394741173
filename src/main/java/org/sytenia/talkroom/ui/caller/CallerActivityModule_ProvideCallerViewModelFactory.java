/*
 * Creates the call screen's view model for the dependency graph by calling CallerActivityModule
 * with the data manager and scheduler provider.
 */
package org.sytenia.talkroom.ui.caller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

/**
 * Builds CallerViewModel through the module's provideCallerViewModel. Dependencies are held as
 * providers and resolved only when get is called.
 */
public final class CallerActivityModule_ProvideCallerViewModelFactory implements Factory<CallerViewModel> {
  private final CallerActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CallerActivityModule_ProvideCallerViewModelFactory(CallerActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CallerViewModel get() {
    // Each get pulls fresh values from both providers and calls the module again, so one factory
    // can hand out many separate view models.
    return provideCallerViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static CallerActivityModule_ProvideCallerViewModelFactory create(
      CallerActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CallerActivityModule_ProvideCallerViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so neither this method nor get ever returns
   * null.
   */
  public static CallerViewModel provideCallerViewModel(CallerActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallerViewModel(dataManager, schedulerProvider));
  }
}
