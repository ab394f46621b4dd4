/*
 * Immutable position and length pair with a kind tag. Kind 0 prints as "TextRange[position = p,
 * length = l]", and any other kind falls back to Object's default toString.
 */
package com.dorlalio;

public final class TextRange {
    public static final TextRange EMPTY = new TextRange(0, 0, 0);
    public final int kind;
    public final int position;
    public final int length;

    /**
     * Arguments come in the order position, length, kind, which differs from the field order;
     * EMPTY is position 0, length 0, kind 0.
     */
    public TextRange(int i, int i2, int i3) {
        this.kind = i3;
        this.position = i;
        this.length = i2;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(TextRange.class.getSimpleName());
                sb.append("[position = ");
                sb.append(this.position);
                sb.append(", length = ");
                return MessageFormatter2.appendAndBuild(sb, this.length, "]");
            default:
                return super.toString();
        }
    }
}
