package com.dorlalio;

/** An avatar of the avatar screen: id, image, price, and whether it is owned and chosen. */
public final class AvatarItem {
    public String id;
    public String image;
    public String price;
    public boolean purchased;
    public boolean selected;
}
