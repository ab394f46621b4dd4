/*
 * Holds an immutable record of app and device identity with value-based equality, hashing and a
 * readable string form. The SDK version and log environment are fixed constants rather than
 * fields, so they appear in hashCode and toString but never make two instances differ.
 */
package com.dorlalio;

/**
 * Stores information about the app. Also contains information about {@link AndroidAppInfo} of this
 * app.
 */
public final class ApplicationInfo2 {

  public final String appId;

  public final String deviceModel;

  public final String osVersion;

  public final AndroidAppInfo androidAppInfo;

  public ApplicationInfo2(
      String appId,
      String deviceModel,
      String osVersion,
      AndroidAppInfo androidAppInfo) {
    this.appId = appId;
    this.deviceModel = deviceModel;
    this.osVersion = osVersion;
    this.androidAppInfo = androidAppInfo;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof ApplicationInfo2)) {
      return false;
    }
    ApplicationInfo2 object = (ApplicationInfo2)other;
    if(!(Preconditions2.areEqual(appId, object.appId))) {
      return false;
    }
    if(!(Preconditions2.areEqual(deviceModel, object.deviceModel))) {
      return false;
    }
    // Compares a constant with itself, so this check always passes and the version never separates
    // two instances.
    if(!(Preconditions2.areEqual("2.0.6", "2.0.6"))) {
      return false;
    }
    if(!(Preconditions2.areEqual(osVersion, object.osVersion))) {
      return false;
    }
    if(!(Preconditions2.areEqual(androidAppInfo, object.androidAppInfo))) {
      return false;
    }
    return true;
  }

  
  @Override
  public int hashCode() {
    // Chains the hash by multiplying by 31 in field order: appId, deviceModel, the version string,
    // osVersion via HashCodes.combine, the log environment, then androidAppInfo; a null appId or
    // deviceModel throws here.
    int appIdHash = appId.hashCode() * 0x1F;
    int withOsVersion = HashCodes.combine(
        ((deviceModel.hashCode() + appIdHash) * 0x1F + "2.0.6".hashCode()) * 0x1F, 0x1F, osVersion);
    int withLogEnvironment = (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + withOsVersion) * 0x1F;
    return androidAppInfo.hashCode() + withLogEnvironment;
  }

  
  @Override
  public String toString() {
    // Follows field order, with the constant version and environment placed where they would sit.
    StringBuilder builder = new StringBuilder("ApplicationInfo(appId=");
    builder.append(appId);
    builder.append(", deviceModel=");
    builder.append(deviceModel);
    builder.append(", sessionSdkVersion=2.0.6, osVersion=");
    builder.append(osVersion);
    builder.append(", logEnvironment=");
    builder.append(LogEnvironment.LOG_ENVIRONMENT_PROD);
    builder.append(", androidAppInfo=");
    builder.append(androidAppInfo);
    builder.append(')');
    return builder.toString();
  }
}
