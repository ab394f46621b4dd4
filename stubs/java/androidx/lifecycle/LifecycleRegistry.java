// Stand-in for androidx.lifecycle.LifecycleRegistry (AAR lifecycle-runtime), with the obfuscated name called.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A Lifecycle moved by events; each observer is brought step by step to the current state, added
 * observers first on the way up and last on the way down. Use it on the main thread.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        ObserverWithState entry = new ObserverWithState(observer,
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        if (observers.putIfAbsent(observer, entry) == null) {
            entry.moveTo(state);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves to the state the event leads to and tells the observers. */
    public void handleLifecycleEvent(Event event) {
        State next = event.getTargetState();
        if (next == state) {
            return;
        }
        boolean up = next.compareTo(state) > 0;
        state = next;
        List<ObserverWithState> entries = new ArrayList<>(observers.values());
        for (int i = 0; i < entries.size(); i++) {
            ObserverWithState entry = entries.get(up ? i : entries.size() - 1 - i);
            if (observers.get(entry.key) == entry) {
                entry.moveTo(state);
            }
        }
    }

    /** An observer and the state it has been brought to. */
    private final class ObserverWithState {
        final LifecycleObserver key;
        final LifecycleEventObserver observer;
        State observed;

        ObserverWithState(LifecycleObserver key, State initial) {
            this.key = key;
            this.observer = Lifecycling.lifecycleEventObserver(key);
            this.observed = initial;
        }

        void moveTo(State target) {
            while (observed != target) {
                Event event = observed.compareTo(target) < 0 ? Event.upFrom(observed) : Event.downFrom(observed);
                if (event == null) {
                    observed = target;
                    return;
                }
                observed = event.getTargetState();
                observer.onStateChanged(owner, event);
            }
        }
    }
}
