package com.valmerix.retrofit2;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.ExploreCourseItem;
import com.valmerix.datamodels.LeaderboardItem;
import com.valmerix.datamodels.LearningTimeResponse;
import com.valmerix.datamodels.OldRecommendationsResponse;
import com.valmerix.datamodels.OneTimeAttemptResult;
import com.valmerix.datamodels.Question;
import com.valmerix.datamodels.SaveForumPostResponse;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestItem2;
import com.valmerix.datamodels.TestsData;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.datamodels.contentPage.ContentPageList;
import java.util.ArrayList;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The endpoints as the callers of RestClient.getClient(), getRxClient(), getBaseService() and
 * getCachedService(Context) use them. The paths are those of {@link ApiService}; this interface
 * exists because some of these callers read a different reply type (or want an Observable instead
 * of a Call) for the same endpoint: searchContent and getSimilarQuestions are Calls here,
 * getAttemptedTests an Observable, createWebUrl replies WebUrlResponse, getRecommendations a list of
 * Content, checkForOneTimeAttempt OneTimeAttemptResult and getExploreScreenCategories a list of
 * ExploreCourseItem.
 *
 * <p>Every call is a form-encoded POST to "api/" plus the method name, relative to RestClient's
 * base URL, carrying the CommonParams map. The stand-in server (stubs/server) serves these paths.
 */
public interface ApiClient {

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/checkForOneTimeAttempt")
    Call<OneTimeAttemptResult> checkForOneTimeAttempt(@FieldMap Map<String, String> params);

    /** Used through RestClient.getBaseService(), RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/createWebUrl")
    Call<WebUrlResponse> createWebUrl(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/enrollMultipleCourses")
    Call<ApiResponse> enrollMultipleCourses(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/forumPostAi")
    Call<SaveForumPostResponse> forumPostAi(@FieldMap Map<String, String> params);

    /** Used through RestClient.getCachedService(). */
    @FormUrlEncoded
    @POST("api/getAttemptedTests")
    Observable<ArrayList<Test>> getAttemptedTests(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/getClassCommonTest")
    Call<ArrayList<LeaderboardItem>> getClassCommonTest(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/getClassTestList")
    Call<ArrayList<TestItem2>> getClassTestList(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/getCourseNextPreviousContent")
    Call<ArrayList<ContentPageList>> getCourseNextPreviousContent(@FieldMap Map<String, String> params);

    /** Used through RestClient.getBaseService(). */
    @FormUrlEncoded
    @POST("api/getCourseStats")
    Call<LearningTimeResponse> getCourseStats(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/getDividedSubCategoriesList")
    Call<ArrayList<CategoryGroup>> getDividedSubCategoriesList(@FieldMap Map<String, String> params);

    /** Used through RestClient.getRxClient(). */
    @FormUrlEncoded
    @POST("api/getExploreCourseSubcategoryCourseList")
    Observable<ArrayList<Course>> getExploreCourseSubcategoryCourseList(@FieldMap Map<String, String> params);

    /** Used through RestClient.getRxClient(). */
    @FormUrlEncoded
    @POST("api/getExploreScreenCategories")
    Observable<ArrayList<ExploreCourseItem>> getExploreScreenCategories(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/getMainCategories")
    Call<ArrayList<Category>> getMainCategories(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/getOldRecommendations")
    Call<OldRecommendationsResponse> getOldRecommendations(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(): the content itself, for a viewer opened with its id alone. */
    @FormUrlEncoded
    @POST("api/getContentExtraDetails")
    Call<Content> getContentExtraDetails(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/getRecommendations")
    Call<ArrayList<Content>> getRecommendations(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/getSimilarQuestions")
    Call<ArrayList<Question>> getSimilarQuestions(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/getSubCategoriesOrCoursesList")
    Call<ArrayList<Category>> getSubCategoriesOrCoursesList(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/getTopSearchQueries")
    Call<ArrayList<String>> getTopSearchQueries(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/getTrendingContent")
    Call<ArrayList<Content>> getTrendingContent(@FieldMap Map<String, String> params);

    /** Used through RestClient.getRxClient(). */
    @FormUrlEncoded
    @POST("api/getUnAttemptedTestWithCourseId")
    Observable<TestsData> getUnAttemptedTestWithCourseId(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/removeUsersFromClassGroup")
    Call<ApiResponse> removeUsersFromClassGroup(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/searchContent")
    Call<ArrayList<Content>> searchContent(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/searchCourseAutoComplete")
    Call<ArrayList<Course>> searchCourseAutoComplete(@FieldMap Map<String, String> params);

    /** Used through RestClient.getRxClient(). */
    @FormUrlEncoded
    @POST("api/searchTest")
    Observable<ArrayList<Test>> searchTest(@FieldMap Map<String, String> params);

    /** Used through RestClient.getClient(). */
    @FormUrlEncoded
    @POST("api/startQuiz")
    Call<StartQuiz> startQuiz(@FieldMap Map<String, String> params);
}
