/*
 * Resolves the main-thread dispatcher once, when the class loads. It gathers every
 * DispatcherFactory service, keeps the one with the highest loadPriority, and builds the
 * dispatcher with the full factory list. A missing factory or a failed creation throws
 * IllegalStateException from the static initializer, so the class fails to initialize and later
 * uses fail too.
 */
package com.dorlalio;

import java.util.Iterator;
import java.util.List;

public abstract class MainDispatcherHolder {
   public static final MainThreadDispatcher mainDispatcher;

   static {
      int mode = DebugFlags.mode;
      MainThreadDispatcher dispatcher = null;
      String property = null;
      try {
         // A SecurityException while reading the property leaves it null, the same as unset.
         property = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException e) {
         // property not readable here
      }
      if (property != null) {
         Boolean.parseBoolean(property);
      }
      List factories = SequenceUtils.toList(SequenceUtils.asSequence(ServiceLoaders.loadFactories()));
      Iterator iterator = factories.iterator();
      // pick the factory with the highest priority; the first one wins on ties
      Object best;
      if (!iterator.hasNext()) {
         best = null;
      } else {
         best = iterator.next();
         if (iterator.hasNext()) {
            int bestPriority = ((DispatcherFactory) best).loadPriority();
            do {
               Object next = iterator.next();
               int priority = ((DispatcherFactory) next).loadPriority();
               // Strict less-than keeps the earlier factory on a tie. For example, priorities 2,
               // 5, 5 select the second factory.
               if (bestPriority < priority) {
                  best = next;
                  bestPriority = priority;
               }
            } while (iterator.hasNext());
         }
      }
      DispatcherFactory factory = (DispatcherFactory) best;
      if (factory != null) {
         try {
            dispatcher = factory.createDispatcher(factories);
         } catch (Throwable e) {
            // hintOnError runs before the exception is thrown, so the factory can react before
            // initialization aborts.
            factory.hintOnError();
            throw new IllegalStateException("Failed to create the Main dispatcher", e);
         }
      }
      // The dispatcher stays null when no factory was found.
      if (dispatcher == null) {
         throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }
      mainDispatcher = dispatcher;
   }
}
