package com.torvito.total;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Starts the stand-in shop server of stubs/server on this machine and points the app's base-URL setting at it. */
public final class StandInBackend {

    private static Process process;
    private static String baseUrl;

    private StandInBackend() {
    }

    public static synchronized String start(Context context) throws Exception {
        if (process == null) {
            process = new ProcessBuilder("java", "-cp", System.getProperty("standin.server.classpath"),
                    "standin.server.StandInServer", "0").redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line = out.readLine();
            if (line == null || !line.contains("http://")) {
                throw new IllegalStateException("stand-in server did not start: " + line);
            }
            baseUrl = line.substring(line.indexOf("http://"));
            Thread drain = new Thread(() -> out.lines().forEach(l -> System.out.println("[server] " + l)));
            drain.setDaemon(true);
            drain.start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        }
        context.getSharedPreferences("NETWORK_ENVIRONMENT", Context.MODE_PRIVATE).edit()
                .putString("BASE_URL", baseUrl).commit();
        return baseUrl;
    }
}
