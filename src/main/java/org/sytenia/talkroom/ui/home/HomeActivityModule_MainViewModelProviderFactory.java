package org.sytenia.talkroom.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ViewModelProvider.Factory from HomeActivityModule.
 */
public final class HomeActivityModule_MainViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final HomeActivityModule module;

  private final Provider<HomeViewModel> mainViewModelProvider;

  public HomeActivityModule_MainViewModelProviderFactory(HomeActivityModule module,
      Provider<HomeViewModel> mainViewModelProvider) {
    this.module = module;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A HomeViewModel is fetched on each get(). That binding is unscoped, so each factory wraps a
    // new view model.
    return mainViewModelProvider(module, mainViewModelProvider.get());
  }

  public static HomeActivityModule_MainViewModelProviderFactory create(HomeActivityModule module,
      Provider<HomeViewModel> mainViewModelProvider) {
    return new HomeActivityModule_MainViewModelProviderFactory(module, mainViewModelProvider);
  }

  public static ViewModelProvider.Factory mainViewModelProvider(HomeActivityModule instance,
      HomeViewModel mainViewModel) {
    // A null return from the module method is turned into an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.mainViewModelProvider(mainViewModel));
  }
}
