package org.sytenia.talkroom.data.remote;

/**
 * Headers for API calls. Every request's Authorization header is added by RequestInterceptor.
 */
public class ApiHeader {
}
