/*
 * Dagger factory that produces a PrivacyPolicyViewModel by calling the module's provide method.
 * The arguments come from the data-manager and scheduler providers. get resolves both dependencies
 * only when it is called and passes them through the static providePrivacyPolicyViewModel. That
 * method rejects a null result.
 */
package org.sytenia.talkroom.ui.privacypolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public final class PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory implements Factory<PrivacyPolicyViewModel> {
  private final PrivacyPolicyModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory(PrivacyPolicyModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // Holds only providers, so both dependencies are fetched anew on each get instead of being
    // captured at construction.
    return providePrivacyPolicyViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory create(
      PrivacyPolicyModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  /**
   * Static, so component code can call the module method without a factory instance.
   * checkNotNullFromProvides raises an error rather than injecting null.
   */
  public static PrivacyPolicyViewModel providePrivacyPolicyViewModel(PrivacyPolicyModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyPolicyViewModel(dataManager, schedulerProvider));
  }
}
