/*
 * Root singleton graph. The builder takes the Application instance; build() assembles the Android
 * injection, AppModule and ActivityBuilder bindings; and inject(TalkroomApp) fills the app's
 * injected fields.
 */
package org.sytenia.talkroom.di.component;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.di.builder.ActivityBuilder;
import org.sytenia.talkroom.di.module.AppModule;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ActivityBuilder.class})
public interface AppComponent {

    void inject(TalkroomApp app);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
