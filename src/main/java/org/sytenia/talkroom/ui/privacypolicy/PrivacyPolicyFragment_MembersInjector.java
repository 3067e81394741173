package org.sytenia.talkroom.ui.privacypolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the injected view model to PrivacyPolicyFragment.homeViewModel, which therefore has to
 * stay accessible from this package.
 */
public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<PrivacyPolicyViewModel> homeViewModelProvider;

  public PrivacyPolicyFragment_MembersInjector(Provider<PrivacyPolicyViewModel> homeViewModelProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<PrivacyPolicyViewModel> homeViewModelProvider) {
    return new PrivacyPolicyFragment_MembersInjector(homeViewModelProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // One provider call per injection, so each fragment instance gets whatever object the provider
    // returns at that moment.
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  public static void injectHomeViewModel(PrivacyPolicyFragment instance,
      PrivacyPolicyViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
