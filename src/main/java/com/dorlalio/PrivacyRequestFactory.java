/*
 * Static helpers around Android ad-services request builders: the new methods return fresh
 * builders, the with methods apply one fixed value to a DeletionRequest.Builder and return that
 * same builder for chaining, and the create methods construct a builder and discard it.
 */
package com.dorlalio;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;

public abstract class PrivacyRequestFactory {
   public static DeletionRequest.Builder newDeletionRequestBuilder() {
      return new DeletionRequest.Builder();
   }

   public static CustomAudience.Builder newCustomAudienceBuilder() {
      return new CustomAudience.Builder();
   }

   public static DeletionRequest.Builder withDeletionEnd(DeletionRequest.Builder builder) {
      // Passes null as the end; withOriginUris and withDomainUris likewise pass null.
      return builder.setEnd(null);
   }

   public static void createAdSelectionConfigBuilder() {
      new AdSelectionConfig.Builder();
   }

   public static DeletionRequest.Builder withOriginUris(DeletionRequest.Builder builder) {
      return builder.setOriginUris(null);
   }

   public static DeletionRequest.Builder withDomainUris(DeletionRequest.Builder builder) {
      return builder.setDomainUris(null);
   }

   /**
    * noOp, doNothing and skip have empty bodies, so calling them has no effect.
    */
   public static void noOp() {
   }

   public static DeletionRequest.Builder withDeletionMode(DeletionRequest.Builder builder) {
      // Passes 0 as the deletion mode, just as withMatchBehavior passes 0 for the match behavior.
      return builder.setDeletionMode(0);
   }

   public static void createLeaveAudienceBuilder() {
      new LeaveCustomAudienceRequest.Builder();
   }

   public static void createJoinAudienceBuilder() {
      new JoinCustomAudienceRequest.Builder();
   }

   public static void doNothing() {
   }

   public static DeletionRequest.Builder withMatchBehavior(DeletionRequest.Builder builder) {
      return builder.setMatchBehavior(0);
   }

   public static void skip() {
   }
}
