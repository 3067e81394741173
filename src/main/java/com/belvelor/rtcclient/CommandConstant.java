/*
 * Fixed string keys that name the ICE candidate, SDP offer and SDP answer signalling commands.
 */
package com.belvelor.rtcclient;

public class CommandConstant {
    public static final String CONSTANT_ICE_CANDIDATE = "ice";
    public static final String CONSTANT_CREATE_OFFER = "sdp-offer";
    public static final String CONSTANT_CREATE_ANSWER = "sdp-answer";
}
