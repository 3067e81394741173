/*
 * Supplies a MessageAdapter from the module's provideMessageAdapter on each get, with no caching;
 * a null from that method throws rather than being passed on.
 */
package org.sytenia.talkroom.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.sytenia.talkroom.ui.chat.adapter.MessageAdapter;

public final class ChatActivityModule_ProvideMessageAdapterFactory implements Factory<MessageAdapter> {
  private final ChatActivityModule module;

  public ChatActivityModule_ProvideMessageAdapterFactory(ChatActivityModule module) {
    this.module = module;
  }

  @Override
  public MessageAdapter get() {
    return provideMessageAdapter(module);
  }

  public static ChatActivityModule_ProvideMessageAdapterFactory create(
      ChatActivityModule module) {
    return new ChatActivityModule_ProvideMessageAdapterFactory(module);
  }

  /**
   * Static, so a caller with only the module can obtain the adapter without building a factory.
   */
  public static MessageAdapter provideMessageAdapter(ChatActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageAdapter());
  }
}
