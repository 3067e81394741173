package com.belvelor.rtcclient.commands;

import com.belvelor.model.parser.IceModel;
import com.belvelor.rtcclient.Peer;

import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;

/**
 * Runs the SDP and ICE commands on a Peer's connection; the Peer observes the results. Peers
 * without a connection are skipped.
 */
public class CommandHandler {

    public void createOffer(Peer peer, MediaConstraints constraints) {
        if (peer.pc != null) {
            peer.pc.createOffer(peer, constraints);
        }
    }

    public void createAnswer(Peer peer, MediaConstraints constraints) {
        if (peer.pc != null) {
            peer.pc.createAnswer(peer, constraints);
        }
    }

    public void addIceCandidate(Peer peer, IceModel iceModel) {
        if (peer.pc != null) {
            peer.pc.addIceCandidate(new IceCandidate(iceModel.ice.sdpMid, iceModel.ice.sdpMLineIndex, iceModel.ice.candidate));
        }
    }
}
