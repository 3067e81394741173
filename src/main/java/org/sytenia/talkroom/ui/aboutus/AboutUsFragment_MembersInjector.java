/*
 * Fills AboutUsFragment's aboutUsViewModel field. injectMembers takes a value from the provider
 * and passes it to the static setter, which writes the field directly.
 */
package org.sytenia.talkroom.ui.aboutus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  /**
   * Supplies the view model on each injectMembers call; whether it returns a new or shared
   * instance depends on the binding's scope.
   */
  private final Provider<AboutUsViewModel> aboutUsViewModelProvider;

  public AboutUsFragment_MembersInjector(Provider<AboutUsViewModel> aboutUsViewModelProvider) {
    this.aboutUsViewModelProvider = aboutUsViewModelProvider;
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<AboutUsViewModel> aboutUsViewModelProvider) {
    return new AboutUsFragment_MembersInjector(aboutUsViewModelProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // Runs when the fragment's subcomponent injects it; get() is called once per injection.
    injectAboutUsViewModel(instance, aboutUsViewModelProvider.get());
  }

  /**
   * Writes the field directly, so aboutUsViewModel must stay non-private.
   */
  public static void injectAboutUsViewModel(AboutUsFragment instance,
      AboutUsViewModel aboutUsViewModel) {
    instance.aboutUsViewModel = aboutUsViewModel;
  }
}
