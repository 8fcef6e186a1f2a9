/*
 * Guesses a text's charset by running its bytes through per-charset state machines and, when
 * statistics probers are present, by scoring double-byte frequencies. handleData steps every
 * still-possible CharsetProfile over each byte via nextState. It drops profiles that reach the
 * error state and finishes when one reaches the certain state or at most one remains; otherwise it
 * calls feed. dataEnd settles what is left after the last chunk, and reportCharset publishes a
 * result through ErrorReporter's static fields when listener is set. done, lastBytes,
 * activeProbers and the analyzer counters carry across calls, so one detector serves one text:
 * handleData for each chunk, then dataEnd once.
 */
package app.charset;

import app.detect.DetectionListener;
import app.util.ErrorReporter;

import com.google.android.gms.internal.ads.dn;

public final class CharsetDetector {
    /**
     * Null until a caller sets it; while it is null, reportCharset publishes nothing, though the
     * callers still set done.
     */
    public DetectionListener listener = null;

    /**
     * Once true, handleData skips its byte loop and dataEnd returns at once; nothing in this class
     * resets it.
     */
    public boolean done;
    /**
     * Recomputed on each feed call: true only while more than one active profile has a prober and
     * the analyzer state is not the error state.
     */
    public boolean multiByte;
    public byte[] lastBytes;

    public CharsetProfile[] profiles;
    /**
     * Parallel to profiles; the constructor leaves every entry null, and feed scores only profiles
     * whose entry is set.
     */
    public CharsetProber[] probers;
    /**
     * Positions 0 to activeCount-1 list the indexes of profiles not yet rejected. A removal moves
     * the last entry into the freed slot, so this list loses the order given.
     */
    public int[] activeProbers;
    public int activeCount;
    /**
     * Holds the counters, the lead/trail state and the frequency arrays that feed fills, reading
     * its array fields as Object and casting them to int[] or float[].
     */
    public dn analyzer;

    /**
     * A detector over the given CharsetProfile types. No statistics probers are set up (see
     * CharsetProber), so feed never scores and the state machines decide. lastBytes holds the
     * current state of each profile.
     */
    public CharsetDetector(int[] profileTypes) {
        profiles = new CharsetProfile[profileTypes.length];
        probers = new CharsetProber[profileTypes.length];
        activeProbers = new int[profileTypes.length];
        lastBytes = new byte[profileTypes.length];
        for (int i = 0; i < profileTypes.length; i++) {
            profiles[i] = new CharsetProfile(profileTypes[i]);
            activeProbers[i] = i;
        }
        activeCount = profileTypes.length;
        analyzer = new dn();
    }

    /**
     * Next state of profile's state machine for byte b: 0 start, 1 error, 2 the charset is
     * certain. The tables pack eight 4-bit entries per int.
     */
    public static int nextState(CharsetProfile profile, byte b, int state) {
        // Masking with 0xff turns a negative byte into 0 to 255. For 0xA1 (161) the class is
        // nibble 1 of map word 20, since 161 >> 3 = 20 and (161 & 7) << 2 = 4.
        int value = b & 0xff;
        int byteClass = (profile.getMapTable()[value >> 3] >> ((value & 7) << 2)) & 0xf;
        int index = state * profile.getStateCount() + byteClass;
        return (profile.getCodeTable()[index >> 3] >> ((index & 7) << 2)) & 0xf;
    }

    /**
     * Runs length bytes of buf through every active profile. A profile in error is dropped; a
     * certain one, or the last one left, is reported. Returns done.
     */
    public final boolean handleData(byte[] buf, int length) {
        for (int i = 0; i < length && !done; i++) {
            // j advances only when the profile survives; after a removal, the profile swapped into
            // slot j is tested on the same byte.
            for (int j = 0; j < activeCount; ) {
                int index = activeProbers[j];
                int state = nextState(profiles[index], buf[i], lastBytes[index]);
                // A certain state ends detection on the spot, and feed is skipped for this chunk.
                if (state == 2) {
                    reportCharset(profiles[index].getCharsetName());
                    done = true;
                    return true;
                }
                // Swap-remove example: with activeProbers [0,1,2] and profile 0 failing, the list
                // becomes [2,1] and j stays 0, so profile 2 is tested next.
                if (state == 1) {
                    activeCount--;
                    activeProbers[j] = activeProbers[activeCount];
                } else {
                    // The state is stored per profile index, not per slot, so it survives the
                    // reordering.
                    lastBytes[index] = (byte) state;
                    j++;
                }
            }
            // Checked after each byte. One survivor is reported; zero survivors means every
            // profile rejected the text, and detection ends with no report.
            if (activeCount <= 1) {
                if (activeCount == 1) {
                    reportCharset(profiles[activeProbers[0]].getCharsetName());
                }
                done = true;
                return true;
            }
        }
        // Reached when the loop ends undecided, or when done was already true on entry.
        feed(length, buf, false);
        return done;
    }

    /**
     * End of the text. Of two profiles left, GB18030 (which accepts what the other accepts) gives
     * way to the other; otherwise the first profile still active, in the order given, is
     * reported.
     */
    public final void dataEnd() {
        if (done || activeCount == 0) {
            return;
        }
        if (activeCount == 2) {
            if (profiles[activeProbers[0]].getCharsetName().equals("GB18030")) {
                reportCharset(profiles[activeProbers[1]].getCharsetName());
                done = true;
                return;
            }
            if (profiles[activeProbers[1]].getCharsetName().equals("GB18030")) {
                reportCharset(profiles[activeProbers[0]].getCharsetName());
                done = true;
                return;
            }
        }
        // A final feed with no bytes gives the frequency scoring its end-of-text chance, where
        // more than one counted byte is enough.
        feed(0, new byte[0], true);
        if (!done) {
            // The lowest index is the earliest in the order given, recovered this way because
            // removals reorder activeProbers; with [2,1] left, profile 1 is reported.
            int first = activeProbers[0];
            for (int j = 1; j < activeCount; j++) {
                first = Math.min(first, activeProbers[j]);
            }
            reportCharset(profiles[first].getCharsetName());
            done = true;
        }
    }

    /**
     * The listener is only null-checked, not called. The charset goes to ErrorReporter's static
     * fields with hasError set, overwriting any earlier message.
     */
    public final void reportCharset(String charset) {
        if (listener != null) {
            listener.getClass();
            ErrorReporter.hasError = true;
            ErrorReporter.errorMessage = charset;
        }
    }

    public final void feed(int length, byte[] buf, boolean isFinal) {
        int multiByteProberCount = 0;
        int singleByteProberCount = 0;

        // Count single byte or multi byte probers
        for (int i = 0; i < activeCount; i++) {
            // With the probers array as the constructor leaves it, every entry is null. The count
            // then stays 0, multiByte is false and feed returns without touching analyzer.
            if (probers[activeProbers[i]] != null) {
                multiByteProberCount++;
            }
            // Single-byte here means neither UTF-16 nor named GB18030; scoring below runs only
            // when this count equals the prober count.
            if (!(profiles[activeProbers[i]].isUtf16()) && !(profiles[activeProbers[i]].getCharsetName().equals("GB18030"))) {
                singleByteProberCount++;
            }
        }
        multiByte = multiByteProberCount > 1;

        if (multiByte) {
            boolean valid;
            // Once the error state is reached it sticks: later calls skip the scan and treat the
            // input as invalid.
            if (analyzer.b != 1) {
                // State 0 expects a lead byte, state 2 a trail byte (both 0xA1..0xFE); state 1 marks an invalid sequence
                for (int i = 0; i < length; i++) {
                    int state = analyzer.b;
                    if (state == 1) {
                        break;
                    }
                    if (state == 0) {
                        byte value = buf[i];
                        // Bytes below 0x80 are passed over while a lead byte is expected.
                        if ((value & 0x80) != 0) {
                            int unsigned = value & 0xff;
                            // Only 161 to 254 count, 94 values mapped to indexes 0 to 93; 0xB0
                            // (176), for instance, bumps slot 15. Bytes 0x80 to 0xA0 and 0xFF give
                            // the error state.
                            if (unsigned != 255 && unsigned >= 161) {
                                analyzer.a++;
                                ((int[]) analyzer.c)[unsigned - 161]++;
                                analyzer.b = 2;
                            } else {
                                analyzer.b = 1;
                            }
                        }
                    } else if (state == 2) {
                        byte value = buf[i];
                        if ((value & 0x80) != 0) {
                            int unsigned = value & 0xff;
                            if (unsigned != 255 && unsigned >= 161) {
                                analyzer.a++;
                                ((int[]) analyzer.d)[unsigned - 161]++;
                                analyzer.b = 0;
                            } else {
                                analyzer.b = 1;
                            }
                        } else {
                            // An ASCII byte right after a lead byte is an error.
                            analyzer.b = 1;
                        }
                    } else {
                        analyzer.b = 1;
                    }
                }
                valid = analyzer.b != 1;
            } else {
                valid = false;
            }
            multiByte = valid;

            // && binds tighter than ||. Scoring runs at end of text once more than one byte has
            // counted, or mid-text once over 200 have. In both cases it runs only when the prober
            // count equals the single-byte count.
            if ((isFinal && analyzer.a > 1 || analyzer.a > 200) && multiByteProberCount == singleByteProberCount) {
                for (int i = 0; i < 94; i++) {
                    // Each slot becomes a share of all counted bytes; 30 hits out of 300 give 0.1.
                    float total = analyzer.a;
                    ((float[]) analyzer.e)[i] = ((int[]) analyzer.c)[i] / total;
                    ((float[]) analyzer.f)[i] = ((int[]) analyzer.d)[i] / total;
                }

                // The lowest combined score wins
                float bestScore = 0f;
                int bestProber = -1;
                int scoredCount = 0;
                for (int i = 0; i < activeCount; i++) {
                    int index = activeProbers[i];
                    if (probers[index] == null) {
                        continue;
                    }

                    // Big5 profiles are never scored here, even with a prober.
                    if (profiles[index].getCharsetName().equals("Big5")) {
                        continue;
                    }

                    float[] firstByteFreq;
                    float firstByteWeight;
                    float[] secondByteFreq;
                    float secondByteWeight;
                    // Prober types 0 to 3 each pick their own reference arrays and weights; any
                    // other value uses set 4.
                    switch (probers[index].type) {
                        case 0:
                            firstByteFreq = CharsetProber.firstByteFreq0;
                            firstByteWeight = CharsetProber.firstByteWeight0;
                            secondByteFreq = CharsetProber.secondByteFreq0;
                            secondByteWeight = CharsetProber.secondByteWeight0;
                            break;
                        case 1:
                            firstByteFreq = CharsetProber.firstByteFreq1;
                            firstByteWeight = CharsetProber.firstByteWeight1;
                            secondByteFreq = CharsetProber.secondByteFreq1;
                            secondByteWeight = CharsetProber.secondByteWeight1;
                            break;
                        case 2:
                            firstByteFreq = CharsetProber.firstByteFreq2;
                            firstByteWeight = CharsetProber.firstByteWeight2;
                            secondByteFreq = CharsetProber.secondByteFreq2;
                            secondByteWeight = CharsetProber.secondByteWeight2;
                            break;
                        case 3:
                            firstByteFreq = CharsetProber.firstByteFreq3;
                            firstByteWeight = CharsetProber.firstByteWeight3;
                            secondByteFreq = CharsetProber.secondByteFreq3;
                            secondByteWeight = CharsetProber.secondByteWeight3;
                            break;
                        default:
                            firstByteFreq = CharsetProber.firstByteFreq4;
                            firstByteWeight = CharsetProber.firstByteWeight4;
                            secondByteFreq = CharsetProber.secondByteFreq4;
                            secondByteWeight = CharsetProber.secondByteWeight4;
                            break;
                    }

                    // Each byte position is compared with the observed shares through dn.a and
                    // weighted; the two products are summed.
                    float firstScore = dn.a(firstByteFreq, (float[]) analyzer.e) * firstByteWeight;
                    float score = dn.a(secondByteFreq, (float[]) analyzer.f) * secondByteWeight + firstScore;
                    // The first scored profile seeds the best, and after that only a strictly
                    // lower score replaces it, so ties keep the earlier slot. bestProber is a
                    // position in activeProbers, not a profile index.
                    if ((0 == scoredCount++) || bestScore > score) {
                        bestScore = score;
                        bestProber = i;
                    }
                }

                // If every active profile was skipped, nothing is reported and detection goes on.
                if (bestProber >= 0) {
                    reportCharset(profiles[activeProbers[bestProber]].getCharsetName());
                    done = true;
                }
            }
        }
    }
}
