package org.sytenia.talkroom.ui.createroom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateRoomFragment_MembersInjector implements MembersInjector<CreateRoomFragment> {
  private final Provider<CreateRoomViewModel> homeViewModelProvider;

  public CreateRoomFragment_MembersInjector(Provider<CreateRoomViewModel> homeViewModelProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<CreateRoomFragment> create(
      Provider<CreateRoomViewModel> homeViewModelProvider) {
    return new CreateRoomFragment_MembersInjector(homeViewModelProvider);
  }

  @Override
  public void injectMembers(CreateRoomFragment instance) {
    // The provider is asked again on every injection. The binding is unscoped, so each fragment
    // gets a new view model.
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  public static void injectHomeViewModel(CreateRoomFragment instance,
      CreateRoomViewModel homeViewModel) {
    // The field is written directly, so it must stay non-private and in this package.
    instance.homeViewModel = homeViewModel;
  }
}
