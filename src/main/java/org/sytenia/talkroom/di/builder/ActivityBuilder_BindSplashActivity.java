/*
 * Registers SplashActivity with dagger.android. The module declares the subcomponent, and the map
 * binding puts that subcomponent's factory into the injector-factory map. Injecting a
 * SplashActivity therefore builds the subcomponent with SplashActivityModule's bindings on top of
 * the parent graph.
 */
package org.sytenia.talkroom.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.sytenia.talkroom.ui.splash.SplashActivity;
import org.sytenia.talkroom.ui.splash.SplashActivityModule;

/**
 * Subcomponent that injects SplashActivity, adding SplashActivityModule bindings to the
 * application graph.
 */
@Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
  /**
   * The module only declares bindings, so it is never instantiated.
   */
  private ActivityBuilder_BindSplashActivity() {}

  /**
   * The map key is SplashActivity.class. Injection finds the factory only under that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
