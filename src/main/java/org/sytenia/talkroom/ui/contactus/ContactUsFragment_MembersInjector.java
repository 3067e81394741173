/*
 * Assigns a ContactUsViewModel taken from a provider to a ContactUsFragment's field.
 */
package org.sytenia.talkroom.ui.contactus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the view model into the fragment's package-visible contactUsViewModel field, which is why
 * that field cannot be private.
 */
public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<ContactUsViewModel> contactUsViewModelProvider;

  public ContactUsFragment_MembersInjector(Provider<ContactUsViewModel> contactUsViewModelProvider) {
    this.contactUsViewModelProvider = contactUsViewModelProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<ContactUsViewModel> contactUsViewModelProvider) {
    return new ContactUsFragment_MembersInjector(contactUsViewModelProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // Asks the provider for a view model on each injection and hands it to the static setter.
    injectContactUsViewModel(instance, contactUsViewModelProvider.get());
  }

  /**
   * Static, so a view model can be assigned directly without an injector instance.
   */
  public static void injectContactUsViewModel(ContactUsFragment instance,
      ContactUsViewModel contactUsViewModel) {
    instance.contactUsViewModel = contactUsViewModel;
  }
}
