/*
 * Sends requests from a view model to the ApiServer, whose routes are added once for the class: an
 * echo that refuses any applicationId other than "7", a non-JSON page, a file body and an HTTP
 * 500. RecordingViewModel turns each callback into one line of text in call order, and send polls
 * the main looper until two lines have come. The tests then check the second line: "info" with the
 * answer's JSON, "error" with a code and text, or "result" for an answer that is not JSON or a
 * failed download.
 */
package com.selnenia.grandcinema.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.Looper;
import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.ui.register.model.RegistrationObject;
import com.selnenia.grandcinema.ui.splash.models.AppId;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import stub.ApiServer;

/**
 * A view model's request through ApiRequestHelper to the stand-in server and back through ApiResultReceiver:
 * an accepted answer, a refused code and a non-JSON answer, for form posts (hit type 3) and multipart posts (4);
 * a JSON post (1), a file upload (4) and a download to a file (6).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiResultCodesTest {

    @BeforeClass
    public static void routes() {
        // Routes are set on the shared server instance and stay for every test of the class.
        ApiServer server = ApiServer.get();
        server.route("/Client/TransportEcho.ashx", fields -> {
            // A refusal carries code 0 and a message; an accepted request gets back every field it
            // sent.
            if (!"7".equals(fields.get("applicationId"))) throw new ApiServer.Refusal(0, "Unknown application");
            return ApiServer.ok("OK", fields);
        });
        // A body that is not JSON, which ends in onResult.
        server.route("/Client/TransportPage.ashx", fields -> ApiServer.page("<html>maintenance</html>"));
        // The bytes a download route sends back as the file's content.
        server.route("/Client/TransportFile.ashx", fields -> ApiServer.page("%PDF statement"));
        // An HTTP error status with no usable body.
        server.route("/Client/TransportDown.ashx", fields -> ApiServer.httpError(500, "Internal Server Error"));
    }

    /** A view model as the screens have them: its results are recorded in order. */
    static class RecordingViewModel extends BaseViewModel implements ApiResultReceiver.ResultCallback {
        /**
         * Callback lines in call order: the first is the "start" line, the second the final
         * outcome.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Paths of files to send and their form keys, matched by index; both stay null unless a
         * test sets them.
         */
        ArrayList<String> upload, uploadKeys;

        RecordingViewModel() {
            // The model registers itself, so every outcome of its requests lands in events.
            setResultCallback(this);
        }

        @Override protected void initialize() { }

        /**
         * Records the action and the class of the sent model, for example "start TAG AppId".
         */
        @Override public void onSuccess(String action, Object data) { events.add("start " + action + " " + data.getClass().getSimpleName()); }

        @Override public void onInfo(String action, String message, Object data) { events.add("info " + action + " " + message); }

        @Override public void onResult(String action, Object data) { events.add("result " + action); }

        @Override public void onError(String action, int code, String errorText, Object data) { events.add("error " + action + " " + code + " " + errorText); }

        List<String> send(String path, Object model, int hitType) throws InterruptedException {
            // The "lang=en" query parameter comes back among the echoed fields as "lang".
            sendRequest("https://mobile.transport.example" + path + "?lang=en", Parcels.wrap(model), "TAG", hitType,
                    new java.util.HashMap<>(), upload, uploadKeys);
            // Waits up to 10 s for two lines; on a timeout the shorter list is returned and the
            // caller's get(1) throws.
            for (long end = System.currentTimeMillis() + 10000; events.size() < 2 && System.currentTimeMillis() < end; ) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return events;
        }
    }

    private static AppId app(String id) {
        AppId appId = new AppId();
        appId.setApplicationId(id);
        return appId;
    }

    @Test
    public void acceptedRefusedAndNonJsonAnswersReachTheirCallbacks() throws Exception {
        // accepted, multipart: the model's fields arrive under their JSON names, the data comes back as text
        List<String> events = new RecordingViewModel().send("/Client/TransportEcho.ashx", app("7"), 4);
        assertEquals("start TAG AppId", events.get(0));
        // Dropping the "info TAG " prefix leaves the answer: Response 1 and the echoed fields
        // under Data.
        JSONObject answer = new JSONObject(events.get(1).substring("info TAG ".length()));
        assertEquals(1, answer.getInt("Response"));
        assertEquals("7", answer.getJSONObject("Data").getString("applicationId"));
        assertEquals("en", answer.getJSONObject("Data").getString("lang"));

        // accepted, form post: an int field is sent as its number, a null field not at all
        RegistrationObject form = new RegistrationObject();
        form.setApplicationId("7");
        form.setGender(2);
        events = new RecordingViewModel().send("/Client/TransportEcho.ashx", form, 3);
        // toMap turns the echoed Data into a map; setGender(2) arrives as the text "2", and the
        // unset Email field is missing.
        Map<String, Object> data = ApiRequestHelper.toMap(new JSONObject(events.get(1).substring("info TAG ".length())).getJSONObject("Data"));
        assertEquals("2", data.get("Gender"));
        assertTrue(!data.containsKey("Email"));

        // refused: onError with the server's code and its message in the text
        for (int hitType : new int[] {3, 4}) {
            // applicationId "8" is refused: onError gets code 0 and a text that is JSON holding
            // the message under "Msg".
            events = new RecordingViewModel().send("/Client/TransportEcho.ashx", app("8"), hitType);
            assertTrue(events.get(1), events.get(1).startsWith("error TAG 0 "));
            assertEquals("Unknown application", new JSONObject(events.get(1).substring("error TAG 0 ".length())).getString("Msg"));
        }

        // not JSON: onResult
        for (int hitType : new int[] {3, 4}) {
            // For both post types, an HTML body calls onResult with no data.
            assertEquals("result TAG", new RecordingViewModel().send("/Client/TransportPage.ashx", app("7"), hitType).get(1));
        }
    }

    @Test
    public void jsonBodyKeepsQuotesAndBackslashesOfItsValues() throws Exception {
        RegistrationObject form = new RegistrationObject();
        form.setApplicationId("7");
        // The value holds double quotes and a backslash, which the JSON post must escape for the
        // server to read the same text back.
        form.setFirstName("Jo \"JJ\" C:\\Doe");
        List<String> events = new RecordingViewModel().send("/Client/TransportEcho.ashx", form, 1);
        JSONObject answer = new JSONObject(events.get(1).substring("info TAG ".length()));
        assertEquals("Jo \"JJ\" C:\\Doe", answer.getJSONObject("Data").getString("FirstName"));
    }

    @Test
    public void multipartSendsAFileWhateverTheDotsInItsName() throws Exception {
        // A name with several dots and a name with none must both be sent.
        for (String name : new String[] {"statement.2024.pdf", "statement"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), "%PDF statement".getBytes());
            RecordingViewModel model = new RecordingViewModel();
            // One file under the key "file"; the echo returns its content under that key.
            model.upload = new ArrayList<>(Collections.singletonList(file.getPath()));
            model.uploadKeys = new ArrayList<>(Collections.singletonList("file"));
            List<String> events = model.send("/Client/TransportEcho.ashx", app("7"), 4);
            assertEquals("%PDF statement", new JSONObject(events.get(1).substring("info TAG ".length())).getJSONObject("Data").getString("file"));
        }
    }

    @Test
    public void downloadSavesTheFileOrReportsAFailure() throws Exception {
        // public folders inside the external storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        List<String> events = new RecordingViewModel().send("/Client/TransportFile.ashx", app("7"), 6);
        // Where the download is expected to be written.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "acmeFiles/StatementReport_ACME.pdf");
        // The answer's Data holds the path reported for the saved file.
        assertEquals("/documents/StatementReport_ACME.pdf", new JSONObject(events.get(1).substring("info TAG ".length())).getString("Data"));
        assertEquals("%PDF statement", new String(Files.readAllBytes(file.toPath())));

        // an HTTP error status saves nothing: a failure, not the old file's path
        assertEquals("result TAG", new RecordingViewModel().send("/Client/TransportDown.ashx", app("7"), 6).get(1));
        // a file that cannot be written: a failure
        assertTrue(file.delete() && file.mkdir());
        // Replacing the file with a directory of the same name makes the write fail, and the
        // failure arrives through onResult.
        assertEquals("result TAG", new RecordingViewModel().send("/Client/TransportFile.ashx", app("7"), 6).get(1));
    }
}
