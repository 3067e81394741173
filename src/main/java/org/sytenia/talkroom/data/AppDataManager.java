/*
 * Serves as the app's single DataManager by forwarding each call unchanged to one of three
 * injected helpers. Stored state goes through PreferencesHelper: the access token, user id and
 * name, the TURN/STUN server answer and its IceServer list, the tutorial flag and the saved
 * message list. Network calls go through ApiHelper, and their Single results are returned as they
 * are, with no threading or caching added here.
 */
package org.sytenia.talkroom.data;

import android.content.Context;

import com.belvelor.model.parser.Message;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.LinkedList;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.sytenia.talkroom.data.database.DbHelper;
import org.sytenia.talkroom.data.model.User;
import org.sytenia.talkroom.data.preferences.PreferencesHelper;
import org.sytenia.talkroom.data.remote.ApiHeader;
import org.sytenia.talkroom.data.remote.ApiHelper;
import org.sytenia.talkroom.data.remote.request.ContactUs;
import org.sytenia.talkroom.data.remote.response.ContactUsResponse;
import org.sytenia.talkroom.data.remote.response.TurnStunResponse;
import org.webrtc.PeerConnection;

/**
 * Passes each call to the helper that owns it.
 */
@Singleton
public class AppDataManager implements DataManager {

    private final DbHelper mDbHelper;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;

    @Inject
    public AppDataManager(DbHelper dbHelper, PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    @Override
    public void clearPreferences() {
        mPreferencesHelper.clearPreferences();
    }

    @Override
    public String getAccessToken() {
        return mPreferencesHelper.getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPreferencesHelper.setAccessToken(accessToken);
    }

    @Override
    public String getUserId() {
        return mPreferencesHelper.getUserId();
    }

    @Override
    public void setUserId(String userId) {
        mPreferencesHelper.setUserId(userId);
    }

    @Override
    public String getUserName() {
        return mPreferencesHelper.getUserName();
    }

    @Override
    public void setUserName(String userName) {
        mPreferencesHelper.setUserName(userName);
    }

    @Override
    public TurnStunResponse getTurnStunServers() {
        // Reads the stored server answer; getServers is the call that fetches one over the
        // network.
        return mPreferencesHelper.getTurnStunServers();
    }

    @Override
    public void setTurnStunServers(TurnStunResponse turnStunServers) {
        mPreferencesHelper.setTurnStunServers(turnStunServers);
    }

    @Override
    public LinkedList<PeerConnection.IceServer> getTurnStunServersList() {
        // The same servers, already turned into WebRTC IceServer objects by the preferences
        // helper.
        return mPreferencesHelper.getTurnStunServersList();
    }

    @Override
    public boolean isTutorialRead() {
        return mPreferencesHelper.isTutorialRead();
    }

    @Override
    public void setTutorialRead(boolean tutorialRead) {
        mPreferencesHelper.setTutorialRead(tutorialRead);
    }

    @Override
    public void setMessages(ArrayList<Message> groupMessages) {
        // Messages are kept in preferences, not in the database.
        mPreferencesHelper.setMessages(groupMessages);
    }

    @Override
    public ArrayList<Message> getMessages() {
        return mPreferencesHelper.getMessages();
    }

    @Override
    public void clearMessageList(Context context) {
        // Unlike the other calls, clearing the message list needs a Context, which is passed
        // straight through.
        mPreferencesHelper.clearMessageList(context);
    }

    @Override
    public ApiHeader getApiHeader() {
        return mApiHelper.getApiHeader();
    }

    @Override
    public Single<User> fetchUsers() {
        // The helper's Single is returned as is, and subscribing is left to the caller.
        return mApiHelper.fetchUsers();
    }

    @Override
    public Single<TurnStunResponse> getServers() {
        return mApiHelper.getServers();
    }

    @Override
    public Single<ContactUsResponse> saveContactUs(ContactUs contactUs) {
        // contactUs reaches the helper unchanged.
        return mApiHelper.saveContactUs(contactUs);
    }
}
