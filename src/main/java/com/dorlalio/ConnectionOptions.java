package com.dorlalio;

/**
 * The options a Socket.IO manager hands its Engine.IO socket.
 */
public final class ConnectionOptions extends SocketOptions {
}
