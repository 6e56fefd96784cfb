package com.raltevo.trungviet;

// Stand-in for the app's string codec: returns its argument unchanged.
public class StringCodec {
    public static String decode(String s) {
        return s;
    }
}
