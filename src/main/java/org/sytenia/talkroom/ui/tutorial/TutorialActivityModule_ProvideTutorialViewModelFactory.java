/*
 * Dagger factory wrapping TutorialActivityModule's provider method. Each get() fetches a
 * DataManager and a SchedulerProvider from their providers and asks the module for a new
 * TutorialViewModel, so nothing is cached between calls.
 */
package org.sytenia.talkroom.ui.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public final class TutorialActivityModule_ProvideTutorialViewModelFactory implements Factory<TutorialViewModel> {
  private final TutorialActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TutorialActivityModule_ProvideTutorialViewModelFactory(TutorialActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TutorialViewModel get() {
    return provideTutorialViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the module and providers; dependencies are resolved on each get(), not here.
   */
  public static TutorialActivityModule_ProvideTutorialViewModelFactory create(
      TutorialActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TutorialActivityModule_ProvideTutorialViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static TutorialViewModel provideTutorialViewModel(TutorialActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws if the module method returns null, enforcing that this @Provides binding never yields
    // null; otherwise it returns the module's view model unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideTutorialViewModel(dataManager, schedulerProvider));
  }
}
