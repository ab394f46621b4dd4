/*
 * Groups Disposable objects so that one dispose call releases them all, and kind picks the
 * storage: 0 keeps them in a hashed DisposableSet, any other value keeps them in a LinkedList.
 * add, delete and dispose each check the volatile disposed flag first without a lock. They then
 * check it again inside synchronized(this), so the common path avoids locking. dispose detaches
 * resources under the lock and disposes the members outside it. After that, add disposes its
 * argument at once and delete returns false. remove is delete plus disposing the removed item.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.LinkedList;

public final class DisposableContainer implements Disposable {
    /**
     * Holds the DisposableSet for kind 0 or the LinkedList for other kinds. It is created lazily
     * on the first add and set to null on dispose, so null means either nothing was added yet or
     * the container is disposed.
     */
    public Object resources;
    /**
     * Volatile so the unlocked first check sees a true written by another thread; nothing here
     * sets it back to false.
     */
    public volatile boolean disposed;
    public final int kind;

    public DisposableContainer(int i) {
        this.kind = i;
    }

    /**
     * Disposes every member of a set that has already been taken out of resources, so no lock is
     * held while member code runs. A null set does nothing. One failure does not stop the loop: a
     * single collected Throwable is rethrown through ExceptionHelper.wrapOrThrow, and two or more
     * are wrapped together in a CompositeException.
     */
    public static void disposeAll(DisposableSet disposableSet) {
        if (disposableSet == null) {
            return;
        }
        // keys is the raw hash table, so empty slots hold null; the instanceof test skips them.
        Object[] entries = (Object[]) disposableSet.keys;
        ArrayList arrayList = null;
        for (Object obj : entries) {
            if (obj instanceof Disposable) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable th) {
                    Preconditions2.throwIfFatal(th);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(th);
                }
            }
        }
        if (arrayList != null) {
            if (arrayList.size() != 1) {
                throw new CompositeException(arrayList);
            }
            throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // The unlocked check makes a repeated dispose cheap, and the recheck inside the
                // lock stops two racing callers from both disposing the same members.
                if (!this.disposed) {
                    DisposableSet disposableSet;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        this.disposed = true;
                        // Taking the set and nulling the field under the lock hands the members to
                        // this call alone. They are disposed after the lock is released, so their
                        // dispose code never runs while this container is locked.
                        disposableSet = (DisposableSet) this.resources;
                        this.resources = null;
                    }
                    disposeAll(disposableSet);
                }
                return;
            default:
                if (!this.disposed) {
                    LinkedList<Disposable> linkedList;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        this.disposed = true;
                        linkedList = (LinkedList<Disposable>) this.resources;
                        this.resources = null;
                    }
                    if (linkedList != null) {
                        ArrayList arrayList = null;
                        // Failures are collected and rethrown the same way as in disposeAll, with
                        // members disposed in list order.
                        for (Disposable disposable : linkedList) {
                            try {
                                disposable.dispose();
                            } catch (Throwable th) {
                                Preconditions2.throwIfFatal(th);
                                if (arrayList == null) {
                                    arrayList = new ArrayList();
                                }
                                arrayList.add(th);
                            }
                        }
                        if (arrayList != null) {
                            if (arrayList.size() != 1) {
                                throw new CompositeException(arrayList);
                            }
                            throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
                        }
                    }
                }
                return;
        }
    }

    /**
     * Returns true if the item was stored. If the container is already disposed, the argument is
     * disposed right away and false is returned, so it cannot end up held by a dead container. In
     * the list form, adding the same item twice stores it twice.
     */
    public final boolean add(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            DisposableSet disposableSet = (DisposableSet) this.resources;
                            if (disposableSet == null) {
                                disposableSet = new DisposableSet();
                                // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16,
                                // giving mask 15 and maxSize (int)(16 * 0.75) = 12.
                                int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
                                disposableSet.mask = capacity - 1;
                                disposableSet.maxSize = (int) (capacity * 0.75f);
                                disposableSet.keys = new Object[capacity];
                                this.resources = disposableSet;
                            }
                            disposableSet.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            LinkedList linkedList = (LinkedList) this.resources;
                            if (linkedList == null) {
                                linkedList = new LinkedList();
                                this.resources = linkedList;
                            }
                            linkedList.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    /**
     * Removes without disposing and returns false when the container is disposed, was never
     * filled, or lacks the item. A null argument is rejected by requireNonNull before the disposed
     * check runs.
     */
    public final boolean delete(Disposable disposable) {
        switch (this.kind) {
            case 0:
                ObjectHelper.requireNonNull(disposable, "disposables is null");
                if (this.disposed) {
                    return false;
                }
                synchronized (this) {
                    if (this.disposed) {
                        return false;
                    }
                    DisposableSet disposableSet = (DisposableSet) this.resources;
                    if (disposableSet == null) {
                        return false;
                    }
                    Object[] entries = (Object[]) disposableSet.keys;
                    int i = disposableSet.mask;
                    // Spreads the hash by multiplying and folding the high 16 bits into the low
                    // ones, then masks it to a slot in 0..mask. The lookup only finds entries if
                    // this matches how DisposableSet placed them.
                    int hash = disposable.hashCode() * (-1640531527);
                    int i2 = i & (hash ^ (hash >>> 16));
                    Object obj = entries[i2];
                    if (obj != null) {
                        if (obj.equals(disposable)) {
                            disposableSet.removeEntry(i2, i, entries);
                            return true;
                        }
                        // Linear probing moves to the next slot and wraps with the mask, so with
                        // mask 15, slot 15 moves to 0. It stops at an equal entry, or at an empty
                        // slot, which means the item is absent.
                        do {
                            i2 = (i2 + 1) & i;
                            obj = entries[i2];
                            if (obj == null) {
                                return false;
                            }
                        } while (!obj.equals(disposable));
                        disposableSet.removeEntry(i2, i, entries);
                        return true;
                    }
                    return false;
                }
            default:
                ObjectHelper.requireNonNull(disposable, "Disposable item is null");
                if (this.disposed) {
                    return false;
                }
                synchronized (this) {
                    if (this.disposed) {
                        return false;
                    }
                    LinkedList linkedList = (LinkedList) this.resources;
                    // LinkedList.remove drops only the first element equal to the argument, so a
                    // duplicate added twice needs two deletes.
                    if (linkedList != null && linkedList.remove(disposable)) {
                        return true;
                    }
                    return false;
                }
        }
    }

    /**
     * Disposes the item only when delete actually found and removed it, so an item this container
     * never held is left untouched.
     */
    public boolean remove(Disposable disposable) {
        if (!delete(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }
}
