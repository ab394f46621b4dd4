package com.dorlalio;

/** Builds the model loader (a Measurer) of one model type. */
public interface DecoderFactory {
    Measurer newDecoder(DecoderRegistry registry);
}
