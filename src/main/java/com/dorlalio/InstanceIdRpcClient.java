package com.dorlalio;

/** Sends instance-id requests: the app, its metadata, components and the RPC channel. */
public final class InstanceIdRpcClient {
    public Object app;
    public Object metadata;
    public Object installations;
    public Object heartBeatProvider;
    public Object userAgentProvider;
    public Object rpc;
}
