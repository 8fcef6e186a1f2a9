package app.util;

public abstract class TimeConversions {
   public static final long convert(long value, kotlin.time.DurationUnit sourceUnit, kotlin.time.DurationUnit targetUnit) {
      // The value is converted from the source's TimeUnit into the target's TimeUnit.
      return kotlin.time.DurationUnitKt.toTimeUnit(targetUnit).convert(value, kotlin.time.DurationUnitKt.toTimeUnit(sourceUnit));
   }
}
