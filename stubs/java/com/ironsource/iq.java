// Stand-in for com.ironsource.iq (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class iq {
}
