/*
 * invoke computes a value from the stored argument, choosing by kind. Kind 0 wraps an object
 * array, kind 1 builds a polymorphic serial descriptor paired with the holder's context, and kind
 * 2 wraps a DataStore in a DataStoreSerializer. Any other kind collects a descriptor's type
 * parameters. The argument's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
package com.dorlalio;

import androidx.datastore.core.DataStore;

public final class LazyInitializer extends LazyBase implements NullaryFunction {
    public final int kind;
    public final Object argument;

    public LazyInitializer(Object obj, int i) {
        super(0);
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        // Nothing here caches the result, so each call computes it again.
        switch (this.kind) {
            case 0:
                return ObjectHelper.wrapArray((Object[]) this.argument);
            case 1: {
                SerialModuleHolder holder = (SerialModuleHolder) this.argument;
                SerialDescriptorImpl descriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic", SerialKinds.POLYMORPHIC, new FieldDescriptor[0], new PolymorphicBuilderAction(holder, 6));
                SerialContext context = holder.context;
                Preconditions2.checkNotNullParameter(context, "context");
                return new DescriptorWithContext(descriptor, context);
            }
            case 2:
                return new DataStoreSerializer((DataStore) this.argument);
            default:
                SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl) this.argument;
                return SerialDescriptors.typeParametersOf(serialDescriptorImpl, serialDescriptorImpl.typeParameters);
        }
    }
}
