package com.dorlalio;

/**
 * Rethrows the errors no task may swallow (virtual machine and linkage errors).
 */
public final class ErrorUtils {
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
