/*
 * Supplies PermissionChecker instances to the dependency graph by delegating to
 * CallerActivityModule.
 */
package org.sytenia.talkroom.ui.caller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.sytenia.talkroom.utils.PermissionChecker;

public final class CallerActivityModule_ProvidePermissionCheckerFactory implements Factory<PermissionChecker> {
  private final CallerActivityModule module;

  public CallerActivityModule_ProvidePermissionCheckerFactory(CallerActivityModule module) {
    this.module = module;
  }

  @Override
  public PermissionChecker get() {
    // Each get calls the module again and so produces a new checker.
    return providePermissionChecker(module);
  }

  public static CallerActivityModule_ProvidePermissionCheckerFactory create(
      CallerActivityModule module) {
    return new CallerActivityModule_ProvidePermissionCheckerFactory(module);
  }

  public static PermissionChecker providePermissionChecker(CallerActivityModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionChecker());
  }
}
