/*
 * Splits an ActionHandler pair: primary becomes the LoaderState details and secondary the String
 * id. Wrong types throw ClassCastException.
 */
package com.dorlalio;

public final class ProductHolder {
    public final LoaderState productDetails;
    public final String productId;

    public ProductHolder(ActionHandler state) {
        productDetails = (LoaderState) state.primary;
        productId = (String) state.secondary;
    }

    public final LoaderState getProductDetails() {
        return productDetails;
    }
}
