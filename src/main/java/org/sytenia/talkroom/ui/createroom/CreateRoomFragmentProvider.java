/*
 * Dagger module that gives CreateRoomFragment its own injector, with a subcomponent that installs
 * CreateRoomModule.
 */
package org.sytenia.talkroom.ui.createroom;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CreateRoomFragmentProvider {
    @ContributesAndroidInjector(modules = CreateRoomModule.class)
    abstract CreateRoomFragment provideCreateRoomFragmentProvider();
}
