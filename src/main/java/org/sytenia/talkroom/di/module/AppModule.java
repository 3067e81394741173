/*
 * Wires the app-wide graph. It creates the conference client, the preferences store, the HTTP
 * stack and the scheduler source, and binds each data-layer interface to its concrete
 * implementation. Most bindings are @Singleton, so one instance is shared by the whole component.
 * The DataManager, DbHelper, ApiHelper and PreferencesHelper bindings hand back an injected
 * implementation, so those classes must themselves be constructible by injection. The Retrofit
 * service reads the server URL from TalkroomApp when it is first built.
 */
package org.sytenia.talkroom.di.module;

import android.app.Application;
import android.content.Context;

import com.belvelor.TalkroomIO;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.data.AppDataManager;
import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.data.database.AppDatabase;
import org.sytenia.talkroom.data.database.AppDbHelper;
import org.sytenia.talkroom.data.database.DbHelper;
import org.sytenia.talkroom.data.preferences.AppPreferencesHelper;
import org.sytenia.talkroom.data.preferences.PreferencesHelper;
import org.sytenia.talkroom.data.remote.ApiHelper;
import org.sytenia.talkroom.data.remote.ApiService;
import org.sytenia.talkroom.data.remote.AppApiHelper;
import org.sytenia.talkroom.data.remote.RequestInterceptor;
import org.sytenia.talkroom.di.DatabaseInfo;
import org.sytenia.talkroom.utils.rx.AppSchedulerProvider;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    /**
     * The preferences file name. It is public so code outside the graph can open the same file.
     */
    public static final String PREF_NAME = "talkroom_pref";
    private static final String DATABASE_NAME = "talkroom.db";

    /**
     * A single TalkroomIO serves the component, so every screen that injects it drives the same
     * conference client.
     */
    @Provides
    @Singleton
    TalkroomIO provideTalkroomIO() {
        return new TalkroomIO();
    }

    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        return DATABASE_NAME;
    }

    /**
     * Context resolves to the Application, so singletons holding it never keep an activity alive.
     */
    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application;
    }

    @Provides
    @Singleton
    AppDatabase provideAppDatabase(@DatabaseInfo String dbName, Context context) {
        return new AppDatabase();
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    /**
     * Builds the helper over the PREF_NAME file. PreferencesHelper below hands out this same
     * singleton.
     */
    @Provides
    @Singleton
    AppPreferencesHelper provideSharedPreferences(Context context) {
        return new AppPreferencesHelper(context, PREF_NAME);
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    /**
     * Every request from this client, and so from the Retrofit service, passes through
     * RequestInterceptor.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build();
    }

    /**
     * The base URL is the server setting TalkroomApp read in onCreate.
     */
    @Provides
    @Singleton
    ApiService provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(TalkroomApp.getServerUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    /**
     * This binding has no scope, so each injection point gets a new AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }
}
