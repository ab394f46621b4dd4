package com.dorlalio;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Set;

import org.webrtc.ThreadUtils;

/**
 Tracks the connected Bluetooth headset and the Bluetooth SCO audio state, and notifies the owning
 AudioDeviceManager. Must be used on the main thread.

 <p>Connection states: 1 initial, 3 no headset connected, 4 headset connected, 5 SCO stopped,
 6 and 7 states in which SCO is stopped by stopBluetoothSco.
 */

public final class BluetoothScoManager {

    /**
     * Reset to zero by registerHeadsetProfile before each new registration; nothing in this class
     * increments it.
     */
    public int retryCount;

    // Pending task on the main handler, cancelled when SCO is stopped.
    public final BluetoothScoTask scoTimeoutTask = new BluetoothScoTask(this, 0);
    
    // Main/UI thread message handler.
    public final Handler handler;
    
    /**
     * Holds one of the numeric states listed in the class comment. It starts at 1, and in this
     * class only registerHeadsetProfile moves it out of 1.
     */
    public int connectionState;
    
    public final AudioDeviceManager callback;
    public final Context context;
    public final AudioManager audioManager;

    public final BluetoothProfileListener profileListener;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothHeadset headset;
    public BluetoothDevice headsetDevice;
    
    public final com.facebook.internal.OooO0o headsetReceiver;
        
    /**
     Construct an object that manages Bluetooth devices. Must be constructed on the UI thread.
     @param context The Android context in which the driver works.
     @param callback The AudioDeviceManager that owns this component.
     */
    public BluetoothScoManager(Context context, AudioDeviceManager callback) {
        
        // Set default state.

        ThreadUtils.checkIsOnMainThread();

        this.context = context;
        this.callback = callback;
        
        audioManager = (AudioManager) context.getSystemService(
                Context.AUDIO_SERVICE);

        connectionState = 1;
        
        // Receives the Bluetooth headset profile proxy.
        profileListener = new BluetoothProfileListener(this);

        // Creates receiver for Bluetooth SCO headset intents.
        headsetReceiver =  new com.facebook.internal.OooO0o(this, 4);

        // Main/UI thread message handler.
        handler = new android.os.Handler(android.os.Looper.getMainLooper());
    }
    
    /**
     * Registers receivers for the relevant Bluetooth-related intents.
     */
    public final void registerHeadsetProfile() {

        ThreadUtils.checkIsOnMainThread();

        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        
        // Ensure the client always has appropriate permission.
        if (context.checkPermission(
                Manifest.permission.BLUETOOTH, myPid, myUid) == PackageManager.PERMISSION_DENIED) {

            android.os.Process.myPid();
            return;
        }
        
        // On Android 12 (S) and later, the runtime BLUETOOTH_CONNECT permission is also required.
        // Without it registration stops here and the state stays 1.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 
                && (ContextCompat.checkSelfPermission(context,  Manifest.permission.BLUETOOTH_CONNECT) 
                        != PackageManager.PERMISSION_GRANTED)) {
            
            return;
        }

        // Allocates Bluetooth resources, but not the connection/link.
        if (connectionState != 1) return;

        // Clears all headset state pointers since we don't know what has changed while the receiver
        // was unregistered.
        headset = null;
        headsetDevice = null;
        retryCount = 0;

        // This is null on devices without Bluetooth. In that case nothing is registered, the state
        // stays 1, and a later call tries again.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        
        if (bluetoothAdapter == null) {
            return;
        }

        // If SCO cannot be used off call, the state also stays 1 and no receiver is registered.
        if (!audioManager.isBluetoothScoAvailableOffCall()) {
            return;
        }

        // Reads adapter and bonded device details; the results are not used.
        BluetoothAdapter adapter = bluetoothAdapter;
        adapter.isEnabled();
        adapter.getState();
        adapter.getName();
        adapter.getAddress();
        Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
        if (!bondedDevices.isEmpty()) {
            for (BluetoothDevice device : bondedDevices) {
                device.getName();
                device.getAddress();
            }
        }

        // The proxy arrives later through profileListener. If the request fails, no receiver is
        // registered and the state stays 1.
        if (!bluetoothAdapter.getProfileProxy(context, profileListener,
                BluetoothProfile.HEADSET)) { 
            return;
        }
        
        // Registers BroadcastReceiver for Bluetooth headset intents and provides a filter that
        // request SDK notifications about changes in the state of Bluetooth audio devices.
        IntentFilter bluetoothHeadsetFilter = new IntentFilter();
        bluetoothHeadsetFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        bluetoothHeadsetFilter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
        // The receiver is registered only after the proxy request succeeds, so the state is never
        // 1 while it is registered.
        context.registerReceiver(headsetReceiver, bluetoothHeadsetFilter);
        
        bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        // Leaving state 1 stops a repeated call from registering a second receiver, because the
        // method only proceeds from state 1.
        connectionState = 3;
    }
    
    /**
     * Stops Bluetooth SCO.
     */
    public final void stopBluetoothSco() {

        ThreadUtils.checkIsOnMainThread();
        
        audioManager.isBluetoothScoOn();
        // Only states 6 and 7 are stopped here. In any other state the call changes nothing.
        if (connectionState == 6 || connectionState == 7) {

            ThreadUtils.checkIsOnMainThread();
            // Remove any pending timeout request.
            handler.removeCallbacks(scoTimeoutTask);
            // The timeout task is removed before SCO is stopped and routing turned off, so it
            // cannot run after the state becomes 5.
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);

            connectionState = 5;
            audioManager.isBluetoothScoOn();
        }
    }
    
    /**
     * Notifies the owner that the Bluetooth state changed.
     */
    public final void notifyScoDisconnected() {

        ThreadUtils.checkIsOnMainThread();
        // The owner re-reads the whole device state. Like the rest of this class, this must run on
        // the main thread.
        callback.updateAvailableDevices();
    }
    
    /**
     * Updates the connected headset device and the connection state from the headset profile.
     */
    public final void updateConnectedHeadset() {
        
        // There is nothing to query before registration, or until the profile proxy has been
        // stored in headset.
        if (connectionState == 1 || headset == null) return;
        
        // Get connected devices for the headset profile. Returns the set of devices which are in
        // state STATE_CONNECTED. The BluetoothDevice class is just a thin wrapper for a Bluetooth
        // hardware address.
        List<BluetoothDevice> devices = headset.getConnectedDevices();
        
        // With no connected device the headset is forgotten and the state falls back to 3.
        if (devices.isEmpty()) {
            headsetDevice = null;
            connectionState = 3;
        } else {
            // Always use first device in list.
            headsetDevice = devices.get(0);
            // State 4 is set whenever at least one device is connected, whether or not its audio
            // link is up.
            connectionState = 4;

            headsetDevice.getName();
            headset.getConnectionState(headsetDevice);
            headset.isAudioConnected(headsetDevice);
        }
    }   
}
