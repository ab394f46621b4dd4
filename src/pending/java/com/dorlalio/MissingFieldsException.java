package com.dorlalio;

import java.util.List;

public final class MissingFieldsException extends MessageException
{
    public final List missingFields;
    
    public
    MissingFieldsException(final List missingFields, final String s, final MissingFieldsException ex) {
        super(s, ex);
        // Rejects a null missing-field list before it is stored.
        Preconditions2.checkNotNull(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
