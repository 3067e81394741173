/*
 * Dagger members injector for TutorialActivity. injectMembers asks the provider for a
 * TutorialViewModel and writes it into the activity's package-visible tutorialViewModel field,
 * which is why that field cannot be private.
 */
package org.sytenia.talkroom.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<TutorialViewModel> tutorialViewModelProvider;

  public TutorialActivity_MembersInjector(
      Provider<TutorialViewModel> tutorialViewModelProvider) {
    this.tutorialViewModelProvider = tutorialViewModelProvider;
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<TutorialViewModel> tutorialViewModelProvider) {
    return new TutorialActivity_MembersInjector(tutorialViewModelProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    injectTutorialViewModel(instance, tutorialViewModelProvider.get());
  }

  public static void injectTutorialViewModel(TutorialActivity instance,
      TutorialViewModel tutorialViewModel) {
    // Plain field assignment; it must happen before onCreate reads the field, or the field is
    // still null there.
    instance.tutorialViewModel = tutorialViewModel;
  }
}
