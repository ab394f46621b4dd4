/*
 * Carries a response code and debug message until build copies both into a result.
 */
package com.dorlalio;

// Сборщик BillingResult.
public final class ResponseBuilder {
    public int responseCode;
    public String debugMessage;

    /**
     * Each call makes a new BillingResult, so results built earlier keep their values when the
     * fields change.
     */
    public BillingResult build() {
        BillingResult billingResult = new BillingResult();
        billingResult.responseCode = this.responseCode;
        billingResult.debugMessage = this.debugMessage;
        return billingResult;
    }
}
