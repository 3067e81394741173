/*
 * Names three stream kinds: camera, screen share, or none.
 */
package com.belvelor.enums;

public enum StreamType {
    CAMERA, SHARE, NON;
}
