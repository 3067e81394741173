/*
 * Fills PrivacyPolicyFragment's view model field when a fragment is injected. The provider is
 * given at construction or through create and is asked for a value only in injectMembers. The
 * static setter then writes that value into the fragment.
 */
package org.sytenia.talkroom.ui.privacypolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the injected view model to PrivacyPolicyFragment.privacyPolicyViewModel, which therefore has to
 * stay accessible from this package.
 */
public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

  public PrivacyPolicyFragment_MembersInjector(Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider) {
    this.privacyPolicyViewModelProvider = privacyPolicyViewModelProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider) {
    return new PrivacyPolicyFragment_MembersInjector(privacyPolicyViewModelProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // Called once per fragment instance. Calling it again on the same fragment replaces the field
    // with whatever the provider returns next.
    injectPrivacyPolicyViewModel(instance, privacyPolicyViewModelProvider.get());
  }

  public static void injectPrivacyPolicyViewModel(PrivacyPolicyFragment instance,
      PrivacyPolicyViewModel privacyPolicyViewModel) {
    instance.privacyPolicyViewModel = privacyPolicyViewModel;
  }
}
