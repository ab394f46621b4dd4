/*
 * Holds a view's active, focused and hovered flags and a status number.
 */
package com.dorlalio;

public final class ViewState {

    public boolean active;

    public boolean focused;

    public boolean hovered;

    public int status;

    public ViewState(boolean active, boolean focused, boolean hovered) {
        this.active = active;
        this.focused = focused;
        this.hovered = hovered;
    }

    /**
     * True only if active and either hovered or focused; active alone gives false.
     */
    public boolean isInteractive() {
        return (this.hovered || this.focused) && this.active;
    }

    public ViewState() {
    }
}
