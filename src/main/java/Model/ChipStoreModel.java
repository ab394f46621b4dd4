/*
 * Describes one chip store entry: the constructor fixes its id, price, tag, ad-removal flag, chip
 * counts, point value and in-app SKU. After that, only the price and the LoaderState in skuDetails
 * can change, through their setters.
 */
package Model;

import com.dorlalio.LoaderState;

public class ChipStoreModel {
    private String id, price, tag;
    /**
     * The constructor does not set this, so it stays null until setSkuDetails is called, and
     * getSkuDetails returns null before then.
     */
    private LoaderState skuDetails;
    private boolean isAdRemove;

    private int chips, baseChips, point;
    private String inAppSku;

    public ChipStoreModel(String id, String price, String tag, boolean isAdRemove, int chips, int baseChips, int point, String inAppSku) {
        this.id = id;
        this.price = price;
        this.tag = tag;
        this.isAdRemove = isAdRemove;
        this.chips = chips;
        this.baseChips = baseChips;
        this.point = point;
        this.inAppSku = inAppSku;
    }

    public final boolean isAdRemove() {
        return isAdRemove;
    }

    public final int getBaseChips() {
        return baseChips;
    }

    public final int getChips() {
        return chips;
    }

    public final String getId() {
        return id;
    }

    public final String getInAppSku() {
        return inAppSku;
    }

    public final String getPrice() {
        return price;
    }

    public final int getPoint() {
        return point;
    }

    public final LoaderState getSkuDetails() {
        return skuDetails;
    }

    public final String getTag() {
        return tag;
    }

    /**
     * The only way to change the price after construction; it replaces the string given to the
     * constructor.
     */
    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setSkuDetails(LoaderState skuDetails) {
        this.skuDetails = skuDetails;
    }

}
