/*
 * Wraps CreateRoomModule's provides method as a Provider of CreateRoomViewModel. get resolves the
 * DataManager and SchedulerProvider providers on every call, passes both to the module and rejects
 * a null result. The static create and provideCreateRoomViewModel methods let callers build the
 * factory, or run the module method, without an existing factory.
 */
package org.sytenia.talkroom.ui.createroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public final class CreateRoomModule_ProvideCreateRoomViewModelFactory implements Factory<CreateRoomViewModel> {
  /**
   * The module instance whose provideCreateRoomViewModel method does the construction.
   */
  private final CreateRoomModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CreateRoomModule_ProvideCreateRoomViewModelFactory(CreateRoomModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreateRoomViewModel get() {
    // Both providers are queried on each call, data manager first, so any scoping comes only from
    // those providers.
    return provideCreateRoomViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static CreateRoomModule_ProvideCreateRoomViewModelFactory create(CreateRoomModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new CreateRoomModule_ProvideCreateRoomViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static CreateRoomViewModel provideCreateRoomViewModel(CreateRoomModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateRoomViewModel(dataManager, schedulerProvider));
  }
}
