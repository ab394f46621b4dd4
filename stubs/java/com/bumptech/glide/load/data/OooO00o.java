// Stand-in for com.bumptech.glide.load.data.OooO00o (Glide's ParcelFileDescriptor rewinder under its obfuscated name).
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

/** Rewinds a file descriptor to its start before each read. */
public final class OooO00o {
    private final ParcelFileDescriptor descriptor;

    public OooO00o(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** The descriptor, rewound to offset 0. */
    public ParcelFileDescriptor OooO00o() {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IllegalStateException(e);
        }
        return descriptor;
    }
}
