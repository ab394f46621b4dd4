// Stand-in for com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters (AppLovin SDK internals, an AAR).
package com.applovin.mediation.adapter.parameters;

/** An SDK-internal interface the app's code refers to; only the members it uses. */
public interface MaxAdapterInitializationParameters {
}
