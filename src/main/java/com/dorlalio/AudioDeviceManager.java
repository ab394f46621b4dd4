/*
 * Tracks which audio outputs are available and routes call audio to one of them, all on the main
 * thread. The constructor reads the speakerphone preference to fix the default device and builds
 * the Bluetooth SCO manager, wired-headset watcher and state monitor, each given this manager.
 * updateAvailableDevices rebuilds the device set from the Bluetooth controller's state and the
 * wired-headset flag, starts or stops Bluetooth SCO to match selectedDevice, picks a device and
 * applies it through setCurrentDevice, which only switches the speakerphone on or off.
 */
package com.dorlalio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import org.webrtc.ThreadUtils;

public final class AudioDeviceManager {
    public final AudioManager audioManager;
    /**
     * When true, updateAvailableDevices offers the wired headset instead of the earpiece and
     * prefers it in the automatic choice.
     */
    public boolean wiredHeadsetConnected;
    public final com.facebook.internal.OooO0o wiredHeadsetManager;
    public final Context context;
    public int audioMode;
    /**
     * Checked only for null before the session's device items are built.
     */
    public com.facebook.OooOo0 audioHandler;
    /**
     * Replaced as a whole on each update; setCurrentDevice requires its argument to be in this
     * set.
     */
    public HashSet availableDevices;
    public final AudioDevice defaultDevice;
    /**
     * Device last applied; null until setCurrentDevice first runs.
     */
    public AudioDevice currentDevice;
    /**
     * User's choice; NONE lets updateAvailableDevices choose on its own.
     */
    public AudioDevice selectedDevice;
    public final String speakerphonePreference;
    public final BluetoothScoManager bluetoothController;
    public final StateMonitor stateMonitor;

    public AudioDeviceManager(Context context) {
        availableDevices = new HashSet();
        // Fails unless called on the main thread, like the other ThreadUtils checks here.
        ThreadUtils.checkIsOnMainThread();
        this.context = context;
        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        this.audioManager = (AudioManager) systemService;
        LogFacade.logDebug();
        bluetoothController = new BluetoothScoManager(context, this);
        wiredHeadsetManager = new com.facebook.internal.OooO0o(this, 3);
        this.audioMode = 1;
        this.speakerphonePreference = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("speakerphone_preference", "true");
        // Only the exact string "false" selects the earpiece; a missing key reads as "true", and
        // any other value gives the speakerphone.
        if (this.speakerphonePreference.equals("false")) {
            this.defaultDevice = AudioDevice.EARPIECE;
        } else {
            this.defaultDevice = AudioDevice.SPEAKER_PHONE;
        }
        this.selectedDevice = AudioDevice.NONE;
        AudioDeviceManager callback = this;
        this.stateMonitor = new StateMonitor(context, callback);
        Objects.toString(this.defaultDevice);
        String release = Build.VERSION.RELEASE;
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String buildId = Build.ID;
        String hardware = Build.HARDWARE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
    }

    public final void setCurrentDevice(AudioDevice currentDevice) {
        Objects.toString(currentDevice);
        // Precondition: the device must have been offered by the last update, or an AssertionError
        // is thrown.
        if (!availableDevices.contains(currentDevice)) {
            throw new AssertionError("Expected condition to be true");
        }

        switch (currentDevice) {
            case SPEAKER_PHONE:
                if (!this.audioManager.isSpeakerphoneOn()) {
                    this.audioManager.setSpeakerphoneOn(true);
                }
                break;
            case WIRED_HEADSET:
                if (this.audioManager.isSpeakerphoneOn()) {
                    this.audioManager.setSpeakerphoneOn(false);
                }
                break;
            case EARPIECE:
                if (this.audioManager.isSpeakerphoneOn()) {
                    this.audioManager.setSpeakerphoneOn(false);
                }
                break;
            // Bluetooth is routed through SCO in updateAvailableDevices; here only the speaker is
            // turned off.
            case BLUETOOTH:
                if (this.audioManager.isSpeakerphoneOn()) {
                    this.audioManager.setSpeakerphoneOn(false);
                }
                break;
            // NONE leaves the speakerphone as it is.
            default:
                break;
        }

        this.currentDevice = currentDevice;
    }

    public final void updateAvailableDevices() {
        boolean audioDeviceChanged = true;
        ThreadUtils.checkIsOnMainThread();
        BluetoothScoManager controller = bluetoothController;
        ThreadUtils.checkIsOnMainThread();
        Objects.toString(availableDevices);
        Objects.toString(currentDevice);
        Objects.toString(selectedDevice);
        ThreadUtils.checkIsOnMainThread();
        // In states 3, 4 and 5 the headset information is refreshed before the device set is
        // rebuilt.
        int state = controller.connectionState;
        if (state == 4) {
            controller.updateConnectedHeadset();
        } else {
            ThreadUtils.checkIsOnMainThread();
            state = controller.connectionState;
            if (state == 3) {
                controller.updateConnectedHeadset();
            } else {
                ThreadUtils.checkIsOnMainThread();
                state = controller.connectionState;
                if (state == 5) {
                    controller.updateConnectedHeadset();
                }
            }
        }

        HashSet newDevices = new HashSet();
        ThreadUtils.checkIsOnMainThread();
        state = controller.connectionState;
        AudioDevice bluetooth = AudioDevice.BLUETOOTH;
        // Bluetooth is offered in states 7, 6 and 4.
        if (state == 7) {
            newDevices.add(bluetooth);
        } else {
            ThreadUtils.checkIsOnMainThread();
            state = controller.connectionState;
            if (state == 6) {
                newDevices.add(bluetooth);
            } else {
                ThreadUtils.checkIsOnMainThread();
                state = controller.connectionState;
                if (state == 4) {
                    newDevices.add(bluetooth);
                }
            }
        }

        AudioDevice wiredHeadset = AudioDevice.WIRED_HEADSET;
        if (wiredHeadsetConnected) {
            newDevices.add(wiredHeadset);
        } else if (context.getPackageManager().
                hasSystemFeature("android.hardware.telephony")) {
            newDevices.add(AudioDevice.EARPIECE);
        }

        AudioDevice speakerPhone = AudioDevice.SPEAKER_PHONE;
        // The speakerphone is offered in every case, so the set is never empty.
        newDevices.add(speakerPhone);
        boolean devicesChanged = !availableDevices.equals(newDevices);

        availableDevices = newDevices;
        ThreadUtils.checkIsOnMainThread();
        state = controller.connectionState;
        AudioDevice none = AudioDevice.NONE;
        // In state 3, which BluetoothProfileListener sets when the headset service disconnects, a
        // Bluetooth choice is dropped back to NONE.
        if (state == 3 && this.selectedDevice == bluetooth) {
            this.selectedDevice = none;
        }

        // An unplugged wired headset that was chosen falls back to the speakerphone.
        if (!wiredHeadsetConnected && this.selectedDevice == wiredHeadset) {
            this.selectedDevice = speakerPhone;
        }

        ThreadUtils.checkIsOnMainThread();
        boolean needBluetoothAudioStart = false;
        // SCO must be started in state 4 when the user chose Bluetooth or made no choice.
        if (controller.connectionState == 4) {
            AudioDevice selected = this.selectedDevice;
            needBluetoothAudioStart = selected == none || selected == bluetooth;
        }

        ThreadUtils.checkIsOnMainThread();
        // SCO must be stopped in state 7 or 6 when the user chose some other device.
        boolean scoActive = controller.connectionState == 7;
        if (!scoActive) {
            ThreadUtils.checkIsOnMainThread();
            scoActive = controller.connectionState == 6;
        }
        boolean needBluetoothAudioStop = false;
        if (scoActive) {
            AudioDevice selected = this.selectedDevice;
            needBluetoothAudioStop = selected != none && selected != bluetooth;
        }

        ThreadUtils.checkIsOnMainThread();
        state = controller.connectionState;
        if (state != 4) {
            ThreadUtils.checkIsOnMainThread();
            state = controller.connectionState;
            if (state != 6) {
                ThreadUtils.checkIsOnMainThread();
                state = controller.connectionState;
                if (state == 7) {
                    ThreadUtils.checkIsOnMainThread();
                }
            } else {
                ThreadUtils.checkIsOnMainThread();
            }
        } else {
            ThreadUtils.checkIsOnMainThread();
        }

        if (needBluetoothAudioStop) {
            controller.stopBluetoothSco();
            controller.updateConnectedHeadset();
        }

        // A pending stop wins over a start in the same pass.
        if (needBluetoothAudioStart && !needBluetoothAudioStop) {
            ThreadUtils.checkIsOnMainThread();
            AudioManager scoAudioManager = controller.audioManager;
            scoAudioManager.isBluetoothScoOn();
            // Example: after two failed attempts retryCount is 2, so Bluetooth is removed and
            // audioDeviceChanged stays true, forcing a device to be applied below.
            if (controller.retryCount >= 2 || controller.connectionState != 4) {
                // Bluetooth audio cannot be started, so it is no longer offered
                this.availableDevices.remove(bluetooth);
            } else {
                // Setting state 6 before the 500 ms delay makes the next update already offer
                // Bluetooth and, if another device is chosen, stop SCO.
                controller.connectionState = 6;
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new BluetoothScoTask(controller, 1), 500L);
                scoAudioManager.isBluetoothScoOn();
                audioDeviceChanged = devicesChanged;
            }
        } else {
            audioDeviceChanged = devicesChanged;
        }

        AudioDevice audioDevice = bluetooth;
        ThreadUtils.checkIsOnMainThread();
        // Automatic choice: Bluetooth in state 7, else the wired headset, else the default if
        // offered, else the speakerphone; for example, preference "false" on a device without
        // telephony gives the speakerphone.
        if (controller.connectionState != 7) {
            if (this.wiredHeadsetConnected) {
                audioDevice = wiredHeadset;
            } else if (availableDevices.contains(this.defaultDevice)) {
                audioDevice = this.defaultDevice;
            } else {
                audioDevice = speakerPhone;
            }
        }

        AudioDevice selected = this.selectedDevice;
        // The user's choice applies only when the device set did not change; any change in the set
        // makes the automatic choice win.
        if (selected != none && !audioDeviceChanged) {
            audioDevice = selected;
        }

        // The device is applied again whenever the set changed, even if it is the same one.
        if (audioDevice != this.currentDevice || audioDeviceChanged) {
            this.setCurrentDevice(audioDevice);
            Objects.toString(availableDevices);
            audioDevice.toString();
            if (this.audioHandler != null) {
                // setCurrentDevice has just run, so this holds the device that was just applied.
                AudioDevice from = this.currentDevice;
                String cameraId = WebRtcSession.cameraId;
                HashSet<AudioDeviceItem> deviceItems = new HashSet<>();
                AudioDeviceManager sessionManager = WebRtcSession.connection;
                ThreadUtils.checkIsOnMainThread();
                HashSet sessionDevices = sessionManager.availableDevices;
                // Reads a copy of the device set held by the manager in WebRtcSession.connection
                // and makes one item per device name.
                for (Iterator iterator = Collections.unmodifiableSet(new HashSet(sessionDevices)).iterator(); iterator.hasNext(); ) {
                    AudioDevice device = (AudioDevice) iterator.next();
                    device.toString();
                    String deviceName = device.toString();
                    deviceItems.add(new AudioDeviceItem(deviceName, 0));
                }

                for (AudioDeviceItem item : deviceItems) {
                    item.name.equals(from.name());
                }
            }
        }
    }
}
