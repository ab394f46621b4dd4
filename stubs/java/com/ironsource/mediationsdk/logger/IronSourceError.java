// Stand-in for com.ironsource.mediationsdk.logger.IronSourceError (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
