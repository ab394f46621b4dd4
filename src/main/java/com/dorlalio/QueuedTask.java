/*
 * Runs one of many small deferred jobs, picked by an integer code, against a single stored target
 * object, so that one Runnable class can be posted to handlers and timers for many purposes. The
 * run method switches on taskType and casts target to whatever type that branch expects: tutorial
 * arrows, game hint timers, a drain controller, ad adapters, slot-machine reels, an engine
 * socket's ping and transport-upgrade steps, a text input, or a tournament scroller. Branches
 * share no state beyond the target's own fields. Code 23 re-posts this same task wrapped as code
 * 22, so the two must be used as a pair.
 */
package com.dorlalio;

import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import wheel.widget.WheelView;

public final class QueuedTask implements Runnable {
  
  /**
   * Selects the branch in run; codes 0 through 28 each have a case, and every other value,
   * negatives included, falls to the Tournament branch.
   */
  public final int taskType;
  /**
   * Must match the type the chosen branch casts to, or run throws ClassCastException; it is never
   * checked for null before use.
   */
  public final Object target;

  /**
   * Takes the target first and the code second, the reverse of the field order.
   */
  public QueuedTask(Object target, int i) {
    this.taskType = i;
    this.target = target;
  }

  @Override
  public final void run() {
    Object obj = this.target;
    switch (this.taskType) {
      // Code 0 hides the next arrow and shows only the previous one; codes 1 to 3 show both arrows
      // the same way, and code 4 shows only the next arrow. Alpha is forced to 1 before each arrow
      // becomes visible and clickable.
      case 0:
        DelayedTutorialRunnable delayedRunnable = (DelayedTutorialRunnable) obj;
        delayedRunnable.tutorial.nextArrow.setVisibility(View.INVISIBLE);
        delayedRunnable.tutorial.prevArrow.setAlpha(1.0f);
        delayedRunnable.tutorial.prevArrow.startAnimation(delayedRunnable.tutorial.heartbeatAnim);
        delayedRunnable.tutorial.prevArrow.setClickable(true);
        delayedRunnable.tutorial.prevArrow.setVisibility(View.VISIBLE);
        return;
      case 1:
        DelayedTutorialRunnable delayedRunnable1 = (DelayedTutorialRunnable) obj;
        delayedRunnable1.tutorial.nextArrow.setAlpha(1.0f);
        delayedRunnable1.tutorial.nextArrow.startAnimation(delayedRunnable1.tutorial.heartbeatAnim);
        delayedRunnable1.tutorial.nextArrow.setClickable(true);
        delayedRunnable1.tutorial.nextArrow.setVisibility(View.VISIBLE);
        delayedRunnable1.tutorial.prevArrow.setAlpha(1.0f);
        delayedRunnable1.tutorial.prevArrow.startAnimation(delayedRunnable1.tutorial.heartbeatAnim);
        delayedRunnable1.tutorial.prevArrow.setClickable(true);
        delayedRunnable1.tutorial.prevArrow.setVisibility(View.VISIBLE);
        return;
      case 2:
        DelayedTutorialRunnable delayedRunnable2 = (DelayedTutorialRunnable) obj;
        delayedRunnable2.tutorial.nextArrow.setAlpha(1.0f);
        delayedRunnable2.tutorial.nextArrow.startAnimation(delayedRunnable2.tutorial.heartbeatAnim);
        delayedRunnable2.tutorial.nextArrow.setClickable(true);
        delayedRunnable2.tutorial.nextArrow.setVisibility(View.VISIBLE);
        delayedRunnable2.tutorial.prevArrow.setAlpha(1.0f);
        delayedRunnable2.tutorial.prevArrow.startAnimation(delayedRunnable2.tutorial.heartbeatAnim);
        delayedRunnable2.tutorial.prevArrow.setClickable(true);
        delayedRunnable2.tutorial.prevArrow.setVisibility(View.VISIBLE);
        return;
      case 3:
        DelayedTutorialRunnable delayedRunnable3 = (DelayedTutorialRunnable) obj;
        delayedRunnable3.tutorial.nextArrow.setAlpha(1.0f);
        delayedRunnable3.tutorial.nextArrow.startAnimation(delayedRunnable3.tutorial.heartbeatAnim);
        delayedRunnable3.tutorial.nextArrow.setClickable(true);
        delayedRunnable3.tutorial.nextArrow.setVisibility(View.VISIBLE);
        delayedRunnable3.tutorial.prevArrow.setAlpha(1.0f);
        delayedRunnable3.tutorial.prevArrow.startAnimation(delayedRunnable3.tutorial.heartbeatAnim);
        delayedRunnable3.tutorial.prevArrow.setClickable(true);
        delayedRunnable3.tutorial.prevArrow.setVisibility(View.VISIBLE);
        return;
      case 4:
        DelayedTutorialRunnable delayedRunnable4 = (DelayedTutorialRunnable) obj;
        delayedRunnable4.tutorial.nextArrow.setAlpha(1.0f);
        delayedRunnable4.tutorial.nextArrow.startAnimation(delayedRunnable4.tutorial.heartbeatAnim);
        delayedRunnable4.tutorial.nextArrow.setClickable(true);
        delayedRunnable4.tutorial.nextArrow.setVisibility(View.VISIBLE);
        return;
      case 5:
        GameTimerTask gameTimerTask = (GameTimerTask) obj;
        // Cancels the first hint timer and nulls its slot, so later null checks see no pending
        // timer before the text is hidden and cleared. Codes 6 and 7 do the same for slots 1 and
        // 2.
        if (gameTimerTask.activity.hintTimers[0] != null) {
          gameTimerTask.activity.hintTimers[0].cancel();
          gameTimerTask.activity.hintTimers[0] = null;
        }
        gameTimerTask.activity.bottomChatText.setVisibility(View.GONE);
        gameTimerTask.activity.bottomChatText.setText("");
        return;
      case 6:
        GameTimerTask gameTimerTask2 = (GameTimerTask) obj;
        if (gameTimerTask2.activity.hintTimers[1] != null) {
          gameTimerTask2.activity.hintTimers[1].cancel();
          gameTimerTask2.activity.hintTimers[1] = null;
        }
        gameTimerTask2.activity.secondHintText.setVisibility(View.GONE);
        gameTimerTask2.activity.secondHintText.setText("");
        return;
      case 7:
        GameTimerTask gameTimerTask3 = (GameTimerTask) obj;
        if (gameTimerTask3.activity.hintTimers[2] != null) {
          gameTimerTask3.activity.hintTimers[2].cancel();
          gameTimerTask3.activity.hintTimers[2] = null;
        }
        gameTimerTask3.activity.infoLabel.setVisibility(View.GONE);
        gameTimerTask3.activity.infoLabel.setText("");
        return;
      case 8:
        GameTimerTask gameTimerTask4 = (GameTimerTask) obj;
        // Stops the refresh timer the same way before the board is hidden and its fade-out
        // animation is started.
        if (gameTimerTask4.activity.refreshTimer != null) {
          gameTimerTask4.activity.refreshTimer.cancel();
          gameTimerTask4.activity.refreshTimer = null;
        }
        gameTimerTask4.activity.boardLayout.setVisibility(View.GONE);
        gameTimerTask4.activity.boardLayout.startAnimation(gameTimerTask4.activity.fadeOutAnimation);
        return;
      case 9:
        DrainController drainController = (DrainController) obj;
        // writable (connected) is set before the event fires, so listeners already see it as true.
        drainController.connected = true;
        drainController.dispatchEvent("drain");
        return;
      case 10:
        ((ActionCallback) obj).action.run();
        return;
      case 11:
        // The Report target is used as the Context for the short toast.
        Toast.makeText((Report) obj, R.string.Please_enter_your_feedback, Toast.LENGTH_SHORT).show();
        return;
      case 12:
        com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager) obj;
        // Registers the request manager as a listener on its own lifecycle; posting this defers
        // the registration to the handler's thread.
        requestManager.lifecycle.addListener(requestManager);
        return;
      case 13:
        ((AdMobBannerAdapter) obj).complete(null);
        return;
      case 14:
        ((AdMobBannerAdapter) obj).complete(null);
        return;
      case 15:
        ((BannerAdLoader2) obj).complete(null);
        return;
      case 16:
        SlotSetup slotSetup = (SlotSetup) obj;
        JSONObject jsonObject = slotSetup.machine.dataObject;
        WheelView[] wheelViews = new WheelView[3];
        wheelViews[0] = slotSetup.machine.wheel1;
        wheelViews[1] = slotSetup.machine.wheel2;
        wheelViews[2] = slotSetup.machine.wheel3;
        // Each reel's symbol names are read from the JSON keys r1, r2 and r3, which pair with
        // wheel1, wheel2 and wheel3 in index order.
        String[] currentStopsKeys = new String[]{"r1", "r2", "r3"};
        for (int i = 0; i < 3; i++) {
          try {
            JSONArray jSONArray = jsonObject.getJSONArray(currentStopsKeys[i]);
            int[] iArr = new int[jSONArray.length()];
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
              // Turns each symbol name into a drawable resource id in the app's package;
              // getIdentifier returns 0 for a name it cannot find. For example "r1": ["a","b"]
              // yields a two-element id array for wheel1.
              iArr[i2] = slotSetup.machine.getResources().getIdentifier(jSONArray.getString(i2), "drawable",
                  slotSetup.machine.getPackageName());
            }
            wheelViews[i].setViewAdapter(new WheelImageAdapter(iArr, slotSetup.machine));
            // Each reel starts on item 1, spins cyclically with an accelerate-decelerate curve,
            // and is disabled so the user cannot drag it.
            wheelViews[i].setCurrentItem(1);
            wheelViews[i].OooO0O0(slotSetup.machine.reelRows);
            wheelViews[i].setInterpolator(new AccelerateDecelerateInterpolator());
            wheelViews[i].setCyclic(true);
            wheelViews[i].setEnabled(false);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        ActivityHelper activityHelper = slotSetup.machine.progressHelper;
        // The progress helper is dismissed after the loop whether or not any reel failed, and only
        // if one exists.
        if (activityHelper != null) {
          activityHelper.dismiss();
        }
        return;
      case 17:
        SlotAnimTask slotAnimTask = (SlotAnimTask) obj;
        // Codes 17, 18 and 19 play the same sound and bounce wheel1, wheel2 and wheel3
        // respectively; code 19 first stops all playing sounds.
        slotAnimTask.machine.soundPlayer.play(9);
        if (AppState.isAnimationEnabled(slotAnimTask.machine)) {
          // Moves the wheel 30 pixels down; with repeat count 1 and repeat mode 2 (REVERSE) it
          // then slides back, so each bounce lasts twice chipStepDelay.
          TranslateAnimation translateAnimation = new TranslateAnimation((float) 0, (float) 0, (float) 0, 30f);
          translateAnimation.setDuration((long) slotAnimTask.machine.chipStepDelay);
          translateAnimation.setRepeatCount(1);
          translateAnimation.setRepeatMode(2);
          translateAnimation.setFillAfter(false);
          slotAnimTask.machine.wheel1.startAnimation(translateAnimation);
        }
        return;
      case 18:
        SlotAnimTask slotAnimTask2 = (SlotAnimTask) obj;
        slotAnimTask2.machine.soundPlayer.play(9);
        if (AppState.isAnimationEnabled(slotAnimTask2.machine)) {
          TranslateAnimation translateAnimation2 = new TranslateAnimation((float) 0, (float) 0, (float) 0, 30f);
          translateAnimation2.setDuration((long) slotAnimTask2.machine.chipStepDelay);
          translateAnimation2.setRepeatCount(1);
          translateAnimation2.setRepeatMode(2);
          translateAnimation2.setFillAfter(false);
          slotAnimTask2.machine.wheel2.startAnimation(translateAnimation2);
        }
        return;
      case 19:
        SlotAnimTask slotAnimTask3 = (SlotAnimTask) obj;
        SoundPlayer.stopAll();
        slotAnimTask3.machine.soundPlayer.play(9);
        if (AppState.isAnimationEnabled(slotAnimTask3.machine)) {
          TranslateAnimation translateAnimation3 = new TranslateAnimation((float) 0, (float) 0, (float) 0, 30f);
          translateAnimation3.setDuration((long) slotAnimTask3.machine.chipStepDelay);
          translateAnimation3.setRepeatCount(1);
          translateAnimation3.setRepeatMode(2);
          translateAnimation3.setFillAfter(false);
          slotAnimTask3.machine.wheel3.startAnimation(translateAnimation3);
        }
        return;
      case 20:
        SlotMachineUiTask machineUiTask = (SlotMachineUiTask) obj;
        // Codes 20 and 21 are identical, passing the task's index and order through to the
        // win-amount animation.
        SlotMachine.animateWinAmount(machineUiTask.activity, machineUiTask.index, machineUiTask.order);
        return;
      case 21:
        SlotMachineUiTask machineUiTask2 = (SlotMachineUiTask) obj;
        SlotMachine.animateWinAmount(machineUiTask2.activity, machineUiTask2.index, machineUiTask2.order);
        return;
      case 22:
        // Here the target is the outer task built by code 23, whose own target holds the listener
        // with the machine, times, column and row.
        QueuedTask outerTask = (QueuedTask) obj;
        SlotMachineAnimationListener animationListener = (SlotMachineAnimationListener) outerTask.target;
        SlotMachine slotMachine = animationListener.machine;
        long j = animationListener.startTime;
        long j2 = animationListener.endTime;
        int i3 = animationListener.column;
        int i4 = animationListener.row;
        Handler sharedHandler = SlotMachine.uiHandler;
        // Column and row come first and the start and end times follow, the reverse of the order
        // in which they were read.
        slotMachine.setChips(i3, i4, j, j2);
        return;
      case 23:
        Handler handler = SlotMachine.uiHandler;
        // If the shared UI handler is null, nothing is scheduled and the chips are never set.
        if (handler != null) {
          // Runs this task's target as task 22 one second later
          handler.postDelayed(new QueuedTask(this, 22), 1000);
          return;
        }
        return;
      case 24:
        EngineSocket engineSocket = ((SocketStateTask) obj).socket;
        // Unless readyState equals 4, the socket is closed with the reason "ping timeout" and no
        // error object.
        if (engineSocket.readyState != 4) {
          engineSocket.onClose("ping timeout", null);
          return;
        }
        return;
      case 25:
        Logger logger = EngineSocket.logger;
        SocketStateTask socketStateTask = (SocketStateTask) obj;
        if (logger.isLoggable(Level.FINE)) {
          logger.fine("writing ping packet - expecting pong within " + socketStateTask.socket.pingTimeout + "ms");
        }
        // The ping packet is sent through the executor rather than directly, while the timeout
        // reset below runs right away on the current thread.
        ThreadExecutor.runOnMainOrQueue(() -> socketStateTask.socket.sendPacket(new EnginePacket("ping"), null));
        EngineSocket socket = socketStateTask.socket;
        // Restarts the pong deadline using the socket's configured pingTimeout, the same value
        // shown in the log message.
        EngineSocket.resetPingTimeout(socket, socket.pingTimeout);
        return;
      case 26:
        ((SocketStateTask) obj).socket.dispatchEvent("ping");
        return;
      case 27:
        UpgradeTask upgradeTask = (UpgradeTask) obj;
        Transport2 transport2 = (Transport2) upgradeTask.payload;
        boolean[] failed = transport2.failed;
        // Stops the upgrade if the probe has already failed or the socket's readyState is 4; all
        // later steps are then skipped.
        if (failed[0] || 4 == transport2.socket.readyState) {
          return;
        }
        EngineSocket.logger.fine("changing transport and sending upgrade packet");
        Transport2 transport22 = (Transport2) upgradeTask.payload;
        // Cleanup of the probe runs before the socket is switched to the new transport.
        transport22.cleanup[0].run();
        EngineSocket.setTransport(transport22.socket, transport22.transport[0]);
        EnginePacket[] packets = new EnginePacket[]{new EnginePacket("upgrade")};
        BaseConnection pendingTransport = transport22.transport[0];
        // The upgrade packet is written on the new transport, read from transport[0] before that
        // slot is cleared below.
        transport22.write(pendingTransport, packets[0]);
        transport22.socket.dispatchEvent("upgrade", transport22.transport[0]);
        transport22.transport[0] = null;
        EngineSocket engineSocket2 = transport22.socket;
        // Upgrading is cleared before flush, so the flush runs with the socket no longer marked as
        // upgrading.
        engineSocket2.upgrading = false;
        engineSocket2.flush();
        return;
      case 28:
        TextInputLayout customSelect = (TextInputLayout) obj;
        View view = customSelect.OooO.OooOOO0;
        // Simulates a tap on that view, then jumps its drawables to their final state so no
        // press-transition animation is left showing.
        view.performClick();
        view.jumpDrawablesToCurrentState();
        return;
      default:
        Tournament tournament = (Tournament) obj;
        // Scrolls the tournament scroller to one dimension value in pixels over 1000 ms.
        ScrollAnimator scrollAnimation = ScrollAnimator.create(tournament.scroller,
                new int[]{(int) tournament.getResources().getDimension(R.dimen._533sdp)});
        scrollAnimation.duration = 1000L;
        scrollAnimation.start();
        ScrollListener scrollListener = new ScrollListener(this);
        // The listener list is created lazily, and the listener is added after start, holding this
        // task as its argument.
        if (scrollAnimation.listeners == null) {
          scrollAnimation.listeners = new ArrayList<>();
        }
        scrollAnimation.listeners.add(scrollListener);
        return;
    }
  }
}
