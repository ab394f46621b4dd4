/*
 * Counts a game round down on PlayingActivity's clock, writing MM:SS once a second and starting
 * the low-time alert and clock shake in the last minute. onTick stores the minutes in lowTimeFlag
 * and the seconds in secondsLeft, and the last-minute checks read them back. onFinish stops the
 * alert and pins the display at 00:00.
 */
package com.dorlalio;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class GameCountdownTimer extends CountDownTimer {
    public final PlayingActivity activity;

    public GameCountdownTimer(PlayingActivity activity, long millisInFuture) {
        // The second argument is the tick interval, so onTick is called about every 1000 ms.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        PlayingActivity activity = this.activity;
        // Failures from the sound player are only printed, so the clock is still set to 00:00
        // below.
        try {
            if (activity.soundPlayer != null) {
                SoundPlayer.stopLowTimeAlert();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.countdownText.setText("00:00");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // For example, 125,400 ms gives 125 seconds, which is minutes 2 and seconds 5, shown as
        // "02:05"; %02d pads each part to two digits.
        int totalSeconds = (int) (millisUntilFinished / 1000L);
        Object[] objArr = new Object[1];
        Object[] objArr1 = new Object[1];
        PlayingActivity activity = this.activity;
        activity.lowTimeFlag = totalSeconds / 60;
        activity.secondsLeft = totalSeconds % 60;
        TextView countdownText = activity.countdownText;
        StringBuilder sb = new StringBuilder();
        objArr[0] = activity.lowTimeFlag;
        sb.append(String.format("%02d", objArr)).append(":");
        objArr1[0] = activity.secondsLeft;
        sb.append(String.format("%02d", objArr1));
        countdownText.setText(sb.toString());

        // last minute reached
        if (activity.secondsLeft == 59 && activity.lowTimeFlag == 0) {
            try {
                activity.soundPlayer.getClass();
                SoundPlayer.startLowTimeAlert(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unlike the one-time alert above, this plays the Tada shake on the clock on every tick
        // once fewer than 60 seconds are left.
        if (activity.lowTimeFlag == 0) {
            YoYo.with(Techniques.Tada).duration(300).playOn(activity.findViewById(R.id.clock));
        }
    }
}
