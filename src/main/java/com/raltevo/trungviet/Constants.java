/*
 * Base address for speech requests; the text to speak goes directly after q=.
 */
package com.raltevo.trungviet;

// Stand-in: the address of stubs/SpeechServer.java.
public class Constants {
    public static final String SPEECH_URL = "http://localhost:8080/speech?q=";
}
