/*
 * Bundles many small callback roles into one class, with the `styleKind` integer picking the
 * branch wherever behavior differs between instances. The static helpers build app activate and
 * deactivate event parameters. Deactivation clamps negative durations to zero after logging clock
 * skew, sorts the gap between sessions into a `session_quanta_N` label, and reports session length
 * in seconds. `getPackageChecksum` caches its result in shared preferences under a key derived
 * from the installed version name. Each logging path first asks `CrashReporter.isReported` about
 * an object, returns early if that is true, and sends any Throwable to `CrashReporter.reportCrash`
 * for the same object.
 */
package com.dorlalio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.core.util.Preconditions;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.Registrar;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class CalendarItemStyle implements AdEventListener, StatusListener2, Callback3, ValueAdapter, SuccessContinuation, EventListener2, ResourceCodec, UserLogSession, CloseHandler, Provider2 {

    /**
     * Set once per instance: the JSON constructor uses 16 and the insets constructor uses 7.
     * `process` branches on 2 and `build` branches on 18.
     */
    public final int styleKind;

    /**
     * Kind-0 instance that lets the static logging helpers reach the instance methods
     * `logClockSkew` and `getPackageChecksum`.
     */
    public static final CalendarItemStyle DEFAULT_STYLE = new CalendarItemStyle(0);

    /**
     * Inclusive upper bounds, in milliseconds and ascending, for buckets 0 to 18. Any gap above
     * the last bound maps to bucket 19, one past the end of the array. Bounds from 6 hours up use
     * long arithmetic because larger products overflow int; 365 days is 31,536,000,000 ms.
     */
    public static final long[] SESSION_QUANTA_MILLIS = {
            5 * 60 * 1000,      // session_quanta_0:   <= 5 min
            15 * 60 * 1000,     // session_quanta_1:   <= 15 min
            30 * 60 * 1000,     // session_quanta_2:   <= 30 min
            60 * 60 * 1000,     // session_quanta_3:   <= 1 hour
            6 * 60 * 60 * 1000L, // session_quanta_4:   <= 6 hours
            12 * 60 * 60 * 1000L, // session_quanta_5:   <= 12 hours
            1 * 24 * 60 * 60 * 1000L, // session_quanta_6:   <= 1 day
            2 * 24 * 60 * 60 * 1000L, // session_quanta_7:   <= 2 days
            3 * 24 * 60 * 60 * 1000L, // session_quanta_8:   <= 3 days
            7 * 24 * 60 * 60 * 1000L, // session_quanta_9:   <= 1 week
            14 * 24 * 60 * 60 * 1000L, // session_quanta_10:  <= 2 weeks
            21 * 24 * 60 * 60 * 1000L, // session_quanta_11:  <= 3 weeks
            28 * 24 * 60 * 60 * 1000L, // session_quanta_12:  <= 4 weeks
            60 * 24 * 60 * 60 * 1000L, // session_quanta_13:  <= 60 days
            90 * 24 * 60 * 60 * 1000L, // session_quanta_14:  <= 90 days
            120 * 24 * 60 * 60 * 1000L, // session_quanta_15: <= 120 days
            150 * 24 * 60 * 60 * 1000L, // session_quanta_16: <= 150 days
            180 * 24 * 60 * 60 * 1000L, // session_quanta_17: <= 180 days
            365 * 24 * 60 * 60 * 1000L, // session_quanta_18: <= 1 year
            // session_quanta_19: > 1 year
    };

    public static final CalendarItemStyle ALT_STYLE = new CalendarItemStyle(2);

    public static final CalendarItemStyle THIRD_STYLE = new CalendarItemStyle(3);

    public CalendarItemStyle(int styleKind) {
	this.styleKind = styleKind;
    }

    /**
     * `opt*` reads return defaults for absent keys, so a JSON object missing any of these keys
     * does not throw. A null `json` does throw.
     */
    public CalendarItemStyle(JSONObject json) {
        styleKind = 16;
        json.optString("billingPeriod");
        json.optString("priceCurrencyCode");
        json.optString("formattedPrice");
        json.optLong("priceAmountMicros");
        json.optInt("recurrenceMode");
        json.optInt("billingCycleCount");
    }

    public CalendarItemStyle(ColorStateList backgroundColors, ColorStateList textColors, ColorStateList strokeColors,
            int strokeWidth, ShapeModel shapeModel, Rect insets) {
        styleKind = 7;
        // `checkArgumentNonnegative` throws IllegalArgumentException if any inset is below zero,
        // so negative padding is rejected when the style is built.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
    }

    /**
     * Reads one style resource through `StyleableAttrs.CALENDAR_ITEM` and turns it into a style.
     * The insets come from indices 0 to 3, the color lists from 4, 9 and 7, the stroke width from
     * 8, and the shape from the resource ids at 5 and 6 with corner size 0. Missing dimensions
     * default to 0.
     */
    public static CalendarItemStyle fromStyleRes(Context context, int styleResId) {
        // Rejects a `styleResId` of 0 before any attributes are obtained.
        Preconditions.OooO00o("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray array = context.obtainStyledAttributes(styleResId, StyleableAttrs.CALENDAR_ITEM);
        int left = array.getDimensionPixelOffset(0, 0);
        int top = array.getDimensionPixelOffset(2, 0);
        int right = array.getDimensionPixelOffset(1, 0);
        int bottom = array.getDimensionPixelOffset(3, 0);
        // Rect takes left, top, right, bottom, so top comes from index 2 and right from index 1,
        // not in index order.
        Rect insets = new Rect(left, top, right, bottom);
        ColorStateList backgroundColors = ResourceUtils.getColorStateList(context, array, 4);
        ColorStateList textColors = ResourceUtils.getColorStateList(context, array, 9);
        ColorStateList strokeColors = ResourceUtils.getColorStateList(context, array, 7);
        int strokeWidth = array.getDimensionPixelSize(8, 0);
        ShapeModel shapeModel = ShapeModel.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0),
                new CornerSizeValue(0)).build();
        // Every value is read before recycling, because a recycled TypedArray must not be read
        // again.
        array.recycle();
        return new CalendarItemStyle(backgroundColors, textColors, strokeColors, strokeWidth, shapeModel, insets);
    }

    private void ignoreState(int value) {
	}
  private void ignoreCount(int value) {
	}
  private void ignoreFlag(int value) {
	}

    @Override
    public Object get() {
	 return Defaults.defaultInstance;
    }

	@Override
	public Object process(ActivityHelper container) {
		// Kind 2 fetches the Executor qualified by MarkerAnnotation from the container, and the
		// not-null check throws if the lookup found nothing. Every other kind delegates to the
		// Registrar component factory.
		switch (styleKind) {
			case 2:
				Object best = container.get(new ComponentQualifier(MarkerAnnotation.class, Executor.class));
				Preconditions2.checkExpressionNotNull(best, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
				return ConverterTable.wrap((Executor) best);
			default:
				return Registrar._lambda$getComponents$1$Registrar(container);
		}
	}

	@Override
	public void flush() {
	}

	@Override
	public void onClose() {
	}

  @Override
  public String getName() {
                return null;
  }

    @Override
	public void onEvent(long time, String event) {
	}

    @Override
    public void onError(String message) {
    }

    @Override
    public void onResult(HttpException error) {
    }

    @Override
    public Class getDataClass() {
        // Matches `wrapBytes`, which hands out ByteArrayInputStream instances.
        return InputStream.class;
    }

    @Override
    public Object evaluate(float fraction, Number startValue, Number endValue) {
        // Linear interpolation, start + (end - start) × fraction. For example, start 10, end 20
        // and fraction 0.25 give 12.5, returned as a boxed Float.
        float start = startValue.floatValue();
        return (endValue.floatValue() - start) * fraction + start;
    }

    @Override
    public void onAction(ActionRecord action) {
        String name = action.name;
    }

    /**
     * Logs "Clock skew detected" on the APP_EVENTS channel. `logDeactivateEvent` calls it whenever
     * a computed duration is negative.
     */
    public void logClockSkew() {
	if (CrashReporter.isReported(this)) {
		return;
	}
	try {
		com.facebook.OooO0O0 logger = com.facebook.internal.Oooo0oO.OooO0OO;
		logger.OooOo0(com.facebook.Oooo0o.APP_EVENTS, "com.dorlalio.Y2", "Clock skew detected");
	} catch (Throwable th) {
		CrashReporter.reportCrash(this, th);
    }
}

    /**
     * Sends the launch source "Unclassified", the package checksum (null if it could not be
     * obtained) and the certificate hash. The activate event is logged only when the gating check
     * passes. Any Throwable is caught and reported against this class.
     */
    public static final void logActivateEvent(Context context, String activityName, String applicationId) {
        if (CrashReporter.isReported(CalendarItemStyle.class)) {
            return;
        }
		try {
				Bundle parameters = new Bundle();
				parameters.putString("fb_mobile_launch_source", "Unclassified");
				parameters.putString("fb_mobile_pckg_fp", DEFAULT_STYLE.getPackageChecksum(context));
				parameters.putString("fb_mobile_app_cert_hash", SignatureUtils.getCertHash(context));
				com.facebook.appevents.OooOOO0 logger = new com.facebook.appevents.OooOOO0(activityName, applicationId);
				if (com.facebook.OoooO00.OooO0O0()) {
					logger.OooO0Oo(parameters, "fb_mobile_activate_app");
				}
				// When the configured mode is anything other than EXPLICIT_ONLY, a further call is
				// made with EXPLICIT, behind its own crash guard.
				if (com.facebook.OooO0O0.OooOO0o() != com.facebook.appevents.OooOO0o.EXPLICIT_ONLY
						&& !CrashReporter.isReported(logger)) {
					try {
						com.facebook.appevents.OooO.OooO0OO(com.facebook.appevents.OooOOOo.EXPLICIT);
					} catch (Throwable th) {
						CrashReporter.reportCrash(logger, th);
					}
				}
		} catch (Throwable th2) {
				CrashReporter.reportCrash(CalendarItemStyle.class, th2);
		}
	}

    /**
     * A null `message` logs nothing.
     */
    public static final void logDeactivateEvent(String activityName, SessionInfo message, String applicationId) {
        if (CrashReporter.isReported(CalendarItemStyle.class)) {
            return;
        }
        try {
            if (message == null) {
                return;
            }
            // A missing gap counts as 0 and lands in bucket 0.
            long timeBetweenSessions = 0;
            Long gapFromPrevious = message.timeSincePrevious;
            if (gapFromPrevious != null) {
                timeBetweenSessions = gapFromPrevious.longValue();
            }
            // Negative gaps come from clocks moving backwards; they are logged and treated as 0 so
            // the bucket search starts from a valid value.
            if (timeBetweenSessions < 0) {
                DEFAULT_STYLE.logClockSkew();
                timeBetweenSessions = 0;
            }
            Long startTime = message.startTime;
            Long endTime = message.endTime;
            long sessionTime = 0;
            // Both timestamps are required; if either is missing, session length is 0.
            if (startTime != null && endTime != null) {
                sessionTime = endTime.longValue() - startTime.longValue();
            }
            if (sessionTime < 0) {
                DEFAULT_STYLE.logClockSkew();
                sessionTime = 0;
            }
            Bundle parameters = new Bundle();
            parameters.putInt("fb_mobile_app_interruptions", message.interruptions);
            Locale rootLocale = Locale.ROOT;
            // Stays 0 if the bucketing step is skipped or throws.
            int index = 0;
            if (!CrashReporter.isReported(CalendarItemStyle.class)) {
                try {
                    // First quantum whose upper bound covers the gap
                    int identifiedIndex = 0;
                    // Stops at the first bound that is at least the gap, or at 19. For a 20-minute
                    // gap (1,200,000 ms), 300,000 and 900,000 are smaller, 1,800,000 is not, so
                    // the index is 2. Exactly 5 minutes gives 0, and two years gives 19. The limit
                    // of 19 keeps the loop within the 19-entry array.
                    while (identifiedIndex < 19 && SESSION_QUANTA_MILLIS[identifiedIndex] < timeBetweenSessions) {
                        identifiedIndex++;
                    }
                    index = identifiedIndex;
                } catch (Throwable th) {
                    CrashReporter.reportCrash(CalendarItemStyle.class, th);
                }
            }
            int sessionQuanta = index;
            String str = "session_quanta_%d";
            Object[] formatArgs = {Integer.valueOf(sessionQuanta)};
            // Locale.ROOT keeps the index in ASCII digits whatever the device locale.
            parameters.putString("fb_mobile_time_between_sessions", String.format(rootLocale, str, Arrays.copyOf(formatArgs, 1)));
            JsonValueWriter launchSource = message.launchSource;
            // Falls back to "Unclassified" when there is no launch source or its string form is
            // null.
            String launchSourceValue = "Unclassified";
            if (launchSource != null) {
                String launchSourceString = launchSource.toString();
                if (launchSourceString != null) {
                    launchSourceValue = launchSourceString;
                }
            }
            parameters.putString("fb_mobile_launch_source", launchSourceValue);
            Long timeStamp = message.endTime;
            long endTimeStamp = 0;
            if (timeStamp != null) {
                endTimeStamp = timeStamp.longValue();
            }
            // Integer division turns milliseconds into whole seconds, so 12,345 ms becomes 12. A
            // missing end time gives 0.
            parameters.putLong("_logTime", endTimeStamp / 1000);
            com.facebook.appevents.OooOOO0 event = new com.facebook.appevents.OooOOO0(activityName, applicationId);
            // Floating division keeps the fraction, so 90,500 ms becomes 90.5 seconds.
            double sessionLengthInSeconds = (double) sessionTime / 1000;
            if (com.facebook.OoooO00.OooO0O0() && !CrashReporter.isReported(event)) {
                try {
                    event.OooO0o0("fb_mobile_deactivate_app", sessionLengthInSeconds, parameters,
                                  false, TaskDispatchers.defaultExecutor());
                } catch (Throwable th) {
                    CrashReporter.reportCrash(event, th);
                }
            }
        } catch (Throwable th) {
            CrashReporter.reportCrash(CalendarItemStyle.class, th);
        }
    }

        @Override
            public void onBitmap(Bitmap bitmap, BitmapPool bitmapPool) {
		}

    @Override
	public void onStatusChanged(int status) {
		int i = styleKind;
	}

    @Override
    public Object wrapBytes(byte[] bytes) {
               // ByteArrayInputStream reads the given array directly, so later writes to `bytes`
               // show up in the stream.
               return new ByteArrayInputStream(bytes);
       }

    @Override
	public Task then(Object o) {
		Void ignored = (Void) o;
		Boolean result = true;
		return Tasks.forResult(result);
	}

    /**
     * Returns null when the crash check is already set or lookup fails. Otherwise it returns the
     * cached or newly computed checksum.
     */
    public String getPackageChecksum(Context context) {
        boolean reported = CrashReporter.isReported(this);
        String checksum = null;
        if (reported) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // The key includes the installed versionName, so a new app version misses the cache
            // and recomputes.
            String key = Preconditions2.concat(packageManager.getPackageInfo(context.getPackageName(), 0).versionName,
                    "PCKGCHKSUM;");
            SharedPreferences preferences =
					context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
			String pckgChksum = preferences.getString(key, null);
			// Only a 32-character cached value is reused; anything else, including absence, is
			// recomputed.
			if (pckgChksum != null && pckgChksum.length() == 32) {
				return pckgChksum;
			}
			String computed = PackageUtils.readChecksum(context);
			// If no stored checksum can be read, it is computed from the APK at `sourceDir`.
			if (computed == null) {
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
				Preconditions2.checkExpressionNotNull(applicationInfo, "pm.getApplicationInfo(context.packageName, 0)");
				computed = PackageUtils.computeChecksum(applicationInfo.sourceDir);
			}
			// `apply` writes asynchronously; the value is returned without waiting for the write.
			preferences.edit().putString(key, computed).apply();
			checksum = computed;
		} catch (Exception e) {
			// Missing package information leaves the checksum unset
        } catch (Throwable th) {
			CrashReporter.reportCrash(this, th);
        }
        return checksum;
    }

 /**
  * Throws if either argument is null; it does nothing else.
  */
 public void checkSerializerArgs(MethodKey kClass, List typeArgumentsSerializers) {
	 Preconditions2.checkParameterNotNull(kClass, "kClass");
	 Preconditions2.checkParameterNotNull(typeArgumentsSerializers, "typeArgumentsSerializers");
 }

    @Override
                public Measurer build(ModelLoaderRegistry registry) {
                    // Kind 18 builds a loader from Uri to ParcelFileDescriptor with flag 0. Every
                    // other kind builds one from ByteSource to InputStream with flag 1.
                    switch (styleKind) {
                        case 18:
                            return new ImageUriLoader(registry.getLoader(Uri.class, ParcelFileDescriptor.class), 0);
                        default:
                            return new ImageUriLoader(registry.getLoader(ByteSource.class, InputStream.class), 1);
                    }
                }
}
