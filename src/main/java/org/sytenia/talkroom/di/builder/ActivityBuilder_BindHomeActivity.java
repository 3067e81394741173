/*
 * Declares the injector subcomponent for HomeActivity and binds its factory into the class-keyed
 * injector map. Unlike the other activity subcomponents, this one installs four fragment provider
 * modules alongside HomeActivityModule.
 */
package org.sytenia.talkroom.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.sytenia.talkroom.ui.aboutus.AboutUsProvider;
import org.sytenia.talkroom.ui.contactus.ContactUsProvider;
import org.sytenia.talkroom.ui.createroom.CreateRoomFragmentProvider;
import org.sytenia.talkroom.ui.home.HomeActivity;
import org.sytenia.talkroom.ui.home.HomeActivityModule;
import org.sytenia.talkroom.ui.privacypolicy.PrivacyPolicyProvider;

@Module(subcomponents = ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHomeActivity {
  private ActivityBuilder_BindHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

  /**
   * Because the fragment providers are installed here, their fragment subcomponents are children
   * of this one. Those fragments can therefore receive bindings from HomeActivityModule as well as
   * from their own modules.
   */
  @Subcomponent(modules = {
      HomeActivityModule.class,
      CreateRoomFragmentProvider.class,
      ContactUsProvider.class,
      PrivacyPolicyProvider.class,
      AboutUsProvider.class
  })
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
