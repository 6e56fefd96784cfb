package com.raltevo.trungviet;

// Stand-in: the speech service's address, pointed at stubs/SpeechServer.java on this machine.
public class Constants {
    public static final String SPEECH_URL = "http://localhost:8080/speech?q=";
}
