/*
 * Fills CreateRoomFragment's single injected field. injectMembers takes a view model from the
 * provider on every call and writes it straight into the fragment's package-private field.
 */
package org.sytenia.talkroom.ui.createroom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateRoomFragment_MembersInjector implements MembersInjector<CreateRoomFragment> {
  /**
   * Supplies the view model; with CreateRoomModule's unscoped method behind it, each get builds a
   * new instance.
   */
  private final Provider<CreateRoomViewModel> createRoomViewModelProvider;

  public CreateRoomFragment_MembersInjector(Provider<CreateRoomViewModel> createRoomViewModelProvider) {
    this.createRoomViewModelProvider = createRoomViewModelProvider;
  }

  public static MembersInjector<CreateRoomFragment> create(
      Provider<CreateRoomViewModel> createRoomViewModelProvider) {
    return new CreateRoomFragment_MembersInjector(createRoomViewModelProvider);
  }

  @Override
  public void injectMembers(CreateRoomFragment instance) {
    // Calls get once per injection, so injecting two fragments gives each its own view model.
    injectCreateRoomViewModel(instance, createRoomViewModelProvider.get());
  }

  /**
   * Static so a caller can assign a known view model without an injector instance; the direct
   * field write is why the field cannot be private.
   */
  public static void injectCreateRoomViewModel(CreateRoomFragment instance,
      CreateRoomViewModel createRoomViewModel) {
    instance.createRoomViewModel = createRoomViewModel;
  }
}
