/*
 * Dagger module that registers six activities for injection, one method each. Each
 * @ContributesAndroidInjector method makes Dagger build a subcomponent from the modules named in
 * its annotation. That subcomponent's factory goes into a map keyed by the activity class, and
 * AndroidInjectionModule reads the map at runtime. The methods are never called; only their return
 * types and annotations matter.
 */
package org.sytenia.talkroom.di.builder;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.sytenia.talkroom.ui.aboutus.AboutUsProvider;
import org.sytenia.talkroom.ui.caller.CallerActivity;
import org.sytenia.talkroom.ui.caller.CallerActivityModule;
import org.sytenia.talkroom.ui.chat.ChatActivity;
import org.sytenia.talkroom.ui.chat.ChatActivityModule;
import org.sytenia.talkroom.ui.contactus.ContactUsProvider;
import org.sytenia.talkroom.ui.createroom.CreateRoomFragmentProvider;
import org.sytenia.talkroom.ui.home.HomeActivity;
import org.sytenia.talkroom.ui.home.HomeActivityModule;
import org.sytenia.talkroom.ui.joinroom.JoinRoomActivity;
import org.sytenia.talkroom.ui.joinroom.JoinRoomActivityModule;
import org.sytenia.talkroom.ui.privacypolicy.PrivacyPolicyProvider;
import org.sytenia.talkroom.ui.splash.SplashActivity;
import org.sytenia.talkroom.ui.splash.SplashActivityModule;
import org.sytenia.talkroom.ui.tutorial.TutorialActivity;
import org.sytenia.talkroom.ui.tutorial.TutorialActivityModule;

@Module
public abstract class ActivityBuilder {

    @ContributesAndroidInjector(modules = {TutorialActivityModule.class})
    abstract TutorialActivity bindTutorialActivity();

    @ContributesAndroidInjector(modules = {SplashActivityModule.class})
    abstract SplashActivity bindSplashActivity();

    /**
     * HomeActivity's subcomponent also installs the four fragment provider modules. The fragments
     * registered there are therefore injected through the home activity's subcomponent and can use
     * its bindings as well as the app-wide ones.
     */
    @ContributesAndroidInjector(modules = {HomeActivityModule.class, CreateRoomFragmentProvider.class, ContactUsProvider.class, PrivacyPolicyProvider.class, AboutUsProvider.class})
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector(modules = {JoinRoomActivityModule.class})
    abstract JoinRoomActivity bindJoinRoomActivity();

    @ContributesAndroidInjector(modules = {CallerActivityModule.class})
    abstract CallerActivity bindCallerActivity();

    @ContributesAndroidInjector(modules = {ChatActivityModule.class})
    abstract ChatActivity bindChatActivity();
}
