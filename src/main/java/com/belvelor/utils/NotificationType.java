package com.belvelor.utils;

/**
 * The kinds of notification sent to the other members of a room; the type is the value sent.
 */
public enum NotificationType {
    NEW_CONNECTION("new_connection"),
    SWITCH_DEVICE("switch_device"),
    VIDEO_ON_OFF("video_on_off"),
    AUDIO_ON_OFF("audio_on_off");

    private final String type;

    NotificationType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
