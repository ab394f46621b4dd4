/*
 * On Android API levels below 28, hands an exception to the thread's uncaught-exception
 * pre-handler, got by reflectively calling a static method on Thread. _preHandler starts as this
 * object as a not-yet-looked-up marker. The first call replaces it with the found Method or with
 * null, so later calls skip the lookup even when it failed.
 */
package com.dorlalio;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * On API levels below 28, passes exceptions to the thread's uncaught-exception pre-handler,
 * which is looked up reflectively once and cached.
 */
public final class PreHandlerExceptionHandler extends AbstractElement implements ExceptionHandler {

  private volatile Object _preHandler = this;

  public PreHandlerExceptionHandler() {
    super(ElementKey.KEY);
  }

  @Override
  public void handleException(CoroutineContext context, Throwable exception) throws InvocationTargetException, IllegalAccessException {
    if (Build.VERSION.SDK_INT >= 28) {
      return;
    }

    Object preHandler = _preHandler;
    Method m;
    if (preHandler != PreHandlerExceptionHandler.this) {
      m = (Method) preHandler;
    } else {
      try {
        m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
        // A method that is not both public and static is treated as missing, because it is invoked
        // with a null receiver.
        if (!Modifier.isPublic(m.getModifiers())
            || !Modifier.isStatic(m.getModifiers())) {
          m = null;
        }
      } catch (Throwable t) {
        m = null;
      }
      _preHandler = m;
    }

    Object preHandlerValue;
    if (m != null) {
      preHandlerValue = m.invoke(null);
    } else {
      preHandlerValue = null;
    }

    Thread.UncaughtExceptionHandler handler;
    if (preHandlerValue instanceof Thread.UncaughtExceptionHandler) {
      handler = (Thread.UncaughtExceptionHandler) preHandlerValue;
    }
    else {
      handler = null;
    }

    if (handler != null) {
      handler.uncaughtException(Thread.currentThread(), exception);
    }

  }
}
