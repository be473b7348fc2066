/*
 * Stand-in for the cinema's booking API (part of the stand-in API server): the application's sponsor
 * (GetSponsorsByApplication), the sponsor's cards (GetSponsorCards), the card BIN check that answers the
 * sponsor's ticket types (VerifyBin), a session's ticket types (GetTicketType) and an account's bookings
 * (GetBookingHistory). Data: data/booking.json; sessions are the catalogue's show times (CatalogueArea).
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class BookingArea implements ApiServer.Area {

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("/Client/GetSponsorsByApplication.ashx", this::sponsors);
        server.route("/Client/GetSponsorCards.ashx", this::sponsorCards);
        server.route("/Client/VerifyBin.ashx", this::verifyBin);
        server.route("/Client/GetTicketType.ashx", this::ticketTypes);
        server.route("/Client/GetBookingHistory.ashx", this::bookingHistory);
    }

    private JsonArray list(String name) {
        return server.data("booking").getAsJsonObject().getAsJsonArray(name);
    }

    /** The entries of a list whose field equals the value, each without the fields named in drop. */
    private JsonArray select(String name, String field, String value, String... drop) {
        JsonArray result = new JsonArray();
        for (JsonElement e : list(name)) {
            JsonObject item = e.getAsJsonObject();
            if (!value.equals(item.get(field).getAsString())) continue;
            item = item.deepCopy();
            for (String d : drop) item.remove(d);
            result.add(item);
        }
        return result;
    }

    private static String user(Map<String, String> fields) throws ApiServer.Refusal {
        String userId = ApiServer.required(fields, "userId", 4, "Please log in first");
        if (userId.equals("0")) throw new ApiServer.Refusal(4, "Please log in first");
        return userId;
    }

    /** The session must be one of the catalogue's show times at that cinema. */
    private void checkSession(Map<String, String> fields) throws ApiServer.Refusal {
        String cinemaId = ApiServer.required(fields, "cinemaId", 3, "cinemaId is required");
        String sessionId = ApiServer.required(fields, "sessionId", 3, "sessionId is required");
        for (JsonElement e : CatalogueArea.showTimes(server)) {
            JsonObject show = e.getAsJsonObject();
            if (show.get("SessionId").getAsString().equals(sessionId) && show.get("BranchId").getAsString().equals(cinemaId)) return;
        }
        throw new ApiServer.Refusal(6, "This show time is not available");
    }

    private ApiServer.Reply sponsors(Map<String, String> fields) throws ApiServer.Refusal {
        CatalogueArea.checkApplication(fields.get("applicationId"));
        return ApiServer.ok("Success", select("Sponsors", "applicationId", fields.get("applicationId").trim(), "applicationId"));
    }

    private ApiServer.Reply sponsorCards(Map<String, String> fields) throws ApiServer.Refusal {
        CatalogueArea.checkApplication(fields.get("applicationId"));
        user(fields);
        String sponsorId = ApiServer.required(fields, "sponsorId", 3, "sponsorId is required");
        return ApiServer.ok("Success", select("SponsorCards", "sponsorId", sponsorId, "bins"));
    }

    private ApiServer.Reply verifyBin(Map<String, String> fields) throws ApiServer.Refusal {
        CatalogueArea.checkApplication(fields.get("applicationId"));
        String sponsorId = ApiServer.required(fields, "sponsorId", 3, "sponsorId is required");
        String cardId = ApiServer.required(fields, "cardId", 3, "Please select a card");
        String code = ApiServer.required(fields, "code", 3, "Please enter the first 6 digits of your card");
        if (!code.matches("[0-9]{6}")) throw new ApiServer.Refusal(3, "Please enter the first 6 digits of your card");
        checkSession(fields);
        for (JsonElement e : select("SponsorCards", "sponsorId", sponsorId)) {
            JsonObject card = e.getAsJsonObject();
            if (!card.get("id").getAsString().equals(cardId)) continue;
            for (JsonElement bin : card.getAsJsonArray("bins")) {
                if (bin.getAsString().equals(code)) {
                    return ApiServer.ok("Success", select("SponsorTicketTypes", "sponsorId", sponsorId, "sponsorId"));
                }
            }
            throw new ApiServer.Refusal(7, "This card is not eligible for the " + card.get("title").getAsString() + " offer");
        }
        throw new ApiServer.Refusal(5, "Unknown card");
    }

    private ApiServer.Reply ticketTypes(Map<String, String> fields) throws ApiServer.Refusal {
        CatalogueArea.checkApplication(fields.get("applicationId"));
        checkSession(fields);
        return ApiServer.ok("Success", list("TicketTypes"));
    }

    private ApiServer.Reply bookingHistory(Map<String, String> fields) throws ApiServer.Refusal {
        CatalogueArea.checkApplication(fields.get("applicationId"));
        return ApiServer.ok("Success", select("Bookings", "UserId", user(fields), "UserId"));
    }
}
