/*
 * Options with struct and array bits: validate rejects both bits together and rejects the value
 * bit alongside either one, and isStructOrArray tests for either bit.
 */
package options;

import xmp.XMPException;

public final class StructOptions extends BaseOptions {
    public final void validate(int options) throws XMPException {
        boolean structUnset;
        if ((options & 256) <= 0) {
            structUnset = true;
        } else {
            structUnset = false;
        }

        // Options 768 set both 256 and 512 and throw the exclusivity error; options 258 set 256
        // with 2 and throw the value error.
        if (structUnset || (options & 512) <= 0) {
            if ((options & 2) > 0 && (options & 768) > 0) {
                throw new XMPException("Structs and arrays can't have \"value\" options", 103);
            }
        } else {
            throw new XMPException("IsStruct and IsArray options are mutually exclusive", 103);
        }
    }

    public final int getAllowedMask() {
        return -1073733646;
    }

    public final boolean isStructOrArray() {
        return (flags & 0x300) > 0;
    }

    public final void setStruct(boolean enabled) {
        setFlag(256, enabled);
    }

    public StructOptions() {
    }

    public StructOptions(int options) throws XMPException {
        super(options);
    }
}
