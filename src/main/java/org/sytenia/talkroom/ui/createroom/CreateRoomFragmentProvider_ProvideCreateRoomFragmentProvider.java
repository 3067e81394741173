/*
 * Adds a factory for a CreateRoomFragment subcomponent to the class-keyed injector map. A
 * dispatching injector looks up a fragment's class in that map, then uses the subcomponent, which
 * carries CreateRoomModule's bindings, to fill the fragment's fields.
 */
package org.sytenia.talkroom.ui.createroom;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CreateRoomFragmentProvider_ProvideCreateRoomFragmentProvider.CreateRoomFragmentSubcomponent.class
)
public abstract class CreateRoomFragmentProvider_ProvideCreateRoomFragmentProvider {
  /**
   * Never instantiated; the class only holds abstract binding declarations.
   */
  private CreateRoomFragmentProvider_ProvideCreateRoomFragmentProvider() {}

  /**
   * Maps the key CreateRoomFragment.class to the subcomponent factory, so injecting that fragment
   * class goes through this subcomponent.
   */
  @Binds
  @ClassKey(CreateRoomFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateRoomFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CreateRoomModule.class)
  public interface CreateRoomFragmentSubcomponent extends AndroidInjector<CreateRoomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateRoomFragment> {}
  }
}
