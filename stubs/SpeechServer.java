// Stand-in speech service: speaks the text with espeak-ng.
package com.raltevo.trungviet;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class SpeechServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/speech", exchange -> {
            String[] params = exchange.getRequestURI().getRawQuery().split("&");
            String text = URLDecoder.decode(params[0].substring(2), "UTF-8"), language = params[1].substring(3);
            byte[] clip = new ProcessBuilder("espeak-ng", "--stdout", "-v", language, text).start().getInputStream().readAllBytes();
            exchange.sendResponseHeaders(200, clip.length);
            exchange.getResponseBody().write(clip);
            exchange.close();
        });
        server.start();
    }
}
