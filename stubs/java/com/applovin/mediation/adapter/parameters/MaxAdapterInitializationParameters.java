// Stand-in for com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
