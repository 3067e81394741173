/*
 * Declares the injector subcomponent for JoinRoomActivity, built from JoinRoomActivityModule. It
 * binds that subcomponent's factory into the class-keyed injector map consulted when a
 * JoinRoomActivity is injected.
 */
package org.sytenia.talkroom.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.sytenia.talkroom.ui.joinroom.JoinRoomActivity;
import org.sytenia.talkroom.ui.joinroom.JoinRoomActivityModule;

@Module(subcomponents = ActivityBuilder_BindJoinRoomActivity.JoinRoomActivitySubcomponent.class)
public abstract class ActivityBuilder_BindJoinRoomActivity {
  private ActivityBuilder_BindJoinRoomActivity() {}

  @Binds
  @IntoMap
  @ClassKey(JoinRoomActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JoinRoomActivitySubcomponent.Factory builder);

  @Subcomponent(modules = JoinRoomActivityModule.class)
  public interface JoinRoomActivitySubcomponent extends AndroidInjector<JoinRoomActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JoinRoomActivity> {}
  }
}
