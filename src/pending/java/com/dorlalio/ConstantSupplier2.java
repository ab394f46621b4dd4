/*
 * Returns one of four static instances chosen by the selector fixed at construction; 0, 1 and 2
 * pick one each, and any other value gives EmptyDefaultsD.INSTANCE.
 */
package com.dorlalio;

import java.util.concurrent.Callable;

public final class ConstantSupplier2 implements Callable {
    public final int selector;

    public ConstantSupplier2(int i) {
        this.selector = i;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:
                return Defaults.INSTANCE;
            case 1:
                return EmptyHolder.EMPTY;
            case 2:
                return EmptyDefaultsC.INSTANCE;
            default:
                return EmptyDefaultsD.INSTANCE;
        }
    }
}
