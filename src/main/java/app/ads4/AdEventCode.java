/*
 * Fourteen shared instances act as the onCancellation handlers that AdEventCallback passes when it
 * resumes a waiting load. Codes run from 0 to 13: each slot's failure has an even code and its
 * success the next odd number.
 */
package app.ads4;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import core.UnitValue;

public final class AdEventCode implements Function1 {
    /**
     * Only tells instances apart; invoke never reads it, so all fourteen behave identically.
     */
    public final int code;

    public AdEventCode(int code) {
        this.code = code;
    }

    /**
     * Receives the Throwable that cancelled the continuation; a null argument makes the check
     * throw.
     */
    @Override
    public Object invoke(Object arg) {
        // Every code only validates the cancellation cause
        Intrinsics.checkNotNullParameter((Throwable) arg, "it");
        return UnitValue.INSTANCE;
    }

    public static final AdEventCode CREATE_FAILED = new AdEventCode(0);
    public static final AdEventCode CREATE_LOADED = new AdEventCode(1);
    public static final AdEventCode LOCK_FAILED = new AdEventCode(2);
    public static final AdEventCode LOCK_LOADED = new AdEventCode(3);
    public static final AdEventCode MERGE_FAILED = new AdEventCode(4);
    public static final AdEventCode MERGE_LOADED = new AdEventCode(5);
    public static final AdEventCode READER_BACK_FAILED = new AdEventCode(6);
    public static final AdEventCode READER_BACK_LOADED = new AdEventCode(7);
    public static final AdEventCode DISPLAY_FAILED = new AdEventCode(8);
    public static final AdEventCode DISPLAY_LOADED = new AdEventCode(9);
    public static final AdEventCode SPLIT_FAILED = new AdEventCode(10);
    public static final AdEventCode SPLIT_LOADED = new AdEventCode(11);
    public static final AdEventCode UNLOCK_FAILED = new AdEventCode(12);
    public static final AdEventCode UNLOCK_LOADED = new AdEventCode(13);
}
