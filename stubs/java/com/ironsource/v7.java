// Stand-in for com.ironsource.v7 (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class v7 {
}
