/*
 * Deferred builder for descriptors, with the recipe chosen by constructor. The EnumSource
 * constructor sets kind 0 and builds an EnumDescriptor from the enum's values. The DescriptorOwner
 * constructor sets kind 1 and the fixed serial name "kotlin.Unit", then builds through
 * SerialDescriptors with a polymorphic builder action.
 */
package com.dorlalio;

public final class LazyDescriptorSupplier extends LambdaBase implements Function0Type {
    public final int kind;
    public final ArraySerializerBase source;
    public final String serialName;

    public LazyDescriptorSupplier(EnumSource enumSource, String str) {
        super(0);
        this.kind = 0;
        this.source = enumSource;
        this.serialName = str;
    }

    public LazyDescriptorSupplier(DescriptorOwner owner) {
        super(0);
        this.kind = 1;
        this.serialName = "kotlin.Unit";
        this.source = owner;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EnumSource enumSource = (EnumSource) this.source;
                Enum[] enumArr = enumSource.values;
                int length = enumArr.length;
                String str = this.serialName;
                // The descriptor is sized to the number of constants, and each name() is added in
                // array order with false.
                EnumDescriptor descriptor = new EnumDescriptor(str, length);
                for (Enum entry : enumArr) {
                    descriptor.addElement(entry.name(), false);
                }
                return descriptor;
            default:
                // The descriptor is built with no type parameter descriptors, and the owner is
                // passed into the builder action.
                return SerialDescriptors.buildDescriptor(this.serialName, Level2.LEVEL_XLARGE, new FieldDescriptor[0], new PolymorphicBuilderAction((DescriptorOwner) this.source, 4));
        }
    }
}
