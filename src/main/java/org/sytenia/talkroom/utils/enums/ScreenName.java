package org.sytenia.talkroom.utils.enums;

/**
 * Screens HomeActivity can show in its fragment container.
 */
public enum ScreenName {
    CREATE_ROOM, CONTACT_US, ABOUT_US, PRIVACY_POLICY
}
