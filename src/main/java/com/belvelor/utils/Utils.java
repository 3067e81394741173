package com.belvelor.utils;

import java.util.Random;
import java.util.UUID;

/**
 * Random ids for users and media streams (unique per call) and random guest names.
 */
public class Utils {

    private static final Random random = new Random();

    public static String getRandomUserId() {
        return UUID.randomUUID().toString();
    }

    public static String getRandomUserName() {
        return "Guest " + (1000 + random.nextInt(9000));
    }

    public static String getRandomMediaStreamId() {
        return UUID.randomUUID().toString();
    }
}
