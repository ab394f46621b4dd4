/*
 * Plain mutable holder for a menu entry's image URL, texts and visible/enabled flags.
 */
package com.dorlalio;

public final class MenuItem {
    public String imageUrl;
    public String title;
    public String subtitle;
    public boolean visible;
    public boolean enabled;
}
