/*
 * Fills three fields of a HomeActivity: a HomeViewModel, a DispatchingAndroidInjector used for its
 * fragments, and a ViewModelProvider.Factory. The providers are stored at construction, either
 * directly or through create, and are asked for values only when injectMembers runs. injectMembers
 * then passes each value to a static setter that writes the matching field straight into the
 * activity.
 */
package org.sytenia.talkroom.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeViewModel> mHomeViewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public HomeActivity_MembersInjector(Provider<HomeViewModel> mHomeViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mHomeViewModelProvider = mHomeViewModelProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeViewModel> mHomeViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new HomeActivity_MembersInjector(mHomeViewModelProvider, fragmentDispatchingAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each provider's get is called exactly once per injection, in the order view model, fragment
    // injector, factory, so every activity gets whatever each provider returns at that moment.
    injectMHomeViewModel(instance, mHomeViewModelProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * These setters assign the fields directly rather than through reflection, so the three fields
   * in HomeActivity must not be private. Each setter can also set a single field on its own.
   */
  public static void injectMHomeViewModel(HomeActivity instance, HomeViewModel mHomeViewModel) {
    instance.mHomeViewModel = mHomeViewModel;
  }

  public static void injectFragmentDispatchingAndroidInjector(HomeActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectMViewModelFactory(HomeActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
