/*
 * Sets ChatActivity's three @Inject fields. injectMembers takes one value from each provider and
 * assigns it through static setters that write the package-private fields directly, which is why
 * those fields are not private and why this class shares their package. The activity reads these
 * fields in onCreate, so injection has to happen before that.
 */
package org.sytenia.talkroom.ui.chat;

import com.belvelor.TalkroomIO;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.sytenia.talkroom.ui.chat.adapter.MessageAdapter;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatViewModel> chatViewModelProvider;

  private final Provider<MessageAdapter> messageAdapterProvider;

  private final Provider<TalkroomIO> talkroomIOProvider;

  public ChatActivity_MembersInjector(
      Provider<ChatViewModel> chatViewModelProvider,
      Provider<MessageAdapter> messageAdapterProvider,
      Provider<TalkroomIO> talkroomIOProvider) {
    this.chatViewModelProvider = chatViewModelProvider;
    this.messageAdapterProvider = messageAdapterProvider;
    this.talkroomIOProvider = talkroomIOProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ChatViewModel> chatViewModelProvider,
      Provider<MessageAdapter> messageAdapterProvider,
      Provider<TalkroomIO> talkroomIOProvider) {
    return new ChatActivity_MembersInjector(chatViewModelProvider, messageAdapterProvider, talkroomIOProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Each setter writes a separate field, so the order of these three calls does not change the
    // result; each provider is asked exactly once per injection.
    injectChatViewModel(instance, chatViewModelProvider.get());
    injectMessageAdapter(instance, messageAdapterProvider.get());
    injectTalkroomIO(instance, talkroomIOProvider.get());
  }

  /**
   * Static, so component code can set a single field on an existing activity without building an
   * injector.
   */
  public static void injectChatViewModel(ChatActivity instance, ChatViewModel chatViewModel) {
    instance.chatViewModel = chatViewModel;
  }

  public static void injectMessageAdapter(ChatActivity instance, MessageAdapter messageAdapter) {
    instance.messageAdapter = messageAdapter;
  }

  public static void injectTalkroomIO(ChatActivity instance, TalkroomIO talkroomIO) {
    instance.talkroomIO = talkroomIO;
  }
}
