/*
 * Describes an enum-like type by name and element count. Its element descriptors are built lazily
 * by ParameterArrayProvider on first access. Equality checks kind, name and ArrayUtilsBase.toArray
 * output. The hash mixes the name hash with a 31-based hash over the names from NameIterator.
 * toString renders the name followed by the joined elements in parentheses.
 */
package com.dorlalio;

public final class EnumDescriptor extends DescriptorBase {
    public final DescriptorKind kind = SmallPool.FALLBACK;
    public final LazyValue elements;

    public EnumDescriptor(String str, int i) {
        super(str, null, i);
        // The name has already been passed to the superclass by this point; the check guards its
        // later use in hashCode and toString.
        Preconditions2.checkNotNull(str, "name");
        // Nothing is built here. The array of i descriptors is created on the first getValue call.
        this.elements = ViewUtils.lazy(new ParameterArrayProvider(i, str, this));
    }

    public final FieldDescriptor getElement(int i) {
        // Triggers the lazy build on first use; an index outside 0 to i-1 throws
        // ArrayIndexOutOfBoundsException.
        return ((FieldDescriptor[]) this.elements.getValue())[i];
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) obj;
        // The other descriptor must report the FALLBACK kind, an equal name and an equal toArray
        // result.
        if (other.getKind() != SmallPool.FALLBACK || !Preconditions2.equal(super.name, other.getName()) || !Preconditions2.equal(ArrayUtilsBase.toArray(this), ArrayUtilsBase.toArray(other))) {
            return false;
        }
        return true;
    }

    public final DescriptorKind getKind() {
        return this.kind;
    }

    public final int hashCode() {
        int hashCode = super.name.hashCode();
        NameIterator iterator = new NameIterator(this);
        int i = 1;
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // Null names contribute 0. For names "a" and "b", i goes 1 to 31+97=128, then
            // 128*31+98=4066; the result is name.hashCode()*31+4066.
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    public final String toString() {
        return Joiner.joinToString(new NameFormatter(this, 2), ", ", UiUtils.appendStringChar(new StringBuilder(), super.name, '('), ")", (CharSequence) null, 56);
    }
}
