package com.dorlalio;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

/**
 * The video call's room store (the call's part of the ActivityHelper name): live data of the local
 * participant, the room link, the sent producers, the remote peers and their consumers, the last
 * notice, and the connection state. The call controller writes it from its worker thread.
 */
public final class RoomStore {
    public final SuppliedLiveData roomState = new SuppliedLiveData(ValueHolder2::new);
    public final SuppliedLiveData linkState = new SuppliedLiveData(JSONObject::new);
    public final SuppliedLiveData registryState = new SuppliedLiveData(RegistryHolder::new);
    public final SuppliedLiveData peerState = new SuppliedLiveData(PeerRegistry::new);
    public final SuppliedLiveData consumerState = new SuppliedLiveData(ConcurrentMapHolder::new);
    /** The type of the last notice ("info" once joined, "error" after a failed step). */
    public final MutableLiveData statusData = new MutableLiveData();
    /** The connection state (2 connecting, 3 joined, 4 closed). */
    public volatile int state;

    public void setState(int state) {
        this.state = state;
    }

    /** A call step failed. */
    public void onError() {
        statusData.OooOO0O("error");
    }

    public void removeProducer(String producerId) {
        ((RegistryHolder) registryState.getCurrentValue()).entries.remove(producerId);
        registryState.OooOO0O(registryState.getCurrentValue());
    }

    public void addPeer(String peerId, JSONObject info) {
        ((PeerRegistry) peerState.getCurrentValue()).peers.put(peerId, new PeerEntry(info));
        peerState.OooOO0O(peerState.getCurrentValue());
    }

    public void removePeer(String peerId) {
        ((PeerRegistry) peerState.getCurrentValue()).peers.remove(peerId);
        peerState.OooOO0O(peerState.getCurrentValue());
    }

    /** The signalling link is down: the remote peers are gone until the room is joined again. */
    public void removeAllPeers() {
        ((PeerRegistry) peerState.getCurrentValue()).peers.clear();
        peerState.OooOO0O(peerState.getCurrentValue());
    }
}
