/*
 * Unrelated static one-liners. Some build log messages by concatenation and pass them to oc.d,
 * Logger.i or zzdo.zzf. Others compute small integer sums or put entries into a HashMap or Bundle.
 */
package com.dorlalio;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.applovin.impl.oc;
import com.applovin.impl.sj;
import com.applovin.mediation.MaxAdFormat;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdo;
import com.google.android.gms.internal.ads.zzgww;
import com.google.android.gms.internal.gtm.zzzi;
import com.google.android.gms.internal.play_billing.zzgr;
import com.ironsource.sdk.utils.Logger;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public abstract class MiscHelpers {

	/**
	 * The message is str1 followed by str2; str3 goes in as the first argument.
	 */
	public static void logConcatMessage(String str1, String str2, String str3) {
		oc.d(str3, new StringBuilder(str1).append(str2).toString());
	}
	
	public static void setStyleSpan(int t, SpannableStringBuilder sb, int start, int end, int flags) {
		sb.setSpan(new StyleSpan(t), start, end, flags);
	}
	
	/**
	 * The parcel is recycled after the binder is read, so the caller must not use b afterwards.
	 */
	public static IObjectWrapper readObjectWrapper(Parcel b) {
		IObjectWrapper readStrongBinder = IObjectWrapper.Stub.asInterface(b.readStrongBinder());
		b.recycle();
		return readStrongBinder;
	}
	
	/**
	 * Color.rgb packs the three components into one opaque ARGB int; for example, (255, 0, 0)
	 * gives 0xFFFF0000.
	 */
	public static void putColor(int i, int i1, int i2, HashMap map, String key) {
		map.put(key, Color.rgb(i, i1, i2));
		return;
	}
	
	/**
	 * Integer division happens after the multiplication, and the result is clamped below at i1.
	 * For example, s=10, m=3, i=4, i0=1 gives 30/4=7, plus 1 is 8, which is kept when i1 is 5.
	 * When i is 0 this throws ArithmeticException, and s*m wraps on int overflow.
	 */
	public static int scaleWithMin(int s, int m, int i, int i0, int i1) {
		return Math.max(s * m / i + i0, i1);
	}
	
	public static void logIntMessage(int i, String message, String tag) {
		oc.d(tag, new StringBuilder(message).append(i).toString());
		return;
	}
	
	/**
	 * Adds zzzi.zzC(size) to the other two arguments; addZzdOffsets and addBillingOffsets use the
	 * same shape with different library functions.
	 */
	public static int addZzcOffsets(int size, int multiplier, int overallMultiplier) {
		return zzzi.zzC(size) + multiplier + overallMultiplier;
	}
	
	/**
	 * For example, (5, "a", "b") gives "a5b".
	 */
	public static String concatLongStrings(long num, String s, String s1) {
		return new StringBuilder(s).append(num).append(s1).toString();
	}
	
	public static String concatIntString(int i, String suffix) {
		return i + suffix;
	}
	
	public static void logInfoConcat(String str1, String str2, String str3, String str4) {
		Logger.i(str4, new StringBuilder(str1).append(str2).append(str3).toString());
	}
	
	/**
	 * The message is value followed by tag, and a null tag becomes the text "null" through
	 * String.valueOf. message goes in as the first argument.
	 */
	public static void logPrefixedMessage(String tag, String value, String message) {
		zzdo.zzf(message, value.concat(String.valueOf(tag)));
		return;
	}
	
	public static void appendAdFormat(MaxAdFormat format, StringBuilder builder, String separator) {
		builder.append(format.getLabel());
		builder.append(separator);
	}
	
	public static void logZzdMessage(int size, String prefix, String tag) {
		zzdo.zzf(tag, new StringBuilder(prefix).append(size).toString());
	}
	
	public static int addZzdOffsets(int size, int multiplier, int overallMultiplier) {
		return zzgww.zzD(size) + multiplier + overallMultiplier;
	}
	
	/**
	 * Division truncates before doubling, so size 7 and multiplier 2 give 3+3=6, not 7, before
	 * overallMultiplier is added. A multiplier of 0 throws ArithmeticException.
	 */
	public static int doubleHalfPlus(int size, int multiplier, int overallMultiplier) {
		int num = size / multiplier;
		return num + num + overallMultiplier;
	}
	
	/**
	 * Appends to whatever builder already holds: first g.c(adapter), then text, then the Bundle's
	 * toString. The whole buffer is returned.
	 */
	public static String appendMediationInfo(com.applovin.impl.mediation.g adapter, StringBuilder builder, String text, Bundle income) {
		builder.append(com.applovin.impl.mediation.g.c(adapter));
		builder.append(text);
		builder.append(income);
		return builder.toString();
	}
	
	public static void putCurrentTime(Bundle bundle, String key) {
		bundle.putLong(key, zzv.zzC().currentTimeMillis());
	}
	
	/**
	 * count is stored as given and may be null, while i is autoboxed. If tag equals extra, the
	 * second put replaces the first.
	 */
	public static void putIntegerAndInt(HashMap map, String tag, Integer count, int i, String extra) {
		map.put(tag, count);
		map.put(extra, i);
		return;
	}
	
	/**
	 * If key equals otherKey, only otherValue remains under that key.
	 */
	public static void putIntPair(int value, HashMap map, String key, int otherValue, String otherKey) {
		map.put(key, value);
		map.put(otherKey, otherValue);
	}
	
	public static int addBillingOffsets(int size, int multiplier, int overallMultiplier) {
		return zzgr.zzz(size) + multiplier + overallMultiplier;
	}
	
	public static Bundle makeStringBundle(String key, String value) {
		Bundle bundle = new Bundle();
		bundle.putString(key, value);
		return bundle;
	}
	
	/**
	 * The timeout is converted to milliseconds before sj.a receives it; for example, 2 SECONDS
	 * becomes 2000.
	 */
	public static sj makeTimedValue(String key, long timeout, TimeUnit unit) {
		return sj.a(key, unit.toMillis(timeout));
	}
}
