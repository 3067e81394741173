/*
 * Sets TalkroomApp's two injected fields from providers. injectMembers fetches a value from each
 * provider, the dispatching injector first and then TalkroomIO, and writes it straight into the
 * field. The static inject methods let a component set the same fields one at a time.
 */
package org.sytenia.talkroom;

import com.belvelor.TalkroomIO;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TalkroomApp_MembersInjector implements MembersInjector<TalkroomApp> {
  private final Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider;

  private final Provider<TalkroomIO> talkroomIOProvider;

  public TalkroomApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider,
      Provider<TalkroomIO> talkroomIOProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.talkroomIOProvider = talkroomIOProvider;
  }

  public static MembersInjector<TalkroomApp> create(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider,
      Provider<TalkroomIO> talkroomIOProvider) {
    return new TalkroomApp_MembersInjector(activityDispatchingAndroidInjectorProvider, talkroomIOProvider);
  }

  @Override
  public void injectMembers(TalkroomApp instance) {
    // Each injectMembers call asks the providers again, so whether the same TalkroomIO instance
    // comes back depends on that provider.
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectTalkroomIO(instance, talkroomIOProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(TalkroomApp instance,
      DispatchingAndroidInjector<Object> activityDispatchingAndroidInjector) {
    // The field can be written directly because it is package-private and this class is in the
    // same package.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectTalkroomIO(TalkroomApp instance, TalkroomIO talkroomIO) {
    instance.talkroomIO = talkroomIO;
  }
}
