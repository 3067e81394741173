/*
 * Declares a subcomponent that injects ContactUsFragment with ContactUsModule's bindings. It puts
 * the subcomponent's factory into the injector map, keyed by the fragment class, so Android
 * injection can find it.
 */
package org.sytenia.talkroom.ui.contactus;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ContactUsProvider_ProvideContactUsFragmentProvider.ContactUsFragmentSubcomponent.class
)
public abstract class ContactUsProvider_ProvideContactUsFragmentProvider {
  private ContactUsProvider_ProvideContactUsFragmentProvider() {}

  /**
   * The key must be ContactUsFragment.class, because the map is looked up by the class of the
   * fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactUsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactUsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ContactUsModule.class)
  public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsFragment> {}
  }
}
