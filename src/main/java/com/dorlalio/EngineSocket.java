/*
 * Client side of an Engine.IO connection. The constructor turns a URI and options into host, port,
 * path, query and HTTP factories, and createTransport builds a polling or websocket transport from
 * them. setTransport makes one transport current and routes its drain, packet, error and close
 * events back here. Outgoing packets queue in writeBuffer, and flush hands the whole queue over
 * once the transport is connected and no upgrade runs. onHandshake opens the socket, probes
 * upgrades and schedules the heartbeat, while onClose stops timers and scheduler and resets the
 * session.
 */
package com.dorlalio;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public class EngineSocket extends AbstractDispatcher
{
    public static final Logger logger = Logger.getLogger(EngineSocket.class.getName());
    public static OkHttpClient defaultClient;
    public WebSocket.Factory webSocketFactory;
    /**
     * While true, flush holds all packets back.
     */
    public boolean upgrading;
    public ScheduledFuture heartbeatTask;
    public Call.Factory callFactory;
    public ScheduledExecutorService scheduler;
    /**
     * onHandshake sets this to 2 and onClose sets it to 4. sendPacket drops packets in states 3
     * and 4, and onClose acts only in states 1 to 3.
     */
    public int readyState;
    public ScheduledFuture pingTimeoutTask;
    public ArrayList upgrades;
    /**
     * Both values are in milliseconds and come from the handshake. The heartbeat fires after
     * pingInterval, and the default ping-timeout delay is pingInterval plus pingTimeout.
     */
    public long pingInterval;
    public long pingTimeout;
    public BaseConnection transport;
    /**
     * Size of writeBuffer when flush last handed it to the transport; onClose resets it to 0.
     */
    public int bufferedPacketCount;
    public String sessionId;
    /**
     * Per-transport RequestConfig keyed by transport name. In createTransport, an entry replaces
     * every socket-wide value.
     */
    public final HashMap transportOptions;
    public final HashMap query;
    /**
     * Packets wait here until flush sends them. flush copies them without removing them, and
     * onClose empties the queue.
     */
    public final LinkedList writeBuffer = new LinkedList();
    public final ArrayList transports;
    public final String hostname;
    public final String path;
    public final String timestampParam;
    public final boolean secure;
    public final boolean upgradeEnabled;
    public final boolean rememberUpgrade;
    public final int policyPort;
    public final int port;
    /**
     * Single heartbeat listener, kept in a field so onHandshake can remove and re-add the same
     * instance.
     */
    public final SocketEventListener eventHandler = new SocketEventListener(this, 0);

    /**
     * options must be non-null when uri is null, because its fields are read directly. A URI
     * overrides host, secure flag and port, and it replaces the query only when it has one.
     */
    public EngineSocket(URI uri, ConnectionOptions options) {
        super(2);
        SocketOptions opts = options;
        if (uri != null) {
            if (options == null) {
                opts = new SocketOptions();
            }
            opts.host = uri.getHost();
            // Both https and wss make the socket secure, and a secure socket gets 443 as its
            // default port.
            opts.secure = "https".equals(uri.getScheme()) || "wss".equals(uri.getScheme());
            opts.port = uri.getPort();
            String rawQuery = uri.getRawQuery();
            if (rawQuery != null) {
                opts.rawQuery = rawQuery;
            }
        }
        if (opts.host != null) {
            String str = opts.host;
            // strip the brackets of an IPv6 literal
            if (str.split(":").length > 2) {
                // 91 and 93 are the codes of '[' and ']'. For example, "[::1]" splits into three
                // pieces and becomes "::1", while "host:8080" splits into two pieces and is left
                // alone.
                int indexOf = str.indexOf(91);
                if (indexOf != -1) {
                    str = str.substring(indexOf + 1);
                }
                int lastIndexOf = str.lastIndexOf(93);
                if (lastIndexOf != -1) {
                    str = str.substring(0, lastIndexOf);
                }
            }
            opts.hostname = str;
        }
        this.secure = opts.secure;
        if (opts.port == -1) {
            opts.port = this.secure ? 443 : 80;
        }
        String str = opts.hostname;
        this.hostname = str == null ? "localhost" : str;
        this.port = opts.port;
        String str2 = opts.rawQuery;
        // Parses the raw query into decoded pairs. A key without '=' maps to an empty string, text
        // after a second '=' is dropped, and a repeated key keeps its last value: "a=1&b&a=2"
        // gives a=2 and b="".
        if (str2 != null) {
            HashMap hashMap = new HashMap();
            for (String pair : str2.split("&")) {
                String[] parts = pair.split("=");
                String key;
                try {
                    key = URLDecoder.decode(parts[0], "UTF-8");
                }
                catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                String value;
                if (parts.length > 1) {
                    try {
                        value = URLDecoder.decode(parts[1], "UTF-8");
                    }
                    catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    value = "";
                }
                hashMap.put(key, value);
            }
            this.query = hashMap;
        } else {
            this.query = new HashMap();
        }
        this.upgradeEnabled = true;
        StringBuilder builder = new StringBuilder();
        String path = opts.path;
        // Exactly one trailing slash is removed before one is appended, so "/engine.io" and
        // "/engine.io/" both become "/engine.io/".
        this.path = builder.append((path == null ? "/engine.io" : path).replaceAll("/$", "")).append("/").toString();
        String timestampParam = opts.timestampParam;
        this.timestampParam = timestampParam == null ? "t" : timestampParam;
        this.rememberUpgrade = opts.rememberUpgrade;
        // Transports this socket can create; handshake upgrades not listed here are dropped.
        this.transports = new ArrayList(Arrays.asList("polling", "websocket"));
        this.transportOptions = new HashMap();
        int policyPort = opts.policyPort;
        // Zero counts as unset and becomes 843.
        this.policyPort = policyPort == 0 ? 843 : policyPort;
        Call.Factory okhttpClient = opts.callFactory;
        if (okhttpClient == null) {
            okhttpClient = null;
        }
        this.callFactory = okhttpClient;
        WebSocket.Factory okhttpWebSocketFactory = opts.webSocketFactory;
        if (okhttpWebSocketFactory == null) {
            okhttpWebSocketFactory = null;
        }
        this.webSocketFactory = okhttpWebSocketFactory;
        // A missing factory falls back to one static OkHttpClient, created on first need and
        // shared by every socket, which serves both HTTP calls and websockets.
        if (this.callFactory == null) {
            if (defaultClient == null) {
                defaultClient = new OkHttpClient();
            }
            this.callFactory = defaultClient;
        }
        if (this.webSocketFactory == null) {
            if (defaultClient == null) {
                defaultClient = new OkHttpClient();
            }
            this.webSocketFactory = defaultClient;
        }
    }

    /**
     * Clearing the old transport's callback map stops its events from reaching this socket. The
     * new transport then forwards drain, packet, error and close to SocketEventListener modes 4,
     * 3, 2 and 1.
     */
    public static void setTransport(EngineSocket engineSocket, BaseConnection transport) {
        Logger logger = EngineSocket.logger;
        logger.fine("setting transport " + transport.name);
        if (engineSocket.transport != null) {
            logger.fine("clearing existing transport " + engineSocket.transport.name);
            ((ConcurrentHashMap) engineSocket.transport.callbacks).clear();
        }
        engineSocket.transport = transport;
        transport.on("drain", new SocketEventListener(engineSocket, 4));
        transport.on("packet", new SocketEventListener(engineSocket, 3));
        transport.on("error", new SocketEventListener(engineSocket, 2));
        transport.on("close", new SocketEventListener(engineSocket, 1));
    }

    /**
     * Replaces any pending ping-timeout task without interrupting one already running. A positive
     * l is the delay in milliseconds; otherwise the delay is pingInterval + pingTimeout, so 25000
     * + 20000 gives 45000. A scheduler shut down by onClose is replaced before scheduling.
     */
    public static void resetPingTimeout(EngineSocket engineSocket, long l) {
        long pingInterval;
        Future<?> future = engineSocket.pingTimeoutTask;
        if (future != null) {
            future.cancel(false);
        }
        if (l > 0) {
            pingInterval = l;
        } else {
            pingInterval = engineSocket.pingInterval + engineSocket.pingTimeout;
        }
        if (engineSocket.scheduler == null || engineSocket.scheduler.isShutdown()) {
            engineSocket.scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        engineSocket.pingTimeoutTask = engineSocket.scheduler.schedule(new SocketStateTask(engineSocket, 0), pingInterval, TimeUnit.MILLISECONDS);
    }

    /**
     * Only "websocket" and "polling" are accepted; any other name throws RuntimeException. The
     * query is copied so that EIO, transport and sid stay out of this.query, and sid is added only
     * once a handshake has set sessionId. The new transport is emitted as "transport" before it is
     * returned.
     */
    public final BaseConnection createTransport(String str) {
        Logger logger = EngineSocket.logger;
        logger.fine("creating transport '" + str + "'");
        HashMap hashMap = new HashMap(this.query);
        hashMap.put("EIO", String.valueOf(3));
        hashMap.put("transport", str);
        String str2 = this.sessionId;
        if (str2 != null) {
            hashMap.put("sid", str2);
        }
        RequestConfig requestOptions = (RequestConfig) this.transportOptions.get(str);
        RequestConfig requestOptions2 = new RequestConfig();
        requestOptions2.headers = hashMap;
        // Without a per-transport entry, each field takes a socket value: url gets hostname,
        // connectTimeoutMs gets port, followRedirects gets secure and method gets path. verbose
        // gets rememberUpgrade, token gets timestampParam, retryCount gets policyPort, and both
        // factories are copied.
        requestOptions2.url = requestOptions != null ? requestOptions.url : this.hostname;
        int connectTimeoutMs;
        if (requestOptions != null) {
            connectTimeoutMs = requestOptions.connectTimeoutMs;
        } else {
            connectTimeoutMs = this.port;
        }
        requestOptions2.connectTimeoutMs = connectTimeoutMs;
        boolean followRedirects;
        if (requestOptions != null) {
            followRedirects = requestOptions.followRedirects;
        } else {
            followRedirects = this.secure;
        }
        requestOptions2.followRedirects = followRedirects;
        String str4;
        if (requestOptions != null) {
            str4 = requestOptions.method;
        } else {
            str4 = this.path;
        }
        requestOptions2.method = str4;
        boolean verbose;
        if (requestOptions != null) {
            verbose = requestOptions.verbose;
        } else {
            verbose = this.rememberUpgrade;
        }
        requestOptions2.verbose = verbose;
        String str5;
        if (requestOptions != null) {
            str5 = requestOptions.token;
        } else {
            str5 = this.timestampParam;
        }
        requestOptions2.token = str5;
        int retryCount;
        if (requestOptions != null) {
            retryCount = requestOptions.retryCount;
        } else {
            retryCount = this.policyPort;
        }
        requestOptions2.retryCount = retryCount;
        okhttp3.Call.Factory httpClientFactory;
        if (requestOptions != null) {
            httpClientFactory = requestOptions.httpClientFactory;
        } else {
            httpClientFactory = this.callFactory;
        }
        requestOptions2.httpClientFactory = httpClientFactory;
        okhttp3.WebSocket.Factory webSocketFactory;
        if (requestOptions != null) {
            webSocketFactory = requestOptions.webSocketFactory;
        } else {
            webSocketFactory = this.webSocketFactory;
        }
        requestOptions2.webSocketFactory = webSocketFactory;
        BaseConnection newTransport;
        if ("websocket".equals(str)) {
            WebSocketTransport webSocketTransport = new WebSocketTransport(requestOptions2);
            webSocketTransport.name = "websocket";
            newTransport = webSocketTransport;
        } else {
            if (!"polling".equals(str)) {
                throw new RuntimeException();
            }
            PollingTransport pollingTransport = new PollingTransport(requestOptions2);
            pollingTransport.name = "polling";
            newTransport = pollingTransport;
        }
        emit("transport", newTransport);
        return newTransport;
    }

    /**
     * In state 3 or 4 the packet is dropped and runnable never runs. Otherwise runnable waits for
     * the next "flush" event, which flush emits only when it actually hands the buffer to the
     * transport.
     */
    public final void sendPacket(EnginePacket packet, Runnable runnable) {
        int state = this.readyState;
        if (3 != state && 4 != state) {
            emit("packetCreate", packet);
            this.writeBuffer.offer(packet);
            if (runnable != null) {
                once("flush", new RunnableListener(runnable, 1));
            }
            flush();
        }
    }

    /**
     * Does nothing once the state is 4, so repeated calls are harmless. It stops both timers and
     * the scheduler, then detaches the transport and queues TransportTask mode 1 on it.
     */
    public final void onClose(String str, Exception exc) {
        if (1 == this.readyState || 2 == this.readyState || 3 == this.readyState) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("socket close with reason: ".concat(str));
            }
            if (this.heartbeatTask != null) {
                this.heartbeatTask.cancel(false);
            }
            ScheduledFuture pingTimeoutTask = this.pingTimeoutTask;
            if (pingTimeoutTask != null) {
                pingTimeoutTask.cancel(false);
            }
            if (this.scheduler != null) {
                this.scheduler.shutdown();
            }
            ((ConcurrentHashMap) this.transport.callbacks).remove("close");
            BaseConnection closingTransport = this.transport;
            EngineIOException.runOnMainOrQueue(new TransportTask(closingTransport, 1));
            ((ConcurrentHashMap) this.transport.callbacks).clear();
            // The state becomes 4 before "close" is emitted, so listeners already see a closed
            // socket and sendPacket drops new packets. The buffer is cleared only after those
            // listeners have run.
            this.readyState = 4;
            this.sessionId = null;
            emit("close", str, exc);
            this.writeBuffer.clear();
            this.bufferedPacketCount = 0;
        }
    }

    public final void flush() {
        // Sends only when the socket is not closed, the transport is connected, no upgrade is
        // running and packets are waiting.
        if (this.readyState != 4 && this.transport.connected && !this.upgrading && this.writeBuffer.size() != 0) {
            logger.fine(String.format("flushing %d packets in socket", this.writeBuffer.size()));
            this.bufferedPacketCount = this.writeBuffer.size();
            BaseConnection engineTransport = this.transport;
            LinkedList linkedList = this.writeBuffer;
            // The array snapshot keeps packets queued later out of this batch.
            EngineIOException.runOnMainOrQueue(new CallbackRunnable3(7, engineTransport, (EnginePacket[]) linkedList.toArray(new EnginePacket[linkedList.size()])));
            emit("flush");
        }
    }

    public final void onError(Exception exc) {
        Logger logger = EngineSocket.logger;
        logger.fine(String.format("socket error %s", exc));
        emit("error", exc);
        // Every error closes the socket once the error listeners have run.
        onClose("transport error", exc);
    }

    public final void onHandshake(HandshakeData handshakeData) {
        emit("handshake", handshakeData);
        String sid = this.sessionId = handshakeData.sid;
        // The current transport's headers also get the session id.
        this.transport.headers.put("sid", sid);
        List list = Arrays.asList(handshakeData.upgrades);
        ArrayList filteredUpgrades = new ArrayList();
        // Keeps only upgrades this socket can build; for example, offered [websocket, other] gives
        // [websocket].
        for (String upgrade : (List<String>) list) {
            if (this.transports.contains(upgrade)) {
                filteredUpgrades.add(upgrade);
            }
        }
        this.upgrades = filteredUpgrades;
        this.pingInterval = handshakeData.pingInterval;
        this.pingTimeout = handshakeData.pingTimeout;
        Logger logger = EngineSocket.logger;
        logger.fine("socket open");
        // The state is set to 2 before "open" is emitted, so the checks below notice a close made
        // by an open listener.
        this.readyState = 2;
        "websocket".equals(this.transport.name);
        emit("open");
        flush();
        // Probes start only if the socket is still open and the current transport is a
        // DrainController.
        if (2 == this.readyState && this.upgradeEnabled && (this.transport instanceof DrainController)) {
            logger.fine("starting upgrade probes");
            for (String str : (ArrayList<String>) this.upgrades) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("probing transport '" + str + "'");
                }
                // One-element arrays act as shared mutable cells for this probe's callbacks.
                // runnables[0] is filled last because EngineListenerBinder needs every other
                // callback built first.
                BaseConnection[] engineTransports = {createTransport(str)};
                boolean[] booleans = {false};
                Runnable[] runnables = new Runnable[1];
                Transport2 onTransportOpen = new Transport2(booleans, str, engineTransports, this, runnables);
                ProbeCallback freezeTransport = new ProbeCallback(booleans, runnables, engineTransports, 3);
                ProbeErrorListener onProbeError = new ProbeErrorListener(engineTransports, freezeTransport, str, this);
                ClosedCallback onTransportClose = new ClosedCallback(onProbeError, 0);
                ClosedCallback onSocketClose = new ClosedCallback(onProbeError, 1);
                UpgradeListener onUpgrade = new UpgradeListener(1, engineTransports, freezeTransport);
                runnables[0] = new EngineListenerBinder(engineTransports, onTransportOpen, onProbeError, onTransportClose, this, onSocketClose, onUpgrade);
                engineTransports[0].once("open", onTransportOpen);
                engineTransports[0].once("error", onProbeError);
                engineTransports[0].once("close", onTransportClose);
                once("close", onSocketClose);
                once("upgrading", onUpgrade);
                BaseConnection probe = engineTransports[0];
                // TransportTask mode 0 is queued on the probe only after all its listeners are
                // registered.
                EngineIOException.runOnMainOrQueue(new TransportTask(probe, 0));
            }
        }
        // If the socket closed during the open listeners or probing, no heartbeat is scheduled.
        if (4 == this.readyState) {
            return;
        }
        if (this.heartbeatTask != null) {
            this.heartbeatTask.cancel(false);
        }
        if (this.scheduler == null || this.scheduler.isShutdown()) {
            this.scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        // Replaces any earlier heartbeat and fires once after pingInterval milliseconds.
        this.heartbeatTask = this.scheduler.schedule(new SocketStateTask(this, 1), this.pingInterval, TimeUnit.MILLISECONDS);
        SocketEventListener eventHandler = this.eventHandler;
        // Removing the handler before adding it keeps one registration across repeated handshakes.
        off("heartbeat", eventHandler);
        on("heartbeat", eventHandler);
    }
}
