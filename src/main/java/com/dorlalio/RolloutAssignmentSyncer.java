/*
 * Turns every rollout assignment of a state into a record whose parameter value is trimmed, then
 * offers the records to the store's assignment list while holding that list's lock. Only when that
 * offer returns true does the store's background executor receive a DispatchRunnable carrying the
 * store and the list contents read under the same lock.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Copies rollout assignments into the store and schedules a background task when the stored
 * list changes.
 */
public final class RolloutAssignmentSyncer {
  public final FileStore syncStore;

  public RolloutAssignmentSyncer(FileStore store) {
    syncStore = store;
  }

  public final void syncRollouts(RolloutsState rolloutsState) {
    Preconditions2.checkNotNullParameter(rolloutsState, "rolloutsState");
    FileStore fileStore = syncStore;
    Set<RolloutAssignment> rolloutAssignmentsList =
        rolloutsState.rolloutAssignments;
    Preconditions2.checkNotNullExpressionValue(rolloutAssignmentsList, "rolloutsState.rolloutAssignments");
    // Capacity comes from the assignment set's size, with 10 passed as the fallback.
    List<RolloutAssignmentRecord> toBeAdded =
        new ArrayList<>(Lists.collectionSizeOrDefault(rolloutAssignmentsList, 10));
    for (RolloutAssignment rolloutAssignment : rolloutAssignmentsList) {
      String id = rolloutAssignment.rolloutId;
      String param = rolloutAssignment.parameterKey;
      String value = rolloutAssignment.parameterValue;
      String variant = rolloutAssignment.variantId;
      long timestamp = rolloutAssignment.timestamp;
      RolloutConfig config = RolloutDefaults.defaultConfig;
      // Values are cut to at most 256 characters.
      String limitedValue = value.length() > 256 ? value.substring(0, 256) : value;
      toBeAdded.add(
          new RolloutAssignmentRecord(id, param, limitedValue, variant, timestamp));
    }
    com.facebook.appevents.OooOOo assignmentList =
        (com.facebook.appevents.OooOOo) fileStore.rolloutAssignmentList;
    // Locking on the list object keeps the offer and the read that follows together, so no other
    // thread locking the same list can change it between them.
    synchronized (assignmentList) {
      if (((com.facebook.appevents.OooOOo) fileStore.rolloutAssignmentList).OooOOO0(toBeAdded)) {
        // Read inside the lock so the task receives the list as it stands right after this offer.
        List updatedAssignments =
            ((com.facebook.appevents.OooOOo) fileStore.rolloutAssignmentList).OooO0o0();
        ((TaskExecutor) ((ShareCallback) fileStore.backgroundWorker).value)
            .execute(new DispatchRunnable(15, fileStore, updatedAssignments));
      }
    }
  }
}
