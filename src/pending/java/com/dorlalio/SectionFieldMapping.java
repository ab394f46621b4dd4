/*
 * Pairs a section with a field as a mutable key whose equality is based on identity. equals and
 * hashCode agree because identical references give identical hashes. toString prints both parts.
 */
package com.dorlalio;

public final class SectionFieldMapping {
  public DataCategory section;
  public Field2 field;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SectionFieldMapping)) {
      return false;
    } else {
      SectionFieldMapping otherMapping = (SectionFieldMapping) other;
      // Both parts are compared with != and ==, so two mappings are equal only when they hold the
      // very same section and field objects.
      if (this.section != otherMapping.section) {
        return false;
      } else {
        return this.field == otherMapping.field;
      }
    }
  }

  @Override
  public final int hashCode() {
    // section must be non-null here. A null field counts as hash 0, so the result is
    // section.hashCode() * 31 + 0.
    int result = this.section.hashCode();
    Field2 fieldValue = this.field;
    int fieldHash;
    if (fieldValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = fieldValue.hashCode();
    }

    return (result * 31 + fieldHash);
  }

  @Override
  public final String toString() {
    return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ')';
  }
}
