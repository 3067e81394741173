package org.sytenia.talkroom.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.sytenia.talkroom.ui.chat.adapter.MessageAdapter;

/**
 * Factory with no dependencies. Every get() delegates to the module and so yields a new adapter.
 */
public final class ChatActivityModule_ProvideRepositoriesListAdapterFactory implements Factory<MessageAdapter> {
  private final ChatActivityModule module;

  public ChatActivityModule_ProvideRepositoriesListAdapterFactory(ChatActivityModule module) {
    this.module = module;
  }

  @Override
  public MessageAdapter get() {
    return provideRepositoriesListAdapter(module);
  }

  public static ChatActivityModule_ProvideRepositoriesListAdapterFactory create(
      ChatActivityModule module) {
    return new ChatActivityModule_ProvideRepositoriesListAdapterFactory(module);
  }

  public static MessageAdapter provideRepositoriesListAdapter(ChatActivityModule instance) {
    // A null adapter from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoriesListAdapter());
  }
}
