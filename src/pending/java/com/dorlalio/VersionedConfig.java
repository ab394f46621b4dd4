/*
 * Message with three numbered fields: version (1), keyValue (2) and params (3). The static block
 * creates one default instance and registers it with ConfigSource. Parsing, new builders and
 * dispatch's answers all start from that instance. The static setters write fields directly, and
 * dispatch answers the base class's requests by a zero-based index.
 */
package com.dorlalio;

public final class VersionedConfig extends ConfigSource {
    private static final VersionedConfig DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile Listener2 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ParamsMessage params_;
    private int version_;
    /**
     * Starts as ByteString2.EMPTY, so getKeyValue does not return null unless setKeyValue stores
     * null.
     */
    private ByteString2 keyValue_ = ByteString2.EMPTY;

    static {
        VersionedConfig versionedConfig = new VersionedConfig();
        DEFAULT_INSTANCE = versionedConfig;
        ConfigSource.registerDefaultInstance(VersionedConfig.class, versionedConfig);
    }

    public static void clearVersion(VersionedConfig versionedConfig) {
        versionedConfig.version_ = 0;
    }

    /**
     * Only the target is null-checked, through getClass(); a null keyValueMap is stored as is.
     */
    public static void setKeyValue(VersionedConfig versionedConfig, KeyValueMap keyValueMap) {
        versionedConfig.getClass();
        versionedConfig.keyValue_ = keyValueMap;
    }

    public static void setParams(VersionedConfig versionedConfig, ParamsMessage paramsMessage) {
        // Each getClass() call throws NullPointerException on null, so neither the target nor
        // params can be null.
        versionedConfig.getClass();
        paramsMessage.getClass();
        versionedConfig.params_ = paramsMessage;
    }

    public static VersionedConfig parseFrom(ByteString2 byteString2, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        // Parses into a fresh message using the default instance as the prototype, and throws
        // InvalidMessageException on bad input.
        return (VersionedConfig) ConfigSource.parsePartialFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override // com.dorlalio.ConfigSource
    public final Object dispatch(int i) {
        // Each index selects one answer: index 2 gives the field layout with names in field-number
        // order, index 3 a new empty message, index 4 a builder, index 5 the shared default, and
        // index 6 the shared parser.
        switch (UiUtils.zeroBasedIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_", "params_"});
            case 3:
                return new VersionedConfig();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Listener2 modelListener2 = PARSER;
                if (modelListener2 == null) {
                    // The parser is created once, using double-checked locking on the volatile
                    // PARSER field, and reused afterwards.
                    synchronized (VersionedConfig.class) {
                        modelListener2 = PARSER;
                        if (modelListener2 == null) {
                            modelListener2 = new MessageParserImpl();
                            PARSER = modelListener2;
                        }
                    }
                }
                return modelListener2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ParamsMessage getParams() {
        ParamsMessage paramsMessage = this.params_;
        // When params was never set, this returns ParamsMessage's default instance, so callers
        // never receive null.
        return paramsMessage == null ? ParamsMessage.getDefaultInstance() : paramsMessage;
    }

    public final ByteString2 getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
