/*
 * Stand-in for the cinema's loyalty service, part of stub.ApiServer: login, sign-up, profile update, card
 * activation, rewards, transactions and the password reset by code, over the members of data/loyalty.json
 * (kept in memory for the run; sessions live in memory too).
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class LoyaltyArea implements ApiServer.Area {

    private static final String EMAIL = "^[\\w.+-]+@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}$";
    /** What a member record holds besides the member the app reads. */
    private static final String[] PRIVATE = {"Password", "Active", "ResetCode", "Transactions"};

    private final Map<String, String> sessions = new HashMap<>();
    private final Random random = new Random();
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("/Client/VistaLoyalty/LoyaltyMemberLogin.ashx", this::login);
        server.route("/Client/VistaLoyalty/CreateLoyaltyMember.ashx", this::create);
        server.route("/Client/VistaLoyalty/UpdateLoyaltyMember.ashx", this::update);
        server.route("/Client/VistaLoyalty/ActivateCard.ashx", this::activate);
        server.route("/VistaLoyalty/ActivateCard.ashx", this::activate);
        server.route("/Client/VistaLoyalty/GetLoyaltyMemberItemList.ashx", this::rewards);
        server.route("/Client/VistaLoyalty/GetLoyaltyMemberTransactions.ashx", this::transactions);
        server.route("/Client/VistaLoyalty/InitiatePasswordReset.ashx", this::initiateReset);
        server.route("/Client/VistaLoyalty/VerifyPasswordReset.ashx", this::verifyReset);
    }

    private JsonObject data() {
        return server.data("loyalty").getAsJsonObject();
    }

    private JsonObject find(String field, String value) {
        for (JsonElement e : data().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get(field).getAsString().equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String email(Map<String, String> fields, String name) throws ApiServer.Refusal {
        String email = ApiServer.required(fields, name, 3, "Email is required");
        if (!email.matches(EMAIL)) throw new ApiServer.Refusal(3, "Invalid email format");
        return email;
    }

    /** The member of the session the request names. */
    private JsonObject member(Map<String, String> fields) throws ApiServer.Refusal {
        String id = sessions.get(ApiServer.required(fields, "userSessionId", 4, "Please log in first"));
        if (id == null) throw new ApiServer.Refusal(4, "Your session has expired, please log in again");
        return find("MemberId", id);
    }

    private static int points(JsonObject member) {
        return member.getAsJsonArray("BalanceList").get(0).getAsJsonObject().get("PointsRemaining").getAsInt();
    }

    private ApiServer.Reply login(Map<String, String> fields) throws ApiServer.Refusal {
        String email = email(fields, "LoyaltyLogin");
        String password = ApiServer.required(fields, "LoyaltyPassword", 3, "Password is required");
        synchronized (server) {
            JsonObject member = find("Email", email);
            if (member == null || !member.has("Password") || !member.get("Password").getAsString().equals(password))
                throw new ApiServer.Refusal(0, "Invalid email or password");
            if (!member.get("Active").getAsBoolean()) throw new ApiServer.Refusal(8, "Please activate your card first");
            String session = UUID.randomUUID().toString();
            sessions.put(session, member.get("MemberId").getAsString());
            JsonObject shown = member.deepCopy();
            for (String name : PRIVATE) shown.remove(name);
            JsonObject reply = new JsonObject();
            reply.addProperty("UserSessionId", session);
            reply.add("LoyaltyMember", shown);
            return ApiServer.ok("Logged in", reply);
        }
    }

    private ApiServer.Reply create(Map<String, String> fields) throws ApiServer.Refusal {
        String email = email(fields, "Email");
        String password = ApiServer.required(fields, "Password", 3, "Password is required");
        String first = ApiServer.required(fields, "FirstName", 3, "First name is required");
        String last = ApiServer.required(fields, "LastName", 3, "Last name is required");
        synchronized (server) {
            if (find("Email", email) != null) throw new ApiServer.Refusal(5, "A member with this email already exists");
            JsonObject member = find("MemberId", "M1001").deepCopy();
            int number = data().get("nextMember").getAsInt();
            data().addProperty("nextMember", number + 1);
            member.addProperty("MemberId", "M" + number);
            member.addProperty("CardNumber", String.format("6001%012d", number));
            member.addProperty("FirstName", first);
            member.addProperty("LastName", last);
            member.addProperty("Email", email);
            member.addProperty("Password", password);
            member.addProperty("MobilePhone", fields.getOrDefault("MobilePhone", ""));
            JsonObject balance = member.getAsJsonArray("BalanceList").get(0).getAsJsonObject();
            balance.addProperty("PointsRemaining", 0);
            balance.addProperty("LifetimePointsBalanceDisplay", 0);
            member.add("Transactions", new JsonArray());
            member.remove("ResetCode");
            data().getAsJsonArray("members").add(member);
            JsonObject reply = new JsonObject();
            reply.add("MemberId", member.get("MemberId"));
            return ApiServer.ok("Member created", reply);
        }
    }

    private ApiServer.Reply update(Map<String, String> fields) throws ApiServer.Refusal {
        String first = ApiServer.required(fields, "FirstName", 3, "First name is required");
        String last = ApiServer.required(fields, "LastName", 3, "Last name is required");
        String password = ApiServer.required(fields, "Password", 3, "Password is required");
        String email = email(fields, "Email");
        synchronized (server) {
            JsonObject member = member(fields);
            if (!member.get("MemberId").getAsString().equals(fields.get("MemberID")))
                throw new ApiServer.Refusal(4, "This session belongs to another member");
            JsonObject other = find("Email", email);
            if (other != null && other != member) throw new ApiServer.Refusal(5, "A member with this email already exists");
            member.addProperty("Email", email);
            member.addProperty("MobilePhone", fields.getOrDefault("MobilePhone", ""));
            member.addProperty("FirstName", first);
            member.addProperty("LastName", last);
            member.addProperty("Password", password);
            return ApiServer.ok("Profile updated", null);
        }
    }

    /** Gives the card of the member with this e-mail its password, so the member can log in. */
    private ApiServer.Reply activate(Map<String, String> fields) throws ApiServer.Refusal {
        String email = email(fields, "LoyaltyLogin");
        String password = ApiServer.required(fields, "Password", 3, "Password is required");
        synchronized (server) {
            JsonObject member = find("Email", email);
            if (member == null) throw new ApiServer.Refusal(6, "No loyalty card is registered with this email");
            if (member.get("Active").getAsBoolean()) throw new ApiServer.Refusal(5, "This card is already activated");
            member.addProperty("Password", password);
            member.addProperty("Active", true);
            return ApiServer.ok("Card activated", null);
        }
    }

    /** The rewards, each with how many the member's points buy. */
    private ApiServer.Reply rewards(Map<String, String> fields) throws ApiServer.Refusal {
        synchronized (server) {
            int points = points(member(fields));
            JsonArray list = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("rewards")) {
                JsonObject reward = e.getAsJsonObject().deepCopy();
                int cost = Integer.parseInt(reward.getAsJsonObject("PricingStructure").get("PointsCost").getAsString());
                reward.addProperty("QtyAvailable", points / cost);
                list.add(reward);
            }
            JsonObject reply = new JsonObject();
            reply.add("ConcessionList", list);
            return ApiServer.ok("OK", reply);
        }
    }

    private ApiServer.Reply transactions(Map<String, String> fields) throws ApiServer.Refusal {
        synchronized (server) {
            JsonObject reply = new JsonObject();
            reply.add("MemberTransactions", member(fields).get("Transactions").deepCopy());
            return ApiServer.ok("OK", reply);
        }
    }

    /** Issues a new reset code to the member (the real service e-mails it). */
    private ApiServer.Reply initiateReset(Map<String, String> fields) throws ApiServer.Refusal {
        String email = email(fields, "email");
        synchronized (server) {
            JsonObject member = find("Email", email);
            if (member == null) throw new ApiServer.Refusal(6, "No loyalty member is registered with this email");
            member.addProperty("ResetCode", String.format("%06d", random.nextInt(1000000)));
            JsonObject reply = new JsonObject();
            reply.add("MemberId", member.get("MemberId"));
            return ApiServer.ok("A verification code has been sent to " + email, reply);
        }
    }

    private ApiServer.Reply verifyReset(Map<String, String> fields) throws ApiServer.Refusal {
        String id = ApiServer.required(fields, "MembershipId", 4, "Member is required");
        String code = ApiServer.required(fields, "ResetCode", 3, "Verification code is required");
        String password = ApiServer.required(fields, "NewPassword", 3, "New password is required");
        synchronized (server) {
            JsonObject member = find("MemberId", id);
            if (member == null) throw new ApiServer.Refusal(4, "Member not found");
            if (!member.has("ResetCode") || !member.get("ResetCode").getAsString().equals(code))
                throw new ApiServer.Refusal(7, "The verification code is not correct");
            member.remove("ResetCode");
            member.addProperty("Password", password);
            return ApiServer.ok("Password changed", null);
        }
    }
}
