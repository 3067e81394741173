package org.sytenia.talkroom.data;

import org.sytenia.talkroom.data.database.DbHelper;
import org.sytenia.talkroom.data.preferences.PreferencesHelper;
import org.sytenia.talkroom.data.remote.ApiHelper;

/**
 * The one data access point of the view models: database, preferences and API.
 */
public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper {
}
