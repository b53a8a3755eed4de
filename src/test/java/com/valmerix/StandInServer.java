package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** The stand-in server (stubs/server) on a free port of this machine, with the app pointed at it. */
public final class StandInServer {

    private static Process server;

    private StandInServer() {
    }

    /** Starts it and returns the base URL the app now uses. */
    public static String start() throws IOException {
        return start("stubs/server/seed.json");
    }

    /** Starts it on a copy of the seed where Asha's first order (12 months, 40 days ago) is paid, the only way here. */
    public static String startWithPaidPlan() throws IOException {
        return startWithSeed(seed -> seed.getAsJsonArray("purchases").get(0).getAsJsonObject().addProperty("status", "paid"));
    }

    /** Starts it on a copy of the seed that change has edited. */
    public static String startWithSeed(Consumer<JsonObject> change) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        Path changedSeed = Files.createTempFile("seed", ".json");
        Files.write(changedSeed, seed.toString().getBytes(StandardCharsets.UTF_8));
        return start(changedSeed.toString());
    }

    private static String start(String seed) throws IOException {
        server = new ProcessBuilder("python3", "stubs/server/server.py", "--port", "0", "--seed", seed)
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        String url = line.substring(line.indexOf("http"));
        RestClient.setBaseUrl(url);
        return url;
    }

    /** Runs the main looper, where replies are delivered, until done holds or about five seconds pass. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    /**
     * Signs up through the server (an email it already knows signs in when the password matches) and caches the
     * user, as the app does after sign-in; returns that user.
     */
    public static UserProfile signIn(String name, String email, String password) throws IOException {
        CommonParams params = new CommonParams.Builder().add(name, "FullName").add(email, "Email")
                .add(password, "Password").build();
        UserProfile user = RestClient.getApiService().signUp(params.getMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).setUserProfile(user);
        return user;
    }

    public static void stop() {
        RestClient.setBaseUrl(null);
        server.destroy();
    }
}
