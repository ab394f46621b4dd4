/*
 * Holds an installation's fid and auth token as an immutable pair. Equality, hashing and the
 * string form each take both fields into account, and either field may be null.
 */
package com.dorlalio;

public final class InstallationId {
   public final String authToken;
   public final String fid;

   public InstallationId(String fid, String authToken) {
      this.fid = fid;
      this.authToken = authToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InstallationId)) {
         return false;
      } else {
         InstallationId that = (InstallationId)other;
         // Two instances are equal only when both the fid and the auth token match, and the fid is
         // compared first.
         if (!Preconditions2.equal(this.fid, that.fid)) {
            return false;
         } else if (!Preconditions2.equal(this.authToken, that.authToken)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String value = this.fid;
      int tokenHash = 0;
      int fidHash;
      if (value == null) {
         fidHash = 0;
      } else {
         fidHash = value.hashCode();
      }

      value = this.authToken;
      if (value != null) {
         tokenHash = value.hashCode();
      }

      // A null field counts as 0. For example, a null fid with authToken "a" (hash 97) gives 0 *
      // 31 + 97 = 97.
      return fidHash * 31 + tokenHash;
   }

   @Override
   public final String toString() {
      // The fid is written here; UiUtils.appendStringChar adds the token and the closing ')' and
      // returns the finished string.
      StringBuilder builder = new StringBuilder("FirebaseInstallationId(fid=");
      builder.append(this.fid);
      builder.append(", authToken=");
      return UiUtils.appendStringChar(builder, this.authToken, ')');
   }
}
