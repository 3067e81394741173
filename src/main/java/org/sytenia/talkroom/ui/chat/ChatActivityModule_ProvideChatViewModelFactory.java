/*
 * Dagger factory for ChatViewModel. Each get call pulls a DataManager and a SchedulerProvider from
 * their providers and hands them to the module's provide method. A null result is rejected. The
 * static create and provideChatViewModel methods let component code build the factory or call the
 * provide method directly without an instance.
 */
package org.sytenia.talkroom.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public final class ChatActivityModule_ProvideChatViewModelFactory implements Factory<ChatViewModel> {
  private final ChatActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatActivityModule_ProvideChatViewModelFactory(
      ChatActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatViewModel get() {
    // The providers are resolved on every call, so each get yields whatever new or shared
    // instances those providers give back.
    return provideChatViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ChatActivityModule_ProvideChatViewModelFactory create(
      ChatActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatActivityModule_ProvideChatViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static ChatViewModel provideChatViewModel(
      ChatActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws if the module method returns null, because the @Provides
    // method is not marked as nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideChatViewModel(dataManager, schedulerProvider));
  }
}
