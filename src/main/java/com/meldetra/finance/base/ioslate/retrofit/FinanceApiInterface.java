/*
 * Declares Retrofit POST endpoints whose responses come back as raw Observable<String> bodies,
 * leaving conversion and error checks to the code downstream. Most endpoints send form-encoded
 * field maps, and two send a RequestBody that the caller builds.
 */
package com.meldetra.finance.base.ioslate.retrofit;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FinanceApiInterface {

    @FormUrlEncoded
    @POST("/api/Comment/addComment")
    Observable<String> addComment(@FieldMap Map<String, String> paramsBean);

    /**
     * Takes a prebuilt RequestBody instead of a field map, so the caller chooses the content type,
     * for example a multipart body.
     */
    @POST("/api/createPhotoSpeak")
    Observable<String> createPhotoSpeak(@Body RequestBody paramsBean);

    @FormUrlEncoded
    @POST("/api/delComment")
    Observable<String> delComment(@FieldMap Map<String, String> paramsBean);

    @FormUrlEncoded
    @POST("/api/delTopic")
    Observable<String> delTopic(@FieldMap Map<String, String> paramsBean);

    @FormUrlEncoded
    @POST("/api/Comment/getCommentNew")
    Observable<String> getComments(@FieldMap Map<String, String> paramsBean);

    @FormUrlEncoded
    @POST("/api/getMyPhotoSpeakList")
    Observable<String> getMyphotoSpeaklist(@FieldMap Map<String, String> paramsBean);

    @FormUrlEncoded
    @POST("/api/getPhotoSpeakList")
    Observable<String> getPhotoSpeakList(@FieldMap Map<String, String> paramsBean);

    /**
     * Unlike the other paths, this one has no leading slash. Retrofit resolves it against the path
     * of the base URL instead of the host root, which gives the same URL as long as the base URL
     * has no path segment.
     */
    @POST("api/getPhotoSpeakType")
    Observable<String> getPhotoSpeakType();

    @POST("/api/modifyPhotoSpeak")
    Observable<String> modifyPhotospeak(@Body RequestBody paramsBean);

    @FormUrlEncoded
    @POST("/api/zan")
    Observable<String> zan(@FieldMap Map<String, String> paramsBean);


}
