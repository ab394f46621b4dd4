/*
 * Value key pairing a ComponentQualifier with a nullable flag; equals and hashCode both use the
 * two fields, so equal keys hash alike in hash-based maps.
 */
package com.dorlalio;

public final class CacheKey2 {
    public final ComponentQualifier qualifier;
    public final boolean nullable;

    public CacheKey2(ComponentQualifier qualifier, boolean nullable) {
        this.qualifier = qualifier;
        this.nullable = nullable;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey2)) {
            return false;
        } else {
            CacheKey2 other = (CacheKey2) o;
            return other.qualifier.equals(this.qualifier) && other.nullable == this.nullable;
        }
    }

    @Override
    public int hashCode() {
        // Mixes both hashes with the constant 1000003; Boolean.hashCode gives 1231 for true and
        // 1237 for false.
        return (this.qualifier.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.nullable).hashCode();
    }
}
