package com.caverock.androidsvg;

public class c_2 {
   public a_2.p_2 a = null;
   public b_2 b = null;
   public d_2.b_2 c = null;
   public String d = null;
   public d_2.b_2 e = null;

   public c_2() {}

   /**
    * Copy constructor.
    */
   public c_2(c_2 other) {
      // The copy is shallow: both instances share the same a, b, c and e objects, so mutating one
      // through either side is visible in the other.
      this.a = other.a;
      this.b = other.b;
      this.c = other.c;
      this.d = other.d;
      this.e = other.e;
   }

   /**
    *  True when a is set and its list holds at least one entry.
    */
   public boolean a() {
      return ((a != null) && (a.a != null ? a.a.size() : 0) > 0);
   }
}
