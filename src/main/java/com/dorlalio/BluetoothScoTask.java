/*
 * Runs one of two steps in bringing up Bluetooth SCO audio on the SCO manager, picked by mode:
 * mode 0 checks the outcome, and any other mode starts SCO. AudioDeviceManager posts mode 1 after
 * setting state 6; that step starts SCO, counts the attempt and schedules the manager's
 * scoTimeoutTask 4000 ms later.
 */
package com.dorlalio;

import android.bluetooth.BluetoothDevice;

import java.util.List;

import org.webrtc.ThreadUtils;

public final class BluetoothScoTask implements Runnable {

    public final int mode;
    public final BluetoothScoManager controller;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Checks whether SCO audio came up after the start attempt
                ThreadUtils.checkIsOnMainThread();
                // Nothing happens in state 1 or when there is no headset proxy.
                if (controller.connectionState != 1 && controller.headset != null) {
                    controller.audioManager.isBluetoothScoOn();
                    // Acts only while an attempt is pending in state 6.
                    if (controller.connectionState == 6) {
                        List<BluetoothDevice> connectedDevices = controller.headset.getConnectedDevices();
                        if (connectedDevices.size() > 0) {
                            // Only the first connected headset is checked.
                            BluetoothDevice device = controller.headsetDevice = connectedDevices.get(0);
                            if (controller.headset.isAudioConnected(device)) {
                                controller.headsetDevice.getName();
                                // Success sets state 7 and resets the retry count, so later
                                // failures again get two attempts.
                                controller.connectionState = 7;
                                controller.retryCount = 0;
                            } else {
                                controller.headsetDevice.getName();
                                controller.stopBluetoothSco();
                            }
                        } else {
                            controller.stopBluetoothSco();
                        }
                        // The manager is notified after each outcome, success or failure.
                        controller.notifyScoDisconnected();
                    }
                }
                break;
            }
            default: {
                controller.audioManager.startBluetoothSco();
                controller.audioManager.setBluetoothScoOn(true);
                // AudioDeviceManager stops trying once this count reaches 2.
                controller.retryCount++;
                ThreadUtils.checkIsOnMainThread();
                controller.handler.postDelayed(controller.scoTimeoutTask, 4000L);
                break;
            }
        }
    }

    public BluetoothScoTask(BluetoothScoManager controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }
}
