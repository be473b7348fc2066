/*
 * Stand-in for the cinema's catalogue API (part of the stand-in API server): GetMovies.ashx answers the movies,
 * branches and show times of stubs/server/data/catalogue.json, GetBanners.ashx the main page's banners of
 * stubs/server/data/banners.json. Dates in the data are day offsets from today,
 * turned into dates when served, so there are always upcoming shows.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class CatalogueArea implements ApiServer.Area {

    /** The application id the app sends (its string app_id); other ids are refused. */
    public static final String APPLICATION_ID = "2";

    private static final DateTimeFormatter SHOW_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    @Override
    public void register(ApiServer server) {
        server.route("/Client/GetMovies.ashx", fields -> {
            checkApplication(fields.get("applicationId"));
            JsonObject data = new JsonObject();
            data.add("Movies", movies(server));
            data.add("Branches", server.data("catalogue").getAsJsonObject().get("Branches"));
            data.add("ShowTimes", showTimes(server));
            return ApiServer.ok("Success", data);
        });
        server.route("/Client/GetBanners.ashx", fields -> {
            checkApplication(fields.get("applicationId"));
            return ApiServer.ok("Success", banners(server, fields.get("applicationId").trim()));
        });
    }

    /** The banners of stubs/server/data/banners.json that belong to the application, without that field. */
    public static JsonArray banners(ApiServer server, String applicationId) {
        JsonArray banners = new JsonArray();
        for (JsonElement e : server.data("banners").getAsJsonArray()) {
            JsonObject banner = e.getAsJsonObject().deepCopy();
            if (applicationId.equals(banner.remove("ApplicationId").getAsString())) banners.add(banner);
        }
        return banners;
    }

    public static void checkApplication(String applicationId) throws ApiServer.Refusal {
        if (applicationId == null || applicationId.trim().isEmpty()) throw new ApiServer.Refusal(0, "Application id is required");
        if (!APPLICATION_ID.equals(applicationId.trim())) throw new ApiServer.Refusal(0, "Unknown application " + applicationId);
    }

    /** The movies, each ReleaseDay offset turned into a ReleaseDate (ISO date and time). */
    public static JsonArray movies(ApiServer server) {
        JsonArray movies = new JsonArray();
        for (JsonElement e : server.data("catalogue").getAsJsonObject().getAsJsonArray("Movies")) {
            JsonObject movie = e.getAsJsonObject().deepCopy();
            int day = movie.remove("ReleaseDay").getAsInt();
            movie.addProperty("ReleaseDate", LocalDate.now().plusDays(day) + "T00:00:00");
            movies.add(movie);
        }
        return movies;
    }

    /** One show time per schedule day and time: SessionId branch-movie-day-time, Date dd/MM/yyyy, Time H:mm. */
    public static JsonArray showTimes(ApiServer server) {
        JsonArray shows = new JsonArray();
        for (JsonElement e : server.data("catalogue").getAsJsonObject().getAsJsonArray("Schedule")) {
            JsonObject s = e.getAsJsonObject();
            String branch = s.get("BranchId").getAsString();
            String movie = s.get("MovieId").getAsString();
            for (JsonElement day : s.getAsJsonArray("Days")) {
                for (JsonElement time : s.getAsJsonArray("Times")) {
                    JsonObject show = new JsonObject();
                    show.addProperty("SessionId", branch + "-" + movie + "-" + day.getAsInt() + "-" + time.getAsString().replace(":", ""));
                    show.addProperty("BranchId", branch);
                    show.addProperty("MovieId", movie);
                    show.addProperty("Date", LocalDate.now().plusDays(day.getAsInt()).format(SHOW_DATE));
                    show.addProperty("Time", time.getAsString());
                    shows.add(show);
                }
            }
        }
        return shows;
    }
}
