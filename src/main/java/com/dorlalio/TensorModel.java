package com.dorlalio;

import java.util.HashMap;
import java.util.Map;

/** An on-device model: its weight tensors by name. */
public final class TensorModel {
    /** Renames from the weight file's keys to the model's. */
    public static final Map KEY_MAP = new HashMap();

    public final Map weights;

    public TensorModel(HashMap weights) {
        this.weights = weights;
    }
}
