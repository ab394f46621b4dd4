// Stand-in for com.unity3d.mediation.LevelPlayAdInfo (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
