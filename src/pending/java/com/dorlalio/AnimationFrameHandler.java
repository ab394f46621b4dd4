/*
 * Drives frame-by-frame animation on a Handler thread using lists shared through FrameAnimator.
 * Message 0 moves pending animators to the active list and then falls through to run a frame.
 * Message 1 runs one frame. In each frame, delayed animators whose wait has begun are promoted,
 * every active animator is stepped, finished ones are removed from all lists and their listeners
 * are notified, and another frame message is posted while work remains. Any other message code is
 * ignored.
 */
package com.dorlalio;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public final class AnimationFrameHandler extends Handler {
    @Override
    public final void handleMessage(Message message) {
        ArrayList<FrameAnimator> endingAnimations;
        ArrayList<FrameAnimator> activeAnimations = (ArrayList<FrameAnimator>) FrameAnimator.activeAnimations.get();
        ArrayList<FrameAnimator> delayedAnimations = (ArrayList<FrameAnimator>) FrameAnimator.delayedAnimations.get();
        boolean callAgain = true;
        switch (message.what) {
            case 0:
                // Start message: move pending animators into the active list
                ArrayList<FrameAnimator> pendingAnimations = (ArrayList<FrameAnimator>) FrameAnimator.pendingAnimations.get();
                // When animators were already active or delayed, a frame loop is already posting
                // itself, so this start message must not begin a second repeating chain.
                callAgain = activeAnimations.size() <= 0 && delayedAnimations.size() <= 0;
                // Starting an animator can queue new pending ones. Each pass therefore snapshots
                // and clears the list, and the loop repeats until no pending animator is left.
                while (pendingAnimations.size() > 0) {
                    ArrayList<FrameAnimator> pendingCopy = (ArrayList<FrameAnimator>) pendingAnimations.clone();
                    pendingAnimations.clear();
                    int size = pendingCopy.size();
                    for (int i = 0; i < size; i++) {
                        FrameAnimator animator = pendingCopy.get(i);
                        animator.startAnimation();
                        ((ArrayList<FrameAnimator>) FrameAnimator.activeAnimations.get()).add(animator);
                    }
                }
                // fall through: a start message also runs one frame
            case 1:
                long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                ArrayList<FrameAnimator> readyAnimations = (ArrayList<FrameAnimator>) FrameAnimator.readyAnimations.get();
                endingAnimations = (ArrayList<FrameAnimator>) FrameAnimator.endingAnimations.get();
                int size2 = delayedAnimations.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    FrameAnimator animator = delayedAnimations.get(i2);
                    // The first frame that sees a delayed animator only stamps delayStartTime. On
                    // a later frame, startTime works out to that stamp: stamp 1000 at now 1016
                    // gives elapsed 16 and startTime 1000.
                    if (animator.delayStarted) {
                        long elapsed = currentTimeMillis - animator.delayStartTime;
                        if (elapsed > 0L) {
                            animator.startTime = currentTimeMillis - elapsed;
                            animator.playingState = 1;
                            // Promotion goes through a separate list, so the delayed list is not
                            // changed while it is being indexed; removal happens in the next loop.
                            readyAnimations.add(animator);
                        }
                    } else {
                        animator.delayStarted = true;
                        animator.delayStartTime = currentTimeMillis;
                    }
                }
                int size3 = readyAnimations.size();
                if (size3 > 0) {
                    for (int i3 = 0; i3 < size3; i3++) {
                        FrameAnimator animator = readyAnimations.get(i3);
                        animator.startAnimation();
                        ((ArrayList<FrameAnimator>) FrameAnimator.activeAnimations.get()).add(animator);
                        // Marking the animator running is what later qualifies it for listener
                        // notification when it ends.
                        animator.running = true;
                        delayedAnimations.remove(animator);
                    }
                    readyAnimations.clear();
                }
                int size4 = activeAnimations.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    FrameAnimator animator = activeAnimations.get(i4);
                    // A true return marks the animator as finished, and it is queued for removal
                    // after every active animator has been stepped.
                    if (animator.animationFrame(currentTimeMillis)) {
                        endingAnimations.add(animator);
                    }
                    // The list shrank during the frame: revisit the same index
                    if (activeAnimations.size() != size4) {
                        // The animator just stepped is dropped from the ending list even if it
                        // reported finishing. The bound and the index each go down by one, so the
                        // frame continues without skipping an element.
                        endingAnimations.remove(animator);
                        size4--;
                        i4--;
                    }
                }
                if (endingAnimations.size() > 0) {
                    // The size is read on each pass instead of being cached before the loop.
                    for (int i5 = 0; i5 < endingAnimations.size(); i5++) {
                        FrameAnimator animator = endingAnimations.get(i5);
                        ((ArrayList<FrameAnimator>) FrameAnimator.activeAnimations.get()).remove(animator);
                        ((ArrayList<FrameAnimator>) FrameAnimator.pendingAnimations.get()).remove(animator);
                        ((ArrayList<FrameAnimator>) FrameAnimator.delayedAnimations.get()).remove(animator);
                        // An ended animator is cleared from all three lists and its state is
                        // reset, so it can be started again later.
                        animator.playingState = 0;
                        if (animator.running) {
                            ArrayList listeners = animator.listeners;
                            if (listeners != null) {
                                // A copy is iterated, so listeners added or removed during
                                // notification do not disturb the loop.
                                ArrayList listenersCopy = (ArrayList) listeners.clone();
                                int size5 = listenersCopy.size();
                                for (int i6 = 0; i6 < size5; i6++) {
                                    // Each listener is cast to TournamentAnimationListener with a
                                    // Tournament owner activity; any other listener type throws
                                    // ClassCastException. Each one shows a notice on that
                                    // activity's root view for 1000 ms.
                                    NoticeBar notice = NoticeBar.make(((Tournament) ((TournamentAnimationListener) listenersCopy.get(i6)).owner.activity).rootView,
                                            0);
                                    notice.duration = 1000L;
                                    notice.show();
                                }
                            }
                        }
                        // The flag is cleared even for animators that were never running, so none
                        // of them notifies twice.
                        animator.running = false;
                    }
                    endingAnimations.clear();
                }
                if (callAgain && (!activeAnimations.isEmpty() || !delayedAnimations.isEmpty())) {
                    // The delay subtracts the time this frame took. If frameDelay were 10 and the
                    // frame took 3 ms, the next message comes in 7 ms; a 12 ms frame gives 0 and
                    // runs at once.
                    sendEmptyMessageDelayed(1, Math.max(0L, FrameAnimator.frameDelay - (AnimationUtils.currentAnimationTimeMillis() - currentTimeMillis)));
                }
                break;
            default:
                return;
        }
    }
}
