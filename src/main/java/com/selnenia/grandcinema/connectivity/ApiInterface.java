/*
 * Declares Retrofit calls that each take a full URL through @Url, so a base URL set on the
 * Retrofit builder is ignored when the value is absolute. Every call also adds headers that the
 * caller supplies in a map.
 */
package com.selnenia.grandcinema.connectivity;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The HTTP calls of ApiRequestHelper. Every call names its full URL; bodies and answers are plain text.
 */
public interface ApiInterface {

    @GET
    Call<String> getHTTP(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<String> postHTTP(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);

    @PUT
    Call<String> putHTTP(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);

    /**
     * Fields are sent URL-encoded as a form body.
     */
    @FormUrlEncoded
    @POST
    Call<String> postFormData(@Url String url, @FieldMap Map<String, String> fields, @HeaderMap Map<String, String> headers);

    @Streaming
    @POST
    Call<ResponseBody> getByteArrayData(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);
}
