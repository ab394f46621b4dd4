/*
 * Holds an Android app's package name, SDK version string and version name as a lite protocol
 * buffer message, with a bit mask recording which fields have been set. The static setters change
 * a given instance and are called by the builder after its copy-on-write. dynamicMethod is the
 * dispatch point the protobuf runtime calls to create instances, builders, the default instance
 * and the parser, all of which start from the one default instance made at class load.
 */
package com.dorlalio;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Android application information: package name, SDK version and version name.
 */
public final class AndroidAppInfoMessage extends GeneratedMessageLite<AndroidAppInfoMessage, AndroidAppInfoBuilder>
    implements MessageLiteOrBuilder {
  /**
   * Strings start empty rather than null, and the presence bits stay clear until a setter runs.
   */
  public AndroidAppInfoMessage() {
    packageName_ = "";
    sdkVersion_ = "";
    versionName_ = "";
  }

  /**
   * Presence bits are 0x1 for package name, 0x2 for SDK version and 0x4 for version name; each
   * setter ORs in its bit, and no method here clears one.
   */
  private int bitField0_;
  public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
  private java.lang.String packageName_;
  /**
   * The application package name
   */
  public static void setPackageName(AndroidAppInfoMessage instance, java.lang.String value) {
    // Dereferencing value makes a null package name throw NullPointerException before the bit or
    // the field changes.
    value.getClass();
    instance.bitField0_ |= 0x00000001;
    instance.packageName_ = value;
  }

  public static final int SDK_VERSION_FIELD_NUMBER = 2;
  private java.lang.String sdkVersion_;
  /**
   * The version of the SDK used.
   */
  public static void setSdkVersion(AndroidAppInfoMessage instance) {
    instance.bitField0_ |= 0x00000002;
    // The SDK version takes no argument and is always set to this fixed string.
    instance.sdkVersion_ = "21.0.2";
  }

  public static final int VERSION_NAME_FIELD_NUMBER = 3;
  private java.lang.String versionName_;
  /**
   * The version name from the manifest or an overridden value.
   */
  public static void setVersionName(AndroidAppInfoMessage instance, java.lang.String val) {
    instance.bitField0_ |= 0x00000004;
    instance.versionName_ = val;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AndroidAppInfoMessage();
      }
      case NEW_BUILDER: {
        return new AndroidAppInfoBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "packageName_",
            "sdkVersion_",
            "versionName_",
          };
          String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds at most one parser; the second read
        // inside the lock picks up a parser that another thread created in the meantime.
        Parser<AndroidAppInfoMessage> parser = PARSER;
        if (parser == null) {
          synchronized (AndroidAppInfoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AndroidAppInfoMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Initialization is reported as complete whatever the fields hold.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final AndroidAppInfoMessage DEFAULT_INSTANCE;
  static {
    // The default instance is created and registered once when the class loads, before any builder
    // or parser can use it.
    AndroidAppInfoMessage defaultInstance = new AndroidAppInfoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AndroidAppInfoMessage.class, defaultInstance);
  }

  /**
   * The application package name
   */
  public final boolean hasPackageName() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * The version of the SDK used.
   */
  public final boolean hasSdkVersion() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  private static volatile Parser<AndroidAppInfoMessage> PARSER;

  public static AndroidAppInfoMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AndroidAppInfoBuilder newBuilder() {
    return (AndroidAppInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static AndroidAppInfoMessage defaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
