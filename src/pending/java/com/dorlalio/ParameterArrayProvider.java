/*
 * Builds the element descriptor array for an EnumDescriptor on demand, with one descriptor per
 * index and no type parameters.
 */
package com.dorlalio;

public final class ParameterArrayProvider extends LambdaBase implements Function0Type {
    public final int count;
    public final String prefix;
    public final EnumDescriptor descriptor;

    public ParameterArrayProvider(int i, String str, EnumDescriptor descriptor) {
        super(0);
        this.count = i;
        this.prefix = str;
        this.descriptor = descriptor;
    }

    public final Object invoke() {
        int i = this.count;
        FieldDescriptor[] descriptors = new FieldDescriptor[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Each name is prefix, a dot, then names at that index; prefix "Color" and name "RED"
            // give "Color.RED". names must hold at least count entries.
            descriptors[i2] = SerialDescriptors.buildDescriptor(this.prefix + '.' + this.descriptor.names[i2], Level2.LEVEL_XLARGE, new FieldDescriptor[0], Dispatchers.DEFAULT);
        }
        return descriptors;
    }
}
