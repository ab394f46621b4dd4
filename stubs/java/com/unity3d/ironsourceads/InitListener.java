// Stand-in for com.unity3d.ironsourceads.InitListener (Unity LevelPlay SDK, an AAR).
package com.unity3d.ironsourceads;

/** Told how LevelPlay initialization ended. */
public interface InitListener {
}
