/*
 * Maps wire strings to message kinds through a lookup table built once when the enum loads;
 * getByValue reads that table.
 */
package com.belvelor.enums;

import java.util.HashMap;
import java.util.Map;

public enum MessageType {
    TEXT("text");
    private String value;
    private static final Map<String, MessageType> MY_MAP = new HashMap<>();

    static {
        for (MessageType messageType : values()) {
            MY_MAP.put(messageType.getValue(), messageType);
        }
    }

    /**
     * Null or unknown strings never throw: getByValue("text") and getByValue("image") both return
     * TEXT.
     */
    public static MessageType getByValue(String value) {
        if (value != null && MY_MAP.get(value) != null)
            return MY_MAP.get(value);
        return TEXT;
    }

    public String getValue() {
        return value;
    }

    MessageType(String s) {
        this.value = s;
    }
}
