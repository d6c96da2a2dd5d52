/*
 * Small string helpers: one builds an "itemPosition_index" name, the other checks text for a
 * question mark.
 */
package com.garrovia.doctor.utils;

public class Utils {


    /**
     * 通过位置返回名称
     */
    public static String getNameByPosition(int itemPosition, int index) {
        // For index 0 to 8 the name is position and index joined by '_', so position 3 with index
        // 5 gives "3_5"; any other index, such as 9 or -1, keeps the initial "itemPosition_0".
        String name = itemPosition + "_" + 0;
        switch (index) {
            case 0:
                name = itemPosition + "_" + 0;
                break;
            case 1:
                name = itemPosition + "_" + 1;
                break;
            case 2:
                name = itemPosition + "_" + 2;
                break;
            case 3:
                name = itemPosition + "_" + 3;
                break;
            case 4:
                name = itemPosition + "_" + 4;
                break;
            case 5:
                name = itemPosition + "_" + 5;
                break;
            case 6:
                name = itemPosition + "_" + 6;
                break;
            case 7:
                name = itemPosition + "_" + 7;
                break;
            case 8:
                name = itemPosition + "_" + 8;
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Null text throws NullPointerException and empty text returns false; the scan stops at the
     * first match.
     */
    public static boolean hasPunctuation(String text) {
        char[] c = text.toCharArray();
        for (int i = 0; i < c.length; i++)
            if (isPunctuation(c[i])) {
                return true;
            }
        return false;
    }

    /**
     * Only the ASCII '?' matches, so commas, periods and the full-width '？' all return false.
     */
    private static boolean isPunctuation(char a) {
        if (a == '?') {
            return true;

        } else {

            return false;
        }
    }
}
