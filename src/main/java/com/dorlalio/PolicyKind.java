/*
 * Describes policy behaviour through a kind number, where each query is a switch on that number.
 * Kind 1 answers false to every query. Kind 3 and any unlisted kind take the default branches,
 * which match kind 0 except in canHandleEvent.
 */
package com.dorlalio;

public final class PolicyKind {

    public static final PolicyKind KIND_ZERO = new PolicyKind(0);
    public static final PolicyKind KIND_ONE = new PolicyKind(1);
    public static final PolicyKind KIND_TWO = new PolicyKind(2);
    public static final PolicyKind KIND_THREE = new PolicyKind(3);
    
    public final int kind;
    
    public PolicyKind(int kind) {
        this.kind = kind;
    }
    
    /**
     * False only for kind 1.
     */
    public final boolean isPrimary() {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return false;
            case 2:
                return true;
            default:
                return true;
        }
    }
    
    /**
     * True only for kind 0 and the default branch, so kinds 1 and 2 give false.
     */
    public final boolean isSecondary() {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return false;
            case 2:
                return false;
            default:
                return true;
        }
    }
    
    /**
     * Kinds 0 and default accept only code 2. Kind 2 accepts any code but 3 and 5, so 4 is
     * accepted and 5 is not.
     */
    public final boolean canAcceptCode(int code) {
        switch (kind) {
            case 0:
                return code == 2;
            case 1:
                return false;
            case 2:
                return code != 3 && code != 5;
            default:
                return code == 2;
        }
    }
    
    /**
     * Kind 0 rejects event types 4 and 5. Default needs state 2 plus event 1, or event 3 with
     * manager set: (3, 2, false) gives false and (3, 2, true) gives true.
     */
    public final boolean canHandleEvent(int eventType, int state, boolean manager) {
        switch (kind) {
            case 0:
                return eventType != 4 && eventType != 5;
            case 1:
                return false;
            case 2:
                return false;
            default:
                return (manager && eventType == 3 || eventType == 1) && state == 2;
        }
    }
}
