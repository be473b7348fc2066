/*
 * Stand-in for the cinema's saved-card service (card tokens held by the payment gateway), part of stub.ApiServer:
 * AudiGetTokens lists a user's cards at a cinema, AudiDeleteToken removes one, and the page
 * AreebaGenerateToken.aspx is the gateway's form that saves a new card for the user. Data: data/cards.json.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class CardsArea implements ApiServer.Area {

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("/Client/AudiGetTokens.ashx", this::listTokens);
        server.route("/Client/AudiDeleteToken.ashx", this::deleteToken);
        server.route("/Client/AreebaGenerateToken.aspx", this::generateToken);
    }

    private JsonObject cards() {
        return server.data("cards").getAsJsonObject();
    }

    private static String user(Map<String, String> fields) throws ApiServer.Refusal {
        ApiServer.required(fields, "applicationId", 3, "applicationId is required");
        String userId = ApiServer.required(fields, "userId", 4, "Please log in first");
        if (userId.equals("0")) throw new ApiServer.Refusal(4, "Please log in first");
        return userId;
    }

    private ApiServer.Reply listTokens(Map<String, String> fields) throws ApiServer.Refusal {
        String userId = user(fields);
        String cinemaId = ApiServer.required(fields, "cinemaId", 3, "cinemaId is required");
        JsonArray list = new JsonArray();
        synchronized (server) {
            for (JsonElement e : cards().getAsJsonArray("tokens")) {
                JsonObject token = e.getAsJsonObject();
                if (!userId.equals(token.get("userId").getAsString())
                        || !cinemaId.equals(token.get("cinemaId").getAsString())) continue;
                JsonObject card = new JsonObject();
                for (String key : new String[] {"Token", "CardNumber", "usertokenid", "id"}) card.add(key, token.get(key));
                list.add(card);
            }
        }
        return ApiServer.ok("Success", list);
    }

    private ApiServer.Reply deleteToken(Map<String, String> fields) throws ApiServer.Refusal {
        String userId = user(fields);
        String tokenId = ApiServer.required(fields, "tokenId", 3, "tokenId is required");
        synchronized (server) {
            JsonArray tokens = cards().getAsJsonArray("tokens");
            for (int i = 0; i < tokens.size(); i++) {
                JsonObject token = tokens.get(i).getAsJsonObject();
                if (token.get("id").getAsString().equals(tokenId) && token.get("userId").getAsString().equals(userId)) {
                    tokens.remove(i);
                    return ApiServer.ok("Card deleted", null);
                }
            }
        }
        throw new ApiServer.Refusal(5, "Card not found");
    }

    /** Without a card number: the form page. With one: saves the card and answers {"Response":1,"Msg":...}. */
    private ApiServer.Reply generateToken(Map<String, String> fields) throws ApiServer.Refusal {
        String userId = user(fields);
        String cinemaId = ApiServer.required(fields, "cinemaId", 3, "cinemaId is required");
        String number = fields.get("cardNumber");
        if (number == null) {
            return ApiServer.page("<html><body><h3>Add a card</h3>"
                    + "<form method=\"post\" action=\"AreebaGenerateToken.aspx\">"
                    + "<input type=\"hidden\" name=\"applicationId\" value=\"" + fields.get("applicationId") + "\">"
                    + "<input type=\"hidden\" name=\"cinemaId\" value=\"" + cinemaId + "\">"
                    + "<input type=\"hidden\" name=\"userId\" value=\"" + userId + "\">"
                    + "Card number <input name=\"cardNumber\"> Expiry (MM/YY) <input name=\"expiry\">"
                    + "<button type=\"submit\">Save card</button></form></body></html>");
        }
        number = number.replaceAll("[\\s-]", "");
        if (!number.matches("\\d{12,19}")) throw new ApiServer.Refusal(6, "Invalid card number");
        String expiry = ApiServer.required(fields, "expiry", 6, "Expiry date is required");
        if (!expiry.matches("(0[1-9]|1[0-2])/\\d{2}")) throw new ApiServer.Refusal(6, "Invalid expiry date");
        synchronized (server) {
            JsonObject data = cards();
            int id = data.get("nextId").getAsInt();
            data.addProperty("nextId", id + 1);
            JsonObject token = new JsonObject();
            token.addProperty("id", id);
            token.addProperty("usertokenid", 9000 + id);
            token.addProperty("userId", userId);
            token.addProperty("cinemaId", cinemaId);
            token.addProperty("Token", "TK-" + userId + "-" + cinemaId + "-" + String.format("%04d", id));
            token.addProperty("CardNumber", "XXXX XXXX XXXX " + number.substring(number.length() - 4));
            data.getAsJsonArray("tokens").add(token);
        }
        return ApiServer.ok("Card added successfully", null);
    }
}
