/*
 * Connects one MenuProvider's membership in a MenuHostHelper to lifecycle events. The helper, the
 * state and the provider are fixed at construction. Each incoming event is compared with two
 * events that Lifecycle.Event.Companion derives from that state.
 */
package com.dorlalio;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuLifecycleObserver implements LifecycleEventObserver {
    public final MenuHostHelper helper;
    public final MenuProvider provider;
    public final Lifecycle.State state;

    public MenuLifecycleObserver(MenuHostHelper menuHostHelper, Lifecycle.State state, MenuProvider menuProvider) {
        this.helper = menuHostHelper;
        this.state = state;
        this.provider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MenuHostHelper menuHostHelper = this.helper;
        menuHostHelper.getClass();
        Lifecycle.State state = this.state;
        Lifecycle.Event.Companion.getClass();
        if (event == ((Lifecycle.Event.Companion) null).OooO0OO(state)) {
            menuHostHelper.OooO0O0.add(this.provider);
            menuHostHelper.OooO00o.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            menuHostHelper.OooO0OO(this.provider);
        } else if (event == ((Lifecycle.Event.Companion) null).OooO00o(state)) {
            menuHostHelper.OooO0O0.remove(this.provider);
            menuHostHelper.OooO00o.run();
        }
    }
}
