package com.dorlalio;

import java.util.List;

public final class MissingFieldsException extends MessageException
{
    public final List missingFields;
    
    public
    MissingFieldsException(final List missingFields, final String s, final MissingFieldsException ex) {
        // Rejects a null missing-field list before the message and cause are stored.
        Preconditions2.checkNotNull(missingFields, "missingFields");
        super(s, ex);
        this.missingFields = missingFields;
    }
}
