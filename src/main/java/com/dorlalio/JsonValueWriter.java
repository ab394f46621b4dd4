/*
 * Serves several roles chosen by the constructor and kind, all kept in the untyped target field
 * and the boolean flag. With a StringBuilder it appends comma-separated ints. With an OooOOo
 * writer it writes primitives as text and strings as quoted, escaped text. With a main-looper
 * Handler it clears SizedSource resources directly or by posting them. It can also log billing
 * entries through an EncodedTransport or refresh a Dashboard on dismiss. Each method casts target
 * to the type its role needs, so calling a method from another role throws ClassCastException.
 */
package com.dorlalio;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzlk;

public class JsonValueWriter implements IntAppender, Dismissible {
    public final int kind;
    public Object target;
    /**
     * Its meaning depends on the role: first-item marker for appendInt, clear-in-progress for
     * runOrPost, failure for logEvent, gate for dismiss, and Applink versus Unclassified in
     * toString.
     */
    public boolean flag;

    public JsonValueWriter(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Kind 5 leaves target null; every other kind stores a Handler on the main looper as target.
     */
    public JsonValueWriter(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                return;
            default:
                // Message 1 recycles the resource runOrPost posted.
                this.target = new Handler(Looper.getMainLooper(), message -> {
                    if (message.what != 1) {
                        return false;
                    }
                    ((SizedSource) message.obj).clear();
                    return true;
                });
                return;
        }
    }

    public void markFailed() {
        this.flag = true;
    }

    public void clearFailed() {
        this.flag = false;
    }

    /**
     * flag starts true from the StringBuilder constructor, so the first int is written bare and
     * later ones get a separator: appending 3 then 5 gives "3, 5".
     */
    @Override
    public void appendInt(IndexSource indexSource, int i) {
        StringBuilder sb = (StringBuilder) this.target;
        if (this.flag) {
            this.flag = false;
        } else {
            sb.append(", ");
        }
        sb.append(i);
    }

    public void writeShort(short s) {
        com.facebook.appevents.OooOOo writer = (com.facebook.appevents.OooOOo) this.target;
        // getClass() throws a NullPointerException here if target is null, before anything is
        // written.
        writer.getClass();
        writer.OooOOO(String.valueOf(s));
    }

    public void writeByte(byte b) {
        com.facebook.appevents.OooOOo writer = (com.facebook.appevents.OooOOo) this.target;
        writer.getClass();
        // The byte is widened to int, so it prints as a signed decimal, for example -1 rather than
        // 255.
        writer.OooOOO(String.valueOf((int) b));
    }

    public void writeInt(int i) {
        com.facebook.appevents.OooOOo writer = (com.facebook.appevents.OooOOo) this.target;
        writer.getClass();
        writer.OooOOO(String.valueOf(i));
    }

    public void writeChar(char c) {
        com.facebook.appevents.OooOOo writer = (com.facebook.appevents.OooOOo) this.target;
        // OooO0oo_2 is the next write index into the char array OooO. OooO00o is called with that
        // index and the number of chars about to be stored before any store is made.
        writer.OooO00o(writer.OooO0oo_2, 1);
        char[] buffer = (char[]) writer.OooO;
        int i = writer.OooO0oo_2;
        writer.OooO0oo_2 = i + 1;
        buffer[i] = c;
    }

    public void writeLong(long j) {
        com.facebook.appevents.OooOOo writer = (com.facebook.appevents.OooOOo) this.target;
        writer.getClass();
        writer.OooOOO(String.valueOf(j));
    }

    public void writeRaw(String v) {
        Preconditions2.checkParameter(v, "v");
        ((com.facebook.appevents.OooOOo) this.target).OooOOO(v);
    }

    /**
     * Writes value wrapped in double quotes, with escaping driven by JsonEscapes.escapeMarkers. A
     * char with marker 0, or one beyond the table, is copied as is. Marker 1 uses the replacement
     * from escapeStrings. Any other marker becomes a backslash followed by that marker as a char.
     * For example, "ab" needs no escaping, so it is written as a, b inside quotes and the index
     * advances by 4.
     */
    public void writeString(String value) {
        Preconditions2.checkParameter(value, "value");
        com.facebook.appevents.OooOOo writer = (com.facebook.appevents.OooOOo) this.target;
        writer.getClass();
        byte[] markers = JsonEscapes.escapeMarkers;
        int length = value.length() + 2;
        writer.OooO00o(writer.OooO0oo_2, length);
        char[] buffer = (char[]) writer.OooO;
        int i = writer.OooO0oo_2;
        buffer[i] = '\"';
        int i2 = i + 1;
        int length2 = value.length() + i2;
        // The whole value is copied first, on the assumption that nothing needs escaping. The scan
        // below then finds the first char that does.
        value.getChars(0, value.length(), buffer, i2);
        int i3 = i2;
        // skip the leading run of characters that need no escaping
        while (i3 < length2 && (buffer[i3] >= markers.length || markers[buffer[i3]] == 0)) {
            i3++;
        }
        if (i3 == length2) {
            buffer[length2] = '\"';
            writer.OooO0oo_2 = length2 + 1;
            return;
        }
        // From the first escaped char onward, i4 = i3 - i2 maps the buffer position back to an
        // index in value. The tail copied earlier is overwritten, because escapes make the output
        // longer than the input.
        int length3 = value.length();
        for (int i4 = i3 - i2; i4 < length3; i4++) {
            // Two chars are requested for each input char, because the backslash form writes two.
            writer.OooO00o(i3, 2);
            char ch = value.charAt(i4);
            if (ch >= markers.length || markers[ch] == 0) {
                ((char[]) writer.OooO)[i3] = ch;
                i3++;
            } else if (markers[ch] == 1) {
                String str = JsonEscapes.escapeStrings[ch];
                Preconditions2.checkNotNull(str);
                writer.OooO00o(i3, str.length());
                char[] chars = (char[]) writer.OooO;
                str.getChars(0, str.length(), chars, i3);
                i3 = str.length() + i3;
                writer.OooO0oo_2 = i3;
            } else {
                char[] chars = (char[]) writer.OooO;
                chars[i3] = '\\';
                chars[i3 + 1] = (char) markers[ch];
                i3 += 2;
                writer.OooO0oo_2 = i3;
            }
        }
        // Only one more char is requested here, for the closing quote; the loop already requested
        // room for the escaped text.
        writer.OooO00o(i3, 1);
        ((char[]) writer.OooO)[i3] = '\"';
        writer.OooO0oo_2 = i3 + 1;
    }

    /**
     * Clears the resource on the calling thread unless z asks for it to be posted or a clear is
     * already running. flag is true during the direct clear, so a reentrant call made from inside
     * clear() on the same thread is posted to the Handler instead of nesting. That same-thread
     * call can get in because synchronized is reentrant.
     */
    public synchronized void runOrPost(SizedSource resourceReference, boolean z) {
        if (this.flag || z) {
            ((Handler) this.target).obtainMessage(1, resourceReference).sendToTarget();
        } else {
            this.flag = true;
            resourceReference.clear();
            this.flag = false;
        }
    }

    public void reset() {
    }

    /**
     * After markFailed, entries are dropped with a log line. Otherwise each entry is scheduled as
     * a TransportEvent with EventSource.DEFAULT. Any Throwable from scheduling is caught and
     * logged, so this method does not throw to its caller.
     */
    public void logEvent(zzlk entry) {
        if (this.flag) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((EncodedTransport) this.target).schedule(new TransportEvent(entry, EventSource.DEFAULT, null), new SwitchHandler(14));
        } catch (Throwable th) {
            zze.zzl("BillingLogger", "logging failed.");
        }
    }

    public void release() {
    }

    /**
     * Does nothing unless flag is set; when it is, the Dashboard is refreshed unless its state
     * status is 1.
     */
    @Override // com.dorlalio.Dismissible
    public void dismiss() {
        Dashboard dashboard = (Dashboard) this.target;
        int i = dashboard.state.status;
        if (this.flag) {
            if (i == 1) {
                return;
            }
            dashboard.refresh();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // For example, flag true with target "x" gives "Applink(x)", and flag false with a
                // null target gives "Unclassified".
                StringBuilder sb = new StringBuilder(this.flag ? "Applink" : "Unclassified");
                Object obj = this.target;
                if (obj != null) {
                    sb.append("(");
                    sb.append((String) obj);
                    sb.append(")");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * flag starts true, as in the StringBuilder constructor, but none of the writer methods read
     * it.
     */
    public JsonValueWriter(com.facebook.appevents.OooOOo writer) {
        this.kind = 0;
        Preconditions2.checkParameter(writer, "writer");
        this.target = writer;
        this.flag = true;
    }

    public JsonValueWriter(StringBuilder sb) {
        this.kind = 2;
        this.target = sb;
        this.flag = true;
    }
}
