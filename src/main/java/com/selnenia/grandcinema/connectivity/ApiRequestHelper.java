package com.selnenia.grandcinema.connectivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.support.v4.os.ResultReceiver;
import android.util.Log;

import com.selnenia.grandcinema.ui.launcher.ApplicationContext;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import unnamed.DebugLog;
import unnamed.FileUriProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * This class accepts the request intents, performs the request asynchronously and delivers the result to the result receiver
 */

public class ApiRequestHelper {

    /**
     * Created lazily on first use. The helper keeps no per-request fields, so each request's state
     * travels only in its own Intent.
     */
    private static ApiRequestHelper instance;

    /**
     *
     * @return the shared instance of ApiRequestHelper
     */
    public static ApiRequestHelper  getInstance(){
        if (instance == null ){
            instance = new ApiRequestHelper();
        }
        return instance;
    }

    /**
     * Builds a header map holding 'Content-Type:application/json'.
     *
     * @return The HashMap with the 'content type' header
     */

    public static HashMap contentTypeHeaders(){
        HashMap dhhs = new HashMap();
        dhhs.put("Content-Type",
                "application/json");
        return dhhs;
    }


    /**
     * This method is used to execute the API calls.
     *
     * It results in the call to execute based on the hitType.
     * @param intent The request intent.
     * @param url The URL of the required service.
     * @param headerMap The HashMap that would contain the HTTP headers and token for the service.
     * @param param An object to serialize in the request body.
     * @param hitType The HTTP METHOD to execute.
     * @param filesInfo Contains an array of information for all the files involved with this call.
     * @throws IOException
     */
    public void dispatchRequest(final Intent intent, String url, Serializable headerMap,
                                Parcelable param, int hitType, FilePart... filesInfo) throws IOException {

        // hitType codes: 0 GET, 1 POST with a JSON body, 2 PUT with a JSON body, 3 POST as form
        // fields, 4 multipart POST, 5 multipart PUT, 6 download to a file. For any other value
        // nothing is sent, and the receiver only ever gets the start signal 0 from handleIntent.
        switch (hitType) {

            case 0:
                retrofit2.Call<String> callGET = createApiService().getHTTP(url,(Map) headerMap);
                enqueueRetrofitCall(callGET, intent);
                break;
            case 1:

                retrofit2.Call<String> callPOST = createApiService().postHTTP(url,serializeRequest(param), (Map)headerMap);
                enqueueRetrofitCall(callPOST, intent);
                break;
            case 3:

                // The model is flattened to a map via JSON. The cast below changes only the static
                // type, so nested values stay as lists or maps.
                HashMap<String, Object> paramsMAP = convertToHashMap(org.parceler.Parcels.unwrap(param));
                Map<String, String> paramsCastedToStringMAP = (Map)paramsMAP;

                retrofit2.Call<String> callPOST_FORM = createApiService().postFormData(url, paramsCastedToStringMAP,(Map) headerMap);
                enqueueRetrofitCall(callPOST_FORM, intent);
                break;
            case 4:

                // sendMultipartRequest takes its own codes: 1 means POST and 2 means PUT.
                sendMultipartRequest(intent, url, headerMap, param, 1, filesInfo);
                break;
            case 5:

                sendMultipartRequest(intent, url, headerMap, param, 2, filesInfo);
                break;
            case 2:
                retrofit2.Call<String> callPUT = createApiService().putHTTP(url,serializeRequest(param), (Map)headerMap);
                enqueueRetrofitCall(callPUT, intent);
                break;

            case 6:


                // The serialized param is sent as the request body. The response is written to a
                // file rather than delivered as text.
                retrofit2.Call<ResponseBody> call = createApiService().getByteArrayData(url,serializeRequest(param), (Map)headerMap);
                enqueueFileDownload(call,intent);
                break;

        }
    }


    /**
     * This method is used to handle the intent and to extract all the parameters inside it.
     *
     * It results in a call to dispatchRequest method(custom http request).
     * @param intent The request intent.
     */
    @SuppressLint("RestrictedApi")
    public void handleIntent(Intent intent) {
        // Result codes sent to the receiver: 0 when the request starts, 1 on success, 2 on a
        // transport, parse or setup failure, and 3 when the server answers with an unaccepted
        // response code. A null intent is ignored.
        if (intent != null) {
            Bundle b = new Bundle();
            ResultReceiver resultReceiver = intent.getParcelableExtra("receiver");
            try {
                // Every bundle echoes the action and the original "data_sent" parcel, so the
                // receiver can match the result to its request.
                b.putString("action", intent.getAction());
                b.putParcelable("data_sent", intent.getExtras().getParcelable("data_sent"));
                if (resultReceiver != null)
                    resultReceiver.send(0, b);

                DebugLog.log(">>>>>>URL==" + intent.getStringExtra("URL"));

                // buildFileParts runs for every hit type. The "linkToUpload" and "linkToUploadKey"
                // lists must therefore be present, even if empty; otherwise the call throws and is
                // reported as code 2.
                dispatchRequest(intent,
                        intent.getStringExtra("URL"),
                        intent.getSerializableExtra("HEADERS"),
                        intent.getExtras().getParcelable("data_sent"),
                        intent.getExtras().getInt("HIT_TYPE"),
                        buildFileParts(intent.getStringArrayListExtra("linkToUpload"), intent.getStringArrayListExtra("linkToUploadKey"))
                );


            } catch (Exception e) {
                // Any exception here, including a missing extra, is reported as code 2 with the
                // exception text under EXTRA_TEXT.
                b.putString(Intent.EXTRA_TEXT, e.toString());
                ApiResponse2 responseModel = new ApiResponse2();
                responseModel.setMessage(e.toString());
                responseModel.setResponseCode(-200);

                if (resultReceiver != null)
                    resultReceiver.send(2, b);
            }
        }
    }

    /**
     * This method is used to send the response result to the suitable fragment
     * if the response is in the json format.<br/>
     *
     * @param intent The request intent.
     * @param result The server response.
     */
    @SuppressLint("RestrictedApi")
    void deliverResponse(Intent intent, String result){


            // Surrounding quotes are stripped before parsing. A body that does not parse as
            // ApiResponse2 is reported as code 2 with the text "HTML Response".
            DebugLog.log(">>>>>>RESP==" + result);
            Bundle b = new Bundle();
            ResultReceiver resultReceiver = intent.getParcelableExtra("receiver");
            b.putString("action", intent.getAction());
            b.putParcelable("data_sent", intent.getExtras().getParcelable("data_sent"));
            b.putString(Intent.EXTRA_TEXT, stripQuotes(result));
            ApiResponse2 apiResponse2=null;
            try {
                apiResponse2 = new Gson().fromJson(b.getString(Intent.EXTRA_TEXT), new TypeToken<ApiResponse2>() {}.getType());
            } catch (Exception e) {
                b.putString(Intent.EXTRA_TEXT, "HTML Response");
                ApiResponse2 responseModel = new ApiResponse2();
                responseModel.setMessage("HTML Response");
                responseModel.setResponseCode(-200);

                if (resultReceiver != null)
                    resultReceiver.send(2, b);
                return;
            }
            // On a rejected code, checkResponseStatus has already sent code 3 itself, so only the
            // accepted path sends 1 here.
            if (checkResponseStatus(apiResponse2, resultReceiver, b))
                resultReceiver.send(1, b);

    }

    /**
     * This method is used to send the response result to the suitable fragment
     * if the response is in the json format.<br/>
     *
     * @param intent The request intent.
     * @param response The server response.
     */

    @SuppressLint("RestrictedApi")
    void deliverOkHttpResponse(Intent intent,Response response) throws IOException {
        // Only a Content-Type containing "json" is parsed. Anything else is reported as code 2
        // with "HTML Response".
        String cType = response.header("Content-Type");
        Bundle b = new Bundle();
        ResultReceiver resultReceiver = intent.getParcelableExtra("receiver");
        b.putString("action", intent.getAction());
        b.putParcelable("data_sent", intent.getExtras().getParcelable("data_sent"));
        if (cType.contains("json")) {
            // string() reads the whole body and closes it, so the body can be consumed only once.
            String result =response.body().string();
            DebugLog.log(">>>>>>RESP==" + result);
            b.putString(Intent.EXTRA_TEXT, stripQuotes(result));
            ApiResponse2 apiResponse2 = new Gson().fromJson(b.getString(Intent.EXTRA_TEXT), new TypeToken<ApiResponse2>() {}.getType());
            if (checkResponseStatus(apiResponse2, resultReceiver, b))
                resultReceiver.send(1, b);

        } else {
            b.putString(Intent.EXTRA_TEXT, "HTML Response");
            ApiResponse2 responseModel = new ApiResponse2();
            responseModel.setMessage("HTML Response");
            responseModel.setResponseCode(-200);

            if (resultReceiver != null)
                resultReceiver.send(2, b);
        }

    }

    /**
     * Writes the body to one fixed file under the public Documents directory, replacing the
     * previous download. Returns a content Uri from the "<package>.provider" authority, or null
     * when there is no body or an IOException occurs.
     */
    private Uri downloadFile(ResponseBody body) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        boolean status = false;
        File myExternalFile = null;

        try {
            // Relaxes StrictMode for the calling thread so the disk writes below are not flagged.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }


            File myExternalDirectory = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "acmeFiles");
            if (!myExternalDirectory.exists()) {
                if (!myExternalDirectory.mkdirs()) {
                    Log.d("door tracker", "Oops! Failed create \""
                            + "acmeFiles" + " directory");
                }
            }
            myExternalFile = new File(myExternalDirectory.getPath() + File.separator + "StatementReport_ACME.pdf");

            // Copies the body in 4096-byte chunks, so the whole file is never held in memory.
            byte[] fileReader = new byte[4096];

            // Without a body nothing is written, and null is returned
            if (body != null) {
                // contentLength() is -1 when the size is unknown. It is used only in the progress
                // log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();

                outputStream = new FileOutputStream(myExternalFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("NORTHWIND", "file download: " + fileSizeDownloaded + " of " + fileSize);

                }

                outputStream.flush();
                status = true;
            }


        } catch (IOException e) {

            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                // A failure while closing marks the download as failed, even if every byte was
                // written.
                status = false;
            }
        }
        if (status)
            return FileUriProvider.getUriForFile(ApplicationContext.getInstance2(), ApplicationContext.getInstance2().getPackageName() + ".provider", myExternalFile);
        else
            return null;
    }


    /**
     * Retrofit reports HTTP error statuses through onResponse, where body() is null. Only
     * transport failures reach onFailure, which sends code 2.
     */
    void enqueueRetrofitCall(retrofit2.Call<String> call, final Intent intent){

        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                Bundle b = new Bundle();
                ResultReceiver resultReceiver = intent.getParcelableExtra("receiver");
                b.putString("action", intent.getAction());
                b.putParcelable("data_sent", intent.getExtras().getParcelable("data_sent"));

                if (resultReceiver != null)
                    resultReceiver.send(2, b);
            }
            @Override
            public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                deliverResponse(intent, response.body());
            }
        });

    }




    void enqueueFileDownload(retrofit2.Call<ResponseBody> call, final Intent intent){

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                Bundle b = new Bundle();
                ResultReceiver resultReceiver = intent.getParcelableExtra("receiver");
                b.putString("action", intent.getAction());
                b.putParcelable("data_sent", intent.getExtras().getParcelable("data_sent"));

                if (resultReceiver != null)
                    resultReceiver.send(2, b);
            }
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                // The download goes through the same JSON path as other calls. The file path is
                // wrapped in an ApiResponse2 with code 1, which checkResponseStatus accepts. A file
                // not saved (no body on an HTTP error status, or a write error) is a failure.
                Uri uri =  downloadFile(response.body()) ;
                if (uri == null) {
                    onFailure(call, new IOException("download not saved"));
                    return;
                }
                ApiResponse2 apiResponse2 = new ApiResponse2();
                apiResponse2.setData(uri.getPath());
                apiResponse2.setMessage("done");
                apiResponse2.setResponseCode(1);

                deliverResponse(intent, new Gson().toJson(apiResponse2));
            }
        });



    }


    /**
     * Used for the OkHttp multipart calls. Failures send code 2, and responses are judged by
     * content type in deliverOkHttpResponse.
     */
    void enqueueCall(Call call, final Intent intent){

        call.enqueue(new Callback() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onFailure(Call call, IOException e) {
                Bundle b = new Bundle();
                ResultReceiver resultReceiver = intent.getParcelableExtra("receiver");
                b.putString("action", intent.getAction());
                b.putParcelable("data_sent", intent.getExtras().getParcelable("data_sent"));

                if (resultReceiver != null)
                    resultReceiver.send(2, b);
            }



            @Override
            public void onResponse(Call call, Response response) throws IOException {
                deliverOkHttpResponse(intent, response);
            }
        });



    }

    /**
     * This method is used to create the service which presents all the APIs.
     *
     * @return ApiInterface
     */

    public ApiInterface createApiService() {

        // A new Retrofit instance and HTTP client are built for every request. The scalars
        // converter sends and receives bodies as plain strings.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.google.com")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(createHttpClient())
                .build();
        ApiInterface apiService = retrofit.create(ApiInterface.class);

        return apiService;
    }

    /**
     * All three timeouts are 60 seconds. With no level set, the logging interceptor logs nothing.
     */
    private OkHttpClient createHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(ApiRequestHelper::toBaseUrl).addInterceptor(logging)

                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        return okHttpClient;
    }

    /**
     * When the system property "api.base.url" is set, sends the request to that base URL, keeping
     * its path and query; otherwise the URL stays as written.
     */
    private static Response toBaseUrl(Interceptor.Chain chain) throws IOException {
        String base = System.getProperty("api.base.url");
        Request request = chain.request();
        if (base == null) return chain.proceed(request);
        HttpUrl to = HttpUrl.get(base);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

    /**
     * This method is used to serialize any request and adjust the message by removing the slashes
     * before sending this message in the response body.
     *
     * @param param A model or any serialized object.
     * @return the serialized message after adjusting it.
     */


    private String serializeRequest(Parcelable param) {
        // param wraps any model through Parceler. A request serialized as one JSON string is sent
        // as that string's text: "{\"a\":1}" becomes {"a":1}, escapes inside values kept.
        String serializedRequest = new Gson().toJson(org.parceler.Parcels.<Object>unwrap(param));
        if (serializedRequest.startsWith("\""))
            serializedRequest = new Gson().fromJson(serializedRequest, String.class);
        DebugLog.log(">>>>>>>>RQST==" + serializedRequest);
        return serializedRequest;
    }



    /**
     * Removes at most one leading and one trailing double quote: "\"abc\"" gives abc. A null input
     * gives "".
     */
    public static String stripQuotes(String json) {
        try {
            if (json.startsWith("\"")) {
                json = json.substring(1);
            }
            if (json.endsWith("\"")) {
                json = json.substring(0, json.length() - 1);
            }
            if (json.startsWith("\"") || json.endsWith("\"")) {
                stripQuotes(json);
            }
        } catch (NullPointerException e) {
            return "";
        }
        return json;
    }

    /**
     * Returns true for accepted response codes; otherwise reports the server error to the receiver.
     */
    @SuppressLint("RestrictedApi")
    protected boolean checkResponseStatus(ApiResponse2 apiResponse2, ResultReceiver resultReceiver, Bundle b) {
        // Accepted codes are 1, 2, 30026, 30034 and 30053. Any other code stores the server
        // message and code in the bundle and sends code 3.
        int code=apiResponse2.getResponseCode();
        switch (code) {
            case 1:
            case 2:
            case 30026:
            case 30034:
            case 30053:
                return true;
            default:
                b.putString("data_SERVER_MESSAGE", apiResponse2.getMessage());
                b.putInt("data_SERVER_ERROR_CODE", apiResponse2.getResponseCode());
                resultReceiver.send(3, b);
                return false;
        }
    }

    /**
     * This method is used to serialize an object.
     *
     * It is useful because it is used to create HashMaps from objects, especially the ones used as request body for different services.
     * This HashMap would be used as params in Retrofit call when the hit Method is Posting a form data.
     * @param obj any object to serialize it.
     * @return The HashMap representation of the object sent as input.
     */

    public HashMap<String, Object> convertToHashMap(Object obj) {
        // Round trip: object to JSON text to JSONObject to nested maps. If parsing fails, the
        // empty map is returned and the request goes out with no fields.
        HashMap<String, Object> hashMap = new HashMap<>();
        String json = new Gson().toJson(obj).toString();
        json = stripQuotes(json);
        try {
            JSONObject jObject = new JSONObject(json);
            hashMap = (HashMap) toMap(jObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();

        // A JSONObject.NULL input yields an empty map instead of being iterated.
        if (object != JSONObject.NULL) {
            map = jsonObjectToMap(object);
        }
        return map;

    }

    /**
     * Recursive: nested arrays become Lists and nested objects become Maps. Scalars and
     * JSONObject.NULL are kept as they are.
     */
    public static List<Object> jsonArrayToList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Same recursion as jsonArrayToList. Key order follows HashMap, not the JSON text.
     */
    public static Map<String, Object> jsonObjectToMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();

        Iterator keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = (String) keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Reads the whole file into memory, and the int cast limits the size to below 2 GB. Returns
     * null when the file cannot be opened or read.
     */
    private byte[] readFileBytes(String path) {
        BufferedInputStream bufferedInputStream;
        byte[] fileBytes = null;

        File loadedFile = new File(path);
        int size = (int) loadedFile.length();
        byte[] bytes = new byte[size];

        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(loadedFile));
            bufferedInputStream.read(bytes, 0, bytes.length);
            bufferedInputStream.close();
            fileBytes = bytes;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileBytes;
    }

    /**
     * hitType here is 1 for POST or 2 for PUT. Any other value leaves OkHttp's default GET, and
     * the body is not attached.
     */
    public void sendMultipartRequest(Intent intent, String url, Serializable headerMap,
                                     Parcelable param, int hitType, FilePart... filesInfo) throws IOException {

        OkHttpClient client = createHttpClient();

        MultipartBody.Builder multipartBuilder;
        multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        //Adding the request body
        HashMap<String, Object> paramsMAP = convertToHashMap(org.parceler.Parcels.unwrap(param));
        for (Map.Entry<String, Object> entry : paramsMAP.entrySet()) {
            // List values are sent as JSON array text in a single field. All other values are sent
            // via String.valueOf.
            if (entry.getValue() instanceof List) {
                String json = new Gson().toJson(entry.getValue());
                multipartBuilder.addFormDataPart(entry.getKey(), json);
            } else {
                multipartBuilder.addFormDataPart(
                        entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        //Creating headers
        Headers.Builder hearderBuilder = null;
        Headers headers = null;
        // Headers are built only when a header map is given, and every key in the map must map to
        // a String.
        if (headerMap != null) {

            Map<String, String> mapHeaders =
                    (Map) headerMap;
            hearderBuilder = new Headers.Builder();
            for (String key : mapHeaders.keySet()) {
                hearderBuilder.add(key, mapHeaders.get(key));
            }
            headers = hearderBuilder.build();
        }

        //Creating the parts
        for (FilePart filePart : filesInfo) {
            // Each file is read fully into memory. The field name comes from the matching key, and
            // the file name is the last path segment. A file of unknown type goes without a type.
            multipartBuilder.addFormDataPart(filePart.getFieldName(), filePart.getFileName(),
                    RequestBody.create(filePart.getMimeType() == null ? null : MediaType.parse(filePart.getMimeType()),
                            readFileBytes(filePart.getFilePath())));
        }

        //Creating the actual request
        RequestBody body = multipartBuilder.build();
        Request.Builder requestBuilder = new Request.Builder()
                .url(url);

        switch (hitType) {
            case 1:
                requestBuilder.post(body);
                break;
            case 2:
                requestBuilder.put(body);
                break;
        }

        // headers() replaces every header already on the builder. None are set before this point,
        // so it only adds these.
        if (headers != null) {
            requestBuilder.headers(headers);
        }
        Request request = requestBuilder.build();
        Call call = client.newCall(request);
        enqueueCall(call, intent);

    }

    /**
     * The two lists are parallel: key i names the form field for path i. keys must be at least as
     * long as paths, and null lists throw.
     */
    public static FilePart[] buildFileParts(ArrayList<String> paths, ArrayList<String> imagesKeys){

        FilePart[] filePartsArray = new FilePart[paths.size()];
        for (int i=0;i< paths.size();i++){

            FilePart filePart = new FilePart(imagesKeys.get(i), paths.get(i));
            filePartsArray[i]=filePart;
        }
        return filePartsArray;
    }
}
