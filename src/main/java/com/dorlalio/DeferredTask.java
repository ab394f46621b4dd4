/*
 * Packs a small deferred action and its arguments into one Runnable whose type chooses what run
 * does. Type 0 updates the activation session on an activity event, and type 1 refreshes the
 * dashboard countdown. Types 2 and 3, and any other value, pass the stored fields to static
 * methods in com.applovin.impl. The roles of firstArg, secondArg and longArg depend on type, so
 * each constructor places its arguments to suit its branch. A mismatched type and argument set
 * fails with ClassCastException in run.
 */
package com.dorlalio;

import android.view.View;
import android.content.Context;

import com.applovin.impl.wq;
import com.applovin.impl.yl;

public final class DeferredTask implements Runnable {

    public final long longArg;
    public final Object firstArg;
    public final Object secondArg;
    public final int type;

    /**
     * Countdown task (type 1): secondArg holds the timer, firstArg the digit string and longArg
     * the day count.
     */
    public DeferredTask(DashboardCountdownTimer dashboardCountdownTimer, long j, String str) {
        this.type = 1;
        this.secondArg = dashboardCountdownTimer;
        this.longArg = j;
        this.firstArg = str;
    }

    /**
     * General form: run casts the fields to whatever the given type's branch expects.
     */
    public DeferredTask(Object obj, Object obj2, long j, int i) {
        this.type = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.longArg = j;
    }

    /** A task of the given type around one object (the registrations of ActionRunnable6 3, 5, 7). */
    public DeferredTask(Object obj, int i) {
        this(obj, null, 0, i);
    }

    /**
     * Session task (type 0): firstArg is the activity name, secondArg the app context and longArg
     * the event time.
     */
    public DeferredTask(Context context, long j, String str) {
        this.type = 0;
        this.longArg = j;
        this.firstArg = str;
        this.secondArg = context;
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.type) {
            case 0:
                // Session rules, traced with the default limit. With no session yet, a new one
                // starts at j. Otherwise the gap since the last end time decides: a gap of 65,000
                // exceeds 60 × 1000 = 60,000, so the old session is closed and a new one opened. A
                // gap of 5,000 only counts an interruption, and a gap of 500 changes nothing but
                // the end time.
                long j = this.longArg;
                String str = (String) this.firstArg;
                Context context = (Context) this.secondArg;
                Preconditions2.checkNotNullParameter(str, "$activityName");
                SessionInfo r2 = SessionTracker.currentSession;
                Long lastEventTime = r2 == null ? null : r2.endTime;
                if (SessionTracker.currentSession == null) {
                    SessionTracker.currentSession = new SessionInfo(j, null);
                    CalendarItemStyle calendarItemStyle = CalendarItemStyle.DEFAULT_STYLE;
                    String str2 = SessionTracker.appId;
                    Preconditions2.checkNotNullExpressionValue(context, "appContext");
                    CalendarItemStyle.logActivateEvent(context, str, str2);
                } else if (lastEventTime != null) {
                    long longValue = j - lastEventTime.longValue();
                    String str3 = SessionTracker.TAG;
                    com.facebook.internal.Oooo0 settingsManager = com.facebook.internal.Oooo0.OooO00o;
                    com.facebook.internal.Oooo000 settings = com.facebook.internal.Oooo0.OooO0O0(com.facebook.OooOo.OooO0O0());
                    // The limit is field OooO0O0 of the settings returned by
                    // com.facebook.internal.Oooo0.OooO0O0, or 60 when no settings come back. It is
                    // scaled by 1000 before being compared with the gap.
                    if (longValue > (settings == null ? 60 : settings.OooO0O0) * 1000) {
                        CalendarItemStyle calendarItemStyle2 = CalendarItemStyle.DEFAULT_STYLE;
                        // The old session is logged as deactivated before the new activation is
                        // logged and the replacement installed, so the deactivate event still
                        // receives the previous session.
                        CalendarItemStyle.logDeactivateEvent(str, SessionTracker.currentSession, SessionTracker.appId);
                        String str4 = SessionTracker.appId;
                        Preconditions2.checkNotNullExpressionValue(context, "appContext");
                        CalendarItemStyle.logActivateEvent(context, str, str4);
                        SessionTracker.currentSession = new SessionInfo(j, null);
                    } else if (longValue > 1000) {
                        SessionInfo r22 = SessionTracker.currentSession;
                        if (r22 != null) {
                            r22.interruptions++;
                        }
                    }
                }
                // On every path the current session's end time becomes j and is saved. That end
                // time is the reference for the next event's gap.
                SessionInfo r23 = SessionTracker.currentSession;
                if (r23 != null) {
                    r23.endTime = j;
                }
                SessionInfo r24 = SessionTracker.currentSession;
                if (r24 != null) {
                    r24.save();
                    return;
                }
                return;
            case 1:
                long j2 = this.longArg;
                Dashboard dashboard = ((DashboardCountdownTimer) this.secondArg).dashboard;
                // A day count of 0 switches to the digit timer and writes one character of
                // firstArg into each timerDigits cell. The string must therefore not be longer
                // than that array.
                if (j2 == 0) {
                    dashboard.binding.timerLayout.setVisibility(View.VISIBLE);
                    dashboard.binding.daysText.setVisibility(View.GONE);
                    while (i < ((String) this.firstArg).length()) {
                        dashboard.timerDigits[i].setText(String.valueOf(((String) this.firstArg).charAt(i)));
                        i++;
                    }
                    return;
                }
                // Otherwise the day count is shown as text, singular only for exactly 1: 1 gives
                // "1 DAY" and 3 gives "3 DAYS".
                dashboard.binding.daysText.setVisibility(View.VISIBLE);
                dashboard.binding.timerLayout.setVisibility(View.GONE);
                dashboard.binding.daysText.setText(dashboard.getString(R.string.singleString, j2 + (j2 == 1 ? " DAY" : " DAYS")));
                return;
            case 2:
                com.applovin.impl.sb.OooO0OO(
                        (com.applovin.impl.sb) this.firstArg,
                        (Context) this.secondArg,
                        this.longArg
                );
                return;
            case 3:
                wq.a.OooO0o0(
                        (wq.a) this.firstArg,
                        this.secondArg,
                        this.longArg
                );
                return;
            // Any type other than 0 to 3 lands here and requires firstArg to be a yl and secondArg
            // a Thread.
            default:
                yl.OooO00o(
                        (yl) this.firstArg,
                        (Thread) this.secondArg,
                        this.longArg
                );
                return;
        }
    }

}
