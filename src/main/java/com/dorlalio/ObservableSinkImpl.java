package com.dorlalio;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands a source's values and terminal signal to one observer until it is disposed.
 */
public final class ObservableSinkImpl extends AtomicBoolean implements Disposable {
    public final Observer2 observer;

    public ObservableSinkImpl(Observer2 observer) {
        this.observer = observer;
    }

    @Override
    public void dispose() {
        set(true);
    }

    public boolean isDisposed() {
        return get();
    }

    public void onError(Throwable error) {
        if (isDisposed()) {
            ConverterTable.reportError(error);
            return;
        }
        try {
            observer.onError(error);
        } finally {
            dispose();
        }
    }
}
