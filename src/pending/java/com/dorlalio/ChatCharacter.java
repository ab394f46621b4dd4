/*
 * Builds a chat participant from a JSON object and passes its characterId and displayName to the
 * parent. The object holds a child list that clearTasks empties and a property map that
 * getConsumers returns. getId, isLocal and onClear always throw, so callers must not use them on a
 * character.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ChatCharacter extends com.dorlalio.Participant {
   public final ArrayList children;
   public final HashMap properties;
   public final String displayName2;

   @Override
   public final Map getConsumers() {
      // Returns the field itself, so changes made through the returned map show in this object.
      return (Map)this.properties;
   }

   @Override
   public final void clearTasks() {
      this.children.clear();
   }

   @Override
   public final void onClear() {
      throw new UnsupportedOperationException("The setMode() method is not supported for the character.");
   }

   @Override
   public final String getDisplayName() {
      // Returns the name read in the constructor, not one taken from the parent.
      return this.displayName2;
   }

   @Override
   public final String getId() {
      throw new UnsupportedOperationException("The getId() method is not supported for the character.");
   }

   @Override
   public final boolean isLocal() {
      throw new UnsupportedOperationException("The isLocal() method is not supported for the character.");
   }

   public ChatCharacter(JSONObject json) {
      // optString returns an empty string for a missing key, so absent fields reach the parent as
      // empty rather than null.
      super(json.optString("characterId"), json.optString("displayName"), false);
      this.children = new ArrayList();
      this.properties = new HashMap();
      json.optString("characterId");
      this.displayName2 = json.optString("displayName");
      json.optString("interactionId");
      String mode = json.optString("characterMode");
      // The mode is upper-cased before parsing; since optString never yields null, toUpperCase
      // cannot fail on a missing key.
      mode = mode.toUpperCase();
      MessageFormatter.parseMode(mode);
      // The mode and state results are not kept in any field.
      String state = json.optString("state");
      MessageFormatter.parseState(state);
      json.optJSONObject("metaData");
   }
}
