/*
 * Asks Dagger for an injector for ContactUsFragment whose subcomponent installs ContactUsModule.
 */
package org.sytenia.talkroom.ui.contactus;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ContactUsProvider {
    @ContributesAndroidInjector(modules = ContactUsModule.class)
    abstract ContactUsFragment provideContactUsFragmentProvider();
}
