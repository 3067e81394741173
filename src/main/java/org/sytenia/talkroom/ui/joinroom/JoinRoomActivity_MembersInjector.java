/*
 * Sets JoinRoomActivity.viewModel from its provider with one get per injectMembers call. The
 * static injectViewModel writes the field directly, so that field must stay visible within this
 * package.
 */
package org.sytenia.talkroom.ui.joinroom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinRoomActivity_MembersInjector implements MembersInjector<JoinRoomActivity> {
  private final Provider<JoinRoomViewModel> viewModelProvider;

  public JoinRoomActivity_MembersInjector(Provider<JoinRoomViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JoinRoomActivity> create(
      Provider<JoinRoomViewModel> viewModelProvider) {
    return new JoinRoomActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(JoinRoomActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(JoinRoomActivity instance, JoinRoomViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
