/*
 * Bit-flag option set checked against a subclass mask. applyOptions rejects any bit outside
 * getAllowedMask with error 103 and otherwise runs the subclass validate hook. Equality, hash code
 * and the string form come from the flags alone.
 */
package options;

import xmp.XMPException;

public abstract class BaseOptions {
   public int flags = 0;

   public BaseOptions() {
   }

   public void validate(int options) throws XMPException {
   }

   public final void applyOptions(int options) throws XMPException {
      // For allowed mask 0x0F and options 0x13, ~0x0F & 0x13 is 0x10, so the message names bit
      // 0x10.
      int disallowedMask = ~this.getAllowedMask() & options;
      boolean valid;
      if (disallowedMask != 0) {
         valid = false;
      } else {
         valid = true;
      }

      if (valid) {
         this.validate(options);
      } else {
         StringBuilder message = new StringBuilder("The option bit(s) 0x");
         message.append(Integer.toHexString(disallowedMask));
         message.append(" are invalid!");
         throw new XMPException(message.toString(), 103);
      }
   }

   public abstract int getAllowedMask();

   public final boolean isSet(int mask) {
      boolean set;
      if ((mask & this.flags) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public final void setFlag(int mask, boolean enabled) {
      int updated;
      if (enabled) {
         updated = this.flags | mask;
      } else {
         // Clearing keeps every bit except those in mask.
         updated = ~mask & this.flags;
      }

      this.flags = updated;
   }

   public final boolean equals(Object other) {
      boolean same;
      if (this.flags == ((BaseOptions)other).flags) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public final int hashCode() {
      return this.flags;
   }

   public final String toString() {
      // Hex without a prefix, so flags of 255 print as ff.
      return "" + Integer.toHexString(this.flags);
   }

   /**
    * getAllowedMask and validate run before flags is assigned, so rejected options leave the flags
    * unset. They also run before any subclass field initializers.
    */
   public BaseOptions(int options) throws XMPException {
      applyOptions(options);
      applyOptions(options);
      this.flags = options;
   }
}
