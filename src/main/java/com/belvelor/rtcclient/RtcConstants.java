/*
 * Shared constants: stream and track id prefixes, default call settings, WebRTC field-trial
 * strings, and the wait Peer uses before reporting a lost connection.
 */
package com.belvelor.rtcclient;

import java.util.concurrent.TimeUnit;

public class RtcConstants {
    /**
     * 常量
     */
    public static final String FIRST_STREAM_ID = "firststreamid";
    public static final String CONSTANT_AUDIO_ID = "ARDAMSa0";
    public static final String CONSTANT_VIDEO_ID = "ARDAMSv0";

    public static final boolean VIDEO_CALL_ENABLE = true;
    public static final boolean AUDIO_CALL_ENABLE = true;
    public static final boolean VIDEO_CODEC_HW_ACCELERATION = false;
    public static final boolean LOOPBACK = true;
    /**
     * A preferred capture size of 640 by 480 at 30 frames per second.
     */
    public static final int VIDEO_WIDTH = 640;
    public static final int VIDEO_HEIGHT = 480;
    public static final int VIDEO_FPS = 30;
    // Field trials.
    public static final String VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL = "WebRTC-IntelVP8/Enabled/";
    public static final boolean enableIntelVp8Encoder = true;
    public static final String VIDEO_H264_HIGH_PROFILE_FIELDTRIAL = "WebRTC-H264HighProfile/Enabled/";
    public static final boolean enableH264HighProfile = true;

    public static final int AUDIO_START_BITRATE = 1;
    public static final boolean DISABLE_WEB_RTC_AGC_AND_HPF = false;
    public static final String DISABLE_WEBRTC_AGC_FIELDTRIAL =
            "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/";
    public static final boolean VIDEO_FLEX_FEC_ENABLE = false;

    /**
     * Two trials joined in one string, one to advertise FlexFEC and one to enable it.
     */
    public static final String VIDEO_FLEXFEC_FIELDTRIAL = "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/";


    public static final boolean CPU_OVERUSE_DETECTION = true;

    /**
     * 30 seconds, or 30000 ms. Peer waits this long after DISCONNECTED, FAILED or CLOSED before it
     * reports a timeout, unless the ICE state changes first.
     */
    public static final long PEER_RECONNECT_TIMEOUT = TimeUnit.SECONDS.toMillis(30);

}
