package com.valmerix.retrofit2;

import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.datamodels.StartQuiz;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The endpoints as the callers of RestClient.getInstance() use them: the same paths as
 * {@link ApiService}, but these callers read checkDeviceUseAllowed, updateNotifications and
 * razorPayCompletePaymentApi as CommonResponse and checkForOneTimeAttempt as
 * OneTimeAttemptResponse.
 *
 * <p>Every call is a form-encoded POST to "api/" plus the method name, relative to RestClient's
 * base URL, carrying the CommonParams map. The stand-in server (stubs/server) serves these paths.
 */
public interface InstanceApi {

    /** Used through RestClient.getInstance(). */
    @FormUrlEncoded
    @POST("api/checkDeviceUseAllowed")
    Call<CommonResponse> checkDeviceUseAllowed(@FieldMap Map<String, String> params);

    /** Used through RestClient.getInstance(). */
    @FormUrlEncoded
    @POST("api/checkForOneTimeAttempt")
    Call<OneTimeAttemptResponse> checkForOneTimeAttempt(@FieldMap Map<String, String> params);

    /** Used through RestClient.getInstance(). */
    @FormUrlEncoded
    @POST("api/razorPayCompletePaymentApi")
    Call<CommonResponse> razorPayCompletePaymentApi(@FieldMap Map<String, String> params);

    /** Used through RestClient.getInstance(). */
    @FormUrlEncoded
    @POST("api/startQuiz")
    Call<StartQuiz> startQuiz(@FieldMap Map<String, String> params);

    /** Used through RestClient.getInstance(). */
    @FormUrlEncoded
    @POST("api/updateNotifications")
    Call<CommonResponse> updateNotifications(@FieldMap Map<String, String> params);
}
