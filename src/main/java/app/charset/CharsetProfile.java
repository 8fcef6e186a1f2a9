/*
 * Supplies the byte-class and transition tables, state count and reported name of the charset
 * state machines CharsetDetector runs, chosen by type. The constructor builds its type's tables
 * into static fields, and the getters read the field matching type at each call, so all profiles
 * of one type share the arrays from the latest constructor run. Both tables pack eight 4-bit
 * entries per int, lowest nibble first. CharsetDetector.nextState finds a byte's class in the map
 * table, then the next state in the code table, multiplying the state by the state count.
 */
package app.charset;

public final class CharsetProfile {
    /**
     * Group for type 0. Every numbered group has the same four parts: a map table (32 ints
     * covering all 256 byte values where the constructor fills it), a code table of packed
     * transitions, the multiplier nextState applies to a state, and the name reported on a match.
     * The constructor assigns only the groups for types 1, 4 to 8, 12 and 13.
     */
    public static int[] mapTable0;
    public static int[] codeTable0;
    public static int stateCount0;
    public static String charsetName0;

    /**
     * The constructor's default branch fills this group, so any type without its own case writes
     * here, type 1 included; only a type-1 profile reads it back through the getters.
     */
    public static int[] mapTable1;
    public static int[] codeTable1;
    public static int stateCount1;
    public static String charsetName1;

    public static int[] mapTable2;
    public static int[] codeTable2;
    public static int stateCount2;
    public static String charsetName2;

    public static int[] mapTable3;
    public static int[] codeTable3;
    public static int stateCount3;
    public static String charsetName3;

    public static int[] mapTable4;
    public static int[] codeTable4;
    public static int stateCount4;
    public static String charsetName4;

    public static int[] mapTable5;
    public static int[] codeTable5;
    public static int stateCount5;
    public static String charsetName5;

    public static int[] mapTable6;
    public static int[] codeTable6;
    public static int stateCount6;
    public static String charsetName6;

    public static int[] mapTable7;
    public static int[] codeTable7;
    public static int stateCount7;
    public static String charsetName7;

    public static int[] mapTable8;
    public static int[] codeTable8;
    public static int stateCount8;
    public static String charsetName8;

    public static int[] mapTable9;
    public static int[] codeTable9;
    public static int stateCount9;
    public static String charsetName9;

    public static int[] mapTable10;
    public static int[] codeTable10;
    public static int stateCount10;
    public static String charsetName10;

    public static int[] mapTable11;
    public static int[] codeTable11;
    public static int stateCount11;
    public static String charsetName11;

    public static int[] mapTable12;
    public static int[] codeTable12;
    public static int stateCount12;
    public static String charsetName12;

    public static int[] mapTable13;
    public static int[] codeTable13;
    public static int stateCount13;
    public static String charsetName13;

    /**
     * Returned by the getters for any type outside 0 to 13; none of the constructor's branches
     * assigns these.
     */
    public static int[] mapTableDefault;
    public static int[] codeTableDefault;
    public static int stateCountDefault;
    public static String charsetNameDefault;

    /**
     * Selects which static group every getter reads; it is fixed at construction.
     */
    public final int type;

    // Sets the type only; the shared tables are left untouched.
    public CharsetProfile(int type, boolean skipTables) {
        this.type = type;
    }

    /**
     * Every call allocates new arrays and overwrites its type's static fields with the same
     * values. Profiles made earlier switch to the new arrays without any change in what they
     * compute.
     */
    public CharsetProfile(int type) {
        this.type = type;
        // Local until the branch is complete; each array becomes visible to other profiles only
        // when it is stored in a static field.
        int[] map;
        int[] code;
        // Types with no case of their own, such as 0, 2, 3 and 9 to 11, fall through to default
        // below.
        switch (this.type) {
            // Type 4: state count 7 over a six-int code table. Its name is what reportCharset
            // hands to ErrorReporter when this machine wins.
            case 4:
                // map[k] holds the classes of bytes 8k to 8k+7, with byte 8k in the lowest nibble;
                // byte 0xA1 (161), for instance, is nibble 1 of map[20], bits 4 to 7.
                map = new int[32];
                map[0] = 572662306;
                map[1] = 2236962;
                map[2] = 572662306;
                map[3] = 572654114;
                map[4] = 572662306;
                map[5] = 572662306;
                map[6] = 572662306;
                map[7] = 572662306;
                map[8] = 572662306;
                map[9] = 572662306;
                map[10] = 572662306;
                map[11] = 572662306;
                map[12] = 572662306;
                map[13] = 572662306;
                map[14] = 572662306;
                map[15] = 572662306;
                map[16] = 0;
                map[17] = 100663296;
                map[18] = 0;
                map[19] = 0;
                map[20] = 1145324592;
                map[21] = 286331221;
                map[22] = 286331153;
                map[23] = 286331153;
                map[24] = 858985233;
                map[25] = 858993459;
                map[26] = 858993459;
                map[27] = 858993459;
                map[28] = 858993459;
                map[29] = 858993459;
                map[30] = 858993459;
                map[31] = 53687091;
                // Stored only after all 32 entries are set, so a getter never returns a half-built
                // map from this call.
                mapTable4 = map;
                // Six ints give 48 transition entries; entry i is nibble i & 7 of code[i >> 3].
                code = new int[6];
                code[0] = 338898961;
                code[1] = 571543825;
                code[2] = 269623842;
                code[3] = 286330880;
                code[4] = 1052949;
                code[5] = 16;
                codeTable4 = code;
                charsetName4 = "x-euc-tw";
                stateCount4 = 7;
                break;
            // Type 5. Its name is compared as a string in CharsetDetector: dataEnd lets the rival
            // win when only this and one other profile remain, and feed leaves it out of the
            // single-byte count. Renaming it changes both behaviours.
            case 5:
                map = new int[32];
                map[0] = 286331153;
                map[1] = 1118481;
                map[2] = 286331153;
                map[3] = 286327057;
                map[4] = 286331153;
                map[5] = 286331153;
                map[6] = 858993459;
                map[7] = 286331187;
                map[8] = 572662306;
                map[9] = 572662306;
                map[10] = 572662306;
                map[11] = 572662306;
                map[12] = 572662306;
                map[13] = 572662306;
                map[14] = 572662306;
                map[15] = 1109533218;
                map[16] = 1717986917;
                map[17] = 1717986918;
                map[18] = 1717986918;
                map[19] = 1717986918;
                map[20] = 1717986918;
                map[21] = 1717986918;
                map[22] = 1717986918;
                map[23] = 1717986918;
                map[24] = 1717986918;
                map[25] = 1717986918;
                map[26] = 1717986918;
                map[27] = 1717986918;
                map[28] = 1717986918;
                map[29] = 1717986918;
                map[30] = 1717986918;
                map[31] = 107374182;
                mapTable5 = map;
                // Same size as type 4's code table, 48 entries, with the same state count of 7.
                code = new int[6];
                code[0] = 318767105;
                code[1] = 571543825;
                code[2] = 17965602;
                code[3] = 286326804;
                code[4] = 303109393;
                code[5] = 17;
                codeTable5 = code;
                charsetName5 = "GB18030";
                stateCount5 = 7;
                break;
            // Type 6 has the smallest code table here, 2 ints or 16 entries, and state count 4.
            case 6:
                map = new int[32];
                map[0] = 286331153;
                map[1] = 1118481;
                map[2] = 286331153;
                map[3] = 286327057;
                map[4] = 286331153;
                map[5] = 286331153;
                map[6] = 286331153;
                map[7] = 286331153;
                map[8] = 286331153;
                map[9] = 286331153;
                map[10] = 286331153;
                map[11] = 286331153;
                map[12] = 286331153;
                map[13] = 286331153;
                map[14] = 286331153;
                map[15] = 286331153;
                map[16] = 0;
                map[17] = 0;
                map[18] = 0;
                map[19] = 0;
                map[20] = 572662304;
                map[21] = 858993442;
                map[22] = 572662306;
                map[23] = 572662306;
                map[24] = 572662306;
                map[25] = 572662306;
                map[26] = 572662306;
                map[27] = 572662306;
                map[28] = 572662306;
                map[29] = 572662306;
                map[30] = 572662306;
                map[31] = 35791394;
                mapTable6 = map;
                // Two ints hold 16 entries, enough for rows 0 to 3 when the state is multiplied by
                // 4.
                code = new int[2];
                code[0] = 286331649;
                code[1] = 1122850;
                codeTable6 = code;
                charsetName6 = "GB2312";
                stateCount6 = 4;
                break;
            // Type 7: state count 6 over a six-int code table of 48 entries.
            case 7:
                map = new int[32];
                map[0] = 1;
                map[1] = 0;
                map[2] = 0;
                map[3] = 4096;
                map[4] = 0;
                map[5] = 0;
                map[6] = 0;
                map[7] = 0;
                map[8] = 0;
                map[9] = 0;
                map[10] = 0;
                map[11] = 0;
                map[12] = 0;
                map[13] = 0;
                map[14] = 0;
                map[15] = 38813696;
                map[16] = 286331153;
                map[17] = 286331153;
                map[18] = 286331153;
                map[19] = 286331153;
                map[20] = 286331153;
                map[21] = 286331153;
                map[22] = 286331153;
                map[23] = 286331153;
                map[24] = 286331153;
                map[25] = 286331153;
                map[26] = 286331153;
                map[27] = 286331153;
                map[28] = 286331153;
                map[29] = 286331153;
                map[30] = 286331153;
                map[31] = 286331153;
                mapTable7 = map;
                code = new int[6];
                code[0] = 285213456;
                code[1] = 572657937;
                code[2] = 335548706;
                code[3] = 341120533;
                code[4] = 336872468;
                code[5] = 36;
                codeTable7 = code;
                charsetName7 = "HZ-GB-2312";
                stateCount7 = 6;
                break;
            // Type 8 has the largest state count here, 9, and an eight-int code table of 64
            // entries.
            case 8:
                map = new int[32];
                map[0] = 2;
                map[1] = 0;
                map[2] = 0;
                map[3] = 4096;
                map[4] = 0;
                map[5] = 48;
                map[6] = 0;
                map[7] = 0;
                map[8] = 16384;
                map[9] = 0;
                map[10] = 0;
                map[11] = 0;
                map[12] = 0;
                map[13] = 0;
                map[14] = 0;
                map[15] = 0;
                map[16] = 572662306;
                map[17] = 572662306;
                map[18] = 572662306;
                map[19] = 572662306;
                map[20] = 572662306;
                map[21] = 572662306;
                map[22] = 572662306;
                map[23] = 572662306;
                map[24] = 572662306;
                map[25] = 572662306;
                map[26] = 572662306;
                map[27] = 572662306;
                map[28] = 572662306;
                map[29] = 572662306;
                map[30] = 572662306;
                map[31] = 572662306;
                mapTable8 = map;
                code = new int[8];
                code[0] = 304;
                code[1] = 286331152;
                code[2] = 572662289;
                code[3] = 336663074;
                code[4] = 286335249;
                code[5] = 286331237;
                code[6] = 286335249;
                code[7] = 18944273;
                codeTable8 = code;
                charsetName8 = "ISO-2022-CN";
                stateCount8 = 9;
                break;
            // Type 12 is one of the two types isUtf16 reports true for, so CharsetDetector.feed
            // does not count it as single-byte.
            case 12:
                map = new int[32];
                map[0] = 0;
                map[1] = 2097408;
                map[2] = 0;
                map[3] = 12288;
                map[4] = 0;
                map[5] = 3355440;
                map[6] = 0;
                map[7] = 0;
                map[8] = 0;
                map[9] = 0;
                map[10] = 0;
                map[11] = 0;
                map[12] = 0;
                map[13] = 0;
                map[14] = 0;
                map[15] = 0;
                map[16] = 0;
                map[17] = 0;
                map[18] = 0;
                map[19] = 0;
                map[20] = 0;
                map[21] = 0;
                map[22] = 0;
                map[23] = 0;
                map[24] = 0;
                map[25] = 0;
                map[26] = 0;
                map[27] = 0;
                map[28] = 0;
                map[29] = 0;
                map[30] = 0;
                map[31] = 1409286144;
                mapTable12 = map;
                code = new int[7];
                code[0] = 288626549;
                code[1] = 572657937;
                code[2] = 291923490;
                code[3] = 1713792614;
                code[4] = 393569894;
                code[5] = 1717659269;
                code[6] = 1140326;
                codeTable12 = code;
                charsetName12 = "UTF-16BE";
                stateCount12 = 6;
                break;
            // Type 13 uses exactly the same map values as type 12; only the code table and name
            // differ, so the two are told apart by their transitions alone.
            case 13:
                map = new int[32];
                map[0] = 0;
                map[1] = 2097408;
                map[2] = 0;
                map[3] = 12288;
                map[4] = 0;
                map[5] = 3355440;
                map[6] = 0;
                map[7] = 0;
                map[8] = 0;
                map[9] = 0;
                map[10] = 0;
                map[11] = 0;
                map[12] = 0;
                map[13] = 0;
                map[14] = 0;
                map[15] = 0;
                map[16] = 0;
                map[17] = 0;
                map[18] = 0;
                map[19] = 0;
                map[20] = 0;
                map[21] = 0;
                map[22] = 0;
                map[23] = 0;
                map[24] = 0;
                map[25] = 0;
                map[26] = 0;
                map[27] = 0;
                map[28] = 0;
                map[29] = 0;
                map[30] = 0;
                map[31] = 1409286144;
                mapTable13 = map;
                code = new int[7];
                code[0] = 288647014;
                code[1] = 572657937;
                code[2] = 303387938;
                code[3] = 1712657749;
                code[4] = 357927015;
                code[5] = 1427182933;
                code[6] = 1381717;
                codeTable13 = code;
                charsetName13 = "UTF-16LE";
                stateCount13 = 6;
                break;
            // Every type without its own case lands here and fills the type-1 group with
            // windows-1252 tables, state count 3 and a three-int code table of 24 entries.
            default:
                map = new int[32];
                map[0] = 572662305;
                map[1] = 2236962;
                map[2] = 572662306;
                map[3] = 572654114;
                map[4] = 572662306;
                map[5] = 572662306;
                map[6] = 572662306;
                map[7] = 572662306;
                map[8] = 572662306;
                map[9] = 572662306;
                map[10] = 572662306;
                map[11] = 572662306;
                map[12] = 572662306;
                map[13] = 572662306;
                map[14] = 572662306;
                map[15] = 572662306;
                map[16] = 572662274;
                map[17] = 16851234;
                map[18] = 572662304;
                map[19] = 285286690;
                map[20] = 572662306;
                map[21] = 572662306;
                map[22] = 572662306;
                map[23] = 572662306;
                map[24] = 286331153;
                map[25] = 286331153;
                map[26] = 554766609;
                map[27] = 286331153;
                map[28] = 286331153;
                map[29] = 286331153;
                map[30] = 554766609;
                map[31] = 286331153;
                mapTable1 = map;
                code = new int[3];
                code[0] = 571543601;
                code[1] = 340853778;
                code[2] = 65;
                codeTable1 = code;
                charsetName1 = "windows-1252";
                stateCount1 = 3;
                break;
        }
    }

    /**
     * Returns the static field for type as it is now, not a copy taken at construction. A type
     * with no constructor branch of its own gets whatever its field holds.
     */
    public final int[] getMapTable() {
        switch (type) {
            case 0:
                return mapTable0;
            case 1:
                return mapTable1;
            case 2:
                return mapTable2;
            case 3:
                return mapTable3;
            case 4:
                return mapTable4;
            case 5:
                return mapTable5;
            case 6:
                return mapTable6;
            case 7:
                return mapTable7;
            case 8:
                return mapTable8;
            case 9:
                return mapTable9;
            case 10:
                return mapTable10;
            case 11:
                return mapTable11;
            case 12:
                return mapTable12;
            case 13:
                return mapTable13;
            default:
                return mapTableDefault;
        }
    }

    /**
     * nextState pairs this table with getMapTable: the class from the map table plus the state
     * times getStateCount gives the entry read here.
     */
    public final int[] getCodeTable() {
        switch (type) {
            case 0:
                return codeTable0;
            case 1:
                return codeTable1;
            case 2:
                return codeTable2;
            case 3:
                return codeTable3;
            case 4:
                return codeTable4;
            case 5:
                return codeTable5;
            case 6:
                return codeTable6;
            case 7:
                return codeTable7;
            case 8:
                return codeTable8;
            case 9:
                return codeTable9;
            case 10:
                return codeTable10;
            case 11:
                return codeTable11;
            case 12:
                return codeTable12;
            case 13:
                return codeTable13;
            default:
                return codeTableDefault;
        }
    }

    /**
     * CharsetDetector passes this string to reportCharset and compares it with "GB18030" and
     * "Big5", so these names steer its tie-breaking and scoring.
     */
    public final String getCharsetName() {
        switch (type) {
            case 0:
                return charsetName0;
            case 1:
                return charsetName1;
            case 2:
                return charsetName2;
            case 3:
                return charsetName3;
            case 4:
                return charsetName4;
            case 5:
                return charsetName5;
            case 6:
                return charsetName6;
            case 7:
                return charsetName7;
            case 8:
                return charsetName8;
            case 9:
                return charsetName9;
            case 10:
                return charsetName10;
            case 11:
                return charsetName11;
            case 12:
                return charsetName12;
            case 13:
                return charsetName13;
            default:
                return charsetNameDefault;
        }
    }

    /**
     * True only for types 12 and 13, fixed by type rather than by the tables; feed uses it to
     * leave UTF-16 profiles out of its single-byte count.
     */
    public final boolean isUtf16() {
        switch (type) {
            case 12:
            case 13:
                return true;
            default:
                return false;
        }
    }

    /**
     * nextState multiplies the current state by this value. For type 6, with count 4, state 2 and
     * class 3 read entry 2 × 4 + 3 = 11, which is nibble 3 of code[1].
     */
    public final int getStateCount() {
        switch (type) {
            case 0:
                return stateCount0;
            case 1:
                return stateCount1;
            case 2:
                return stateCount2;
            case 3:
                return stateCount3;
            case 4:
                return stateCount4;
            case 5:
                return stateCount5;
            case 6:
                return stateCount6;
            case 7:
                return stateCount7;
            case 8:
                return stateCount8;
            case 9:
                return stateCount9;
            case 10:
                return stateCount10;
            case 11:
                return stateCount11;
            case 12:
                return stateCount12;
            case 13:
                return stateCount13;
            default:
                return stateCountDefault;
        }
    }
}
