package com.dorlalio;

public interface EmptyMarker {
}
