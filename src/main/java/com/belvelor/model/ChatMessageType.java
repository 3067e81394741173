/*
 * Base for chat items that report, per viewing user, whether they were sent or received.
 */
package com.belvelor.model;

public abstract class ChatMessageType {
    public static final int TYPE_TEXT_SEND = 0;
    public static final int TYPE_TEXT_RECEIVE = 1;

    public abstract int getType(String userId);

}
