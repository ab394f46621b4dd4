/*
 * Represents the fixed version 1.9.0 packed into one int, and compares, equates and hashes
 * versions by that int. The constructor checks that each component lies in 0..255, then stores (1
 * << 16) + (9 << 8) + 0 = 67840. Because of this packing, compareTo orders by major, then minor,
 * then patch.
 */
package com.dorlalio;

public final class Version implements Comparable {
    public static final Version INSTANCE = new Version();
    public final int encodedVersion;

    public Version() {
        if (!new IntProgression(0, 255, 1).contains(1) || !new IntProgression(0, 255, 1).contains(9) || !new IntProgression(0, 255, 1).contains(0)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.0".toString());
        }
        this.encodedVersion = 67840;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        Preconditions2.checkNotNull(version, "other");
        // Packed values fit in 24 bits, so the subtraction cannot overflow, and its sign gives the
        // ordering.
        return this.encodedVersion - version.encodedVersion;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any non-Version object, including null, compares unequal.
        Version version = obj instanceof Version ? (Version) obj : null;
        return version != null && this.encodedVersion == version.encodedVersion;
    }

    public final int hashCode() {
        return this.encodedVersion;
    }

    public final String toString() {
        return "1.9.0";
    }
}
