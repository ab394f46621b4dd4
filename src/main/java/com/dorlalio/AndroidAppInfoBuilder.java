package com.dorlalio;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Android application information: package name, SDK version and version name.
 */
public final class AndroidAppInfoBuilder extends GeneratedMessageLite.Builder<AndroidAppInfoMessage, AndroidAppInfoBuilder>
    implements MessageLiteOrBuilder {
  public AndroidAppInfoBuilder(AndroidAppInfoMessage defaultInstance) {
    super(defaultInstance);
  }

  /**
   * The application package name
   */
  public final void setPackageName(java.lang.String value) {
    copyOnWrite();
    AndroidAppInfoMessage.setPackageName((AndroidAppInfoMessage) instance, value);
  }

  /**
   * The version of the SDK used.
   */
  public final void setSdkVersion() {
    copyOnWrite();
    AndroidAppInfoMessage.setSdkVersion((AndroidAppInfoMessage) instance);
  }

  /**
   * The version name from the manifest or an overridden value.
   */
  public final void setVersionName(java.lang.String value) {
    copyOnWrite();
    AndroidAppInfoMessage.setVersionName((AndroidAppInfoMessage) instance, value);
  }
}
