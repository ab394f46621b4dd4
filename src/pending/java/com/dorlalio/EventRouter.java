/*
 * Forwards view events and bundles to whatever targets the shared ListenerState currently holds. A
 * config update can replace those targets with a new tracker and task. While the event target is a
 * buffering listener, addEvent also queues each event, and scheduleLoad replays that queue into
 * the new tracker when it replaces the targets.
 */
package com.dorlalio;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Routes view events and bundles to the current targets held by a {@link ListenerState}.
 */
public final class EventRouter implements ViewListener, BundleListener, StateObserver {
  public final ListenerState delegate;

  public EventRouter(ListenerState delegate) {
    this.delegate = delegate;
  }

  @Override
  public void addEvent(ViewEvent event) {
    ListenerState state = delegate;
    synchronized (state) {
      // Queuing happens only while the target buffers, so that scheduleLoad can replay these
      // events to the new tracker; the event still goes to the current target in both cases.
      if (state.eventTarget instanceof BufferingListener) {
        ((ArrayList) state.pendingEvents).add(event);
      }
      ((ViewListener) state.eventTarget).addEvent(event);
    }
  }

  @Override
  public void scheduleLoad(ConfigUpdate param) {
    ListenerState state = delegate;
    MarkerThree manager = (MarkerThree) param.get();
    DashboardViewHost datasource = new DashboardViewHost(manager, 14);
    Analytics result = new Analytics(7, false);
    ListenerRegistry registry = (ListenerRegistry) manager;

    // The targets are replaced only if the registry resolves a listener for the first name or,
    // failing that, for "crash"; otherwise the state is left as it is.
    boolean isRemote = registry.findListener("", result) != null;
    if (!isRemote) {
      isRemote = registry.findListener("crash", result) != null;
    }

    if (isRemote) {
      EventTracker listener = new EventTracker(14, false);
      DashboardRunnableTask view = new DashboardRunnableTask();
      view.lock = new Object();
      view.viewHost = datasource;
      view.timeUnit = TimeUnit.MILLISECONDS;

      // Replay and swap share one locked block, so no addEvent can slip in between draining the
      // queue and installing the new target.
      synchronized (state) {
        Iterator iterator = ((ArrayList) state.pendingEvents).iterator();
        while (iterator.hasNext()) {
          ((ViewListener) listener).addEvent((ViewEvent) iterator.next());
        }
        result.primary = listener;
        result.secondary = view;
        state.eventTarget = listener;
        state.bundleTarget = view;
      }
    }
  }

  @Override
  public void onBundleReceived(Bundle message) {
    ((BundleListener) delegate.bundleTarget).onBundleReceived(message);
  }
}
