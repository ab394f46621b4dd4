/*
 * Handles calls on a dynamic proxy, in one of two modes set at construction. Mode 0 forwards each
 * call to the matching method of a type loaded through the target's class loader. Any other mode
 * stores the invoked method in the target's OooO00o field and returns null.
 */
package com.dorlalio;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
   public final int mode;
   public final Object target;

   public ReflectiveInvocationHandler(Object wrapped, int proxyMode) {
      this.mode = proxyMode;
      this.target = wrapped;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      switch (this.mode) {
         case 0: {
            // Forward the call to the same method as loaded by the target's class loader.
            Object delegate = this.target;
            ClassLoader classLoader = delegate.getClass().getClassLoader();

            try {
               // Loads and initializes the declaring type by name in the target's loader;
               // getDeclaredMethod then needs the same parameter Class objects there, or the
               // lookup fails and is wrapped below.
               Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
               Class[] parameterTypes = method.getParameterTypes();
               return declaringClass.getDeclaredMethod(method.getName(), parameterTypes).invoke(delegate, args);
            } catch (InvocationTargetException e) {
               // Unwrapping means the caller sees the target method's own exception, not the
               // reflective wrapper.
               throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
               throw new RuntimeException("Reflection failed for method " + method, e);
            }
         }
         default:
            // Record the last invoked method, ignoring toString().
            if (!"toString".equals(method.getName())) {
               ((com.facebook.ads.internal.dynamicloading.OooO0O0) this.target).OooO00o = method;
            }
            // In this mode the proxy returns null for every call, toString included.
            return null;
      }
   }
}
