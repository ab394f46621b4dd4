/*
 * Registers seven value-kind descriptors through EnumDescriptorFactory.create when the class
 * loads. Five are kept as public constants. The static block also creates kvlistValue and
 * bytesValue but does not keep the results.
 */
package com.dorlalio;

public abstract class ValueType {

    public static final EnumDescriptorFactory STRING_VALUE = (EnumDescriptorFactory.create(1 ,  10 , "stringValue") );
    public static final EnumDescriptorFactory BOOL_VALUE = (EnumDescriptorFactory.create(2 ,  16 , "boolValue") );
    public static final EnumDescriptorFactory INT_VALUE = (EnumDescriptorFactory.create(3 ,  24 , "intValue") );
    public static final EnumDescriptorFactory DOUBLE_VALUE = (EnumDescriptorFactory.create(4 ,  33 , "doubleValue") );
    public static final EnumDescriptorFactory ARRAY_VALUE = (EnumDescriptorFactory.create(5 ,  42 , "arrayValue") );

    static {
        EnumDescriptorFactory.create(6 ,  50 , "kvlistValue");
        EnumDescriptorFactory.create(7 ,  58 , "bytesValue");
    }

}
