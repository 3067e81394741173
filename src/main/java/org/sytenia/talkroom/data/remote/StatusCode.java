/*
 * Maps named result codes to the integers the server sends. getValue exposes the number; for
 * example, stored ICE server responses are checked against SUCCESS, which is 200.
 */
package org.sytenia.talkroom.data.remote;

public enum StatusCode {

    GRATITUDE_NOT_AVAILABLE(105),
    KINDNESS_NOT_AVAILABLE(106),
    NUTRITION_NOT_AVAILABLE(123),
    SUCCESS(200),
    ERROR_305(305),
    GOOGLE_INVALID_AUTH(401),
    G_TOKEN_EXPIRE(403),
    APP_TOKEN_EXPIRE(403),
    FILE_NOT_FOUND(404),
    ERROR(500),
    MPIN_RESET(619),
    TOD_NOT_AVAILABLE(901),
    OTHER(0);
    private int statusCode;

    StatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getValue() {
        return statusCode;
    }
}
