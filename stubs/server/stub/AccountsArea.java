/*
 * Stand-in for the cinema's account service, part of stub.ApiServer: Register, Login, ForgotPasswordRequest,
 * GetProfile and EditProfile over the accounts of data/accounts.json (kept in memory for the run).
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.Random;

public final class AccountsArea implements ApiServer.Area {

    private static final String EMAIL = "^[\\w.+-]+@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$";
    /** The profile fields Register and EditProfile take, besides Email, password and Gender. */
    private static final String[] FIELDS = {"FirstName", "LastName", "DateOfBirth", "MobileNumber", "Country", "City", "Nationality"};

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("/Client/Register.ashx", this::register);
        server.route("/Client/Login.ashx", this::login);
        server.route("/Client/ForgotPasswordRequest.ashx", this::forgotPassword);
        server.route("/Client/GetProfile.ashx", this::getProfile);
        server.route("/Client/EditProfile.ashx", this::editProfile);
    }

    private Iterable<JsonElement> accounts() {
        return server.data("accounts").getAsJsonObject().getAsJsonArray("accounts");
    }

    private JsonObject byEmail(String email) {
        for (JsonElement e : accounts()) {
            if (e.getAsJsonObject().get("Email").getAsString().equalsIgnoreCase(email)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject byId(Map<String, String> fields) throws ApiServer.Refusal {
        String id = ApiServer.required(fields, "UserId", 4, "Please log in first");
        for (JsonElement e : accounts()) {
            if (e.getAsJsonObject().get("UserId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiServer.Refusal(4, "User not found");
    }

    private static String email(Map<String, String> fields) throws ApiServer.Refusal {
        String email = ApiServer.required(fields, "Email", 3, "Email is required");
        if (!email.matches(EMAIL)) throw new ApiServer.Refusal(3, "Invalid email format");
        return email;
    }

    private static int gender(Map<String, String> fields) throws ApiServer.Refusal {
        String gender = ApiServer.required(fields, "Gender", 3, "Gender is required");
        if (!gender.equals("1") && !gender.equals("2")) throw new ApiServer.Refusal(3, "Invalid gender");
        return Integer.parseInt(gender);
    }

    /** Reads and checks every profile field before the account is touched. */
    private static JsonObject profileFields(Map<String, String> fields) throws ApiServer.Refusal {
        JsonObject values = new JsonObject();
        values.addProperty("Email", email(fields));
        values.addProperty("password", ApiServer.required(fields, "password", 3, "password is required"));
        values.addProperty("Gender", gender(fields));
        for (String name : FIELDS) values.addProperty(name, ApiServer.required(fields, name, 3, name + " is required"));
        if (!values.get("DateOfBirth").getAsString().matches("\\d{2}/\\d{2}/\\d{4}"))
            throw new ApiServer.Refusal(3, "Invalid date of birth");
        return values;
    }

    private ApiServer.Reply register(Map<String, String> fields) throws ApiServer.Refusal {
        ApiServer.required(fields, "applicationId", 3, "applicationId is required");
        JsonObject values = profileFields(fields);
        synchronized (server) {
            if (byEmail(values.get("Email").getAsString()) != null)
                throw new ApiServer.Refusal(5, "This email is already registered");
            JsonObject data = server.data("accounts").getAsJsonObject();
            int id = data.get("nextId").getAsInt();
            data.addProperty("nextId", id + 1);
            values.addProperty("UserId", id);
            data.getAsJsonArray("accounts").add(values);
            return ApiServer.ok("Registered successfully", id);
        }
    }

    private ApiServer.Reply login(Map<String, String> fields) throws ApiServer.Refusal {
        ApiServer.required(fields, "applicationId", 3, "applicationId is required");
        String email = email(fields);
        String password = ApiServer.required(fields, "password", 3, "password is required");
        synchronized (server) {
            JsonObject account = byEmail(email);
            if (account == null || !account.get("password").getAsString().equals(password))
                throw new ApiServer.Refusal(0, "Invalid email or password");
            return ApiServer.ok("Logged in", account.get("UserId").getAsInt());
        }
    }

    /** Gives the account a reset code (the real service e-mails it). */
    private ApiServer.Reply forgotPassword(Map<String, String> fields) throws ApiServer.Refusal {
        ApiServer.required(fields, "applicationId", 3, "applicationId is required");
        String email = email(fields);
        synchronized (server) {
            JsonObject account = byEmail(email);
            if (account == null) throw new ApiServer.Refusal(6, "No account is registered with this email");
            account.addProperty("ResetCode", String.format("%06d", new Random().nextInt(1000000)));
            return ApiServer.ok("An email with a new password has been sent to " + email, null);
        }
    }

    private ApiServer.Reply getProfile(Map<String, String> fields) throws ApiServer.Refusal {
        ApiServer.required(fields, "applicationId", 3, "applicationId is required");
        synchronized (server) {
            JsonObject profile = byId(fields).deepCopy();
            profile.remove("password");
            profile.remove("ResetCode");
            profile.addProperty("UserId", profile.get("UserId").getAsString());
            return ApiServer.ok("OK", profile);
        }
    }

    private ApiServer.Reply editProfile(Map<String, String> fields) throws ApiServer.Refusal {
        ApiServer.required(fields, "applicationId", 3, "applicationId is required");
        JsonObject values = profileFields(fields);
        synchronized (server) {
            JsonObject account = byId(fields);
            JsonObject other = byEmail(values.get("Email").getAsString());
            if (other != null && other != account) throw new ApiServer.Refusal(5, "This email is already registered");
            for (Map.Entry<String, JsonElement> e : values.entrySet()) account.add(e.getKey(), e.getValue());
            return ApiServer.ok("Profile Updated Successfully.", null);
        }
    }
}
