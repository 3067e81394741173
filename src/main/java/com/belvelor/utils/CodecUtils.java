package com.belvelor.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.Arrays;

public class CodecUtils {

    private static final String TAG = "CodecUtils";

    /**
     * Logs every media codec of the device with its kind and MIME types.
     */
    public static void printAllCodec() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            Logger.i(TAG, info.getName() + (info.isEncoder() ? " encoder " : " decoder ") + Arrays.toString(info.getSupportedTypes()));
        }
    }
}
