/*
 * Offers unrelated static helpers for theme-attribute lookup, hex and Base64 handling, JSON
 * configuration, emulator detection, motion easing, futures, resource closing, block arithmetic, a
 * reflective message bridge and small set builders. Most helpers stand alone. resolveMotionEasing
 * relies on isFunctionFormat and parseControlPoint, and closeFinally relies on sneakyThrow.
 * sendUnityMessage caches its reflective class lookup in a static field, so only the first call
 * pays for Class.forName. buildJson copies the defaults from ReaderSource.DEFAULT, lets the
 * caller's action change them, and checks the result before building a JsonWrapper.
 */
package com.dorlalio;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.core.graphics.PathParser;
import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Miscellaneous helper functions. */
public abstract class MiscUtils {

  public static final TaskDispatcher defaultConfig = new TaskDispatcher(null, null, null, 21);
  /**
   * Filled lazily by sendUnityMessage and reused by later calls.
   */
  public static Class unityPlayerClass;
  public static final PubSubMessage resumeToken = new PubSubMessage("RESUME_TOKEN", 4);
  public static TaskDispatcher currentSettings;

  /**
   * Gives the value only when the attribute resolves to a decimal int. A hex int, a reference or
   * an unresolved attribute all return defaultValue.
   */
  public static int getIntAttr(Context context, int attr, int defaultValue) {
    TypedValue typedValue = ThemeAttributes.resolve(context, attr);
    return typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC
        ? typedValue.data
        : defaultValue;
  }
  /**
   * %02x formats each Byte as unsigned two-digit hex, so {0x0a, -1} gives "0aff". An empty array
   * gives an empty string.
   */
  public static final String toHex(byte[] bytes) {
    StringBuffer stringBuffer = new StringBuffer();
    for (byte b : bytes) {
      Object[] formatArgs = new Object[1];
      formatArgs[0] = Byte.valueOf(b);
      stringBuffer.append(String.format("%02x", Arrays.copyOf(formatArgs, formatArgs.length)));
    }
    String hex = stringBuffer.toString();
    Preconditions2.checkExpressionNotNull(hex, "sb.toString()");
    return hex;
  }
  /**
   * Returns null when this class was already reported to CrashReporter, when the activity or its
   * window is null, or when an Exception is thrown. Any other Throwable is reported before null is
   * returned.
   */
  public static final View getRootView2(Activity activity) {
    View rootView = null;
    if (CrashReporter.isReported(MiscUtils.class)) {
      return null;
    }
    if (activity == null) {
      return null;
    }
    try {
      Window window = activity.getWindow();
      if (window == null) {
        return null;
      }
      rootView = window.getDecorView().getRootView();
    } catch (Exception ignored) {
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(MiscUtils.class, throwable);
    }
    return rootView;
  }
  /**
   * Every setting is copied from the default configuration first, so the caller's action only
   * needs to change the fields it cares about.
   */
  public static JsonWrapper buildJson(UnaryFunction unaryFunction) {
    Preconditions2.checkParameterNotNull(ReaderSource.DEFAULT, "from");
    Preconditions2.checkParameterNotNull(unaryFunction, "builderAction");
    AccountEditor jsonBuilder = new AccountEditor();
    JsonConfig jsonWrapperCfg = ReaderSource.DEFAULT.configuration;
    jsonBuilder.encodeDefaults = jsonWrapperCfg.encodeDefaults;
    jsonBuilder.allowStructuredMapKeys = jsonWrapperCfg.allowStructuredMapKeys;
    jsonBuilder.explicitNulls = jsonWrapperCfg.explicitNulls;
    jsonBuilder.ignoreUnknownKeys = jsonWrapperCfg.ignoreUnknownKeys;
    jsonBuilder.isLenient = jsonWrapperCfg.isLenient;
    boolean prettyPrint = jsonWrapperCfg.prettyPrint;
    jsonBuilder.prettyPrint = prettyPrint;
    String prettyPrintIndent = jsonWrapperCfg.prettyPrintIndent;
    jsonBuilder.prettyPrintIndent = prettyPrintIndent;
    jsonBuilder.coerceInputValues = jsonWrapperCfg.coerceInputValues;
    boolean useArrayPolymorphism = jsonWrapperCfg.useArrayPolymorphism;
    jsonBuilder.useArrayPolymorphism = useArrayPolymorphism;
    String classDiscriminator = jsonWrapperCfg.classDiscriminator;
    jsonBuilder.classDiscriminator = classDiscriminator;
    jsonBuilder.allowSpecialFloatingPointValues = jsonWrapperCfg.allowSpecialFloatingPointValues;
    jsonBuilder.useAlternativeNames = jsonWrapperCfg.useAlternativeNames;
    jsonBuilder.module = ReaderSource.DEFAULT.module;
    // The caller's action changes jsonBuilder in place, so the checks below read the builder's
    // fields again rather than the copied defaults.
    unaryFunction.invoke(jsonBuilder);
    useArrayPolymorphism = jsonBuilder.useArrayPolymorphism;
    classDiscriminator = jsonBuilder.classDiscriminator;
    prettyPrint = jsonBuilder.prettyPrint;
    prettyPrintIndent = jsonBuilder.prettyPrintIndent;
    // The classDiscriminator may be left at "type" when array polymorphism is on. Any other value
    // is rejected.
    if (useArrayPolymorphism && !Preconditions2.areEqual(classDiscriminator, "type")) {
      String message = "Class discriminator should not be specified when array polymorphism is specified".toString();
      throw new IllegalArgumentException(message);
    }
    // Four spaces is the accepted default indent. Without pretty printing any other indent is an
    // error, and with it a custom indent may hold only spaces, tabs, carriage returns and
    // newlines.
    if (!prettyPrint) {
      if (!Preconditions2.areEqual(prettyPrintIndent, "    ")) {
        String message = "Indent should not be specified when default printing mode is used".toString();
        throw new IllegalArgumentException(message);
      }
    } else if (!Preconditions2.areEqual(prettyPrintIndent, "    ")) {
      for (int i = 0; i < prettyPrintIndent.length(); i++) {
        char charAt = prettyPrintIndent.charAt(i);
        if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
          String message = "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ".concat(prettyPrintIndent).toString();
          throw new IllegalArgumentException(message);
        }
      }
    }
    // The checked builder state is frozen into a new config, and the builder is not used after
    // this point.
    JsonConfig jsonWrapperCfg2 = new JsonConfig(
        jsonBuilder.encodeDefaults,
        jsonBuilder.explicitNulls,
        jsonBuilder.ignoreUnknownKeys,
        jsonBuilder.isLenient,
        jsonBuilder.prettyPrint,
        jsonBuilder.allowStructuredMapKeys,
        jsonBuilder.prettyPrintIndent,
        jsonBuilder.coerceInputValues,
        jsonBuilder.useArrayPolymorphism,
        jsonBuilder.classDiscriminator,
        jsonBuilder.allowSpecialFloatingPointValues,
        jsonBuilder.useAlternativeNames);
    CalendarItemStyle module2 = jsonBuilder.module;
    Preconditions2.checkParameterNotNull(module2, "module");
    JsonWrapper json = new JsonWrapper(jsonWrapperCfg2, module2);
    Preconditions2.areEqual(module2, JsonDefaults.emptyModule);
    return json;
  }

  /**
   * Returns true as soon as any marker matches: a generic or unknown fingerprint, known emulator
   * model strings, a Genymotion manufacturer, or a brand and a device that both start with
   * "generic". If none of those match, the answer is whether PRODUCT is exactly "google_sdk".
   */
  public static final boolean isEmulator() {
    String fingerprint = Build.FINGERPRINT;
    Preconditions2.checkExpressionNotNull(fingerprint, "FINGERPRINT");
    if (!StringsKt.startsWith(fingerprint, "generic", false) && !StringsKt.startsWith(fingerprint, "unknown", false)) {
      String model = Build.MODEL;
      Preconditions2.checkExpressionNotNull(model, "MODEL");
      if (!StringSearch.contains("google_sdk", model) && !StringSearch.contains("Emulator", model) && !StringSearch.contains("Android SDK built for x86", model)) {
        String manufacturer = Build.MANUFACTURER;
        Preconditions2.checkExpressionNotNull(manufacturer, "MANUFACTURER");
        if (!StringSearch.contains("Genymotion", manufacturer)) {
          String brand = Build.BRAND;
          Preconditions2.checkExpressionNotNull(brand, "BRAND");
          if (StringsKt.startsWith(brand, "generic", false)) {
            String device = Build.DEVICE;
            Preconditions2.checkExpressionNotNull(device, "DEVICE");
            if (StringsKt.startsWith(device, "generic", false)) {
              return true;
            }
          }
          return Preconditions2.areEqual("google_sdk", Build.PRODUCT);
        }
      }
    }
    return true;
  }
  /**
   * Float.parseFloat ignores surrounding whitespace, so " 0.2" from a comma split parses. A
   * non-numeric entry throws NumberFormatException, and values outside 0 to 1 inclusive are
   * rejected.
   */
  public static float parseControlPoint(int index, String[] controlPoints) {
    float parseFloat = Float.parseFloat(controlPoints[index]);
    if (parseFloat < 0.0f || parseFloat > 1.0f) {
      throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
    }
    return parseFloat;
  }

  /**
   * For example, "path(M 0,0 L 1,1)" matches "path", but "path(M 0,0" does not because the closing
   * parenthesis is missing.
   */
  public static boolean isFunctionFormat(String value, String functionName) {
    return value.startsWith(functionName.concat("(")) && value.endsWith(")");
  }
  /**
   * Returns defaultInterpolator only when the theme doesn't define the attribute. A string value
   * is then parsed as cubic-bezier(...) or path(...), or else treated as an interpolator resource.
   */
  public static TimeInterpolator resolveMotionEasing(Context context, int attrResId, Interpolator defaultInterpolator) {
    TypedValue typedValue = new TypedValue();
    if (!context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
      return defaultInterpolator;
    }
    // Any non-string type is an error here, even though the message names interpolator resources.
    if (typedValue.type != TypedValue.TYPE_STRING) {
      throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
    }
    String easing = String.valueOf(typedValue.string);
    if (isFunctionFormat(easing, "cubic-bezier") || isFunctionFormat(easing, "path")) {
      if (isFunctionFormat(easing, "cubic-bezier")) {
        // 13 is the length of "cubic-bezier(", so "cubic-bezier(0.2, 0, 0, 1)" becomes "0.2, 0, 0,
        // 1" and splits into four control points.
        String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
        if (controlPoints.length != 4) {
          throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
        }
        return PathInterpolatorCompat.create(parseControlPoint(0, controlPoints), parseControlPoint(1, controlPoints), parseControlPoint(2, controlPoints), parseControlPoint(3, controlPoints));
      }
      if (isFunctionFormat(easing, "path")) {
        // 5 is the length of "path(", so only the SVG path data between the parentheses is passed
        // to PathParser.
        return PathInterpolatorCompat.create(PathParser.createPathFromPathData(easing.substring(5, easing.length() - 1)));
      }
      throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
    }
    return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
  }
  /**
   * Accepts only a future that is already done, so get() does not block waiting for the result. An
   * interrupt during get() is remembered and get() is tried again. The thread's interrupt flag is
   * restored before the method returns or throws.
   */
  public static Object getUninterruptibly(Future future) throws ExecutionException {
    boolean interrupted = false;
    if (future.isDone()) {
      while (true) {
        try {
          Object result = future.get();
          if (interrupted) {
            Thread.currentThread().interrupt();
          }
          return result;
        } catch (InterruptedException ignored) {
          interrupted = true;
        } catch (Throwable error) {
          if (interrupted) {
            Thread.currentThread().interrupt();
          }
          // ExecutionException, CancellationException and any other failure from get() propagate
          // unchanged.
          throw error;
        }
      }
    } else {
      throw new IllegalStateException(MessageFormatter.format("Future was expected to be done: %s", future));
    }
  }

  /**
   * Throws NullPointerException with the given message when value is null.
   */
  public static void checkNotNull(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
  }

  // Closes the resource; a failure while closing is attached to the pending exception, if any.
  public static final void closeFinally(Closeable closeable, Throwable cause) {
    // With no pending cause, a failure to close propagates. It is rethrown through sneakyThrow, so
    // checked IOExceptions pass without being declared.
    try {
      if (closeable != null) {
        if (cause == null) {
          closeable.close();
        } else {
          try {
            closeable.close();
          } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
          }
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Doubles a 16-byte block in GF(2^128): shift left by one bit and reduce with 0x87.
  public static byte[] generateSubkey(byte[] block) {
    if (block.length == 16) {
      byte[] doubled = new byte[16];
      for (int i = 0; i < 16; i++) {
        // Shifts the byte left by one and drops the low bit. The next step fills that bit with the
        // carry from the following byte.
        byte b = (byte) ((block[i] << 1) & 254);
        doubled[i] = b;
        if (i < 15) {
          // Carries the top bit of block[i+1] into the low bit of this byte, so the 16 bytes shift
          // as one 128-bit value.
          doubled[i] = (byte) (b | ((byte) (((block[i + 1] >> 7) & 1) & 255)));
        }
      }
      // block[0] is a signed byte, so >>7 gives -1 when its top bit is set and 0 otherwise.
      // Masking with 135 then yields 0x87 or 0, and that is XORed into the last byte.
      doubled[15] = (byte) ((doubled[15] ^ ((byte) (((block[0] >> 7) & 135) & 255))) & 255);
      return doubled;
    }
    throw new IllegalArgumentException("value must be a block.");
  }

  // Joins the 10-character chunks that follow each skipped character and Base64-decodes the result.
  public static String decodeChunked(String input) {
    String obfuscatedValue = "";
    // For a 22-character input, i is 1 and then 12. That takes characters 1 to 10 and 12 to 21,
    // skipping those at positions 0 and 11.
    for (int i = 1; i < input.length(); i += 11) {
      String substring = input.substring(i, Math.min(i + 10, input.length()));
      obfuscatedValue = CommonUtils.newBuilderWith(obfuscatedValue).append(substring).toString();
    }
    // Flag 0 is Base64.DEFAULT, and the decoded bytes become a String in the platform default
    // charset.
    return new String(Base64.decode(obfuscatedValue.getBytes(), 0));
  }

  /**
   * Calls UnitySendMessage with the fixed object name "UnityFacebookSDKPlugin" when that class is
   * on the classpath. Every Exception, including a missing class, is ignored, so calls without
   * Unity do nothing.
   */
  public static final void sendUnityMessage(String action, String data) {
    try {
      if (unityPlayerClass == null) {
        unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
      }
      Class playerClass = unityPlayerClass;
      if (playerClass != null) {
        Method sendToUnity = playerClass.getMethod("UnitySendMessage", String.class, String.class, String.class);
        Class target = unityPlayerClass;
        if (target != null) {
          sendToUnity.invoke(target, "UnityFacebookSDKPlugin", action, data);
        } else {
          Preconditions2.throwUninitializedProperty("unityPlayer");
          throw null;
        }
      } else {
        Preconditions2.throwUninitializedProperty("unityPlayer");
        throw null;
      }
    } catch (Exception ignored) {
    }
  }
  /**
   * Duplicate elements collapse, and iteration order is not defined. The capacity comes from
   * CalledMethod.mapCapacity using the element count.
   */
  public static HashSet newHashSet(Object... elements) {
    HashSet objectSet = new HashSet(CalledMethod.mapCapacity(elements.length));
    ArrayUtilsKt.addAllTo(elements, objectSet);
    return objectSet;
  }

  /**
   * Empty gives the shared empty set, one element an immutable singleton, more a LinkedHashSet
   * keeping first-seen order.
   */
  public static Set setOf(Object... elements) {
    int length = elements.length;
    Set set = Collections.emptySet();
    if (length > 0 && length != 0) {
      if (length != 1) {
        // Duplicates keep only their first position, so setOf("a", "b", "a") iterates as a, b.
        LinkedHashSet linkedSet = new LinkedHashSet(CalledMethod.mapCapacity(elements.length));
        set = linkedSet;
        ArrayUtilsKt.addAllTo(elements, linkedSet);
      } else {
        set = Collections.singleton(elements[0]);
        Preconditions2.checkExpressionNotNull(set, "singleton(element)");
      }
    }
    return set;
  }

  /**
   * The unchecked cast lets a checked Throwable be thrown without being declared. The
   * RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler sees
   * the method ends there.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
