/*
 * Audio output routes an AudioDeviceManager can choose; NONE marks that the user has made no
 * choice.
 */
package com.dorlalio;

public enum AudioDevice {
	SPEAKER_PHONE,
	WIRED_HEADSET,
	EARPIECE,
	BLUETOOTH,
	NONE
}
