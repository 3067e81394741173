/*
 * Registers AboutUsFragment for injection, with AboutUsModule supplying its view model.
 */
package org.sytenia.talkroom.ui.aboutus;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AboutUsProvider {

    @ContributesAndroidInjector(modules = AboutUsModule.class)
    abstract AboutUsFragment provideAboutUsFragmentProvider();
}
