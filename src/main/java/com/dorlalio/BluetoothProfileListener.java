/*
 * Keeps the SCO manager's headset proxy in step with the Bluetooth headset profile service. Events
 * for other profiles, or while the manager is in state 1, are ignored.
 */
package com.dorlalio;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

public final class BluetoothProfileListener implements android.bluetooth.BluetoothProfile.ServiceListener {
    public final BluetoothScoManager controller;

    @Override
    public final void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (profile == BluetoothProfile.HEADSET) {
            if (controller.connectionState != 1) {
                // On connect it stores the proxy and notifies the manager.
                controller.headset = (BluetoothHeadset)((BluetoothProfile)proxy);
                controller.notifyScoDisconnected();
            }
        }

    }

    public BluetoothProfileListener(BluetoothScoManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onServiceDisconnected(int profile) {

        if (profile == BluetoothProfile.HEADSET) {
            if (controller.connectionState != 1) {
                // On disconnect it stops SCO before clearing the proxy and device, then sets state
                // 3, which makes the next updateAvailableDevices drop a Bluetooth choice.
                controller.stopBluetoothSco();
                controller.headset = (BluetoothHeadset)null;
                controller.headsetDevice = (BluetoothDevice)null;
                controller.connectionState = 3;
                controller.notifyScoDisconnected();
            }
        }
    }
}
