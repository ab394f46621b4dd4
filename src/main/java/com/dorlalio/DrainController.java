package com.dorlalio;

import java.util.logging.Logger;

/**
 * The polling kind of transport, the one an Engine.IO socket probes an upgrade from.
 */
public abstract class DrainController extends BaseConnection {
    public static final Logger logger = Logger.getLogger(DrainController.class.getName());

    public DrainController(RequestConfig config) {
        super(config);
    }
}
