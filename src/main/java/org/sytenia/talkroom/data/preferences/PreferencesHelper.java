/*
 * Declares local storage for session fields, the stored ICE server response and its conversion to
 * WebRTC IceServer objects, a tutorial flag and a saved message list. AppPreferencesHelper
 * implements it with SharedPreferences and Gson.
 */
package org.sytenia.talkroom.data.preferences;

import android.content.Context;

import com.belvelor.model.parser.Message;

import java.util.ArrayList;
import java.util.LinkedList;

import org.sytenia.talkroom.data.remote.response.TurnStunResponse;
import org.webrtc.PeerConnection;

public interface PreferencesHelper {

    void clearPreferences();

    String getAccessToken();

    void setAccessToken(String accessToken);

    String getUserId();

    void setUserId(String userId);

    String getUserName();

    void setUserName(String userName);

    TurnStunResponse getTurnStunServers();

    void setTurnStunServers(TurnStunResponse turnStunServers);

    LinkedList<PeerConnection.IceServer> getTurnStunServersList();

    boolean isTutorialRead();

    void setTutorialRead(boolean tutorialRead);

    void setMessages(ArrayList<Message> groupMessages);

    ArrayList<Message> getMessages();

    /**
     * The shown implementation ignores the context and removes only the message list.
     */
    void clearMessageList(Context context);
}
