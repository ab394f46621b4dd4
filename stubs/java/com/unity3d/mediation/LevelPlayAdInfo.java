// Stand-in for com.unity3d.mediation.LevelPlayAdInfo (Unity LevelPlay SDK, an AAR).
package com.unity3d.mediation;

/** Facts about a LevelPlay ad; none is ever loaded here. */
public class LevelPlayAdInfo {
}
