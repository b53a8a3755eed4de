/*
 * Declares the backend as a Retrofit interface with no code of its own: Retrofit generates the
 * implementation, and each method turns the map it is given into a form body for the path in its
 * @POST annotation. The caller builds the whole map, since no method takes any other argument and
 * nothing in this interface adds a key. The declared return type decides two things: which model
 * the JSON reply is decoded into, and how the request runs. A Call is started once by the caller,
 * while an Observable sends the request when subscribed. The methods share no state with each
 * other.
 */
package com.valmerix.retrofit2;

import com.google.gson.JsonObject;
import com.valmerix.datamodels.ActionGroup;
import com.valmerix.datamodels.AnalyticCount;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.SaveForumPostResponse;
import com.valmerix.datamodels.TestItem2;
import com.valmerix.datamodels.LeaderboardItem;
import com.valmerix.datamodels.OtpResponse;
import com.valmerix.datamodels.AppVersionInfo;
import com.valmerix.datamodels.AttemptedQuestionsResponse;
import com.valmerix.datamodels.BackendUpdateResponse;
import com.valmerix.datamodels.BundleItem2;
import com.valmerix.datamodels.BuyTogetherResponse;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassGroup;
import com.valmerix.datamodels.ClassMembersResponse;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.datamodels.CommonTest;
import com.valmerix.datamodels.CompareCounts;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CoursePageResponse;
import com.valmerix.datamodels.CourseStats;
import com.valmerix.datamodels.CreatedCoursesResponse;
import com.valmerix.datamodels.CurrencyAmountResponse;
import com.valmerix.datamodels.CurrencyRate;
import com.valmerix.datamodels.DeviceUseResponse;
import com.valmerix.datamodels.DiscussionResponse;
import com.valmerix.datamodels.FilterOption;
import com.valmerix.datamodels.GiftInfo;
import com.valmerix.datamodels.GroupChatMessage;
import com.valmerix.datamodels.GroupMembers;
import com.valmerix.datamodels.LastStreakResponse;
import com.valmerix.datamodels.LeaderboardUser;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.LearningStatsResponse;
import com.valmerix.datamodels.NotificationModel;
import com.valmerix.datamodels.OldRecommendationsResponse;
import com.valmerix.datamodels.OneTimeAttemptResult;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.datamodels.PaytmInitResponse;
import com.valmerix.datamodels.ProfileBasicCounts;
import com.valmerix.datamodels.PurchaseListResponse;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.datamodels.Question;
import com.valmerix.datamodels.QuizSubmitResult;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.datamodels.ScheduleCallResponse;
import com.valmerix.datamodels.SearchAllResponse;
import com.valmerix.datamodels.Solution;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.StatusResponse;
import com.valmerix.datamodels.StreakDay;
import com.valmerix.datamodels.StudyItemModel;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.TeacherBundles;
import com.valmerix.datamodels.TeacherCounts;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestChapter;
import com.valmerix.datamodels.TestsData;
import com.valmerix.datamodels.UserAnalyticCounts;
import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.datamodels.ProfileInfo;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WeakTopicsPage;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.datamodels.userInfo.AnalysisResponse;
import com.valmerix.datamodels.userInfo.UserInfoItem;
import com.valmerix.model.BlockUserResponse;
import com.valmerix.model.CommonCountNew;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.model.FlashCardSlidesResponse;
import com.valmerix.model.GiftPaymentDetails;
import com.valmerix.model.MyPurchaseBundle;
import com.valmerix.model.MyPurchaseNew;
import com.valmerix.model.OtherUserInfoNew;
import com.valmerix.model.OtherUsersTopResults;
import com.valmerix.model.ResponseNewAnalysis;
import com.valmerix.model.SaveDoubtList;
import com.valmerix.model.UploadedTeachcontent;
import com.valmerix.model.UserEnrolledData;
import com.valmerix.model.UserTimelineResponse;
import java.util.ArrayList;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend's endpoints as most screens call them, through RestClient.getApiService().
 *
 * <p>Every call is a form-encoded POST to "api/" plus the method name, relative to RestClient's
 * base URL, carrying the CommonParams map (apiKey, token and the call's own keys). The stand-in
 * server (stubs/server) serves these paths. A method returning Call is used with enqueue or
 * execute; one returning Observable is subscribed to (RxJava 3 adapter, run on the subscriber's
 * scheduler).
 */
public interface ApiService {

    /**
     * Each map entry becomes one name=value pair in the request body, in the map's iteration
     * order. For example {apiKey=k, token=t, userId=7} is sent as apiKey=k&token=t&userId=7, so a
     * LinkedHashMap keeps the order the fields were put in.
     */
    @FormUrlEncoded
    @POST("api/addAsAdmin")
    Call<ApiResponse> addAsAdmin(@FieldMap Map<String, String> params);

    /**
     * Retrofit rejects a null map, or a null key or value inside it, with IllegalArgumentException
     * while building the request. An optional field that has no value must therefore be left out
     * of the map, not put in as null.
     */
    @FormUrlEncoded
    @POST("api/addToSavedList")
    Call<ApiResponse> addToSavedList(@FieldMap Map<String, String> params);

    /**
     * ApiResponse is the reply shape shared by most write endpoints here, from addAsAdmin to
     * upvoteAnswer, so callers read the outcome from its fields rather than from a type specific
     * to the endpoint.
     */
    @FormUrlEncoded
    @POST("api/applyUserSpecificCouponCode")
    Call<ApiResponse> applyUserSpecificCouponCode(@FieldMap Map<String, String> params);

    /**
     * blockUser decodes into BlockUserResponse, while unblockUser further down decodes into
     * ApiResponse, so the two replies are read differently.
     */
    @FormUrlEncoded
    @POST("api/blockUser")
    Call<BlockUserResponse> blockUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/changePassword")
    Call<ApiResponse> changePassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/forgotPassword")
    Call<ApiResponse> forgotPassword(@FieldMap Map<String, String> params);

    /**
     * The RxJava 3 adapter sends this POST on each subscription, so subscribing twice sends the
     * request twice. An HTTP error status arrives in onError as an HttpException instead of as a
     * decoded body.
     */
    @FormUrlEncoded
    @POST("api/forgotPasswordOtp")
    Observable<OtpResponse> forgotPasswordOtp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/forumPostAi")
    Call<SaveForumPostResponse> forumPostAi(@FieldMap Map<String, String> params);

    /**
     * The reply must be a JSON array, decoded element by element into LeaderboardItem rather than
     * into CommonTest as getCommonTests does. A JSON object in its place fails conversion and
     * reaches onFailure.
     */
    @FormUrlEncoded
    @POST("api/getClassCommonTest")
    Call<ArrayList<LeaderboardItem>> getClassCommonTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassTestList")
    Call<ArrayList<TestItem2>> getClassTestList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/postToClassGroup")
    Call<ApiResponse> postToClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/resetPassword")
    Call<ApiResponse> resetPassword(@FieldMap Map<String, String> params);

    /**
     * With enqueue, the request runs off the calling thread, and onResponse or onFailure is
     * delivered through Retrofit's callback executor, which is the main thread on Android. A
     * non-2xx status still reaches onResponse, with body() returning null.
     */
    @FormUrlEncoded
    @POST("api/checkAppUpdates")
    Call<AppVersionInfo> checkAppUpdates(@FieldMap Map<String, String> params);

    /**
     * execute blocks the calling thread until the reply is decoded. On Android's main thread a
     * network call throws NetworkOnMainThreadException, so execute must run on a worker thread.
     */
    @FormUrlEncoded
    @POST("api/checkDeviceUseAllowed")
    Call<DeviceUseResponse> checkDeviceUseAllowed(@FieldMap Map<String, String> params);

    /**
     * A Call object is single-use: a second execute or enqueue on it throws IllegalStateException,
     * so a retry has to go through clone().
     */
    @FormUrlEncoded
    @POST("api/checkForOneTimeAttempt")
    Call<OneTimeAttemptResult> checkForOneTimeAttempt(@FieldMap Map<String, String> params);

    /**
     * The reply is the created ClassGroup itself, the same type getClassGroups lists, rather than
     * an ApiResponse status.
     */
    @FormUrlEncoded
    @POST("api/createClassGroup")
    Call<ClassGroup> createClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/createWebUrl")
    Call<ApiResponse> createWebUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/deleteClassGroup")
    Call<ApiResponse> deleteClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/discussContent")
    Call<ApiResponse> discussContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/discussQuestion")
    Call<ApiResponse> discussQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/enrollMultipleCourses")
    Call<ApiResponse> enrollMultipleCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/followUnFollow")
    Call<ApiResponse> followUnFollow(@FieldMap Map<String, String> params);

    /**
     * followUnFollowUser types its reply as String, while followUnFollow above uses ApiResponse.
     * They are separate paths and their replies are handled differently.
     */
    @FormUrlEncoded
    @POST("api/followUnFollowUser")
    Call<String> followUnFollowUser(@FieldMap Map<String, String> params);

    /**
     * getAllCourseDetails and getCourseDetailsLogout both decode into CourseDetailsObject, so one
     * model can be filled from either path.
     */
    @FormUrlEncoded
    @POST("api/getAllCourseDetails")
    Call<CourseDetailsObject> getAllCourseDetails(@FieldMap Map<String, String> params);

    /**
     * Marked-for-review questions come back as Solution items, the same element type
     * getQuizSolutions lists and getSolutionPerQuestion returns singly.
     */
    @FormUrlEncoded
    @POST("api/getAllMarkedForReviewQuestions")
    Call<ArrayList<Solution>> getAllMarkedForReviewQuestions(@FieldMap Map<String, String> params);

    /**
     * getAnalysis, getAnalysisNew and getAnalysisWithStreakTime are three paths with three reply
     * types: a UserInfoItem list, ResponseNewAnalysis and AnalysisResponse. Moving a caller from
     * one to another also means changing how it reads the reply.
     */
    @FormUrlEncoded
    @POST("api/getAnalysis")
    Call<ArrayList<UserInfoItem>> getAnalysis(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getAnalysisNew")
    Call<ResponseNewAnalysis> getAnalysisNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getAnalysisWithStreakTime")
    Call<AnalysisResponse> getAnalysisWithStreakTime(@FieldMap Map<String, String> params);

    /**
     * getAnalyticCount, getUserAnalyticCount and getUserAnalyticsCounts differ by a word or a
     * single letter in both path and type (AnalyticCount, UserAnalyticCounts,
     * UserAnalyticsCounts). Each is a distinct endpoint, so the spelling must match exactly.
     */
    @FormUrlEncoded
    @POST("api/getAnalyticCount")
    Call<AnalyticCount> getAnalyticCount(@FieldMap Map<String, String> params);

    /**
     * CommonResponse is the reply type of getAttemptedTest, getRatedContent and getViewedContent,
     * all three delivered as Observables.
     */
    @FormUrlEncoded
    @POST("api/getAttemptedTest")
    Observable<CommonResponse> getAttemptedTest(@FieldMap Map<String, String> params);

    /**
     * The list arrives as one onNext item, followed by completion. An empty JSON array yields an
     * empty list, not an error.
     */
    @FormUrlEncoded
    @POST("api/getAttemptedTestFilters")
    Observable<ArrayList<FilterOption>> getAttemptedTestFilters(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getAttemptedTestFiltersQuestions")
    Observable<AttemptedQuestionsResponse> getAttemptedTestFiltersQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getAttemptedTests")
    Call<ArrayList<Test>> getAttemptedTests(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getBuyTogetherBundles")
    Call<BuyTogetherResponse> getBuyTogetherBundles(@FieldMap Map<String, String> params);

    /**
     * This path, getExploreCourseSubcategoryCourseList_Pagination and
     * getRecommendedPartnerCoursesList all decode into CoursePageResponse.
     */
    @FormUrlEncoded
    @POST("api/getCategoriesCoursesList_Pagination")
    Observable<CoursePageResponse> getCategoriesCoursesList_Pagination(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassDetail")
    Call<ClassDetails> getClassDetail(@FieldMap Map<String, String> params);

    /**
     * Chat history for a class group and for a contact both decode into GroupChatMessage lists.
     * The matching posts, postToClassGroup and postToContactChat, both answer with ApiResponse.
     */
    @FormUrlEncoded
    @POST("api/getClassGroupChatHistory")
    Call<ArrayList<GroupChatMessage>> getClassGroupChatHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getContactChatHistory")
    Call<ArrayList<GroupChatMessage>> getContactChatHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/postToContactChat")
    Call<ApiResponse> postToContactChat(@FieldMap Map<String, String> params);

    /**
     * The reply is a GroupMembers object, not a bare string.
     */
    @FormUrlEncoded
    @POST("api/getClassGroupInvitationLink")
    Call<GroupMembers> getClassGroupInvitationLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassGroupUsers")
    Call<ClassMembersResponse> getClassGroupUsers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassGroups")
    Call<ArrayList<ClassGroup>> getClassGroups(@FieldMap Map<String, String> params);

    /**
     * getClassDetail and getClassInfoByToken are separate paths that decode into the same
     * ClassDetails type.
     */
    @FormUrlEncoded
    @POST("api/getClassInfoByToken")
    Call<ClassDetails> getClassInfoByToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassQuestionsAnswered")
    Call<ArrayList<Question>> getClassQuestionsAnswered(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassQuestionsAsked")
    Call<ArrayList<Question>> getClassQuestionsAsked(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassTestDetails")
    Call<ClassTestDetails> getClassTestDetails(@FieldMap Map<String, String> params);

    /**
     * Gson decodes a JSON array of strings straight into ArrayList<String>.
     */
    @FormUrlEncoded
    @POST("api/getCommonCategoriesOfInterest")
    Call<ArrayList<String>> getCommonCategoriesOfInterest(@FieldMap Map<String, String> params);

    /**
     * getCommonCounts and getCommonPoints are separate endpoints whose replies decode into
     * CompareCounts and CommonCountNew respectively.
     */
    @FormUrlEncoded
    @POST("api/getCommonCounts")
    Call<CompareCounts> getCommonCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCommonPoints")
    Call<CommonCountNew> getCommonPoints(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCommonTests")
    Call<ArrayList<CommonTest>> getCommonTests(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getContentExtraDetails")
    Call<ContentItem3> getContentExtraDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getConvertionAmount")
    Call<CurrencyAmountResponse> getConvertionAmount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCourseDetailsLogout")
    Call<CourseDetailsObject> getCourseDetailsLogout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCourseListOfAttemptedTest")
    Observable<ArrayList<Course>> getCourseListOfAttemptedTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCourseStats")
    Call<CourseStats> getCourseStats(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCourseStatsByCategory")
    Call<CourseStats> getCourseStatsByCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCoursesWithTests")
    Call<ArrayList<Course>> getCoursesWithTests(@FieldMap Map<String, String> params);

    /**
     * getDataBuyTogethrContent (an Observable of PurchaseListResponse) and getBuyTogetherBundles
     * (a Call of BuyTogetherResponse) are different paths with different reply types.
     */
    @FormUrlEncoded
    @POST("api/getDataBuyTogethrContent")
    Observable<PurchaseListResponse> getDataBuyTogethrContent(@FieldMap Map<String, String> params);

    /**
     * getDataTopClasses and getTopClasses both yield Course lists, but from separate paths.
     */
    @FormUrlEncoded
    @POST("api/getDataTopClasses")
    Call<ArrayList<Course>> getDataTopClasses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getDiscuss")
    Observable<DiscussionResponse> getDiscuss(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getDividedSubCategoriesList")
    Call<ArrayList<CategoryGroup>> getDividedSubCategoriesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getDocAndVideoSavedContent")
    Call<ArrayList<SavedItem>> getDocAndVideoSavedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getEnrolledCourses")
    Call<CourseDictionary> getEnrolledCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getExamSearch")
    Call<ArrayList<ExamSearchModel>> getExamSearch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getExploreCourseSubcategoryCourseList_Pagination")
    Observable<CoursePageResponse> getExploreCourseSubcategoryCourseList_Pagination(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getExploreScreenCategories")
    Observable<ArrayList<CategoryItem>> getExploreScreenCategories(@FieldMap Map<String, String> params);

    /**
     * getFlashCardSlides and getPractiseSlides decode into the same FlashCardSlidesResponse.
     */
    @FormUrlEncoded
    @POST("api/getFlashCardSlides")
    Call<FlashCardSlidesResponse> getFlashCardSlides(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getLastStreakData")
    Call<LastStreakResponse> getLastStreakData(@FieldMap Map<String, String> params);

    /**
     * Stats come wrapped in LearningStatsResponse here, while getUserLevelDetails emits a bare
     * LearningStats.
     */
    @FormUrlEncoded
    @POST("api/getLearningStatsNew")
    Observable<LearningStatsResponse> getLearningStatsNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getMainCategories")
    Call<ArrayList<Category>> getMainCategories(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getMarkedForReviewTestList")
    Call<ArrayList<Test>> getMarkedForReviewTestList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getMyPurchasesCourses")
    Call<MyPurchaseBundle> getMyPurchasesCourses(@FieldMap Map<String, String> params);

    /**
     * body() is null for a non-2xx reply, so unboxing it straight into an int throws
     * NullPointerException; the Integer needs a null check first.
     */
    @FormUrlEncoded
    @POST("api/getNotificationCount")
    Call<Integer> getNotificationCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getNotifications")
    Call<ArrayList<NotificationModel>> getNotifications(@FieldMap Map<String, String> params);

    /**
     * getOldRecommendations decodes into the wrapper OldRecommendationsResponse, while
     * getRecommendations returns a plain Test list.
     */
    @FormUrlEncoded
    @POST("api/getOldRecommendations")
    Call<OldRecommendationsResponse> getOldRecommendations(@FieldMap Map<String, String> params);

    /**
     * getOtherProfileBasicCounts decodes into ProfileBasicCounts, and getTeacherProfileBasicCounts
     * into TeacherCounts; the two count replies differ in type.
     */
    @FormUrlEncoded
    @POST("api/getOtherProfileBasicCounts")
    Call<ProfileBasicCounts> getOtherProfileBasicCounts(@FieldMap Map<String, String> params);

    /**
     * getOtherUserInfo decodes into OtherUserInfoNew, whereas getUserInfo decodes into
     * UserProfile.
     */
    @FormUrlEncoded
    @POST("api/getOtherUserInfo")
    Call<OtherUserInfoNew> getOtherUserInfo(@FieldMap Map<String, String> params);

    /** Saves the signed-in learner's name and about (EditProfileActivityKot). */
    @FormUrlEncoded
    @POST("api/updateUserProfile")
    Call<ProfileInfo> updateUserProfile(@FieldMap Map<String, String> params);

    /** The followers (api_type 1) or the followed users (api_type 2) of userid (FollowActivity). */
    @FormUrlEncoded
    @POST("api/getFollowList")
    Call<ArrayList<UserProfile>> getFollowList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getOtherUsersTopResults")
    Call<OtherUsersTopResults> getOtherUsersTopResults(@FieldMap Map<String, String> params);

    /**
     * getOtherUserTimeline returns UserTimelineResponse, but getUserTimeline returns a plain
     * SavedItem list, the same element type getDocAndVideoSavedContent lists.
     */
    @FormUrlEncoded
    @POST("api/getOtherUserTimeline")
    Call<UserTimelineResponse> getOtherUserTimeline(@FieldMap Map<String, String> params);

    /**
     * getPaymentDetails decodes into GiftPaymentDetails, and getTransactionDetailsAfterPayment
     * into GiftInfo.
     */
    @FormUrlEncoded
    @POST("api/getPaymentDetails")
    Call<GiftPaymentDetails> getPaymentDetails(@FieldMap Map<String, String> params);

    /**
     * PaymentResponse is also what paySubscriptionWithPayPal and paySubscriptionWithRazorPay
     * return; this endpoint emits it through an Observable, and those two return it through a
     * Call.
     */
    @FormUrlEncoded
    @POST("api/getPayUBizTransactionID")
    Observable<PaymentResponse> getPayUBizTransactionID(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getPractiseSlides")
    Call<FlashCardSlidesResponse> getPractiseSlides(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getPurchaseBundle")
    Call<MyPurchaseNew> getPurchaseBundle(@FieldMap Map<String, String> params);

    /**
     * JsonObject keeps the reply as Gson's untyped tree, so no model class constrains its keys.
     * get(name) returns null for a missing key, so each lookup needs a null check before getAsInt.
     */
    @FormUrlEncoded
    @POST("api/getQuestionTypeCount")
    Call<JsonObject> getQuestionTypeCount(@FieldMap Map<String, String> params);

    /**
     * Quiz questions decode into MarkedQuestionsResponse rather than into a Question list.
     */
    @FormUrlEncoded
    @POST("api/getQuizQuestions")
    Call<MarkedQuestionsResponse> getQuizQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getQuizSolutions")
    Call<ArrayList<Solution>> getQuizSolutions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getRatedContent")
    Observable<CommonResponse> getRatedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getRecommendations")
    Call<ArrayList<Test>> getRecommendations(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getRecommendedPartnerCoursesList")
    Observable<CoursePageResponse> getRecommendedPartnerCoursesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getScheduleCallData")
    Call<ScheduleCallResponse> getScheduleCallData(@FieldMap Map<String, String> params);

    /**
     * The emitted list uses Question, the same element type as getClassQuestionsAsked and
     * getClassQuestionsAnswered.
     */
    @FormUrlEncoded
    @POST("api/getSimilarQuestions")
    Observable<ArrayList<Question>> getSimilarQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getSolutionPerQuestion")
    Call<Solution> getSolutionPerQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getStreakDataForDates")
    Call<ArrayList<StreakDay>> getStreakDataForDates(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getStreakLeaderBoard")
    Call<ArrayList<LeaderboardUser>> getStreakLeaderBoard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getStudyActivity")
    Call<ArrayList<StudyItemModel>> getStudyActivity(@FieldMap Map<String, String> params);

    /**
     * The packages arrive as one BundleItem2 list in a single onNext, and no request is sent until
     * something subscribes.
     */
    @FormUrlEncoded
    @POST("api/getStudyPackages")
    Observable<ArrayList<BundleItem2>> getStudyPackages(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getSubCoursesListWithCourseId")
    Call<ArrayList<TestChapter>> getSubCoursesListWithCourseId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getSubscriptionDetails")
    Call<SubscriptionPaymentData> getSubscriptionDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTeacherCourses")
    Call<TeacherBundles> getTeacherCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTeacherCreatedCourse")
    Call<CreatedCoursesResponse> getTeacherCreatedCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTeacherProfileBasicCounts")
    Call<TeacherCounts> getTeacherProfileBasicCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTeacherUploadedContent")
    Call<UploadedTeachcontent> getTeacherUploadedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTestFromEnrolledCourses")
    Call<ArrayList<Test>> getTestFromEnrolledCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTopClasses")
    Call<ArrayList<Course>> getTopClasses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTransactionDetailsAfterPayment")
    Call<GiftInfo> getTransactionDetailsAfterPayment(@FieldMap Map<String, String> params);

    /**
     * This path and getUnattemptedTestwithCourseId differ only in letter case, and HTTP paths are
     * case-sensitive, so they are two endpoints. This one is an Observable and the other a Call,
     * and both decode TestsData.
     */
    @FormUrlEncoded
    @POST("api/getUnAttemptedTestWithCourseId")
    Observable<TestsData> getUnAttemptedTestWithCourseId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUnattemptedTestwithCourseId")
    Call<TestsData> getUnattemptedTestwithCourseId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUpNextContent")
    Call<ArrayList<ContentPageList>> getUpNextContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserAnalyticCount")
    Call<UserAnalyticCounts> getUserAnalyticCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserAnalyticsCounts")
    Call<UserAnalyticsCounts> getUserAnalyticsCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserCategoryCourses")
    Call<ArrayList<Course>> getUserCategoryCourses(@FieldMap Map<String, String> params);

    /**
     * With Gson decoding, ArrayList<Object> leaves each coupon untyped: JSON objects become maps,
     * numbers become Double and strings become String. An integer 5 therefore arrives as 5.0, and
     * any cast must expect those types.
     */
    @FormUrlEncoded
    @POST("api/getUserCoupons")
    Call<ArrayList<Object>> getUserCoupons(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserCurrencyTypeAndSymbol")
    Observable<CurrencyRate> getUserCurrencyTypeAndSymbol(@FieldMap Map<String, String> params);

    /**
     * Like getNotificationCount, the reply is a bare Integer, with the same null rule when the
     * status is not 2xx.
     */
    @FormUrlEncoded
    @POST("api/getUserDynamicTestCount")
    Call<Integer> getUserDynamicTestCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserEnrolledCategory")
    Call<ArrayList<UserEnrolledData>> getUserEnrolledCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserInfo")
    Call<UserProfile> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserLevelDetails")
    Observable<LearningStats> getUserLevelDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserTimeline")
    Call<ArrayList<SavedItem>> getUserTimeline(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getViewedContent")
    Observable<CommonResponse> getViewedContent(@FieldMap Map<String, String> params);

    /**
     * getWeakTopic_Test emits an ActionGroup, while getWeakTopics returns a WeakTopicsPage; the
     * two weak-topic paths have different reply types.
     */
    @FormUrlEncoded
    @POST("api/getWeakTopic_Test")
    Observable<ActionGroup> getWeakTopic_Test(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getWeakTopics")
    Call<WeakTopicsPage> getWeakTopics(@FieldMap Map<String, String> params);

    /** The learner stops following category CategoryId (LeaveCategoryActivity). */
    @FormUrlEncoded
    @POST("api/leaveCategory")
    Call<ApiResponse> leaveCategory(@FieldMap Map<String, String> params);

    /**
     * leaveClassGroup, deleteClassGroup, removeUsersFromClassGroup and unblockClassGroup all
     * answer with ApiResponse; none returns the changed ClassGroup.
     */
    @FormUrlEncoded
    @POST("api/leaveClassGroup")
    Call<ApiResponse> leaveClassGroup(@FieldMap Map<String, String> params);

    /** Email and password sign-in of an existing account (LoginActivity); it creates none. */
    @FormUrlEncoded
    @POST("api/login")
    Call<UserProfile> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/markForReview")
    Call<ApiResponse> markForReview(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/paySubscriptionWithPayPal")
    Call<PaymentResponse> paySubscriptionWithPayPal(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/paySubscriptionWithRazorPay")
    Call<PaymentResponse> paySubscriptionWithRazorPay(@FieldMap Map<String, String> params);

    /**
     * paytmSdkPayment emits PaytmInitResponse, while subscriptionResponseFromPayTmSDK answers with
     * ApiResponse through a Call.
     */
    @FormUrlEncoded
    @POST("api/paytmSdkPayment")
    Observable<PaytmInitResponse> paytmSdkPayment(@FieldMap Map<String, String> params);

    /**
     * razorPayCompletePaymentApi and reportUser answer with StatusResponse rather than
     * ApiResponse.
     */
    @FormUrlEncoded
    @POST("api/razorPayCompletePaymentApi")
    Call<StatusResponse> razorPayCompletePaymentApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/rateContent")
    Call<ApiResponse> rateContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/removeUpvote")
    Call<ApiResponse> removeUpvote(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/removeUsersFromClassGroup")
    Call<ApiResponse> removeUsersFromClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/reportQuestion")
    Call<ApiResponse> reportQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/reportUser")
    Call<StatusResponse> reportUser(@FieldMap Map<String, String> params);

    /**
     * The saved doubts decode into SaveDoubtList elements, a type no other endpoint here returns.
     */
    @FormUrlEncoded
    @POST("api/savedListDoubt")
    Call<ArrayList<SaveDoubtList>> savedListDoubt(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/saveStreakData")
    Call<ApiResponse> saveStreakData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/saveTimeSpent")
    Call<ApiResponse> saveTimeSpent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/scheduleCallApi")
    Call<ApiResponse> scheduleCallApi(@FieldMap Map<String, String> params);

    /**
     * searchAllV1 and searchAllV2 are separate paths that decode into the same SearchAllResponse
     * type.
     */
    @FormUrlEncoded
    @POST("api/searchAllV1")
    Observable<SearchAllResponse> searchAllV1(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/searchAllV2")
    Observable<SearchAllResponse> searchAllV2(@FieldMap Map<String, String> params);

    /**
     * searchContent and searchTest each emit a single list, of Content and of Test respectively. A
     * new subscription after a change in the query map sends a new request.
     */
    @FormUrlEncoded
    @POST("api/searchContent")
    Observable<ArrayList<Content>> searchContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/searchTest")
    Observable<ArrayList<Test>> searchTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/sendFeedback")
    Call<ApiResponse> sendFeedback(@FieldMap Map<String, String> params);

    /**
     * showDynamicTest is the only endpoint here that delivers ApiResponse through an Observable;
     * every other ApiResponse reply comes through a Call.
     */
    @FormUrlEncoded
    @POST("api/showDynamicTest")
    Observable<ApiResponse> showDynamicTest(@FieldMap Map<String, String> params);

    /**
     * signUp, login and tokenLogin return UserProfile through a Call. socialLogin emits the same
     * type through an Observable, so its failures arrive in onError rather than in onFailure or a
     * null body.
     */
    @FormUrlEncoded
    @POST("api/signUp")
    Call<UserProfile> signUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/socialLogin")
    Observable<UserProfile> socialLogin(@FieldMap Map<String, String> params);

    /**
     * submitQuiz decodes into QuizSubmitResult and startQuiz into StartQuiz; neither reuses
     * ApiResponse.
     */
    @FormUrlEncoded
    @POST("api/submitQuiz")
    Call<QuizSubmitResult> submitQuiz(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/startQuiz")
    Call<StartQuiz> startQuiz(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/subscriptionResponseFromPayTmSDK")
    Call<ApiResponse> subscriptionResponseFromPayTmSDK(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/tokenLogin")
    Call<UserProfile> tokenLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/unblockClassGroup")
    Call<ApiResponse> unblockClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/unblockUser")
    Call<ApiResponse> unblockUser(@FieldMap Map<String, String> params);

    /**
     * BackendUpdateResponse is returned by this endpoint alone, and it is delivered through an
     * Observable.
     */
    @FormUrlEncoded
    @POST("api/updateBackendForPaymentDetails")
    Observable<BackendUpdateResponse> updateBackendForPaymentDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/updateClassGroupName")
    Call<ApiResponse> updateClassGroupName(@FieldMap Map<String, String> params);

    /**
     * Like the other vote and report calls, upvoteAnswer and removeUpvote answer with ApiResponse,
     * so the caller reads the outcome from that reply's fields.
     */
    @FormUrlEncoded
    @POST("api/upvoteAnswer")
    Call<ApiResponse> upvoteAnswer(@FieldMap Map<String, String> params);
}
