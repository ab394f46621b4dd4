/*
 * Callback that carries an index, a start time, an end time and a mode, and on invocation forwards
 * them with the received object to one of two static r0 methods. Mode 0 selects OooooOO; any other
 * mode selects OooO0oO, and both get the same arguments.
 */
package com.dorlalio;

public final class SessionCallback implements com.applovin.impl.gc.a {
            public final int mode;
            public final com.applovin.impl.s0.a appelles;
            public final int index;
            public final long startTime;
            public final long endTime;

            public SessionCallback(com.applovin.impl.s0.a appelles, int index, long startTime, long endTime, int mode) {
                this.mode = mode;
                this.appelles = appelles;
                this.index = index;
                this.startTime = startTime;
                this.endTime = endTime;
            }

            @Override
            public final void a(Object obj) {
                long j = this.endTime;
                // The argument is cast to s0, so an object of another type fails with
                // ClassCastException before either method is called.
                com.applovin.impl.s0 s0Var = (com.applovin.impl.s0) obj;
                // Only 0 takes the first branch; for example, mode 1 and mode -5 both reach the
                // default branch.
                switch (this.mode) {
                    case 0:
                        com.applovin.impl.r0.OooooOO(this.appelles, this.index, this.startTime, j, s0Var);
                        return;
                    default:
                        com.applovin.impl.r0.OooO0oO(this.appelles, this.index, this.startTime, j, s0Var);
                        return;
                }
            }
        }
