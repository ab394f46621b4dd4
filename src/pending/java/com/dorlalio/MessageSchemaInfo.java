/*
 * Immutable description of a protobuf message schema: its syntax, the MessageSet wire format flag,
 * an array of field entries, a checkInitialized int array and the default instance. Getters return
 * the stored arrays by reference, so callers share them. Only defaultInstance is checked for null.
 * newBuilder creates a StructuralMessageInfo$Builder, passing i through in the overload that takes
 * it.
 */
package com.dorlalio;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;
import com.google.protobuf.StructuralMessageInfo$Builder;

public final class MessageSchemaInfo implements ProtoMessageInfo {

	private final com.google.protobuf.OooooOO[] fields;

	private final MessageLite defaultInstance;

	private final boolean messageSetWireFormat;
	
	private final ProtoSyntax syntax;
	
	private final int[] checkInitialized;

	public MessageSchemaInfo(
			ProtoSyntax syntax,
			boolean messageSetWireFormat,
			int[] checkInitialized,
			com.google.protobuf.OooooOO[] fields,
			Object defaultInstance) {
		this.syntax = syntax;
		this.messageSetWireFormat = messageSetWireFormat;
		this.checkInitialized = checkInitialized;
		this.fields = fields;
		// Internal.checkNotNull throws NullPointerException with the message "defaultInstance"
		// when it is null. A non-MessageLite object fails the cast with ClassCastException.
		this.defaultInstance =
				(MessageLite) Internal.checkNotNull(defaultInstance, "defaultInstance");
	}

	@Override
	public boolean isMessageSetWireFormat() {
		return messageSetWireFormat;
	}

	@Override
	public ProtoSyntax getSyntax() {
		return syntax;
	}

	@Override
	public MessageLite getDefaultInstance() {
		return defaultInstance;
	}

	public com.google.protobuf.OooooOO[] getFields() {
		return fields;
	}

	public int[] getCheckInitialized() {
		return checkInitialized;
	}

	public static StructuralMessageInfo$Builder newBuilder() {
		return new StructuralMessageInfo$Builder();
	}

	public static StructuralMessageInfo$Builder newBuilder(int i) {
		return new StructuralMessageInfo$Builder(i);
	}
}
