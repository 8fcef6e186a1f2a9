/*
 * Options whose allowed mask depends on mode: 0 selects one mask, and any other value selects
 * another.
 */
package options;

import xmp.XMPException;

public final class DefaultOptions extends BaseOptions {
    public final int mode;

    public DefaultOptions(int i) throws XMPException {
        // mode is still 0 while super validates, so the mode-0 mask is the one applied.
        super(i);
        this.mode = 0;
    }

    @Override // options.BaseOptions
    public final int getAllowedMask() {
        switch (this.mode) {
            case 0:
                return 7680;
            default:
                return 61;
        }
    }

    /**
     * Sets mode, with flags left at 0 and no validation.
     */
    public DefaultOptions(int mode, byte marker) {
        super();
        this.mode = mode;
    }
}
