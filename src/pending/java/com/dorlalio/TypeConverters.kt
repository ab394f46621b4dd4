/*
 * Holds a fixed table that maps each listed primitive, array and value type to the converter
 * object for it, plus a helper that upper-cases the first letter of a name. The table is built
 * once, when the object is first used, from one entry per type. Callers find a converter by
 * looking up a Type in it. The helper changes at most the first character and leaves the rest of
 * the string as it was.
 */
package com.dorlalio

import java.util.Locale

object TypeConverters {
    /**
     * Exposed as a static Java field. Its keys are Types built by TypeFactory.forClass from the
     * listed classes.
     */
    @JvmField
    val converters: Map<Type, InternalConverter> = ConverterTable.mapOf(
            TypeConverterEntry(TypeFactory.forClass(String::class.java), StringConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(Char::class.java), CharConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(CharArray::class.java), CharArrayConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(Double::class.java), DoubleConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(DoubleArray::class.java), DoubleArrayConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(Float::class.java), FloatConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(FloatArray::class.java), FloatArrayConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(Long::class.java), LongConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(LongArray::class.java), LongArraySerializer.DEFAULT),
            TypeConverterEntry(TypeFactory.forClass(UnsignedLong::class.java), ValueWrapperConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(ULongArrayCollection::class.java), ValueListWrapperConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(Int::class.java), IntConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(IntArray::class.java), IntArrayConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(UnsignedInt::class.java), IntArrayDescriptor.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(UIntArrayCollection::class.java), IntArraySerializer.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(Short::class.java), ShortConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(ShortArray::class.java), ShortArraySerializer.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(ValueObjectC::class.java), UShortArrayKind.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(UShortArrayCollection::class.java), UShortArraySerializer.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(Byte::class.java), ByteConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(ByteArray::class.java), ByteArrayConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(ValueObjectE::class.java), ValueObjectEConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(ValueObjectF::class.java), ValueObjectFConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(Boolean::class.java), BooleanConverter.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(BooleanArray::class.java), BooleanArraySerializer.INSTANCE),
            TypeConverterEntry(TypeFactory.forClass(UnitValue::class.java), ValueObjectGConverter.INSTANCE),
            // The static field is read before the converter; its value is not used.
            TypeConverterEntry(TypeFactory.forClass(ValueObjectH::class.java), ValueObjectH.INIT_MARKER.let { ValueObjectHConverter.INSTANCE })
        )

    /**
     * Only the first character can change, and only when it is lowercase. An empty string, or one
     * that starts with an uppercase letter, a digit or a symbol, comes back unchanged.
     */
    @JvmStatic
    fun capitalize(name: String): String {
        return if (name.isNotEmpty()) {
            buildString {
                // Uppercasing uses Locale.ROOT, so the result does not depend on the device's
                // default locale. For example, the Turkish rules for i are not applied.
                append(if (Character.isLowerCase(name[0])) name[0].toString().uppercase(
                    Locale.ROOT).run {
                    // Some lowercase characters uppercase to more than one character. For 'ß' the
                    // uppercase is "SS", so this branch keeps 'S' and lowercases the rest to "s",
                    // and "ßeta" becomes "Sseta".
                    when (length > 1) {
                        // The character 'ŉ' is the one exception: its full uppercase string is
                        // kept as it is.
                        true -> if (name[0] == 'ŉ') this else this[0] + substring(
                            1).lowercase(
                            Locale.ROOT)
                        // When uppercasing gives a single character, the titlecase form is used
                        // instead, which differs for a few digraph letters. For "name", 'n' gives
                        // 'N' and the result is "Name".
                        false -> name[0].titlecaseChar().toString()
                    }
                } else name[0].toString())
                // Everything after index 0 is appended exactly as given, so "nAME" becomes "NAME",
                // not "Name".
                append(name.substring(1))
            }
        } else name
    }
}
