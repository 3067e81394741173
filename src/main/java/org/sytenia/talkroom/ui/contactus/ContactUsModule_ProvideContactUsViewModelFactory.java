/*
 * Builds ContactUsViewModel instances for Dagger from a DataManager and a SchedulerProvider pulled
 * from their providers. Both values are passed to ContactUsModule.provideContactUsViewModel. get
 * resolves both dependencies again on every call, and the static helper rejects a null result.
 */
package org.sytenia.talkroom.ui.contactus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public final class ContactUsModule_ProvideContactUsViewModelFactory implements Factory<ContactUsViewModel> {
  private final ContactUsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ContactUsModule_ProvideContactUsViewModelFactory(ContactUsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Each call fetches both dependencies from their providers before delegating to the module.
    return provideContactUsViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ContactUsModule_ProvideContactUsViewModelFactory create(ContactUsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ContactUsModule_ProvideContactUsViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static ContactUsViewModel provideContactUsViewModel(ContactUsModule instance,
      DataManager mDataManager, SchedulerProvider mSchedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null is never handed on as the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsViewModel(mDataManager, mSchedulerProvider));
  }
}
