/*
 * Dagger factory that produces a JoinRoomViewModel by calling the module's provide method. The
 * arguments come from the data-manager and scheduler providers. get resolves both dependencies
 * only when it is called and routes through the static provideJoinRoomViewModel. That method
 * rejects a null result from the module.
 */
package org.sytenia.talkroom.ui.joinroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public final class JoinRoomActivityModule_ProvideJoinRoomViewModelFactory implements Factory<JoinRoomViewModel> {
  private final JoinRoomActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public JoinRoomActivityModule_ProvideJoinRoomViewModelFactory(JoinRoomActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public JoinRoomViewModel get() {
    // Holds only providers, so the DataManager and SchedulerProvider are fetched anew on each get
    // rather than captured when the factory is built.
    return provideJoinRoomViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static JoinRoomActivityModule_ProvideJoinRoomViewModelFactory create(
      JoinRoomActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new JoinRoomActivityModule_ProvideJoinRoomViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  /**
   * Static, so component code can call the module method without a factory instance.
   * checkNotNullFromProvides raises an error instead of letting a null view model be injected.
   */
  public static JoinRoomViewModel provideJoinRoomViewModel(JoinRoomActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideJoinRoomViewModel(dataManager, schedulerProvider));
  }
}
