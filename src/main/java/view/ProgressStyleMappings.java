/*
 * Builds, once at class load, an array sized to the number of progress bar style values that maps
 * the ordinals for values 2 to 7 onto case labels 1 to 6; other slots keep 0.
 */
package view;

import enums.UnboxedEnums;

// Switch table from progress bar style values to case labels.
public final class ProgressStyleMappings {
    public static final int[] switchMapping = new int[UnboxedEnums.progressBarStyleValues().length];

    static {
        switchMapping[UnboxedEnums.ordinal(2)] = 1;
        switchMapping[UnboxedEnums.ordinal(3)] = 2;
        switchMapping[UnboxedEnums.ordinal(4)] = 3;
        switchMapping[UnboxedEnums.ordinal(5)] = 4;
        switchMapping[UnboxedEnums.ordinal(6)] = 5;
        switchMapping[UnboxedEnums.ordinal(7)] = 6;
    }
}
