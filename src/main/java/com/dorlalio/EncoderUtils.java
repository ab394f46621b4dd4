/*
 * Combines a one-dimensional barcode renderer with unrelated static helpers: guarded reflection
 * lookups, serializer wrappers, a shared-flow factory, integer progression builders and fixed JSON
 * presets for audio and video. Subclasses supply encodeBits, which turns the text into one boolean
 * per module. encode checks the text, picks the margin and paints a full-height bar into a
 * MatrixWriter for each true entry. The reflection helpers loadClassOrNull, findDeclaredMethod,
 * findPublicMethod and invokeMethod follow one rule: once ErrorReporter has flagged this class
 * they return null at once, and an unexpected Throwable is reported and turned into null. The
 * preset builders build a new JSONObject on each call.
 */
package com.dorlalio;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.EnumMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.json.JSONObject;

public abstract class EncoderUtils implements BarcodeWriter {
    public static final ArrayInitializer REMOVED_TASK_TOKEN = new ArrayInitializer("REMOVED_TASK", 4);
    public static final ArrayInitializer CLOSED_EMPTY_TOKEN = new ArrayInitializer("CLOSED_EMPTY", 4);
    public static final ArrayInitializer NO_VALUE_TOKEN = new ArrayInitializer("NO_VALUE", 4);

    /**
     * Subclasses turn the contents into one boolean per module; the array length fixes the module
     * count that encode scales to the image width.
     */
    public abstract boolean[] encodeBits(String str);

    public static final Class loadClassOrNull(String str) {
        // Once ErrorReporter has flagged this class, the lookup is skipped and null is returned.
        if (ErrorReporter.isReported(EncoderUtils.class)) {
            return null;
        }
        Class cls = null;
        try {
            // Class.forName also runs the class's static initialisers. A missing class quietly
            // gives null, while any other Throwable is reported before null is returned.
            cls = Class.forName(str);
        } catch (ClassNotFoundException unused) {
        } catch (Throwable th) {
            ErrorReporter.reportCrash(EncoderUtils.class, th);
        }
        return cls;
    }

    public static final ConvertingSerializer wrapSerializer(InvocationResult serializer) {
        return new ConvertingSerializer(StringConverter.DEFAULT, serializer, 1);
    }

    /**
     * Negative sizes are rejected first, each with its own message.
     */
    public static final MutableSharedFlow createSharedFlow(int replay, int extraBufferCapacity, int onBufferOverflow) {
        if (replay < 0) {
            StringBuilder sb = new StringBuilder("replay cannot be negative, but was ");
            sb.append(replay);
            throw new IllegalArgumentException(sb.toString().toString());
        } else if (extraBufferCapacity < 0) {
            StringBuilder sb2 = new StringBuilder("extraBufferCapacity cannot be negative, but was ");
            sb2.append(extraBufferCapacity);
            throw new IllegalArgumentException(sb2.toString().toString());
        } else if (replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == 1) {
            int bufferCapacity = extraBufferCapacity + replay;
            // The int sum can overflow: replay 1 with extraBufferCapacity Integer.MAX_VALUE wraps
            // to a negative number, so capacity is pinned at Integer.MAX_VALUE and the extra
            // capacity passed on becomes Integer.MAX_VALUE - 1.
            if (bufferCapacity < 0) {
                bufferCapacity = Integer.MAX_VALUE;
            }
            // onBufferOverflow is 1-based: 1 selects BufferOverflow.values()[0], SUSPEND, while 0
            // or a value past the last constant throws ArrayIndexOutOfBoundsException.
            return SharedFlowKt.MutableSharedFlow(replay, bufferCapacity - replay, BufferOverflow.values()[onBufferOverflow - 1]);
        } else {
            StringBuilder sb3 = new StringBuilder("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
            sb3.append(UiUtils.backpressureName(onBufferOverflow));
            throw new IllegalArgumentException(sb3.toString().toString());
        }
    }

    /**
     * The mask acts as index modulo length only when the length is a power of two; for length 8,
     * index 13 lands in slot 13 & 7 = 5. The cast keeps the low 32 bits of index before masking.
     */
    public static final void setCircularSlot(Object[] slots, long index, Object value) {
        slots[(int) index & (slots.length - 1)] = value;
    }

    /**
     * Writes runs of alternating values into out, starting at pos and flipping the value after
     * each count. For example, counts {2, 1, 3} with first true give true, true, false, true,
     * true, true and return 6. pos changes only locally, so the caller advances its own position
     * by the returned total. out needs room for pos plus the sum of counts, or
     * ArrayIndexOutOfBoundsException is thrown part-way through.
     */
    public static int fillAlternatingRuns(boolean[] out, int pos, int[] counts, boolean first) {
        int total = 0;
        boolean isWhite = first;
        for (int count : counts) {
            int j = 0;
            while (j < count) {
                out[pos] = isWhite;
                j++;
                pos++;
            }
            total += count;
            isWhite = !isWhite;
        }
        return total;
    }

    public static void logInfo(String str, String str2) {
        logMessage(4, str, str2);
    }

    /**
     * Pins j to plus or minus 4611686018427387903, which is 2^62 - 1. The sum of any two clamped
     * values therefore still fits in a long, since 2 * (2^62 - 1) = 2^63 - 2.
     */
    public static long clampToSafeRange(long j) {
        if (j < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        return j > 4611686018427387903L ? 4611686018427387903L : j;
    }

    /**
     * An inline descriptor gets the value directly, even when it is null. Other serializers only
     * ever see non-null values, and a null value becomes encodeNull.
     */
    public static void encodeValue(ValueEncoder valueEncoder, InvocationResult serializer, Object value) {
        Preconditions2.requireNonNull(serializer, "serializer");
        if (serializer.getDescriptor().isInline()) {
            valueEncoder.encodeSerializableValue(serializer, value);
        } else if (value == null) {
            valueEncoder.encodeNull();
        } else {
            // getClass() throws NullPointerException for a null encoder before the serializer is
            // reached.
            valueEncoder.getClass();
            valueEncoder.encodeSerializableValue(serializer, value);
        }
    }

    /**
     * getDeclaredMethod finds only methods declared on cls itself, private ones included but
     * inherited ones not. A missing method gives null without a report.
     */
    public static final Method findDeclaredMethod(Class cls, String str, Class... clsArr) {
        Method method;
        if (ErrorReporter.isReported(EncoderUtils.class)) {
            return null;
        }
        try {
            Preconditions2.requireNonNull(clsArr, "args");
            try {
                // The parameter types are copied with Arrays.copyOf before the lookup.
                method = cls.getDeclaredMethod(str, (Class[]) Arrays.copyOf(clsArr, clsArr.length));
            } catch (NoSuchMethodException unused) {
                method = null;
            }
            return method;
        } catch (Throwable th) {
            // Any other failure, including one raised by the argument check, is reported and
            // becomes null.
            ErrorReporter.reportCrash(EncoderUtils.class, th);
            return null;
        }
    }

    /**
     * Inline descriptors are returned unchanged. Every other serializer is wrapped in a new
     * NullableSerializer on each call, so repeated calls give distinct wrappers.
     */
    public static final InvocationResult makeNullable(InvocationResult serializer) {
        Preconditions2.requireNonNull(serializer, "<this>");
        return serializer.getDescriptor().isInline() ? serializer : new NullableSerializer(serializer);
    }

    /**
     * Unlike findDeclaredMethod, getMethod searches public methods only, including those inherited
     * from superclasses and interfaces.
     */
    public static final Method findPublicMethod(Class cls, String str, Class... clsArr) {
        Method method;
        if (ErrorReporter.isReported(EncoderUtils.class)) {
            return null;
        }
        try {
            Preconditions2.requireNonNull(cls, "clazz");
            try {
                method = cls.getMethod(str, (Class[]) Arrays.copyOf(clsArr, clsArr.length));
            } catch (NoSuchMethodException unused) {
                method = null;
            }
            return method;
        } catch (Throwable th) {
            ErrorReporter.reportCrash(EncoderUtils.class, th);
            return null;
        }
    }

    // Scales each module so the code plus margin fills the output width, then centres it.
    @Override
    public MatrixWriter encode(String contents, int format, EnumMap hints) {
        // Empty text is rejected before any drawing.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        // The margin is a module count for both sides together. A MARGIN hint replaces the default
        // from getDefaultMargin and is parsed from its toString, so a non-numeric hint throws
        // NumberFormatException.
        int intValue = getDefaultMargin();
        if (hints.containsKey(EncodeHintType.MARGIN)) {
            intValue = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
        }
        boolean[] encode = encodeBits(contents);
        int length = encode.length;
        // The width is at least 200 pixels and at least one pixel per module plus margin. The
        // height is always 200, because max2 compares two constants.
        int max = Math.max(200, length + intValue);
        int max2 = Math.max(1, 200);
        // The module width is the integer quotient, and the leftover space is split evenly for
        // centring. For example, 67 modules with margin 10 give width 200, module width 200 / 77 =
        // 2 and left offset (200 - 134) / 2 = 33. With 250 modules the width is 260, the module
        // width 1 and the offset 5.
        int i = max / (length + intValue);
        int i2 = (max - (i * length)) / 2;
        MatrixWriter matrixWriter = new MatrixWriter(max, max2);
        int i3 = 0;
        while (i3 < encode.length) {
            // Only true entries are painted; a false entry just moves x on by one module width.
            if (encode[i3]) {
                matrixWriter.fillRect(i2, 0, i, max2);
            }
            i3++;
            i2 += i;
        }
        return matrixWriter;
    }

    /**
     * Builds an ascending progression from start to endExclusive - 1 with step 1.
     * Integer.MIN_VALUE returns EMPTY, because subtracting 1 there would wrap to
     * Integer.MAX_VALUE.
     */
    public static IntProgression downTo(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            IntProgression intProgression = IntProgression.EMPTY;
            return IntProgression.EMPTY;
        }
        return new IntProgression(start, endExclusive - 1, 1);
    }

    /**
     * Subclasses may override this. The value is a module count that encode adds to the encoded
     * length.
     */
    public int getDefaultMargin() {
        return 10;
    }

    /**
     * Keeps first and last and swaps in a new step whose sign follows the original direction: 10
     * down to 1 with step -1 and i = 3 gives step -3. last is kept as given, not recomputed for
     * the new step, and a zero or negative i throws.
     */
    public static IntProgression withStep(IntProgression intProgression, int i) {
        Preconditions2.requireNonNull(intProgression, "<this>");
        if (i <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + i + '.');
        }
        int i2 = intProgression.last;
        int i3 = intProgression.first;
        if (intProgression.step <= 0) {
            i = -i;
        }
        return new IntProgression(i3, i2, i);
    }

    /**
     * Builds six named presets, each with the same twelve keys. Boxed values such as the 16000
     * sample rate and the true and false flags are shared between the objects.
     */
    public static JSONObject buildAudioPresets() {
        JSONObject presets = new JSONObject();
        JSONObject speechLow = new JSONObject();
        Integer sampleRate16k = 16000;
        JsonUtils.putValue(speechLow, "sampleRate", sampleRate16k);
        Integer bitRate24 = 24;
        JsonUtils.putValue(speechLow, "bitRate", bitRate24);
        JsonUtils.putValue(speechLow, "sampleSize", 16);
        Boolean no = Boolean.FALSE;
        JsonUtils.putValue(speechLow, "stereo", no);
        Boolean yes = Boolean.TRUE;
        JsonUtils.putValue(speechLow, "dtx", yes);
        JsonUtils.putValue(speechLow, "fec", yes);
        JsonUtils.putValue(speechLow, "maxPlaybackRate", sampleRate16k);
        JsonUtils.putValue(speechLow, "packetTime", 20);
        JsonUtils.putValue(speechLow, "autoGainControl", yes);
        JsonUtils.putValue(speechLow, "echoCancellation", yes);
        JsonUtils.putValue(speechLow, "noiseSuppression", yes);
        Integer mono = 1;
        JsonUtils.putValue(speechLow, "channelCount", mono);
        // Both speech presets turn on dtx, automatic gain control, echo cancellation and noise
        // suppression, and the four later presets turn them off; fec is on in all six.
        JsonUtils.putValue(presets, "speech_low_quality", speechLow);

        JSONObject speechStandard = new JSONObject();
        Integer sampleRate32k = 32000;
        JsonUtils.putValue(speechStandard, "sampleRate", sampleRate32k);
        JsonUtils.putValue(speechStandard, "bitRate", bitRate24);
        // sampleSize here reuses the boxed 24 that is also used for bitRate.
        JsonUtils.putValue(speechStandard, "sampleSize", bitRate24);
        JsonUtils.putValue(speechStandard, "stereo", no);
        JsonUtils.putValue(speechStandard, "dtx", yes);
        JsonUtils.putValue(speechStandard, "fec", yes);
        JsonUtils.putValue(speechStandard, "maxPlaybackRate", sampleRate32k);
        JsonUtils.putValue(speechStandard, "packetTime", 30);
        JsonUtils.putValue(speechStandard, "autoGainControl", yes);
        JsonUtils.putValue(speechStandard, "echoCancellation", yes);
        JsonUtils.putValue(speechStandard, "noiseSuppression", yes);
        JsonUtils.putValue(speechStandard, "channelCount", mono);
        JsonUtils.putValue(presets, "speech_standard", speechStandard);

        JSONObject musicStandard = new JSONObject();
        Integer sampleRate48k = 48000;
        JsonUtils.putValue(musicStandard, "sampleRate", sampleRate48k);
        Integer forty = 40;
        JsonUtils.putValue(musicStandard, "bitRate", forty);
        Integer thirtyTwo = 32;
        JsonUtils.putValue(musicStandard, "sampleSize", thirtyTwo);
        JsonUtils.putValue(musicStandard, "stereo", no);
        JsonUtils.putValue(musicStandard, "dtx", no);
        JsonUtils.putValue(musicStandard, "fec", yes);
        JsonUtils.putValue(musicStandard, "maxPlaybackRate", sampleRate48k);
        JsonUtils.putValue(musicStandard, "packetTime", forty);
        JsonUtils.putValue(musicStandard, "autoGainControl", no);
        JsonUtils.putValue(musicStandard, "echoCancellation", no);
        JsonUtils.putValue(musicStandard, "noiseSuppression", no);
        JsonUtils.putValue(musicStandard, "channelCount", mono);
        JsonUtils.putValue(presets, "music_standard", musicStandard);

        // Only standard_stereo and high_quality_stereo set stereo to true and channelCount to 2.
        JSONObject standardStereo = new JSONObject();
        JsonUtils.putValue(standardStereo, "sampleRate", sampleRate48k);
        JsonUtils.putValue(standardStereo, "bitRate", thirtyTwo);
        JsonUtils.putValue(standardStereo, "sampleSize", 64);
        JsonUtils.putValue(standardStereo, "stereo", yes);
        JsonUtils.putValue(standardStereo, "dtx", no);
        JsonUtils.putValue(standardStereo, "fec", yes);
        JsonUtils.putValue(standardStereo, "maxPlaybackRate", sampleRate48k);
        JsonUtils.putValue(standardStereo, "packetTime", forty);
        JsonUtils.putValue(standardStereo, "autoGainControl", no);
        JsonUtils.putValue(standardStereo, "echoCancellation", no);
        JsonUtils.putValue(standardStereo, "noiseSuppression", no);
        Integer stereoChannels = 2;
        JsonUtils.putValue(standardStereo, "channelCount", stereoChannels);
        JsonUtils.putValue(presets, "standard_stereo", standardStereo);

        JSONObject highQuality = new JSONObject();
        JsonUtils.putValue(highQuality, "sampleRate", sampleRate48k);
        JsonUtils.putValue(highQuality, "bitRate", thirtyTwo);
        JsonUtils.putValue(highQuality, "sampleSize", 128);
        JsonUtils.putValue(highQuality, "stereo", no);
        JsonUtils.putValue(highQuality, "dtx", no);
        JsonUtils.putValue(highQuality, "fec", yes);
        JsonUtils.putValue(highQuality, "maxPlaybackRate", sampleRate48k);
        Integer sixty = 60;
        JsonUtils.putValue(highQuality, "packetTime", sixty);
        JsonUtils.putValue(highQuality, "autoGainControl", no);
        JsonUtils.putValue(highQuality, "echoCancellation", no);
        JsonUtils.putValue(highQuality, "noiseSuppression", no);
        JsonUtils.putValue(highQuality, "channelCount", mono);
        JsonUtils.putValue(presets, "high_quality", highQuality);

        JSONObject highQualityStereo = new JSONObject();
        JsonUtils.putValue(highQualityStereo, "sampleRate", sampleRate48k);
        JsonUtils.putValue(highQualityStereo, "bitRate", thirtyTwo);
        JsonUtils.putValue(highQualityStereo, "sampleSize", 192);
        JsonUtils.putValue(highQualityStereo, "stereo", yes);
        JsonUtils.putValue(highQualityStereo, "dtx", no);
        JsonUtils.putValue(highQualityStereo, "fec", yes);
        JsonUtils.putValue(highQualityStereo, "maxPlaybackRate", sampleRate48k);
        JsonUtils.putValue(highQualityStereo, "packetTime", sixty);
        JsonUtils.putValue(highQualityStereo, "autoGainControl", no);
        JsonUtils.putValue(highQualityStereo, "echoCancellation", no);
        JsonUtils.putValue(highQualityStereo, "noiseSuppression", no);
        JsonUtils.putValue(highQualityStereo, "channelCount", stereoChannels);
        JsonUtils.putValue(presets, "high_quality_stereo", highQualityStereo);
        return presets;
    }

    /**
     * Builds five presets keyed by name, each with width, height, bitrate and frameRate. Where
     * JsonValueUtils.putAndBox is used, it writes one key on the object, and its returned Integer
     * becomes the value of the next key put.
     */
    public static JSONObject buildVideoPresets() {
        JSONObject presets = new JSONObject();
        JSONObject h360p30 = new JSONObject();
        JsonUtils.putValue(h360p30, "height", JsonValueUtils.putAndBox(640, h360p30, "width", 360));
        JsonUtils.putValue(h360p30, "frameRate", JsonValueUtils.putAndBox(200000, h360p30, "bitrate", 3));
        JsonUtils.putValue(presets, "h360p_30fps", h360p30);

        JSONObject h720p5 = new JSONObject();
        Integer width1280 = 1280;
        JsonUtils.putValue(h720p5, "width", width1280);
        Integer height720 = 720;
        JsonUtils.putValue(h720p5, "height", height720);
        Integer bitrate400k = 400000;
        JsonUtils.putValue(h720p5, "bitrate", bitrate400k);
        JsonUtils.putValue(h720p5, "frameRate", 5);
        JsonUtils.putValue(presets, "h720p_5fps", h720p5);

        JSONObject h720p15 = new JSONObject();
        JsonUtils.putValue(h720p15, "width", width1280);
        JsonUtils.putValue(h720p15, "height", height720);
        JsonUtils.putValue(h720p15, "bitrate", bitrate400k);
        Integer frameRate15 = 15;
        JsonUtils.putValue(h720p15, "frameRate", frameRate15);
        JsonUtils.putValue(presets, "h720p_15fps", h720p15);

        JSONObject h1080p15 = new JSONObject();
        Integer width1920 = 1920;
        JsonUtils.putValue(h1080p15, "width", width1920);
        Integer height1080 = 1080;
        JsonUtils.putValue(h1080p15, "height", height1080);
        JsonUtils.putValue(h1080p15, "bitrate", 1500000);
        JsonUtils.putValue(h1080p15, "frameRate", frameRate15);
        JsonUtils.putValue(presets, "h1080p_15fps", h1080p15);

        // h1080p_30fps reuses the boxed frameRate 15 from the previous preset and gets a bitrate
        // of 1000000.
        JSONObject h1080p30 = new JSONObject();
        JsonUtils.putValue(h1080p30, "width", width1920);
        JsonUtils.putValue(h1080p30, "height", height1080);
        JsonUtils.putValue(h1080p30, "bitrate", 1000000);
        JsonUtils.putValue(h1080p30, "frameRate", frameRate15);
        JsonUtils.putValue(presets, "h1080p_30fps", h1080p30);
        return presets;
    }

    /**
     * Builds seven presets with width, height, bitrate, frameRate and aspectRatio. The first six
     * use "fourThree"; only h720p_w1280p uses "oneSixNine".
     */
    public static JSONObject buildAspectVideoPresets() {
        JSONObject presets = new JSONObject();
        JSONObject h144p = new JSONObject();
        JsonUtils.putValue(h144p, "height", JsonValueUtils.putAndBox(176, h144p, "width", 144));
        // The Integer returned here becomes the frameRate of both h144p_w176p and h240p_w320p.
        Integer lowFrameRate = JsonValueUtils.putAndBox(120000, h144p, "bitrate", 15);
        JsonUtils.putValue(h144p, "frameRate", lowFrameRate);
        JsonUtils.putValue(h144p, "aspectRatio", "fourThree");
        JsonUtils.putValue(presets, "h144p_w176p", h144p);

        JSONObject h240p = new JSONObject();
        JsonUtils.putValue(h240p, "height", JsonValueUtils.putAndBox(320, h240p, "width", 240));
        JsonUtils.putValue(h240p, "bitrate", 150000);
        JsonUtils.putValue(h240p, "frameRate", lowFrameRate);
        JsonUtils.putValue(h240p, "aspectRatio", "fourThree");
        JsonUtils.putValue(presets, "h240p_w320p", h240p);

        JSONObject h480pW640 = new JSONObject();
        Integer height480 = JsonValueUtils.putAndBox(640, h480pW640, "width", 480);
        JsonUtils.putValue(h480pW640, "height", height480);
        JsonUtils.putValue(h480pW640, "frameRate", JsonValueUtils.putAndBox(300000, h480pW640, "bitrate", 25));
        JsonUtils.putValue(h480pW640, "aspectRatio", "fourThree");
        JsonUtils.putValue(presets, "h480p_w640p", h480pW640);

        JSONObject h480pW720 = new JSONObject();
        Integer size720 = 720;
        JsonUtils.putValue(h480pW720, "width", size720);
        JsonUtils.putValue(h480pW720, "height", height480);
        // highFrameRate is reused as frameRate by the four presets from h480p_w720p to
        // h720p_w1280p. height480 from the previous preset also becomes this preset's height.
        Integer highFrameRate = JsonValueUtils.putAndBox(450000, h480pW720, "bitrate", 30);
        JsonUtils.putValue(h480pW720, "frameRate", highFrameRate);
        JsonUtils.putValue(h480pW720, "aspectRatio", "fourThree");
        JsonUtils.putValue(presets, "h480p_w720p", h480pW720);

        JSONObject h720pW960 = new JSONObject();
        JsonUtils.putValue(h720pW960, "width", 960);
        JsonUtils.putValue(h720pW960, "height", size720);
        JsonUtils.putValue(h720pW960, "bitrate", 1500000);
        JsonUtils.putValue(h720pW960, "frameRate", highFrameRate);
        JsonUtils.putValue(h720pW960, "aspectRatio", "fourThree");
        JsonUtils.putValue(presets, "h720p_w960p", h720pW960);

        JSONObject h1080pW1440 = new JSONObject();
        JsonUtils.putValue(h1080pW1440, "height", JsonValueUtils.putAndBox(1440, h1080pW1440, "width", 1080));
        JsonUtils.putValue(h1080pW1440, "bitrate", 2500000);
        JsonUtils.putValue(h1080pW1440, "frameRate", highFrameRate);
        JsonUtils.putValue(h1080pW1440, "aspectRatio", "fourThree");
        JsonUtils.putValue(presets, "h1080p_w1440p", h1080pW1440);

        JSONObject h720pW1280 = new JSONObject();
        JsonUtils.putValue(h720pW1280, "width", 1280);
        JsonUtils.putValue(h720pW1280, "height", size720);
        JsonUtils.putValue(h720pW1280, "bitrate", 2000000);
        JsonUtils.putValue(h720pW1280, "frameRate", highFrameRate);
        JsonUtils.putValue(h720pW1280, "aspectRatio", "oneSixNine");
        JsonUtils.putValue(presets, "h720p_w1280p", h720pW1280);
        return presets;
    }

    /**
     * A non-null target is first cast to cls, so a wrong type throws ClassCastException, which the
     * outer catch reports; a null target suits static methods. Access failures and exceptions
     * thrown by the invoked method both return null silently, as does a void method, so null alone
     * does not tell these cases apart.
     */
    public static final Object invokeMethod(Class cls, Method method, Object obj, Object... objArr) {
        if (ErrorReporter.isReported(EncoderUtils.class)) {
            return null;
        }
        try {
            Preconditions2.requireNonNull(cls, "clazz");
            Preconditions2.requireNonNull(method, "method");
            Preconditions2.requireNonNull(objArr, "args");
            try {
                if (obj != null) {
                    obj = cls.cast(obj);
                }
                return method.invoke(obj, Arrays.copyOf(objArr, objArr.length));
            } catch (IllegalAccessException | InvocationTargetException unused) {
                return null;
            }
        } catch (Throwable th) {
            ErrorReporter.reportCrash(EncoderUtils.class, th);
            return null;
        }
    }

    /**
     * Only the message is null-checked. Otherwise the priority goes through UiUtils.zeroBasedIndex
     * and the results are not used here.
     */
    public static void logMessage(int i, String str, String str2) {
        if (str2 == null) {
            throw new IllegalArgumentException("Log tag or message may not be null.");
        } else if (!UiUtils.matchesKind(1, 3) && UiUtils.zeroBasedIndex(i) <= 2) {
            UiUtils.zeroBasedIndex(i);
        }
    }

    /**
     * Probes for android.app.Application through the bootstrap loader, given as null, without
     * initialising it. Any Exception means false, while an Error such as LinkageError is not
     * caught.
     */
    public static boolean isAndroidRuntime() {
        boolean z = false;
        try {
            Class.forName("android.app.Application", false, null);
            z = true;
        } catch (Exception unused) {
        }
        return z;
    }
}
