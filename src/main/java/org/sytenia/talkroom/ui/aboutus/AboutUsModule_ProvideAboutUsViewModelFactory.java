/*
 * Dagger factory for AboutUsViewModel. get() pulls a DataManager and a SchedulerProvider from
 * their providers and hands them, with the module instance, to the static provideAboutUsViewModel.
 * That method calls the module's @Provides method and rejects a null result. create() builds a
 * factory from the same three inputs.
 */
package org.sytenia.talkroom.ui.aboutus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public final class AboutUsModule_ProvideAboutUsViewModelFactory implements Factory<AboutUsViewModel> {
  private final AboutUsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AboutUsModule_ProvideAboutUsViewModelFactory(AboutUsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // Both dependencies are fetched again on every get(), and the module builds a new view model
    // each time, so two calls return distinct instances.
    return provideAboutUsViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AboutUsModule_ProvideAboutUsViewModelFactory create(AboutUsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AboutUsModule_ProvideAboutUsViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static AboutUsViewModel provideAboutUsViewModel(AboutUsModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws if the module returns null, since the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutUsViewModel(dataManager, schedulerProvider));
  }
}
