/*
 * Groups one participant's peers, keyed by stream id, with that participant's unique id, display
 * name and first stream id.
 */
package com.belvelor.model;

import com.belvelor.rtcclient.Peer;

import java.util.HashMap;
import java.util.Map;

public class User {
    private String customUniqueId;
    private String displayName;
    private String firstStreamId;
    /**
     * Public, so other code can change it directly; it holds one peer per stream id.
     */
    public Map<String, Peer> peerMap = new HashMap<>();

    public User(String customUniqueId, String displayName, String firstStreamId) {
        this.customUniqueId = customUniqueId;
        this.displayName = displayName;
        this.firstStreamId = firstStreamId;
    }

    public String getFirstStreamId() {
        return firstStreamId;
    }

    public void setFirstStreamId(String firstStreamId) {
        this.firstStreamId = firstStreamId;
    }

    /**
     * A second call with the same stream id replaces the earlier peer.
     */
    public void addPeer(String streamId, Peer peer) {
        peerMap.put(streamId, peer);
    }

    /**
     * Returns null when no peer was added under that id.
     */
    public Peer getPeer(String sid) {
        return peerMap.get(sid);
    }

    public String getCustomUniqueId() {
        return customUniqueId;
    }

    public void setCustomUniqueId(String customUniqueId) {
        this.customUniqueId = customUniqueId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
