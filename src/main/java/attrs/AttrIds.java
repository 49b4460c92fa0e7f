/*
 * Holds five public static int arrays of attribute ids as shared constants for styled attribute
 * lookups. The class only declares data, so each array's contents and order are its whole
 * behaviour.
 */
package attrs;

// Attribute id arrays used for styled attribute lookups.
public final class AttrIds {
    public static final int[] attrsBase = new int[]{
        16842960,
        2130968965,
        2130969014,
        2130969022,
        2130969174,
        2130969442,
        2130969443,
        2130969444,
        2130969445
    };
    public static final int[] attrsGroup = new int[]{
        16842755,
        16843245,
        2130968633,
        2130969395,
    };
    public static final int[] attrsExtra = new int[]{
        16844014,
        2130968578,
        2130969317,
        2130969810
    };
    public static final int[] attrsSingle = new int[]{
        2130969606
    };
    /**
     * The second entry repeats the first entry of attrsBase.
     */
    public static final int[] attrsPair = new int[]{
        16842753,
        16842960
    };
}
