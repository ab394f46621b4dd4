package com.dorlalio;

/** A key template: the key type's URL, its serialized key format and the output prefix of its keys. */
public final class KeyTemplateProto {
    public String typeUrl = "";
    public ByteChunk value;
    public OutputPrefixType outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyTemplateProto());
    }

    public static void setTypeUrl(KeyTemplateProto template, String typeUrl) {
        template.typeUrl = typeUrl;
    }

    public static void setValue(KeyTemplateProto template, ByteChunk value) {
        template.value = value;
    }

    public static void setOutputPrefixType(KeyTemplateProto template, OutputPrefixType outputPrefixType) {
        template.outputPrefixType = outputPrefixType;
    }

    public OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }
}
