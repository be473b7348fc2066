/*
 * Stand-in for the cinema's news API (part of the stand-in API server): GetNews.ashx answers the news items of
 * stubs/server/data/news.json that belong to the asking application, dates as the server writes them
 * (yyyy-MM-ddTHH:mm:ss).
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class NewsArea implements ApiServer.Area {

    @Override
    public void register(ApiServer server) {
        server.route("/Client/GetNews.ashx", fields -> {
            CatalogueArea.checkApplication(fields.get("applicationId"));
            JsonArray news = new JsonArray();
            for (JsonElement e : server.data("news").getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (fields.get("applicationId").trim().equals(item.remove("ApplicationId").getAsString())) news.add(item);
            }
            return ApiServer.ok("Success", news);
        });
    }
}
