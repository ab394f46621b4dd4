package com.dorlalio;

/** A Facebook friend to ask for chips: id, name and profile picture address. */
public final class ChipItem {
    public String id;
    public String name;
    public String pictureUrl;
}
