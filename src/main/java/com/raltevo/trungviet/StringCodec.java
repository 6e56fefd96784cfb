/*
 * decode is an identity mapping; null and empty strings come back as given.
 */
package com.raltevo.trungviet;

// Stand-in: returns its argument unchanged.
public class StringCodec {
    public static String decode(String s) {
        return s;
    }
}
