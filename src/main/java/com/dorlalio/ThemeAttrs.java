package com.dorlalio;

/**
 * Holds public int id arrays as static constants on an abstract class, so nothing creates an
 * instance directly; several arrays are empty.
 */
public abstract class ThemeAttrs {
    /**
     * An empty array has length 0, so any index into it throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTR_IDS_00 = {};
    /**
     * Eleven entries at positions 0 to 10; any code that reads these by position depends on this
     * order, so reordering changes what each position means.
     */
    public static final int[] ATTR_IDS_01 = {2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797};
    public static final int[] ATTR_IDS_02 = {};
    public static final int[] ATTR_IDS_03 = {2130968847, 2130968850};
    public static final int[] ATTR_IDS_04 = {2130968848, 2130969456, 2130969683};
    public static final int[] ATTR_IDS_05 = {2130968724, 2130968725};
    /**
     * Repeats the first entry of ATTR_IDS_05 as a separate one-entry array.
     */
    public static final int[] ATTR_IDS_06 = {2130968724};
    public static final int[] ATTR_IDS_07 = {16843017, 16843264, 2130969201};
    public static final int[] ATTR_IDS_08 = {16843296, 16843916, 2130969082, 2130969711, 2130969712, 2130969713, 2130969714};
    public static final int[] ATTR_IDS_09 = {};
    public static final int[] ATTR_IDS_10 = {16842766, 2130968804, 2130969682, 2130969717};
    public static final int[] ATTR_IDS_11 = {};
    public static final int[] ATTR_IDS_12 = {};
    public static final int[] ATTR_IDS_13 = {};
    public static final int[] ATTR_IDS_14 = {2130968777, 2130969970};
    public static final int[] ATTR_IDS_15 = {2130969686, 2130969694};
    public static final int[] ATTR_IDS_16 = {16843958, 16844159, 2130969402};
    /**
     * Shares its last two entries with ATTR_IDS_16 and differs only in the first.
     */
    public static final int[] ATTR_IDS_17 = {16842804, 16844159, 2130969402};
    public static final int[] ATTR_IDS_18 = {2130969421, 2130969423, 2130969559, 2130969769, 2130969915};
    /**
     * Holds the same single value as the second entry of ATTR_IDS_04.
     */
    public static final int[] ATTR_IDS_19 = {2130969456};
    public static final int[] ATTR_IDS_20 = {2130968731};
    public static final int[] ATTR_IDS_21 = {2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987};
    public static final int[] ATTR_IDS_22 = {};
    public static final int[] ATTR_IDS_23 = {};
    public static final int[] ATTR_IDS_24 = {};
    public static final int[] ATTR_IDS_25 = {2130969866};
    public static final int[] ATTR_IDS_26 = {};
    public static final int[] ATTR_IDS_27 = {16842804, 2130969105, 2130969106};
}
