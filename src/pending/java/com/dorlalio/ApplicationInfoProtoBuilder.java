/*
 * Builds an ApplicationInfoProto through the protobuf lite builder pattern. Each setter first
 * calls copyOnWrite, so the builder's instance is not shared with any message already built, then
 * delegates to a static mutator on the message class. No value is checked here; arguments pass
 * straight through.
 */
package com.dorlalio;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public final class ApplicationInfoProtoBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public ApplicationInfoProtoBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public boolean hasAndroidAppInfo() {
    // Reads the current instance without copyOnWrite, since a query does not change it.
    return ((ApplicationInfoProto) instance).hasAndroidAppInfo();
  }

  public void putAllAttributes(Map<String, String> values) {
    copyOnWrite();
    ApplicationInfoProto.getMutableAttributes((ApplicationInfoProto) instance)
        .putAll(values);
  }

  public void setAndroidAppInfo(
      AndroidAppInfoBuilder builderForValue) {
    copyOnWrite();
    ApplicationInfoProto.setAndroidAppInfo(
        (ApplicationInfoProto) instance, (AndroidAppInfoProto) builderForValue.build());
  }

  public void setAppId(String appId) {
    copyOnWrite();
    ApplicationInfoProto.setAppId(
        (ApplicationInfoProto) instance, appId);
  }

  public void setApplicationState(ApplicationProcessState applicationState) {
    copyOnWrite();
    ApplicationInfoProto.setApplicationState(
        (ApplicationInfoProto) instance, applicationState);
  }

  public void setDeviceModel(String deviceModel) {
    copyOnWrite();
    ApplicationInfoProto.setDeviceModel(
        (ApplicationInfoProto) instance, deviceModel);
  }
}
