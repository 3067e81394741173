/*
 * Registers a subcomponent factory in the Android injector map, keyed by PrivacyPolicyFragment's
 * class. The dispatching injector looks up that class and builds a subcomponent with
 * PrivacyPolicyModule to inject the fragment.
 */
package org.sytenia.talkroom.ui.privacypolicy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrivacyPolicyProvider_ProvidePrivacyPolicyFragmentProvider.PrivacyPolicyFragmentSubcomponent.class)
public abstract class PrivacyPolicyProvider_ProvidePrivacyPolicyFragmentProvider {

  /**
   * Private constructor, because the class only holds binding declarations and is never
   * instantiated.
   */
  private PrivacyPolicyProvider_ProvidePrivacyPolicyFragmentProvider() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyPolicyFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PrivacyPolicyModule.class)
  public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyPolicyFragment> {}
  }
}
