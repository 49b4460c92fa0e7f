/*
 * Holds three lookup tables. Each table turns an enum constant's position into a small case number
 * starting at 1, so switch statements elsewhere can branch on those numbers. Each table is filled
 * once, in its static block, when the class is first loaded.
 */
package com.caverock.androidsvg;

import s.g_2;

public class e_2$a
{
   /**
    * Sized by the count of values g_2 reports. Any slot that no assignment below writes stays 0, a
    * value none of these assignments uses.
    */
   public static final int[] c = new int[ g_2.com$caverock$androidsvg$SVG$Style$LineJoin$s$values().length ];

   static
   {
      // Each assignment has its own catch, so an enum field missing at run time skips only that
      // entry and the rest of the table is still filled.
      try {
         c[ g_2.E(1) ] = 1;
      } catch (NoSuchFieldError ignored) { }

      try {
         c[ g_2.E(2) ] = 2;
      } catch (NoSuchFieldError ignored) { }

      try {
         c[ g_2.E(3) ] = 3;
      } catch (NoSuchFieldError ignored) { }
   }


   public static final int[] b = new int[ g_2.com$caverock$androidsvg$SVG$Style$LineCap$s$values().length ];

   static
   {
      try {
         b[ g_2.E(1) ] = 1;
      } catch (NoSuchFieldError ignored) { }

      try {
         b[ g_2.E(2) ] = 2;
      } catch (NoSuchFieldError ignored) { }

      try {
         b[ g_2.E(3) ] = 3;
      } catch (NoSuchFieldError ignored) { }
   }


   /**
    * Indexed by ordinal(): for example, xMidYMid's slot holds 2 and xMinYMax's slot holds 8.
    * Constants of b_2.a_2 not named below keep 0.
    */
   public static final int[] $SwitchMap$com$caverock$androidsvg$b_2$a_2 = new int[ b_2.a_2.values().length ];

   static
   {
      try {
         $SwitchMap$com$caverock$androidsvg$b_2$a_2[ b_2.a_2.xMidYMin.ordinal() ] = 1;
      } catch (NoSuchFieldError ignored) { }

      try {
         $SwitchMap$com$caverock$androidsvg$b_2$a_2[ b_2.a_2.xMidYMid.ordinal() ] = 2;
      } catch (NoSuchFieldError ignored) { }

      try {
         $SwitchMap$com$caverock$androidsvg$b_2$a_2[ b_2.a_2.xMidYMax.ordinal() ] = 3;
      } catch (NoSuchFieldError ignored) { }

      try {
         $SwitchMap$com$caverock$androidsvg$b_2$a_2[ b_2.a_2.xMaxYMin.ordinal() ] = 4;
      } catch (NoSuchFieldError ignored) { }

      try {
         $SwitchMap$com$caverock$androidsvg$b_2$a_2[ b_2.a_2.xMaxYMid.ordinal() ] = 5;
      } catch (NoSuchFieldError ignored) { }

      try {
         $SwitchMap$com$caverock$androidsvg$b_2$a_2[ b_2.a_2.xMaxYMax.ordinal() ] = 6;
      } catch (NoSuchFieldError ignored) { }

      try {
         $SwitchMap$com$caverock$androidsvg$b_2$a_2[ b_2.a_2.xMinYMid.ordinal() ] = 7;
      } catch (NoSuchFieldError ignored) { }

      try {
         $SwitchMap$com$caverock$androidsvg$b_2$a_2[ b_2.a_2.xMinYMax.ordinal() ] = 8;
      } catch (NoSuchFieldError ignored) { }
   }


}
