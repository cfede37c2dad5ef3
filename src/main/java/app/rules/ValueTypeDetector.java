/*
 * Classifies a string as Int, Double, Bool or String by trying each in that order and taking the
 * first that fits, so "42" is Int, "4.2" is Double, "True" is Bool and "abc" is String.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ValueTypeDetector {
   public static final ValueTypeDetector INSTANCE = new ValueTypeDetector();

   private ValueTypeDetector() {
      super();
   }

   public final ValueTypeDetector.ValueType detectType(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      return this.isInt(value) ? ValueTypeDetector.ValueType.Int : (this.isDouble(value) ? ValueTypeDetector.ValueType.Double : (this.isBool(value) ? ValueTypeDetector.ValueType.Bool : ValueTypeDetector.ValueType.String));
   }

   private final boolean isInt(String value) {
      boolean parsed = false;

      try {
         // Integer.parseInt does not trim, so " 5" fails here but passes Double.parseDouble, which
         // strips surrounding whitespace, and is classed as Double.
         Integer.parseInt(value);
         parsed = true;
      } catch (NumberFormatException e) {
      }

      return parsed;
   }

   private final boolean isDouble(String value) {
      boolean parsed = false;

      try {
         Double.parseDouble(value);
         parsed = true;
      } catch (NumberFormatException e) {
      }

      return parsed;
   }

   private final boolean isBool(String value) {
      return StringsKt.equals(value, "true", true) || StringsKt.equals(value, "false", true);
   }

   public static enum ValueType {
      Int,
      Double,
      String,
      Bool;
   }
}
