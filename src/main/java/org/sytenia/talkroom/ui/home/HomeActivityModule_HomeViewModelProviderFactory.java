/*
 * Builds the ViewModelProvider.Factory for the home screen: each get takes a HomeViewModel from
 * its provider and passes it to the module's homeViewModelProvider, whose result must not be null.
 */
package org.sytenia.talkroom.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_HomeViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final HomeActivityModule module;

  /**
   * Resolved only in get, so the view model is obtained when a factory is asked for, not when this
   * class is constructed.
   */
  private final Provider<HomeViewModel> homeViewModelProvider;

  public HomeActivityModule_HomeViewModelProviderFactory(HomeActivityModule module,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.module = module;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return homeViewModelProvider(module, homeViewModelProvider.get());
  }

  public static HomeActivityModule_HomeViewModelProviderFactory create(HomeActivityModule module,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new HomeActivityModule_HomeViewModelProviderFactory(module, homeViewModelProvider);
  }

  public static ViewModelProvider.Factory homeViewModelProvider(HomeActivityModule instance,
      HomeViewModel homeViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.homeViewModelProvider(homeViewModel));
  }
}
