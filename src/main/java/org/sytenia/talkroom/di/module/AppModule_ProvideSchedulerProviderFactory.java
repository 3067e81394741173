/*
 * Supplies SchedulerProvider by calling AppModule.provideSchedulerProvider. That binding is
 * unscoped, so each get ends in a new AppSchedulerProvider.
 */
package org.sytenia.talkroom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public final class AppModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // The call goes through the static method, which adds the null check.
    return provideSchedulerProvider(module);
  }

  public static AppModule_ProvideSchedulerProviderFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(AppModule instance) {
    // A null scheduler source raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
