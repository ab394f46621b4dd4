package com.dorlalio;

import okhttp3.Call;
import okhttp3.WebSocket;

/**
 * Options of a socket connection: the Engine.IO address parts, path and HTTP factories, and the
 * Socket.IO manager's forceNew and connect timeout (negative: none).
 */
public class SocketOptions {
    public String host;
    public String hostname;
    public String path;
    public String rawQuery;
    public String timestampParam;
    public boolean secure;
    public boolean rememberUpgrade;
    public boolean forceNew;
    public int port = -1;
    public int policyPort;
    public long timeout = 20000L;
    public Call.Factory callFactory;
    public WebSocket.Factory webSocketFactory;
}
