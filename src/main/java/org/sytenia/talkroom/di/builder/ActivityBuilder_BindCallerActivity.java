/*
 * Declares the injector subcomponent for CallerActivity, built from CallerActivityModule. It binds
 * that subcomponent's factory into the map keyed by activity class, where the Android injection
 * module looks it up when a CallerActivity asks to be injected.
 */
package org.sytenia.talkroom.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.sytenia.talkroom.ui.caller.CallerActivity;
import org.sytenia.talkroom.ui.caller.CallerActivityModule;

@Module(subcomponents = ActivityBuilder_BindCallerActivity.CallerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCallerActivity {
  private ActivityBuilder_BindCallerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CallerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallerActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CallerActivityModule.class)
  public interface CallerActivitySubcomponent extends AndroidInjector<CallerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallerActivity> {}
  }
}
