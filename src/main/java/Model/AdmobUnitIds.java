/*
 * Holds three ad unit id strings that Gson fills from the JSON keys "high", "low" and "medium";
 * with no setters, the values are read only through the getters after parsing.
 */
package Model;

import com.google.gson.annotations.SerializedName;
import com.dorlalio.CommonUtils;

public class AdmobUnitIds {
    @SerializedName("high")
    private String high;
    @SerializedName("low")
    private String low;
    @SerializedName("medium")
    private String medium;

    public final String getHigh() {
        return this.high;
    }

    public final String getLow() {
        return this.low;
    }

    public final String getMedium() {
        return this.medium;
    }

    public final String toString() {
        // Prints high, low, then medium, each in single quotes; a null field appears as null, and
        // CommonUtils.appendTwo receives the builder, the medium value and the closing text.
        StringBuilder append = new StringBuilder("AdmobUnitIds{high='").append(this.high).append("', low='")
                .append(this.low).append("', medium='");
        return CommonUtils.appendTwo(append, this.medium, "'}");
    }
}
