package com.dorlalio;

/** The schema of a message type: the size of a message's serialized form, and writing it field by field. */
public interface ObjectSchema {
    int getSerializedSize(Object message);

    void writeTo(Object message, DashboardRunnableTask writer);
}
