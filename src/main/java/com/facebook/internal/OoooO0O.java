/*
 * Handles messages for one Handler class whose behavior is set by the kind in OooO00o, with
 * OooO0O0 holding the object that kind works on. The typed constructors fix kinds 1–3 and bind to
 * the main looper. The (Object, int) constructor uses Handler's no-argument constructor, so it
 * binds to the looper of the creating thread. Kind 0 delivers a service reply, kinds 1 and 3
 * forward a pair of longs, kind 2 launches a coroutine, and every other kind runs one step of a
 * wheel scroll animation.
 */
package com.facebook.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorlalio.WheelScroller;
import com.dorlalio.LongPairCallback;
import com.dorlalio.ProgressEvent;
import com.dorlalio.SessionUpdateBlock;
import com.dorlalio.DashboardRunnableTask;
import com.dorlalio.FutureHolder;
import com.dorlalio.Preconditions2;
import com.dorlalio.CrashReporter;
import com.dorlalio.AlphaListener;

import java.util.Iterator;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import wheel.widget.WheelView;

public final class OoooO0O extends Handler {
    public final int OooO00o;
    public final Object OooO0O0;

    public OoooO0O(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    public OoooO0O(DashboardRunnableTask task) {
        super(Looper.getMainLooper());
        OooO00o = 3;
        OooO0O0 = task;
    }


    public OoooO0O(FutureHolder callback) {
        super(Looper.getMainLooper());
        OooO00o = 1;
        OooO0O0 = callback;
    }

    public OoooO0O(CoroutineContext context) {
        super(Looper.getMainLooper());
        OooO00o = 2;
        Preconditions2.checkNotNullParameter(context, "backgroundDispatcher");
        OooO0O0 = context;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (OooO00o) {
            case 0:
                // The isReported check runs both outside and inside the outer try, and each try
                // has its own catch that reports to CrashReporter, so a throwable here is reported
                // instead of escaping handleMessage.
                if (CrashReporter.isReported(this)) break;
                try {
                    if (CrashReporter.isReported(this)) break;
                    try {
                        Preconditions2.checkNotNullParameter(msg, "message");
                        com.facebook.login.OooOOO this_ = (com.facebook.login.OooOOO)OooO0O0;
                        // Only replies whose what matches the owner's OooOOO0 code are handled; if
                        // the data names an error type, the owner receives null instead of the
                        // bundle.
                        if (msg.what == this_.OooOOO0) {
                            Bundle bundle = msg.getData();
                            if (bundle.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                this_.OooO00o(null);
                            } else {
                                this_.OooO00o(bundle);
                            }
                            // The owner itself is the ServiceConnection unbound here, so the
                            // binding is released after each matching reply.
                            try {
                                this_.OooO0oO.unbindService(this_);
                            }
                            catch (IllegalArgumentException illegalArgumentException) {
                                // service already unbound
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        CrashReporter.reportCrash(this, throwable);
                    }
                }
                catch (Throwable throwable) {
                    CrashReporter.reportCrash(this, throwable);
                }
                break;
            case 1: {
                // Only what 1 carries a ProgressEvent in obj; other codes go to the base Handler,
                // and a null callback drops the event.
                if (msg.what != 1) {
                    super.handleMessage(msg);
                    break;
                }
                FutureHolder callback = (FutureHolder) OooO0O0;
                if (callback == null) break;
                ProgressEvent pair = (ProgressEvent)msg.obj;
                long first = pair.first;
                long second = pair.second;
                callback.onLongPair(first, second);
                break;
            }
            case 2:
                Preconditions2.checkNotNullParameter(msg, "msg");
                if (msg.what == 3) {
                    Bundle bundle = msg.getData();
                    // Missing data or a missing SessionUpdateExtra value becomes the empty string,
                    // so SessionUpdateBlock always gets a non-null string.
                    String string = bundle == null ? null : bundle.getString("SessionUpdateExtra");
                    if (string == null) {
                        string = "";
                    }
                    CoroutineContext coroutineContext = (CoroutineContext)OooO0O0;
                    // launch does not block, so this handler returns while the block runs in a
                    // scope built on the stored background context.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionUpdateBlock(string, null));
                    break;
                }
                msg.toString();
                super.handleMessage(msg);
                break;
            case 3: {
                if (msg.what != 1) {
                    super.handleMessage(msg);
                    break;
                }
                LongPairCallback callback = (LongPairCallback)OooO0O0;
                if (callback == null) break;
                ProgressEvent pair = (ProgressEvent)msg.obj;
                long first = pair.first;
                long second = pair.second;
                callback.onLongPair(first, second);
                break;
            }
            default: {
                // One step of the wheel's scroll animation
                WheelScroller wheelScroller = (WheelScroller)OooO0O0;
                wheelScroller.scroller.computeScrollOffset();
                int currY = wheelScroller.scroller.getCurrY();
                // Delta is the movement since the last step. For example, lastScrollY 40 and currY
                // 25 give 15, which is passed to doScroll; zero movement skips the call.
                int delta = wheelScroller.lastScrollY - currY;
                wheelScroller.lastScrollY = currY;
                if (delta != 0) {
                    WheelView.doScroll((WheelView) wheelScroller.taskHolder.target, delta);
                }
                // Both values are ints, so this fires only when currY has reached the final Y, and
                // the scroller is then marked finished.
                if (Math.abs(currY - wheelScroller.scroller.getFinalY()) < 1) {
                    wheelScroller.scroller.getFinalY();
                    wheelScroller.scroller.forceFinished(true);
                }
                // While unfinished, the same what is posted again, so each message advances the
                // animation one step and keeps its phase.
                if (!wheelScroller.scroller.isFinished()) {
                    wheelScroller.handler.sendEmptyMessage(msg.what);
                    break;
                }
                // When a what-0 run ends, an offset over one pixel starts a further scroll of that
                // offset. Pending 0 and 1 messages are then cleared, and a single what-1 message
                // begins the closing phase.
                if (msg.what == 0) {
                    WheelView view = (WheelView)wheelScroller.taskHolder.target;
                    if (Math.abs(view.scrollingOffset) > 1) {
                        view.scroller.scroll(view.scrollingOffset, 0);
                    }
                    Handler handler = wheelScroller.handler;
                    handler.removeMessages(0);
                    handler.removeMessages(1);
                    wheelScroller.handler.sendEmptyMessage(1);
                } else {
                    // At the end of a what-1 run, listeners are told once that scrolling finished,
                    // guarded by isScrollingPerformed. The offset is then reset to zero and the
                    // view redrawn.
                    if (wheelScroller.scrolling) {
                        WheelView drawing = (WheelView)wheelScroller.taskHolder.target;
                        if (drawing.isScrollingPerformed) {
                            Iterator iterator = drawing.scrollingListeners.iterator();
                            while (iterator.hasNext()) {
                                AlphaListener listener = (AlphaListener) iterator.next();
                                listener.onScrollFinished();
                            }
                            drawing.isScrollingPerformed = false;
                        }
                        drawing.scrollingOffset = 0;
                        drawing.invalidate();
                        wheelScroller.scrolling = false;
                    }
                }
            }
        }
    }

}
