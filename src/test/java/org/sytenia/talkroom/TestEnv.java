package org.sytenia.talkroom;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.Socket;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * What every test of the app needs: the stub server (stubs/server) running on this machine, which
 * the app's server setting points at, and analytics in dry run so no hit leaves the machine.
 */
public final class TestEnv {

    private static Process server;

    private TestEnv() {}

    public static synchronized void startServer() throws IOException {
        if (server != null && server.isAlive()) {
            return;
        }
        server = new ProcessBuilder("node", "stubs/server/server.js").redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        BufferedReader output = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line = output.readLine();
        while (line != null && !line.startsWith("listening")) {
            line = output.readLine();
        }
        if (line == null) {
            // The port is taken: a server started on its own (README) is used as it is.
            URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.host_development));
            new Socket(url.getHost(), url.getPort()).close();
            return;
        }
        Thread drain = new Thread(() -> {
            try {
                while (output.readLine() != null) {
                    // the server's log is not needed
                }
            } catch (IOException ignored) {
                // the server stopped
            }
        });
        drain.setDaemon(true);
        drain.start();
    }

    /**
     * Starts the server, puts analytics in dry run and forgets earlier tests' snackbars; call before
     * the first screen starts.
     */
    public static void start() throws Exception {
        startServer();
        GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).setDryRun(true);
        // Material's SnackbarManager outlives a test, still holding its last snackbar, whose timeout went
        // with that test's looper; a new snackbar would wait behind it, held only weakly.
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
