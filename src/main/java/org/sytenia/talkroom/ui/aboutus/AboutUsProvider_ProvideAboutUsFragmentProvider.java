/*
 * Declares the injector subcomponent for AboutUsFragment, built from AboutUsModule. It binds that
 * subcomponent's factory into the class-keyed injector map, so the fragment can be injected
 * through its host's injector.
 */
package org.sytenia.talkroom.ui.aboutus;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AboutUsProvider_ProvideAboutUsFragmentProvider.AboutUsFragmentSubcomponent.class)
public abstract class AboutUsProvider_ProvideAboutUsFragmentProvider {
  private AboutUsProvider_ProvideAboutUsFragmentProvider() {}

  @Binds
  @IntoMap
  @ClassKey(AboutUsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutUsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AboutUsModule.class)
  public interface AboutUsFragmentSubcomponent extends AndroidInjector<AboutUsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutUsFragment> {}
  }
}
