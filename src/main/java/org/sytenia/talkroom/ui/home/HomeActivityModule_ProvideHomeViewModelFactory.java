/*
 * Wraps HomeActivityModule's provideHomeViewModel as a Provider of HomeViewModel. get resolves the
 * DataManager and SchedulerProvider providers on every call, passes them to the module and rejects
 * a null result. The static create and provideHomeViewModel methods let callers build the factory,
 * or run the module method, without an existing factory.
 */
package org.sytenia.talkroom.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public final class HomeActivityModule_ProvideHomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * The module instance whose provideHomeViewModel method does the construction.
   */
  private final HomeActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HomeActivityModule_ProvideHomeViewModelFactory(HomeActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are queried on each call, data manager first, and the module builds a fresh
    // HomeViewModel each time.
    return provideHomeViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static HomeActivityModule_ProvideHomeViewModelFactory create(HomeActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new HomeActivityModule_ProvideHomeViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static HomeViewModel provideHomeViewModel(HomeActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeViewModel(dataManager, schedulerProvider));
  }
}
