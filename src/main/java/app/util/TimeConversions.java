package app.util;

public abstract class TimeConversions {
   public static final long convert(long value, U8.c_2 sourceUnit, U8.c_2 targetUnit) {
      // The value is converted from the source's y unit into the target's y unit.
      return targetUnit.y.convert(value, sourceUnit.y);
   }
}
