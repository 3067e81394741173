/*
 * Declares the injector subcomponent for TutorialActivity, built from TutorialActivityModule. It
 * binds that subcomponent's factory into the class-keyed injector map consulted when a
 * TutorialActivity is injected.
 */
package org.sytenia.talkroom.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.sytenia.talkroom.ui.tutorial.TutorialActivity;
import org.sytenia.talkroom.ui.tutorial.TutorialActivityModule;

@Module(subcomponents = ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTutorialActivity {
  private ActivityBuilder_BindTutorialActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TutorialActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialActivitySubcomponent.Factory builder);

  @Subcomponent(modules = TutorialActivityModule.class)
  public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TutorialActivity> {}
  }
}
