/*
 * Groups a service's config, factory, shutdown handle and callbacks, all set once in the
 * constructor, with a lock object and a changeable Completion state.
 */
package com.dorlalio;

import java.util.function.Supplier;

/** Contains the configuration for a service and has state for managing its shutdown. */
public final class ServiceContext {
  public final Object lock = new Object();

  public final ServiceConfig config;
  public final Supplier factory;
  public final ShutdownHandle shutdownHandle;
  /**
   * Being volatile, a Completion written by one thread is seen by readers on other threads; it
   * starts null until assigned.
   */
  public volatile Completion state = null;
  public final BackgroundThreadFactory callbacks;

  public ServiceContext(
      ServiceConfig config,
      ThreadFactoryLike factory,
      ShutdownHandle shutdownHandle,
      BackgroundThreadFactory callbacks) {
    this.config = config;
    this.factory = factory;
    this.shutdownHandle = shutdownHandle;
    this.callbacks = callbacks;
  }
}
