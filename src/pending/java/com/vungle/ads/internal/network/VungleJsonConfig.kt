package com.vungle.ads.internal.network

import com.dorlalio.LazyBase
import com.dorlalio.PlayerState
import com.dorlalio.UnaryFunction

/**
 * Configures the JSON builder used by the API client.
 */
internal object VungleJsonConfig : LazyBase(1), UnaryFunction<PlayerState, Unit> {
    /**
     * Enables StewDescription and PostsSlideshows and disables DNSCHECK on the builder passed in.
     */
    override fun invoke(json: PlayerState) {
        json.StewDescription = true
        json.PostsSlideshows = true
        json.DNSCHECK = false
    }
}
