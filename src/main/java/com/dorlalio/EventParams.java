/*
 * Mutable holder for an event's name, origin, timestamps, bundles and status values; every field
 * is public and starts at its Java default.
 */
package com.dorlalio;

import android.os.Bundle;

/**
 * Plain holder of event values.
 */
public final class EventParams {

  public String name;

  public String origin;

  public long creationTime;

  public long triggerTime;

  public Bundle bundleExtras;

  public Object value;

  public String type;

  public long timedOutTime;

  public long timeToLive;

  public String category;

  public String appId;

  public Bundle userProperties;

  public Bundle parameters;

  public boolean active;

  public String action;
}
