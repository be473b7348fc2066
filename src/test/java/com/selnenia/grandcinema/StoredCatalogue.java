/*
 * Test helpers for screens that need a filled database. store converts the server's catalogue into
 * Room entities and writes them in one transaction, write runs a single SQL change the same way,
 * and waitFor polls with AppLauncher.idle until a value reaches the expected one. The writes run
 * on their own thread and join before returning, so the caller sees the data as soon as they
 * return.
 */
package com.selnenia.grandcinema;

import android.app.Activity;
import android.content.Context;

import com.selnenia.grandcinema.localDB.model.Branch;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.localDB.model.ShowTime;

import java.util.List;
import java.util.function.Supplier;

import stub.ApiServer;
import stub.CatalogueArea;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** Test setup: the stand-in's catalogue stored in the app's database as the splash screen stores it, and waiting. */
public final class StoredCatalogue {

    public static void store(Context context) throws InterruptedException {
        ApiServer server = ApiServer.get();
        Gson json = new Gson();
        // Gson turns the server's JSON text into the Room entity lists, using the entities' field
        // names.
        List<Movie> movies = json.fromJson(CatalogueArea.movies(server).toString(), new TypeToken<List<Movie>>() {}.getType());
        List<Branch> branches = json.fromJson(server.data("catalogue").getAsJsonObject().get("Branches").toString(),
                new TypeToken<List<Branch>>() {}.getType());
        List<ShowTime> shows = json.fromJson(CatalogueArea.showTimes(server).toString(), new TypeToken<List<ShowTime>>() {}.getType());
        GrandCinemaDB db = GrandCinemaDB.getDatabase(context);
        // The writes run on a new thread because Room by default refuses database access on the
        // main thread.
        Thread writer = new Thread(() -> {
            // Clearing first makes repeated calls start from an empty database.
            db.clearAllTables();
            // Movies and branches go in before the shows that refer to them, inside one
            // transaction.
            db.runInTransaction(() -> {
                db.movieDoa().insertAll(movies);
                db.branchDoa().insertAll(branches);
                db.showTimeDoa().insertAll(shows);
            });
        });
        writer.start();
        // join makes store return only after the writes are done.
        writer.join();
    }

    /** A change written to the stored catalogue on a worker thread, in a transaction as the app writes it. */
    public static void write(Context context, String sql, Object... args) throws InterruptedException {
        GrandCinemaDB db = GrandCinemaDB.getDatabase(context);
        // The SQL runs on the writable database with args bound to its placeholders, inside a Room
        // transaction.
        Thread writer = new Thread(() -> db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase().execSQL(sql, args)));
        writer.start();
        writer.join();
    }

    /** Runs the main looper (with time for database and network threads) until the value is the expected one. */
    public static <T> T waitFor(T expected, Supplier<T> value) throws InterruptedException {
        // Up to 100 rounds of idling for 50 ms, stopping at the first equal value; the last value
        // read is returned even without a match, so the caller's assert shows it. expected must
        // not be null, since equals is called on it.
        T last = null;
        for (int i = 0; i < 100; i++) {
            AppLauncher.idle(50);
            last = value.get();
            if (expected.equals(last)) break;
        }
        return last;
    }

    public static void screenshot(Activity activity, String name) throws Exception {
        // Prints the view tree and saves the PNG under the given name, as AppLauncher does for
        // each screen.
        AppLauncher.show(activity, name);
    }
}
