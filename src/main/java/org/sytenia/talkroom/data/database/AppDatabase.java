package org.sytenia.talkroom.data.database;

/**
 * The app's local database. It holds no tables yet, because nothing reads or writes one.
 */
public class AppDatabase {
}
