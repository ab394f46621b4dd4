/*
 * Gathers unrelated static helpers around a small println adapter that writes to whichever sink
 * type its kind selects. The helpers build a Facebook game-request Bundle, tint and configure
 * icons inside a TextInputLayout, convert values between time units, pick random ints, register
 * component factories, and format messages leniently. Several of them work bit by bit on a 2D code
 * matrix: drawing concentric rings with corner marks, splitting bits into words with stuffed bits,
 * and packing words for Reed-Solomon processing. The only state is the two static finals and each
 * instance's immutable kind and sink.
 */
package com.dorlalio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.facebook.share.model.GameRequestContent;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class StringFormatter implements Tag3 {
    /**
     * The entries are only 4, 6, 8, 10 and 12, which are exactly the word sizes encodeBlocks
     * accepts.
     */
    public static final int[] blockSizes = {4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};
    public static final ObjectEncoder binaryInstance = new ObjectEncoder(2);
    /**
     * 0 means sink is a PrintStream; any other value means a PrintWriter.
     */
    public final int kind;
    public final Object sink;

    /**
     * Nothing checks that kind matches the sink's type, so a mismatch only surfaces as a
     * ClassCastException on the first println.
     */
    public StringFormatter(Object obj, int kind) {
        this.kind = kind;
        this.sink = obj;
    }

    @Override
    public final void println(String message) {
        switch (this.kind) {
            case 0:
                ((PrintStream) this.sink).println(message);
                return;
            default:
                ((PrintWriter) this.sink).println((Object) message);
                return;
        }
    }

    /**
     * Only "to" and "suggestions" are written directly, as comma-joined lists and only when
     * non-null, so ["a", "b"] becomes "a,b". Enum-like values are lowercased with Locale.ENGLISH
     * so the key text does not depend on the device locale.
     */
    public static final Bundle buildGameRequestBundle(GameRequestContent gameRequestContent) {
        Preconditions2.checkNotNullParameter(gameRequestContent, "gameRequestContent");
        Bundle params = new Bundle();
        com.facebook.internal.OoooOo0.Oooo00o(params, "message", gameRequestContent.OooO0oO);
        List to = gameRequestContent.OooO;
        if (to != null) {
            params.putString("to", TextUtils.join(",", to));
        }
        com.facebook.internal.OoooOo0.Oooo00o(params, "title", gameRequestContent.OooOO0);
        com.facebook.internal.OoooOo0.Oooo00o(params, "data", gameRequestContent.OooOO0O);
        ShareAction actionType = gameRequestContent.OooOO0o;
        String actionTypeString;
        String actionTypeName = null;
        if (actionType != null && (actionTypeString = actionType.toString()) != null) {
            actionTypeName = actionTypeString.toLowerCase(Locale.ENGLISH);
        }
        com.facebook.internal.OoooOo0.Oooo00o(params, "action_type", actionTypeName);
        com.facebook.internal.OoooOo0.Oooo00o(params, "object_id", gameRequestContent.OooOOO0);
        AudienceType audienceType = gameRequestContent.OooOOO;
        String filtersName = null;
        if (audienceType != null) {
            String audienceTypeString = audienceType.toString();
            if (audienceTypeString != null) {
                filtersName = audienceTypeString.toLowerCase(Locale.ENGLISH);
            }
        }
        com.facebook.internal.OoooOo0.Oooo00o(params, "filters", filtersName);
        ArrayList suggestions = gameRequestContent.OooOOOO;
        if (suggestions != null) {
            params.putString("suggestions", TextUtils.join(",", suggestions));
        }
        return params;
    }

    /**
     * Mutating first keeps the tint from reaching other drawables that share the same constant
     * state. A stateful list is reduced to one color for the current combined state, so the icon
     * will not follow later state changes until this runs again. With a null drawable nothing is
     * tinted, and the final reference check also skips setImageDrawable.
     */
    public static void applyIconTint(final TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList color, PorterDuff.Mode mode) {
        Drawable drawable = iconView.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (color != null && color.isStateful()) {
                // Combine the layout's and the icon's states to pick the tint color
                int[] stateSet = textInputLayout.getDrawableState();
                int[] stateSet2 = iconView.getDrawableState();
                // Layout states come first, then icon states; for example, 2 layout states and 1
                // icon state give an array of length 3 with the icon state at index 2.
                int otherCount = stateSet.length + stateSet2.length;
                int[] newState = Arrays.copyOf(stateSet, otherCount);
                System.arraycopy(stateSet2, 0, newState, stateSet.length, stateSet2.length);
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color.getColorForState(newState, color.getDefaultColor())));
            } else {
                DrawableCompat.setTintList(drawable, color);
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        Drawable newState2 = drawable;
        // The image is reassigned only when mutate returned a different object than the view
        // already holds.
        if (iconView.getDrawable() != newState2) {
            iconView.setImageDrawable(newState2);
        }
    }

    /**
     * The range is half-open, so from 5 and until 5 gives "Random range is empty: [5, 5).".
     */
    public static final String randomRangeError(Number from, Number until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * With no throw, the given exception is returned unchanged, even if it is null. When the
     * handler throws, the throwable is attached as suppressed to an existing exception. A fresh
     * ApplicationException wrapping it is returned instead when there is none, or when it is
     * already that exception's cause, which keeps it from being recorded twice.
     */
    public static final ApplicationException invokeUndelivered(UnaryFunction handler, Object value, ApplicationException applicationException) {
        try {
            handler.invoke(value);
            return applicationException;
        } catch (Throwable ex) {
            if (applicationException != null && applicationException.getCause() != ex) {
                CrashReportBuilder.addSuppressed(applicationException, ex);
                return applicationException;
            }
            return new ApplicationException(ListUtils.withPrefix(value, "Exception in undelivered element handler for "), ex);
        }
    }

    /**
     * A null element fails in the length loop. A single-element input returns that same array
     * rather than a copy, so writes to the result change the input. Otherwise {1, 2} and {3} give
     * {1, 2, 3}.
     */
    public static byte[] concatBytes(byte[][] bytesList) {
        int length = 0;
        for (byte[] bArr : bytesList) {
            length += bArr.length;
        }
        if (bytesList.length == 0) {
            return new byte[0];
        }
        if (bytesList.length == 1) {
            return bytesList[0];
        }
        ByteBuffer byteBuffers = ByteBuffer.allocate(length);
        for (byte[] bb : bytesList) {
            byteBuffers.put(bb);
        }
        return byteBuffers.array();
    }

    public static final long convertLongUnits(long convert, TimeUnitHolder sourceUnit, TimeUnitHolder targetUnit) {
        Preconditions2.checkNotNullParameter(sourceUnit, "sourceUnit");
        Preconditions2.checkNotNullParameter(targetUnit, "targetUnit");
        // The target unit is the receiver and the source is the argument, the order TimeUnit-style
        // convert methods expect.
        return targetUnit.unit.convert(convert, sourceUnit.unit);
    }

    public static final double convertDoubleUnits(double convert, TimeUnitHolder sourceUnit, TimeUnitHolder targetUnit) {
        Preconditions2.checkNotNullParameter(sourceUnit, "sourceUnit");
        Preconditions2.checkNotNullParameter(targetUnit, "targetUnit");
        // This is how many target units one source unit holds. If it is 0 the source is the
        // smaller unit, so the value is divided by the reverse rate to keep the fraction: with a
        // reverse rate of 1000, 2500 becomes 2.5.
        long rateBySourceToTarget = targetUnit.unit.convert(1L, sourceUnit.unit);
        return rateBySourceToTarget > 0 ? convert * rateBySourceToTarget : convert / ((double) sourceUnit.unit.convert(1L, targetUnit.unit));
    }

    public static final long convertLongValue(long duration, TimeUnitHolder sourceUnit, TimeUnitHolder targetUnit) {
        Preconditions2.checkNotNullParameter(sourceUnit, "sourceUnit");
        Preconditions2.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.unit.convert(duration, sourceUnit.unit);
    }

    /**
     * Code 4 and any unknown code, such as 9 or -1, both give CENTER.
     */
    public static ImageView.ScaleType scaleTypeFromCode(int code) {
        switch (code) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
            default:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    public static ComponentFactory registerServiceData(String key, String data) {
        // The payload is created here, before any component is requested, and is captured by the
        // factory.
        final PayloadHolder payload = new PayloadHolder(key, data);
        RequestBuilder requestBuilder = ComponentFactory.builder(PayloadHolder.class);
        requestBuilder.instantiation = 1;
        requestBuilder.factory = new DialogCallback(payload, 9);
        return requestBuilder.build();
    }

    /**
     * Rings are square outlines at distances 0, 2, 4 and so on below x from the center (k, k);
     * distance 0 sets only the center. For k = 5 and x = 4, the center and the outline from 3 to 7
     * on both axes are set. Then edge = 1 and farEdge = 9 give marks at (1,1), (2,1), (1,2),
     * (9,1), (9,2) and (9,8).
     */
    public static void drawFinderPattern(MatrixWriter scanLine, int k, int x) {
        // Concentric squares every second ring around the center
        for (int r = 0; r < x; r += 2) {
            int min = k - r;
            for (int i = min; i <= k + r; i++) {
                // The inner loop walks one side length, setting the matching cell on each of the
                // four sides.
                int max = k + r;
                scanLine.set(i, min);
                scanLine.set(i, max);
                scanLine.set(min, i);
                scanLine.set(max, i);
            }
        }
        // Orientation marks at three corners
        int edge = k - x;
        scanLine.set(edge, edge);
        int edgeNext = edge + 1;
        scanLine.set(edgeNext, edge);
        scanLine.set(edge, edgeNext);
        int farEdge = k + x;
        scanLine.set(farEdge, edge);
        scanLine.set(farEdge, edgeNext);
        scanLine.set(farEdge, farEdge - 1);
    }

    public static ComponentFactory registerContextService(String key, NameProvider name) {
        RequestBuilder requestBuilder = ComponentFactory.builder(PayloadHolder.class);
        requestBuilder.instantiation = 1;
        // The container must supply a Context before the factory can run.
        requestBuilder.dependency(DependencyRef.required(Context.class));
        requestBuilder.factory = new com.facebook.login.OooOOOO(12, key, name);
        return requestBuilder.build();
    }

    // Substitutes each "%s" in order; leftover arguments are appended in square brackets
    public static String formatMessage(String template, Object... theInputs) {
        int o = 0;
        for (int i = 0; i < theInputs.length; i++) {
            Object obj = theInputs[i];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception exception) {
                    String className = obj.getClass().getName();
                    String hashCode = Integer.toHexString(System.identityHashCode(obj));
                    String objectId = new StringBuilder(className.length() + 1 + String.valueOf(hashCode).length()).append(className).append('@').append(hashCode).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String valueOf = String.valueOf(objectId);
                    logger.log(level, valueOf.length() != 0 ? "Exception during lenientFormat for ".concat(valueOf) : new String("Exception during lenientFormat for "), (Throwable) exception);
                    String exceptionName = exception.getClass().getName();
                    obj = new StringBuilder(exceptionName.length() + String.valueOf(objectId).length() + 9).append("<").append(objectId).append(" threw ").append(exceptionName).append(">").toString();
                }
            }
            theInputs[i] = obj;
        }
        // Sixteen characters per argument is only a capacity guess; the builder grows if needed.
        StringBuilder builder = new StringBuilder(template.length() + theInputs.length * 16);
        int temp = 0;
        // The loop ends when the arguments run out or no further "%s" exists, whichever comes
        // first.
        while (o < theInputs.length) {
            int placeholder = template.indexOf("%s", temp);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, temp, placeholder);
            builder.append(theInputs[o]);
            temp = placeholder + 2;
            o++;
        }
        // The tail is copied verbatim, including any "%s" left without an argument.
        builder.append(template, temp, template.length());
        if (o < theInputs.length) {
            builder.append(" [");
            builder.append(theInputs[o]);
            for (int o2 = o + 1; o2 < theInputs.length; o2++) {
                builder.append(", ");
                builder.append(theInputs[o2]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * The word size must be 4, 6, 8, 10 or 12, or an IllegalArgumentException is thrown; it
     * selects the matching Galois field. Input bits past the last whole word are dropped by the
     * integer division. For codewordSize 100, word size 8 and 40 input bits, there are 5 data
     * words among 12 total and 4 leading zero padding bits, giving 100 output bits. The input must
     * not hold more whole words than codewordSize allows, or the packing loop runs past the array.
     */
    public static BitBuffer encodeBlocks(BitBuffer input, int codewordSize, int version) {
        GF byteField;
        int dataWords = input.size / version;
        if (version != 4) {
            if (version == 6) {
                byteField = GF.GF6;
            } else if (version == 8) {
                byteField = GF.GF8;
            } else if (version == 10) {
                byteField = GF.GF10;
            } else if (version == 12) {
                byteField = GF.GF12;
            } else {
                throw new IllegalArgumentException("Unsupported word size " + version);
            }
        } else {
            byteField = GF.GF4;
        }
        Analytics holder = new Analytics(byteField);
        int length = codewordSize / version;
        int[] coordinates = new int[length];
        int bits = input.size / version;
        // Pack the input bits into words of the given size
        for (int i = 0; i < bits; i++) {
            int word = 0;
            for (int j = 0; j < version; j++) {
                // The first bit lands in the highest position, so with word size 4 the bits 1, 0,
                // 1, 1 give 0b1011 = 11.
                word |= input.getBit(i * version + j) ? 1 << ((version - j) - 1) : 0;
            }
            coordinates[i] = word;
        }
        // The call gets the word array and the count of words beyond the data, and the array is
        // written out afterwards, so any changes it makes reach the output.
        holder.decodeReedSolomon(length - dataWords, coordinates);
        int padding = codewordSize % version;
        BitBuffer bitBuffer = new BitBuffer();
        bitBuffer.appendBits(0, padding);
        for (int coordinate : coordinates) {
            bitBuffer.appendBits(coordinate, version);
        }
        return bitBuffer;
    }

    /**
     * The range is inclusive at both ends. Asking for last + 1 as the exclusive bound would
     * overflow when last is Integer.MAX_VALUE, so the range is then shifted down one and the
     * result shifted back. When the range covers every int, a plain next() is used.
     */
    public static final int randomIntInRange(SerializableRandom random, IntProgression raggedRange) {
        if (raggedRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + raggedRange);
        }
        int first = raggedRange.first;
        int last = raggedRange.last;
        int result;
        if (last < Integer.MAX_VALUE) {
            result = AbstractRandom.delegate.boundedInt(first, last + 1);
        } else if (first > Integer.MIN_VALUE) {
            result = AbstractRandom.delegate.boundedInt(first - 1, last) + 1;
        } else {
            result = AbstractRandom.delegate.next();
        }
        return result;
    }

    /**
     * The button is focusable if it has either listener, but clickable and pressable only with a
     * click listener and long-clickable only when the long-click listener is non-null. The
     * listener itself is not attached here. Accessibility importance 1 is yes and 2 is no.
     */
    public static void updateClickableState(CheckableImageButton button, View.OnLongClickListener onLongClickListener) {
        WeakHashMap weakHashMap = ViewCompat.OooO00o;
        boolean freezed = button.hasOnClickListeners();
        boolean freezed2 = onLongClickListener != null;
        boolean freezed3 = freezed || freezed2;
        button.setFocusable(freezed3);
        button.setClickable(freezed);
        button.setPressable(freezed);
        button.setLongClickable(freezed2);
        button.setImportantForAccessibility(freezed3 ? 1 : 2);
    }

    /**
     * Unlike applyIconTint, this does nothing unless a drawable exists and the list is stateful,
     * and it always reassigns the mutated drawable. States are combined layout first, then button,
     * and one color is resolved from them.
     */
    public static void applyStateTint(TextInputLayout textInputLayout, CheckableImageButton cB, ColorStateList stateList) {
        Drawable drawable = cB.getDrawable();
        if (cB.getDrawable() != null && stateList != null && stateList.isStateful()) {
            int[] stealthOrHandRight = textInputLayout.getDrawableState();
            int[] top = cB.getDrawableState();
            int bottom = stealthOrHandRight.length + top.length;
            int[] rectEdges = Arrays.copyOf(stealthOrHandRight, bottom);
            System.arraycopy(top, 0, rectEdges, stealthOrHandRight.length, top.length);
            int cv = stateList.getColorForState(rectEdges, stateList.getDefaultColor());
            Drawable current = drawable.mutate();
            DrawableCompat.setTintList(current, ColorStateList.valueOf(cv));
            cB.setImageDrawable(current);
        }
    }

    // Splits the bits into words, stuffing a bit into words whose upper bits are all zero or all one
    public static BitBuffer runLengthEncode(BitBuffer input, int byteSize) {
        boolean z;
        BitBuffer bitBuffer = new BitBuffer();
        int bytes = input.size;
        // The mask keeps every bit but the lowest; for byteSize 6 it is 0b111110 = 62.
        int prevBit = (1 << byteSize) - 2;
        for (int j = 0; j < bytes; j += byteSize) {
            int getSquare = 0;
            for (int i = 0; i < byteSize; i++) {
                int j2 = j + i;
                // Positions past the end of the input read as 1.
                if (j2 >= bytes) {
                    z = true;
                } else {
                    z = input.getBit(j2);
                }
                if (z) {
                    getSquare |= 1 << ((byteSize - 1) - i);
                }
            }
            int sequence = getSquare & prevBit;
            // If the upper bits are all ones, the lowest bit is forced to 0; if they are all zero,
            // it is forced to 1. Either way the next word starts at the bit that was replaced.
            // With byteSize 4, 0001 is emitted as is and its final 1 is read again, and 1110
            // starts the next word at its final 0. 1010 is emitted unchanged and fully consumed.
            if (sequence == prevBit) {
                bitBuffer.appendBits(sequence, byteSize);
            } else if (sequence == 0) {
                bitBuffer.appendBits(getSquare | 1, byteSize);
            } else {
                bitBuffer.appendBits(getSquare, byteSize);
                continue;
            }
            // The stuffed word consumed one bit less
            j--;
        }
        return bitBuffer;
    }
}
