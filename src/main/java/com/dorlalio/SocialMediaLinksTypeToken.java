/*
 * Captures the full SocialMediaLinks type so Gson can deserialize JSON into it.
 */
package com.dorlalio;

import Model.SocialMediaLinks;

import com.google.gson.reflect.TypeToken;

class SocialMediaLinksTypeToken extends TypeToken<SocialMediaLinks> {
    public SocialMediaLinksTypeToken() {}
}
