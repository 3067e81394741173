package org.sytenia.talkroom.ui.contactus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the view model into the fragment's package-visible homeViewModel field, which is why
 * that field cannot be private.
 */
public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<ContactUsViewModel> homeViewModelProvider;

  public ContactUsFragment_MembersInjector(Provider<ContactUsViewModel> homeViewModelProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<ContactUsViewModel> homeViewModelProvider) {
    return new ContactUsFragment_MembersInjector(homeViewModelProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // The provider is queried on each injection, so each injected fragment gets whatever instance
    // the binding yields.
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  public static void injectHomeViewModel(ContactUsFragment instance,
      ContactUsViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
