/*
 * Fills three fields of a CallerActivity from the providers passed in: the view model, the
 * permission checker and the TalkroomIO instance. injectMembers takes one value from each provider
 * in that order and hands it to a static setter, which writes the field directly. create only
 * wraps the constructor.
 */
package org.sytenia.talkroom.ui.caller;

import com.belvelor.TalkroomIO;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.sytenia.talkroom.utils.PermissionChecker;

public final class CallerActivity_MembersInjector implements MembersInjector<CallerActivity> {
  private final Provider<CallerViewModel> mCallerViewModelProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<TalkroomIO> talkroomIOProvider;

  public CallerActivity_MembersInjector(Provider<CallerViewModel> mCallerViewModelProvider,
      Provider<PermissionChecker> permissionCheckerProvider, Provider<TalkroomIO> talkroomIOProvider) {
    this.mCallerViewModelProvider = mCallerViewModelProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.talkroomIOProvider = talkroomIOProvider;
  }

  public static MembersInjector<CallerActivity> create(
      Provider<CallerViewModel> mCallerViewModelProvider,
      Provider<PermissionChecker> permissionCheckerProvider, Provider<TalkroomIO> talkroomIOProvider) {
    return new CallerActivity_MembersInjector(mCallerViewModelProvider, permissionCheckerProvider, talkroomIOProvider
    );
  }

  /**
   * Calls get() once per provider on every injection, so the activity holds whatever each provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(CallerActivity instance) {
    injectMCallerViewModel(instance, mCallerViewModelProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectTalkroomIO(instance, talkroomIOProvider.get());
  }

  /**
   * Static so a field can be set without an injector instance; the direct write needs the field to
   * be visible from this package.
   */
  public static void injectMCallerViewModel(CallerActivity instance,
      CallerViewModel mCallerViewModel) {
    instance.mCallerViewModel = mCallerViewModel;
  }

  public static void injectPermissionChecker(CallerActivity instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  public static void injectTalkroomIO(CallerActivity instance,
      TalkroomIO talkroomIO) {
    instance.talkroomIO = talkroomIO;
  }
}
