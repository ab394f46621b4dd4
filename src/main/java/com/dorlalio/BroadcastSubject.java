/*
 * Sends each item to a set of subscriptions and keeps the latest one, so a subscriber that joins
 * later can start from it. After onComplete or onError, the latest value becomes a completion or
 * error signal. The subscriptions live in an array that is replaced by compare-and-set and never
 * edited in place. The first onComplete or onError turns that array into TERMINATED_SUBSCRIBERS
 * for good, and terminal records which call won. Writers change latestValue and bump version under
 * the write lock, and a joining subscription reads both under the read lock, so the index it
 * records belongs to the value it receives.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class BroadcastSubject extends ViewUtils implements Observer2 {
   public static final Object[] EMPTY_OBJECTS = new Object[0];
   public static final BroadcastSubscription[] EMPTY_SUBSCRIBERS = new BroadcastSubscription[0];
   /**
    * A separate zero-length array that serves only as an identity marker: once subscribers holds
    * it, subscribeActual stops adding and remove finds nothing to take out.
    */
   public static final BroadcastSubscription[] TERMINATED_SUBSCRIBERS = new BroadcastSubscription[0];
   public final Lock readLock;
   public final Lock writeLock;
   public final AtomicReference<BroadcastSubscription[]> subscribers;
   /**
    * Null until the first onNext; after termination it holds CompleteSignal.COMPLETE or an
    * ErrorWrapper instead of an item.
    */
   public final AtomicReference<Object> latestValue;
   /**
    * Null while active, then set once: to ExceptionHelper.TERMINATED on completion or to the error
    * on failure.
    */
   public final AtomicReference<Throwable> terminal;
   /**
    * Counts changes to latestValue and is written only while writeLock is held.
    */
   public long version;

   public BroadcastSubject() {
      this.subscribers = new AtomicReference<BroadcastSubscription[]>(EMPTY_SUBSCRIBERS);
      this.latestValue = new AtomicReference<>();
      this.terminal = new AtomicReference<>();
      ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
      this.readLock = ((ReadWriteLock)lock).readLock();
      this.writeLock = ((ReadWriteLock)lock).writeLock();
   }

   @Override
   public final void disposeIfTerminated(Disposable disposable) {
      if (this.terminal.get() != null) {
         disposable.dispose();
      }
   }

   @Override
   public final void onNext(Object value) {
      ObjectHelper.requireNonNull(value, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
      if (this.terminal.get() == null) {
         Lock lock = this.writeLock;
         lock.lock();
         // Version and value change together under the write lock, so a joining subscription never
         // pairs a new version with the old value.
         ++this.version;
         this.latestValue.lazySet(value);
         lock.unlock();
         // Emits to the array as it stands now; subscriptions added after this read start from
         // latestValue instead.
         BroadcastSubscription[] current = this.subscribers.get();
         int length = current.length;

         for(int i = 0; i < length; ++i) {
            current[i].emit(this.version, value);
         }
      }
   }

   public final void subscribeActual(Observer2 observer) {
      BroadcastSubscription subscription = new BroadcastSubscription(observer, this);
      // The observer gets the subscription before it is added, so a cancel made there is caught by
      // the cancelled checks after the swap.
      observer.disposeIfTerminated(subscription);

      while(true) {
         AtomicReference<BroadcastSubscription[]> reference = this.subscribers;
         BroadcastSubscription[] current = reference.get();
         // After termination the observer is not added; it gets onComplete or onError directly
         // below.
         if (current == TERMINATED_SUBSCRIBERS) {
            break;
         }

         int length = current.length;
         // The array is copied because emitters may still be looping over the old one.
         BroadcastSubscription[] updated = new BroadcastSubscription[length + 1];
         System.arraycopy(current, 0, updated, 0, length);
         updated[length] = subscription;

         do {
            // Retries the same swap while the array is unchanged; if another thread replaced it,
            // the outer loop rebuilds the copy from the new array.
            if (reference.compareAndSet(current, updated)) {
               if (subscription.cancelled) {
                  // The subscription was cancelled while it was being added, so it is taken back
                  // out and keeps no slot.
                  this.remove(subscription);
                  return;
               }

               if (subscription.cancelled) {
                  return;
               }

               // Hand the latest value to the new subscriber.
               Object value;
               synchronized(subscription) {
                  if (subscription.cancelled) {
                     return;
                  }

                  // initialized is set only here, so the starting value is read at most once per
                  // subscription.
                  if (subscription.initialized) {
                     return;
                  }

                  BroadcastSubject subject = subscription.subject;
                  Lock lock = subject.readLock;
                  lock.lock();
                  // Reading index and value under one read lock keeps onNext from slipping in
                  // between the two reads.
                  subscription.index = subject.version;
                  value = subject.latestValue.get();
                  lock.unlock();
                  // fastPath is set only when there is a starting value to deliver; the drain
                  // below clears it once nothing is queued.
                  subscription.fastPath = value != null;
                  subscription.initialized = true;
               }

               // test gets the starting value outside the lock; if it returns true the method
               // ends, otherwise items queued meanwhile in subscription.node are drained.
               if (value != null && !subscription.test(value)) {
                  // Drain values that were queued while the first value was emitted.
                  drain:
                  while(!subscription.cancelled) {
                     BufferNode node;
                     synchronized(subscription) {
                        node = subscription.node;
                        if (node == null) {
                           subscription.fastPath = false;
                           return;
                        }

                        subscription.node = null;
                     }

                     // Each buffer holds up to four items in slots 0 to 3 and links the next
                     // buffer in slot 4, and a null item ends a buffer early; for example, five
                     // queued items fill one buffer and leave one item in the next.
                     for(Object[] buffer = (Object[])node.buffer; buffer != null; buffer = (Object[])buffer[4]) {
                        for(int i = 0; i < 4; ++i) {
                           Object item = buffer[i];
                           if (item == null) {
                              break;
                           }

                           // A true result drops the rest of this node, then the loop checks
                           // cancelled again and takes the next node.
                           if (subscription.test(item)) {
                              continue drain;
                           }
                        }
                     }
                  }

                  return;
               }

               return;
            }
         } while(reference.get() == current);
      }

      Throwable error = this.terminal.get();
      // TERMINATED marks completion; any other value is the error that ended the subject.
      if (error == ExceptionHelper.TERMINATED) {
         observer.onComplete();
      } else {
         observer.onError(error);
      }
   }

   /**
    * Removes by identity with compare-and-set; an empty or terminated array, or an absent
    * subscription, leaves everything as it was. For example, removing index 1 from three entries
    * copies entry 0, then copies entry 2 into slot 1.
    */
   public final void remove(BroadcastSubscription subscription) {
      BroadcastSubscription[] updated;
      do {
         AtomicReference<BroadcastSubscription[]> reference = this.subscribers;
         BroadcastSubscription[] current = reference.get();
         int length = current.length;
         if (length == 0) {
            break;
         }

         int scan = 0;

         int index;
         while(true) {
            index = scan;
            if (scan >= length) {
               index = -1;
               break;
            }

            if (current[scan] == subscription) {
               index = scan;
               break;
            }

            ++scan;
         }

         if (index < 0) {
            break;
         }

         if (length == 1) {
            // The shared empty array is reused instead of allocating a new one.
            updated = EMPTY_SUBSCRIBERS;
         } else {
            BroadcastSubscription[] shrunk = new BroadcastSubscription[length - 1];
            System.arraycopy(current, 0, shrunk, 0, index);
            System.arraycopy(current, index + 1, shrunk, index, length - index - 1);
            updated = shrunk;
         }

         do {
            boolean swapped = reference.compareAndSet(current, updated);
            if (swapped) {
               return;
            }
         } while(reference.get() == current);
      } while(true);
   }

   @Override
   public final void onComplete() {
      AtomicReference<Throwable> reference = this.terminal;
      Throwable terminated = ExceptionHelper.TERMINATED;

      do {
         // Only the first terminal call wins this swap; a later onComplete or onError finds
         // terminal set and changes nothing.
         boolean swapped = reference.compareAndSet(null, terminated);
         if (swapped) {
            Object signal = CompleteSignal.COMPLETE;
            // Swapping in the marker stops new subscribers from being added, and the subscribers
            // taken out are the ones sent the signal.
            BroadcastSubscription[] previous = this.subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
            if (previous != TERMINATED_SUBSCRIBERS) {
               Lock lock = this.writeLock;
               lock.lock();
               ++this.version;
               this.latestValue.lazySet(signal);
               lock.unlock();
            }

            int length = previous.length;

            for(int i = 0; i < length; ++i) {
               previous[i].emit(this.version, signal);
            }
            break;
         }
      } while(reference.get() == null);

   }

   @Override
   public final void onError(Throwable error) {
      ObjectHelper.requireNonNull(error, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
      AtomicReference<Throwable> reference = this.terminal;

      do {
         boolean swapped = reference.compareAndSet(null, error);
         if (swapped) {
            // The error is stored wrapped, so it travels the same emit path and latestValue slot
            // as items.
            Object signal = new ErrorWrapper(error);
            BroadcastSubscription[] previous = this.subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
            if (previous != TERMINATED_SUBSCRIBERS) {
               Lock lock = this.writeLock;
               lock.lock();
               ++this.version;
               this.latestValue.lazySet(signal);
               lock.unlock();
            }

            int length = previous.length;

            for(int i = 0; i < length; ++i) {
               previous[i].emit(this.version, signal);
            }

            return;
         }
      } while(reference.get() == null);

      // Already terminated: the error cannot be delivered to subscribers.
      ConverterTable.reportUndeliverable(error);
   }
}
