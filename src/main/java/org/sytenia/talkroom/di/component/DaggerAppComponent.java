/*
 * Builds and holds the app's object graph: one root component, made from an Application, keeps
 * memoized providers for the database, preferences, HTTP client, API service, a TalkroomIO object
 * and a DataManager that combines the storage and network helpers. TalkroomApp receives a
 * DispatchingAndroidInjector whose map ties each activity class to a factory for a per-activity
 * subcomponent. That subcomponent builds the activity's view model from the shared DataManager and
 * a scheduler provider, then sets the activity's fields. HomeActivity's subcomponent repeats the
 * same pattern one level down for four fragments. The required order is
 * builder().application(app).build(), then inject(app), before the app's dispatcher can serve any
 * activity.
 */
package org.sytenia.talkroom.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.belvelor.TalkroomIO;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.TalkroomApp_MembersInjector;
import org.sytenia.talkroom.data.AppDataManager;
import org.sytenia.talkroom.data.AppDataManager_Factory;
import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.data.database.AppDatabase;
import org.sytenia.talkroom.data.database.AppDbHelper;
import org.sytenia.talkroom.data.database.AppDbHelper_Factory;
import org.sytenia.talkroom.data.database.DbHelper;
import org.sytenia.talkroom.data.preferences.AppPreferencesHelper;
import org.sytenia.talkroom.data.preferences.PreferencesHelper;
import org.sytenia.talkroom.data.remote.ApiHelper;
import org.sytenia.talkroom.data.remote.ApiService;
import org.sytenia.talkroom.data.remote.AppApiHelper;
import org.sytenia.talkroom.data.remote.AppApiHelper_Factory;
import org.sytenia.talkroom.di.builder.ActivityBuilder_BindCallerActivity;
import org.sytenia.talkroom.di.builder.ActivityBuilder_BindChatActivity;
import org.sytenia.talkroom.di.builder.ActivityBuilder_BindHomeActivity;
import org.sytenia.talkroom.di.builder.ActivityBuilder_BindSplashActivity;
import org.sytenia.talkroom.di.builder.ActivityBuilder_BindTutorialActivity;
import org.sytenia.talkroom.di.builder.ActivityBuilder_BindJoinRoomActivity;
import org.sytenia.talkroom.di.module.AppModule;
import org.sytenia.talkroom.di.module.AppModule_ProvideApiHelperFactory;
import org.sytenia.talkroom.di.module.AppModule_ProvideAppDatabaseFactory;
import org.sytenia.talkroom.di.module.AppModule_ProvideContextFactory;
import org.sytenia.talkroom.di.module.AppModule_ProvideDataManagerFactory;
import org.sytenia.talkroom.di.module.AppModule_ProvideDatabaseNameFactory;
import org.sytenia.talkroom.di.module.AppModule_ProvideDbHelperFactory;
import org.sytenia.talkroom.di.module.AppModule_ProvideOkHttpClientFactory;
import org.sytenia.talkroom.di.module.AppModule_ProvidePreferencesHelperFactory;
import org.sytenia.talkroom.di.module.AppModule_ProvideRetrofitFactory;
import org.sytenia.talkroom.di.module.AppModule_ProvideSchedulerProviderFactory;
import org.sytenia.talkroom.di.module.AppModule_ProvideSharedPreferencesFactory;
import org.sytenia.talkroom.di.module.AppModule_ProvideTalkroomIOFactory;
import org.sytenia.talkroom.ui.aboutus.AboutUsFragment;
import org.sytenia.talkroom.ui.aboutus.AboutUsFragment_MembersInjector;
import org.sytenia.talkroom.ui.aboutus.AboutUsModule;
import org.sytenia.talkroom.ui.aboutus.AboutUsModule_ProvideAboutUsViewModelFactory;
import org.sytenia.talkroom.ui.aboutus.AboutUsProvider_ProvideAboutUsFragmentProvider;
import org.sytenia.talkroom.ui.aboutus.AboutUsViewModel;
import org.sytenia.talkroom.ui.caller.CallerActivity;
import org.sytenia.talkroom.ui.caller.CallerActivityModule;
import org.sytenia.talkroom.ui.caller.CallerActivityModule_ProvideCallerViewModelFactory;
import org.sytenia.talkroom.ui.caller.CallerActivityModule_ProvidePermissionCheckerFactory;
import org.sytenia.talkroom.ui.caller.CallerActivity_MembersInjector;
import org.sytenia.talkroom.ui.caller.CallerViewModel;
import org.sytenia.talkroom.ui.chat.ChatActivity;
import org.sytenia.talkroom.ui.chat.ChatActivityModule;
import org.sytenia.talkroom.ui.chat.ChatActivityModule_ProvideChatViewModelFactory;
import org.sytenia.talkroom.ui.chat.ChatActivityModule_ProvideMessageAdapterFactory;
import org.sytenia.talkroom.ui.chat.ChatActivity_MembersInjector;
import org.sytenia.talkroom.ui.chat.ChatViewModel;
import org.sytenia.talkroom.ui.contactus.ContactUsFragment;
import org.sytenia.talkroom.ui.contactus.ContactUsFragment_MembersInjector;
import org.sytenia.talkroom.ui.contactus.ContactUsModule;
import org.sytenia.talkroom.ui.contactus.ContactUsModule_ProvideContactUsViewModelFactory;
import org.sytenia.talkroom.ui.contactus.ContactUsProvider_ProvideContactUsFragmentProvider;
import org.sytenia.talkroom.ui.contactus.ContactUsViewModel;
import org.sytenia.talkroom.ui.createroom.CreateRoomFragment;
import org.sytenia.talkroom.ui.createroom.CreateRoomFragmentProvider_ProvideCreateRoomFragmentProvider;
import org.sytenia.talkroom.ui.createroom.CreateRoomFragment_MembersInjector;
import org.sytenia.talkroom.ui.createroom.CreateRoomModule;
import org.sytenia.talkroom.ui.createroom.CreateRoomModule_ProvideCreateRoomViewModelFactory;
import org.sytenia.talkroom.ui.createroom.CreateRoomViewModel;
import org.sytenia.talkroom.ui.home.HomeActivity;
import org.sytenia.talkroom.ui.home.HomeActivityModule;
import org.sytenia.talkroom.ui.home.HomeActivityModule_HomeViewModelProviderFactory;
import org.sytenia.talkroom.ui.home.HomeActivityModule_ProvideHomeViewModelFactory;
import org.sytenia.talkroom.ui.home.HomeActivity_MembersInjector;
import org.sytenia.talkroom.ui.home.HomeViewModel;
import org.sytenia.talkroom.ui.joinroom.JoinRoomActivity;
import org.sytenia.talkroom.ui.joinroom.JoinRoomActivityModule;
import org.sytenia.talkroom.ui.joinroom.JoinRoomActivityModule_ProvideJoinRoomViewModelFactory;
import org.sytenia.talkroom.ui.joinroom.JoinRoomActivity_MembersInjector;
import org.sytenia.talkroom.ui.joinroom.JoinRoomViewModel;
import org.sytenia.talkroom.ui.privacypolicy.PrivacyPolicyFragment;
import org.sytenia.talkroom.ui.privacypolicy.PrivacyPolicyFragment_MembersInjector;
import org.sytenia.talkroom.ui.privacypolicy.PrivacyPolicyModule;
import org.sytenia.talkroom.ui.privacypolicy.PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory;
import org.sytenia.talkroom.ui.privacypolicy.PrivacyPolicyProvider_ProvidePrivacyPolicyFragmentProvider;
import org.sytenia.talkroom.ui.privacypolicy.PrivacyPolicyViewModel;
import org.sytenia.talkroom.ui.splash.SplashActivity;
import org.sytenia.talkroom.ui.splash.SplashActivityModule;
import org.sytenia.talkroom.ui.splash.SplashActivityModule_ProvideSplashViewModelFactory;
import org.sytenia.talkroom.ui.splash.SplashActivity_MembersInjector;
import org.sytenia.talkroom.ui.splash.SplashViewModel;
import org.sytenia.talkroom.ui.tutorial.TutorialActivity;
import org.sytenia.talkroom.ui.tutorial.TutorialActivityModule;
import org.sytenia.talkroom.ui.tutorial.TutorialActivityModule_ProvideTutorialViewModelFactory;
import org.sytenia.talkroom.ui.tutorial.TutorialActivity_MembersInjector;
import org.sytenia.talkroom.ui.tutorial.TutorialViewModel;

/**
 * Root component. Each build() yields one instance that owns every app-wide provider. The inner
 * classes are non-static, so every subcomponent reads these fields directly instead of receiving
 * them as arguments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field because every subcomponent calls provideSchedulerProvider(appModule) itself
   * each time it builds a view model. The other module methods are reached only through the
   * providers set up in initialize.
   */
  private final AppModule appModule;

  /**
   * Wraps the Application handed to the builder, and is the only input to the context provider.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized, so every DbHelper built from it shares a single database object.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * The only provider not wrapped in DoubleCheck, so each get calls the module again. Its one
   * reader is the memoized database provider, which needs the name only when it first builds the
   * database.
   */
  private Provider<String> provideDatabaseNameProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Concrete helper over the database. provideDbHelperProvider passes it through the module to
   * expose it as the DbHelper interface.
   */
  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  /**
   * Holds the concrete AppPreferencesHelper built from the context.
   * providePreferencesHelperProvider exposes it as the PreferencesHelper interface.
   */
  private Provider<AppPreferencesHelper> provideSharedPreferencesProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  /**
   * API service built on top of the memoized OkHttpClient.
   */
  private Provider<ApiService> provideRetrofitProvider;

  /**
   * Concrete API helper over the service. The next field exposes it as the ApiHelper interface.
   */
  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  /**
   * Concrete data manager built from the three interface-typed helpers. provideDataManagerProvider
   * exposes it as DataManager, and that is the type every view model receives.
   */
  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Each of the six activity factory providers returns a new, field-less factory on every get.
   * They are stored with their precise types and cast to raw Provider only when the dispatch map
   * is built.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCallerActivity.CallerActivitySubcomponent.Factory>
      callerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindChatActivity.ChatActivitySubcomponent.Factory>
      chatActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindJoinRoomActivity.JoinRoomActivitySubcomponent.Factory>
      joinRoomActivitySubcomponentFactoryProvider;

  /**
   * Memoized, so TalkroomApp, CallerActivity and ChatActivity all receive the same TalkroomIO
   * instance from this component.
   */
  private Provider<TalkroomIO> provideTalkroomIOProvider;

  private Provider<ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent.Factory>
      tutorialActivitySubcomponentFactoryProvider;

  /**
   * Memoized client, read only by the API service provider.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Private, so components are made only through Builder.build(). The module is stored before
   * initialize runs, but initialize works from the parameter.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, applicationParam);
  }

  /**
   * Entry point. Supply an Application through application(...) before calling build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each activity class to its subcomponent factory provider. The dispatcher matches an
   * instance by its exact class, so a subclass of one of these activities finds no entry. The size
   * hint of 6 equals the six put calls. The raw Provider casts are needed because Provider of a
   * specific Factory type is not a subtype of Provider of AndroidInjector.Factory.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
        .put(CallerActivity.class, (Provider) callerActivitySubcomponentFactoryProvider)
        .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider)
        .put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider)
        .put(JoinRoomActivity.class, (Provider) joinRoomActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a new dispatcher, with a new map, on every call. The second, String-keyed map is empty,
   * so lookups use only the class-keyed map. Injecting an object whose class has no entry makes
   * the dispatcher throw IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The order of assignments matters. Each create(...) captures the provider fields it is given at
   * that moment, so a provider must be assigned before any later line passes it along, or the
   * factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // These anonymous providers do no caching. A new factory per get is acceptable because the
    // factory classes hold no state of their own.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.callerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCallerActivity.CallerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCallerActivity.CallerActivitySubcomponent.Factory get() {
        return new CallerActivitySubcomponentFactory();
      }
    };
    this.tutorialActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent.Factory get() {
        return new TutorialActivitySubcomponentFactory();
      }
    };
    this.chatActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindChatActivity.ChatActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindChatActivity.ChatActivitySubcomponent.Factory get() {
        return new ChatActivitySubcomponentFactory();
      }
    };
    this.joinRoomActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindJoinRoomActivity.JoinRoomActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindJoinRoomActivity.JoinRoomActivitySubcomponent.Factory get() {
        return new JoinRoomActivitySubcomponentFactory();
      }
    };
    // Depends only on the module. DoubleCheck defers the first module call until the first get,
    // then returns the same object afterwards.
    this.provideTalkroomIOProvider = DoubleCheck.provider(AppModule_ProvideTalkroomIOFactory.create(appModuleParam));
    this.provideDatabaseNameProvider = AppModule_ProvideDatabaseNameFactory.create(appModuleParam);
    // Must precede the context provider, which captures it on the next line.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The context is memoized and feeds both the database and the shared preferences providers, so
    // both are built from one Context object.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // Captures the name and context providers assigned above. The first get reads the name once
    // and builds the single database.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(appModuleParam, provideDatabaseNameProvider, provideContextProvider));
    // Injects the memoized database into AppDbHelper, and memoizes the helper as well.
    this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(provideAppDatabaseProvider));
    this.provideDbHelperProvider = DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create(appModuleParam, appDbHelperProvider));
    // Needs only the context. The result is wrapped next into the PreferencesHelper interface.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideContextProvider));
    this.providePreferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(appModuleParam, provideSharedPreferencesProvider));
    // Assigned after the preferences chain but before the service on the next line, which is the
    // only place that captures it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideOkHttpClientProvider));
    // Builds the concrete API helper from the memoized service, so at most one helper exists per
    // component.
    this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(provideRetrofitProvider));
    this.provideApiHelperProvider = DoubleCheck.provider(AppModule_ProvideApiHelperFactory.create(appModuleParam, appApiHelperProvider));
    // The first get here cascades through all three chains, building the database, preferences and
    // HTTP service in turn. That cost lands on whichever view model first asks for the
    // DataManager.
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideDbHelperProvider, providePreferencesHelperProvider, provideApiHelperProvider));
    // Every view model in this file is given this memoized provider's result, so all screens share
    // one DataManager per component.
    this.provideDataManagerProvider = DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(appModuleParam, appDataManagerProvider));
  }

  /**
   * Must run before any activity uses the app's dispatcher, because that dispatcher field is
   * filled only here.
   */
  @Override
  public void inject(TalkroomApp app) {
    injectTalkroomApp(app);
  }

  /**
   * Sets two fields on the app. The dispatcher is built fresh on each call. The TalkroomIO get
   * creates that object on the first call, so calling inject twice swaps in a new dispatcher but
   * keeps the same TalkroomIO.
   */
  private TalkroomApp injectTalkroomApp(TalkroomApp instance) {
    TalkroomApp_MembersInjector.injectActivityDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    TalkroomApp_MembersInjector.injectTalkroomIO(instance, provideTalkroomIOProvider.get());
    return instance;
  }

  /**
   * Collects the one required input, the Application. The AppModule is not supplied from outside
   * and is always created inside build().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here with a NullPointerException, before build() is
      // reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, so a component cannot
      // exist without its Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new AppModule and component per build(). Two built components therefore share no
      // memoized objects, including the database, the DataManager and TalkroomIO.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * Installed in the activity map under SplashActivity.class. The dispatcher calls create with the
   * activity being injected.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity splashActivity) {
      // Throws NullPointerException for a null activity before any subcomponent is made.
      Preconditions.checkNotNull(splashActivity);
      // A new module per create call, so nothing created by SplashActivityModule is shared between
      // two splash activities.
      return new SplashActivitySubcomponentImpl(new SplashActivityModule(), splashActivity);
    }
  }

  /**
   * Lives only long enough to inject one SplashActivity. It reads the outer component's
   * DataManager provider and appModule.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private final SplashActivityModule splashActivityModule;

    private SplashActivitySubcomponentImpl(SplashActivityModule splashActivityModuleParam,
        SplashActivity splashActivity) {
      this.splashActivityModule = splashActivityModuleParam;
    }

    /**
     * Builds a new view model on every call. The DataManager is the shared memoized one, but the
     * scheduler provider comes from a direct module call, so each view model gets the result of a
     * separate call.
     */
    private SplashViewModel splashViewModel() {
      return SplashActivityModule_ProvideSplashViewModelFactory.provideSplashViewModel(splashActivityModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Sets the splash activity's single injected field.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMSplashViewModel(instance, splashViewModel());
      return instance;
    }
  }

  /**
   * Same pattern as the splash factory: a null check, then a new HomeActivityModule for each
   * HomeActivity instance.
   */
  private final class HomeActivitySubcomponentFactory implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent create(HomeActivity homeActivity) {
      Preconditions.checkNotNull(homeActivity);
      return new HomeActivitySubcomponentImpl(new HomeActivityModule(), homeActivity);
    }
  }

  /**
   * Injects HomeActivity and also owns the fragment subcomponents, whose factories are nested
   * here. Those fragments therefore reach both this class's fields and the root component's
   * fields.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    private final HomeActivityModule homeActivityModule;

    /**
     * These four fragment factory providers are set in initialize and read by this class's
     * dispatch map. They belong to this HomeActivity's subcomponent, not to the root.
     */
    private Provider<CreateRoomFragmentProvider_ProvideCreateRoomFragmentProvider.CreateRoomFragmentSubcomponent.Factory>
        createRoomFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsProvider_ProvideContactUsFragmentProvider.ContactUsFragmentSubcomponent.Factory>
        contactUsFragmentSubcomponentFactoryProvider;

    private Provider<PrivacyPolicyProvider_ProvidePrivacyPolicyFragmentProvider.PrivacyPolicyFragmentSubcomponent.Factory>
        privacyPolicyFragmentSubcomponentFactoryProvider;

    private Provider<AboutUsProvider_ProvideAboutUsFragmentProvider.AboutUsFragmentSubcomponent.Factory>
        aboutUsFragmentSubcomponentFactoryProvider;

    private HomeActivitySubcomponentImpl(HomeActivityModule homeActivityModuleParam,
        HomeActivity homeActivity) {
      this.homeActivityModule = homeActivityModuleParam;
      // Runs after the module is stored. The fragment providers it assigns are needed before any
      // dispatch map is built from them.
      initialize(homeActivityModuleParam, homeActivity);
    }

    /**
     * A new call each time. Both the view model field and the ViewModelProvider.Factory below
     * obtain their view model through this method.
     */
    private HomeViewModel homeViewModel() {
      return HomeActivityModule_ProvideHomeViewModelFactory.provideHomeViewModel(homeActivityModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    /**
     * Ten entries: the six activity providers read from the root component's fields, plus the four
     * fragment providers of this subcomponent. The dispatcher given to HomeActivity can therefore
     * also inject those activity types, using the root's factories.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
          .put(CallerActivity.class, (Provider) callerActivitySubcomponentFactoryProvider)
          .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider)
          .put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider)
          .put(JoinRoomActivity.class, (Provider) joinRoomActivitySubcomponentFactoryProvider)
          .put(CreateRoomFragment.class, (Provider) createRoomFragmentSubcomponentFactoryProvider)
          .put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentFactoryProvider)
          .put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentSubcomponentFactoryProvider)
          .put(AboutUsFragment.class, (Provider) aboutUsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Same construction as the root's dispatcher, but over the ten-entry map. It is built anew for
     * each HomeActivity injection.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Passes a view model from a fresh homeViewModel() call into the module. That call is separate
     * from the one that fills the mHomeViewModel field.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return HomeActivityModule_HomeViewModelProviderFactory.homeViewModelProvider(homeActivityModule, homeViewModel());
    }

    /**
     * Assigns only the four fragment factory providers. Activity-level providers come from the
     * outer component's fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivityModule homeActivityModuleParam,
        final HomeActivity homeActivity) {
      // Each get returns a new, field-less factory. The same pattern applies to the next three
      // providers.
      this.createRoomFragmentSubcomponentFactoryProvider = new Provider<CreateRoomFragmentProvider_ProvideCreateRoomFragmentProvider.CreateRoomFragmentSubcomponent.Factory>() {
        @Override
        public CreateRoomFragmentProvider_ProvideCreateRoomFragmentProvider.CreateRoomFragmentSubcomponent.Factory get(
            ) {
          return new CreateRoomFragmentSubcomponentFactory();
        }
      };
      this.contactUsFragmentSubcomponentFactoryProvider = new Provider<ContactUsProvider_ProvideContactUsFragmentProvider.ContactUsFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsProvider_ProvideContactUsFragmentProvider.ContactUsFragmentSubcomponent.Factory get(
            ) {
          return new ContactUsFragmentSubcomponentFactory();
        }
      };
      this.privacyPolicyFragmentSubcomponentFactoryProvider = new Provider<PrivacyPolicyProvider_ProvidePrivacyPolicyFragmentProvider.PrivacyPolicyFragmentSubcomponent.Factory>() {
        @Override
        public PrivacyPolicyProvider_ProvidePrivacyPolicyFragmentProvider.PrivacyPolicyFragmentSubcomponent.Factory get(
            ) {
          return new PrivacyPolicyFragmentSubcomponentFactory();
        }
      };
      this.aboutUsFragmentSubcomponentFactoryProvider = new Provider<AboutUsProvider_ProvideAboutUsFragmentProvider.AboutUsFragmentSubcomponent.Factory>() {
        @Override
        public AboutUsProvider_ProvideAboutUsFragmentProvider.AboutUsFragmentSubcomponent.Factory get(
            ) {
          return new AboutUsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * Three fields are set in order: the view model, the fragment dispatcher, then the
     * ViewModelProvider.Factory. The third step calls homeViewModel() again, so
     * provideHomeViewModel runs twice per injection. Whether the two fields share one object
     * depends on that module method.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectMHomeViewModel(instance, homeViewModel());
      HomeActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      HomeActivity_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Creates one subcomponent per CreateRoomFragment instance. It rejects null and uses a fresh
     * CreateRoomModule.
     */
    private final class CreateRoomFragmentSubcomponentFactory implements CreateRoomFragmentProvider_ProvideCreateRoomFragmentProvider.CreateRoomFragmentSubcomponent.Factory {
      @Override
      public CreateRoomFragmentProvider_ProvideCreateRoomFragmentProvider.CreateRoomFragmentSubcomponent create(
          CreateRoomFragment createRoomFragment) {
        Preconditions.checkNotNull(createRoomFragment);
        return new CreateRoomFragmentSubcomponentImpl(new CreateRoomModule(), createRoomFragment);
      }
    }

    /**
     * Injects one CreateRoomFragment. The DataManager and appModule it reads come from the root
     * component, two levels out.
     */
    private final class CreateRoomFragmentSubcomponentImpl implements CreateRoomFragmentProvider_ProvideCreateRoomFragmentProvider.CreateRoomFragmentSubcomponent {
      private final CreateRoomModule createRoomModule;

      private CreateRoomFragmentSubcomponentImpl(CreateRoomModule createRoomModuleParam,
          CreateRoomFragment createRoomFragment) {
        this.createRoomModule = createRoomModuleParam;
      }

      /**
       * Combines CreateRoomModule with the shared DataManager and a newly obtained scheduler
       * provider. Each call produces a fresh result from the module.
       */
      private CreateRoomViewModel createRoomViewModel() {
        return CreateRoomModule_ProvideCreateRoomViewModelFactory.provideCreateRoomViewModel(createRoomModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      }

      @Override
      public void inject(CreateRoomFragment createRoomFragment) {
        injectCreateRoomFragment(createRoomFragment);
      }

      /**
       * Sets the fragment's single view model field.
       */
      private CreateRoomFragment injectCreateRoomFragment(CreateRoomFragment instance) {
        CreateRoomFragment_MembersInjector.injectCreateRoomViewModel(instance, createRoomViewModel());
        return instance;
      }
    }

    /**
     * Creates one subcomponent per ContactUsFragment instance. It rejects null and uses a new
     * ContactUsModule each time.
     */
    private final class ContactUsFragmentSubcomponentFactory implements ContactUsProvider_ProvideContactUsFragmentProvider.ContactUsFragmentSubcomponent.Factory {
      @Override
      public ContactUsProvider_ProvideContactUsFragmentProvider.ContactUsFragmentSubcomponent create(
          ContactUsFragment contactUsFragment) {
        Preconditions.checkNotNull(contactUsFragment);
        return new ContactUsFragmentSubcomponentImpl(new ContactUsModule(), contactUsFragment);
      }
    }

    /**
     * Injects one ContactUsFragment, reading the root component's providers through the enclosing
     * instances.
     */
    private final class ContactUsFragmentSubcomponentImpl implements ContactUsProvider_ProvideContactUsFragmentProvider.ContactUsFragmentSubcomponent {
      private final ContactUsModule contactUsModule;

      private ContactUsFragmentSubcomponentImpl(ContactUsModule contactUsModuleParam,
          ContactUsFragment contactUsFragment) {
        this.contactUsModule = contactUsModuleParam;
      }

      /**
       * Same inputs as the other fragment view models: this subcomponent's module, the shared
       * DataManager and a scheduler provider from a direct module call.
       */
      private ContactUsViewModel contactUsViewModel() {
        return ContactUsModule_ProvideContactUsViewModelFactory.provideContactUsViewModel(contactUsModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      }

      @Override
      public void inject(ContactUsFragment contactUsFragment) {
        injectContactUsFragment(contactUsFragment);
      }

      /**
       * Sets the fragment's single view model field.
       */
      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        ContactUsFragment_MembersInjector.injectContactUsViewModel(instance, contactUsViewModel());
        return instance;
      }
    }

    /**
     * Creates one subcomponent per PrivacyPolicyFragment instance. It rejects null and uses a new
     * PrivacyPolicyModule each time.
     */
    private final class PrivacyPolicyFragmentSubcomponentFactory implements PrivacyPolicyProvider_ProvidePrivacyPolicyFragmentProvider.PrivacyPolicyFragmentSubcomponent.Factory {
      @Override
      public PrivacyPolicyProvider_ProvidePrivacyPolicyFragmentProvider.PrivacyPolicyFragmentSubcomponent create(
          PrivacyPolicyFragment privacyPolicyFragment) {
        Preconditions.checkNotNull(privacyPolicyFragment);
        return new PrivacyPolicyFragmentSubcomponentImpl(new PrivacyPolicyModule(), privacyPolicyFragment);
      }
    }

    /**
     * Injects one PrivacyPolicyFragment, following the same pattern as the other three fragment
     * subcomponents.
     */
    private final class PrivacyPolicyFragmentSubcomponentImpl implements PrivacyPolicyProvider_ProvidePrivacyPolicyFragmentProvider.PrivacyPolicyFragmentSubcomponent {
      private final PrivacyPolicyModule privacyPolicyModule;

      private PrivacyPolicyFragmentSubcomponentImpl(PrivacyPolicyModule privacyPolicyModuleParam,
          PrivacyPolicyFragment privacyPolicyFragment) {
        this.privacyPolicyModule = privacyPolicyModuleParam;
      }

      /**
       * Builds a new privacy policy view model from its module, the shared DataManager and a newly
       * obtained scheduler provider.
       */
      private PrivacyPolicyViewModel privacyPolicyViewModel() {
        return PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory.providePrivacyPolicyViewModel(privacyPolicyModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      }

      @Override
      public void inject(PrivacyPolicyFragment privacyPolicyFragment) {
        injectPrivacyPolicyFragment(privacyPolicyFragment);
      }

      /**
       * Sets the fragment's single view model field.
       */
      private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
        PrivacyPolicyFragment_MembersInjector.injectPrivacyPolicyViewModel(instance, privacyPolicyViewModel());
        return instance;
      }
    }

    /**
     * Creates one subcomponent per AboutUsFragment instance. It rejects null and uses a new
     * AboutUsModule each time.
     */
    private final class AboutUsFragmentSubcomponentFactory implements AboutUsProvider_ProvideAboutUsFragmentProvider.AboutUsFragmentSubcomponent.Factory {
      @Override
      public AboutUsProvider_ProvideAboutUsFragmentProvider.AboutUsFragmentSubcomponent create(
          AboutUsFragment aboutUsFragment) {
        Preconditions.checkNotNull(aboutUsFragment);
        return new AboutUsFragmentSubcomponentImpl(new AboutUsModule(), aboutUsFragment);
      }
    }

    /**
     * Injects one AboutUsFragment. It is the last of the four fragment subcomponents owned by
     * HomeActivity's subcomponent.
     */
    private final class AboutUsFragmentSubcomponentImpl implements AboutUsProvider_ProvideAboutUsFragmentProvider.AboutUsFragmentSubcomponent {
      private final AboutUsModule aboutUsModule;

      private AboutUsFragmentSubcomponentImpl(AboutUsModule aboutUsModuleParam,
          AboutUsFragment aboutUsFragment) {
        this.aboutUsModule = aboutUsModuleParam;
      }

      /**
       * Builds a new about-us view model from its module, the shared DataManager and a scheduler
       * provider obtained on this call.
       */
      private AboutUsViewModel aboutUsViewModel() {
        return AboutUsModule_ProvideAboutUsViewModelFactory.provideAboutUsViewModel(aboutUsModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      }

      @Override
      public void inject(AboutUsFragment aboutUsFragment) {
        injectAboutUsFragment(aboutUsFragment);
      }

      /**
       * Sets the fragment's single view model field.
       */
      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        AboutUsFragment_MembersInjector.injectAboutUsViewModel(instance, aboutUsViewModel());
        return instance;
      }
    }
  }

  /**
   * Registered under CallerActivity.class in both dispatch maps. It rejects null and uses a new
   * CallerActivityModule for each activity.
   */
  private final class CallerActivitySubcomponentFactory implements ActivityBuilder_BindCallerActivity.CallerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCallerActivity.CallerActivitySubcomponent create(
        CallerActivity callerActivity) {
      Preconditions.checkNotNull(callerActivity);
      return new CallerActivitySubcomponentImpl(new CallerActivityModule(), callerActivity);
    }
  }

  /**
   * Injects one CallerActivity. Unlike most screens it sets three fields, one of them shared with
   * the application.
   */
  private final class CallerActivitySubcomponentImpl implements ActivityBuilder_BindCallerActivity.CallerActivitySubcomponent {
    private final CallerActivityModule callerActivityModule;

    private CallerActivitySubcomponentImpl(CallerActivityModule callerActivityModuleParam,
        CallerActivity callerActivity) {
      this.callerActivityModule = callerActivityModuleParam;
    }

    /**
     * Builds a new caller view model from its module, the shared DataManager and a scheduler
     * provider from a direct module call.
     */
    private CallerViewModel callerViewModel() {
      return CallerActivityModule_ProvideCallerViewModelFactory.provideCallerViewModel(callerActivityModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    @Override
    public void inject(CallerActivity callerActivity) {
      injectCallerActivity(callerActivity);
    }

    /**
     * The permission checker comes from a direct call on this activity's module, so it is not
     * shared across activities. TalkroomIO comes from the root's memoized provider and is the same
     * object the app and ChatActivity receive.
     */
    private CallerActivity injectCallerActivity(CallerActivity instance) {
      CallerActivity_MembersInjector.injectMCallerViewModel(instance, callerViewModel());
      CallerActivity_MembersInjector.injectPermissionChecker(instance, CallerActivityModule_ProvidePermissionCheckerFactory.providePermissionChecker(callerActivityModule));
      CallerActivity_MembersInjector.injectTalkroomIO(instance, provideTalkroomIOProvider.get());
      return instance;
    }
  }

  /**
   * Registered under TutorialActivity.class. It rejects null and uses a new TutorialActivityModule
   * for each activity.
   */
  private final class TutorialActivitySubcomponentFactory implements ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent create(
        TutorialActivity tutorialActivity) {
      Preconditions.checkNotNull(tutorialActivity);
      return new TutorialActivitySubcomponentImpl(new TutorialActivityModule(), tutorialActivity);
    }
  }

  /**
   * Injects one TutorialActivity, setting only its view model.
   */
  private final class TutorialActivitySubcomponentImpl implements ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent {
    private final TutorialActivityModule tutorialActivityModule;

    private TutorialActivitySubcomponentImpl(TutorialActivityModule tutorialActivityModuleParam,
        TutorialActivity tutorialActivity) {
      this.tutorialActivityModule = tutorialActivityModuleParam;
    }

    /**
     * Builds a new tutorial view model from its module, the shared DataManager and a scheduler
     * provider obtained on this call.
     */
    private TutorialViewModel tutorialViewModel() {
      return TutorialActivityModule_ProvideTutorialViewModelFactory.provideTutorialViewModel(tutorialActivityModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    @Override
    public void inject(TutorialActivity tutorialActivity) {
      injectTutorialActivity(tutorialActivity);
    }

    /**
     * Sets the activity's single view model field.
     */
    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      TutorialActivity_MembersInjector.injectTutorialViewModel(instance, tutorialViewModel());
      return instance;
    }
  }

  /**
   * Registered under ChatActivity.class. It rejects null and uses a new ChatActivityModule for
   * each activity.
   */
  private final class ChatActivitySubcomponentFactory implements ActivityBuilder_BindChatActivity.ChatActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindChatActivity.ChatActivitySubcomponent create(ChatActivity chatActivity) {
      Preconditions.checkNotNull(chatActivity);
      return new ChatActivitySubcomponentImpl(new ChatActivityModule(), chatActivity);
    }
  }

  /**
   * Injects one ChatActivity: its view model, a message adapter and the shared TalkroomIO.
   */
  private final class ChatActivitySubcomponentImpl implements ActivityBuilder_BindChatActivity.ChatActivitySubcomponent {
    private final ChatActivityModule chatActivityModule;

    private ChatActivitySubcomponentImpl(ChatActivityModule chatActivityModuleParam,
        ChatActivity chatActivity) {
      this.chatActivityModule = chatActivityModuleParam;
    }

    /**
     * Builds a new chat view model from its module, the shared DataManager and a scheduler
     * provider from a direct module call.
     */
    private ChatViewModel chatViewModel() {
      return ChatActivityModule_ProvideChatViewModelFactory.provideChatViewModel(chatActivityModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    @Override
    public void inject(ChatActivity chatActivity) {
      injectChatActivity(chatActivity);
    }

    /**
     * The message adapter comes from a direct call on this activity's module each time the
     * activity is injected. TalkroomIO is the root component's memoized instance, shared with
     * CallerActivity and the app.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      ChatActivity_MembersInjector.injectChatViewModel(instance, chatViewModel());
      ChatActivity_MembersInjector.injectMessageAdapter(instance, ChatActivityModule_ProvideMessageAdapterFactory.provideMessageAdapter(chatActivityModule));
      ChatActivity_MembersInjector.injectTalkroomIO(instance, provideTalkroomIOProvider.get());
      return instance;
    }
  }

  /**
   * Registered under JoinRoomActivity.class. It rejects null and uses a new JoinRoomActivityModule
   * for each activity.
   */
  private final class JoinRoomActivitySubcomponentFactory implements ActivityBuilder_BindJoinRoomActivity.JoinRoomActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindJoinRoomActivity.JoinRoomActivitySubcomponent create(
        JoinRoomActivity joinRoomActivity) {
      Preconditions.checkNotNull(joinRoomActivity);
      return new JoinRoomActivitySubcomponentImpl(new JoinRoomActivityModule(), joinRoomActivity);
    }
  }

  /**
   * Injects one JoinRoomActivity, setting only its view model.
   */
  private final class JoinRoomActivitySubcomponentImpl implements ActivityBuilder_BindJoinRoomActivity.JoinRoomActivitySubcomponent {
    private final JoinRoomActivityModule joinRoomActivityModule;

    private JoinRoomActivitySubcomponentImpl(JoinRoomActivityModule joinRoomActivityModuleParam,
        JoinRoomActivity joinRoomActivity) {
      this.joinRoomActivityModule = joinRoomActivityModuleParam;
    }

    /**
     * Builds a new join-room view model from its module, the shared DataManager and a scheduler
     * provider obtained on this call.
     */
    private JoinRoomViewModel joinRoomViewModel() {
      return JoinRoomActivityModule_ProvideJoinRoomViewModelFactory.provideJoinRoomViewModel(joinRoomActivityModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    @Override
    public void inject(JoinRoomActivity joinRoomActivity) {
      injectJoinRoomActivity(joinRoomActivity);
    }

    /**
     * The injected field here is named viewModel, unlike the m-prefixed names used by some other
     * activities.
     */
    private JoinRoomActivity injectJoinRoomActivity(JoinRoomActivity instance) {
      JoinRoomActivity_MembersInjector.injectViewModel(instance, joinRoomViewModel());
      return instance;
    }
  }
}
