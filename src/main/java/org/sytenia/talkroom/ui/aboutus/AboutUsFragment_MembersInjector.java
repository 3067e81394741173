package org.sytenia.talkroom.ui.aboutus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<AboutUsViewModel> homeViewModelProvider;

  public AboutUsFragment_MembersInjector(Provider<AboutUsViewModel> homeViewModelProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<AboutUsViewModel> homeViewModelProvider) {
    return new AboutUsFragment_MembersInjector(homeViewModelProvider);
  }

  /**
   * Takes a new value from the provider on each call. With an unscoped provider, each injection
   * gets a fresh view model.
   */
  @Override
  public void injectMembers(AboutUsFragment instance) {
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  /**
   * Writes the field directly, so homeViewModel must stay non-private.
   */
  public static void injectHomeViewModel(AboutUsFragment instance,
      AboutUsViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
