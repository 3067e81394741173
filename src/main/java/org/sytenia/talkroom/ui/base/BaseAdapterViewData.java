package org.sytenia.talkroom.ui.base;

/**
 * Implemented by data an adapter holds, so it can be released through destroy.
 */
public interface BaseAdapterViewData {

    /**
     * Method to destroy adapter view data
     */
    void destroy();
}
