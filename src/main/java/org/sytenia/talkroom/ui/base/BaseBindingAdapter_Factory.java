/*
 * Supplies BaseBindingAdapter instances to the dependency graph: create always returns one shared
 * stateless factory, while get and newInstance build a new adapter on every call.
 */
package org.sytenia.talkroom.ui.base;

import dagger.internal.Factory;

public final class BaseBindingAdapter_Factory implements Factory<BaseBindingAdapter> {
  @Override
  public BaseBindingAdapter get() {
    return newInstance();
  }

  public static BaseBindingAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseBindingAdapter newInstance() {
    return new BaseBindingAdapter();
  }

  /**
   * The holder class is initialised only on the first create call, and JVM class initialisation
   * makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final BaseBindingAdapter_Factory INSTANCE = new BaseBindingAdapter_Factory();
  }
}
