/*
 * Dagger factory for TalkroomIO. Both get() and the static provideTalkroomIO call the held
 * AppModule's provideTalkroomIO, and they do so on every call.
 */
package org.sytenia.talkroom.di.module;

import com.belvelor.TalkroomIO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTalkroomIOFactory implements Factory<TalkroomIO> {
  private final AppModule module;

  public AppModule_ProvideTalkroomIOFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TalkroomIO get() {
    return provideTalkroomIO(module);
  }

  public static AppModule_ProvideTalkroomIOFactory create(AppModule module) {
    return new AppModule_ProvideTalkroomIOFactory(module);
  }

  public static TalkroomIO provideTalkroomIO(AppModule instance) {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideTalkroomIO());
  }
}
