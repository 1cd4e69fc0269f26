/*
 * Forwards lifecycle events to AppOpenManager for the androidx lifecycle library; only ON_START is
 * passed on, to onStart, and ON_ANY dispatches return at once.
 */
package com.apps.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager manager;

    AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // With a logger, approveCall decides whether onStart runs for this event; without one,
            // it always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.manager.onStart();
                return;
            }
        }
    }
}
