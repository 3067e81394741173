/*
 * Persists session data (access token, user id and name, tutorial flag), the ICE server response
 * and a message list in one private SharedPreferences file, turning objects into JSON with Gson.
 * Getters fall back to null, an empty string or false, so nothing must be set first.
 * getTurnStunServersList converts the stored server response into WebRTC IceServer objects. Most
 * setters build a fresh editor and apply asynchronously. setUserId, clearMessageList and
 * clearPreferences instead share one editor created in the constructor and commit synchronously.
 */
package org.sytenia.talkroom.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvelor.model.parser.Message;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.inject.Inject;

import org.sytenia.talkroom.data.remote.StatusCode;
import org.sytenia.talkroom.data.remote.response.TurnStunResponse;
import org.sytenia.talkroom.di.PreferenceInfo;
import org.webrtc.PeerConnection;

public class AppPreferencesHelper implements PreferencesHelper {
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_TURN_STUN_SERVERS = "PREF_KEY_TURN_STUN_SERVERS";
    private static final String PREF_KEY_READ_TUTORIAL = "PREF_KEY_READ_TUTORIAL";
    private static final String PREF_KEY_MESSAGES = "PREF_KEY_MESSAGES";
    private final SharedPreferences mPrefs;
    private Gson gson;
    /**
     * Shared editor: anything put on it is written by the next commit from any of the three
     * methods that use it.
     */
    private final SharedPreferences.Editor prefEditor;

    @Inject
    public AppPreferencesHelper(Context context, @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        prefEditor = mPrefs.edit();
        gson = new Gson();
    }

    @Override
    public void clearPreferences() {
        if (prefEditor != null) {
            // Clearing through the shared editor wipes every key in the file, including values
            // written by the apply-based setters. commit blocks until the write finishes.
            prefEditor.clear();
            prefEditor.commit();
        }
    }

    @Override
    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public String getUserId() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_ID, "");
    }

    @Override
    public void setUserId(String userId) {
        prefEditor.putString(PREF_KEY_CURRENT_USER_ID, userId);
        prefEditor.commit();
    }

    @Override
    public String getUserName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public void setUserName(String userName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }

    @Override
    public TurnStunResponse getTurnStunServers() {
        String json = mPrefs.getString(PREF_KEY_TURN_STUN_SERVERS, null);
        // isEmpty covers both a missing key (null) and an empty string, so either case returns
        // null without calling Gson.
        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, TurnStunResponse.class);
        }
        return null;
    }

    @Override
    public void setTurnStunServers(TurnStunResponse turnStunServers) {
        mPrefs.edit().putString(PREF_KEY_TURN_STUN_SERVERS, gson.toJson(turnStunServers)).apply();
    }

    @Override
    public LinkedList<PeerConnection.IceServer> getTurnStunServersList() {
        LinkedList<PeerConnection.IceServer> iceServers = new LinkedList<>();
        TurnStunResponse servers = getTurnStunServers();
        // Returns an empty list unless a stored response exists, its code equals SUCCESS (200),
        // its status flag is true and it has a result list. For example, a stored code of 500
        // yields no servers.
        if (servers != null && servers.getCode() == StatusCode.SUCCESS.getValue() && servers.isStatus() && servers.getResult() != null) {
            for (TurnStunResponse.ResultBean serverFromSocket : servers.getResult()) {
                // Each result entry maps url, credential and username onto one IceServer, keeping
                // the server order.
                PeerConnection.IceServer iceServer = PeerConnection.IceServer.builder(serverFromSocket.getUrl()).setPassword(serverFromSocket.getCredential()).setUsername(serverFromSocket.getUsername()).createIceServer();
                iceServers.add(iceServer);
            }
        }
        return iceServers;
    }

    @Override
    public boolean isTutorialRead() {
        return mPrefs.getBoolean(PREF_KEY_READ_TUTORIAL, false);
    }

    @Override
    public void setTutorialRead(boolean tutorialRead) {
        mPrefs.edit().putBoolean(PREF_KEY_READ_TUTORIAL, tutorialRead).apply();
    }


    @Override
    public void setMessages(ArrayList<Message> messages) {
        String groupMessagesJson = new Gson().toJson(messages);
        mPrefs.edit().putString(PREF_KEY_MESSAGES, groupMessagesJson).apply();
    }

    @Override
    public ArrayList<Message> getMessages() {
        ArrayList<Message> messages;
        String messagesJSON = mPrefs.getString(PREF_KEY_MESSAGES, "");
        Type type = new TypeToken<ArrayList<Message>>() {
        }.getType();
        // With the empty-string default, Gson returns null when no list was stored. The check
        // below turns that into an empty list, so callers never receive null.
        messages = gson.fromJson(messagesJSON, type);
        if (messages == null) {
            messages = new ArrayList<>();
        }

        return messages;
    }

    @Override
    public void clearMessageList(Context context) {
        prefEditor.remove(PREF_KEY_MESSAGES);
        prefEditor.commit();
    }
}
