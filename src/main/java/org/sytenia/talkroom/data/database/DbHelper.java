package org.sytenia.talkroom.data.database;

/**
 * Local database access. No screen reads the database yet, so it declares no calls.
 */
public interface DbHelper {
}
