/*
 * Keeps one open document's screen state in a ViewModel so that it survives configuration changes.
 * The analytics instance and default preferences are fetched once, from the application, in the
 * constructor. The other fields are plain values that the screen writes and reads through setters
 * and getters. Two LiveData fields pass the subscription check and the content details to
 * observers. The speech engine is supplied by the screen but is shut down here when the ViewModel
 * is cleared.
 */
package com.valmerix.viewmodels;

import android.app.Application;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.util.UserCacheManager;

/**
 * The state of an open document: its details, whether the learner's subscription covers its
 * course, the read-aloud engine and state, and the share link once made.
 */
public class ContentViewModel extends AndroidViewModel {
    /**
     * Public and final, so the screen observes and sets the same instance for the ViewModel's
     * whole life; the value is null until something sets it.
     */
    public final MutableLiveData<Boolean> isActiveSubscriptionOfCourseID = new MutableLiveData<>();
    /**
     * Typed as Object, so observers must cast the value to whatever type the screen stores in it.
     */
    public final MutableLiveData<Object> getContentDetailLiveData = new MutableLiveData<>();
    private final FirebaseAnalytics firebaseAnalytics;
    private final SharedPreferences defaultPreferences;
    private TextToSpeech tts;
    private boolean playingTts;
    private String deepLinkCal;
    private int currentBundleId;
    private boolean infinity;
    /** The id of the content on screen. */
    private long conId;
    /** The course of the content on screen. */
    private String courseId;
    /**
     * Stays null until setUserCacheManager is called; the constructor never creates one.
     */
    private UserCacheManager userCacheManager;
    /** The content's type ("contentType": "c" or "v" for a video, else a document). */
    private String contentType = "";
    /** The learner's rating of the content (1, 3 or 5) until it is sent. */
    private int contentRating;

    public ContentViewModel(@NonNull Application application) {
        super(application);
        // Both come from the application rather than an activity, so holding them here does not
        // keep a destroyed screen in memory.
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(application);
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public SharedPreferences getDefaultPreferences() {
        return defaultPreferences;
    }

    public TextToSpeech getTts() {
        return tts;
    }

    public void setTts(TextToSpeech tts) {
        this.tts = tts;
    }

    public boolean isPlayingTts() {
        return playingTts;
    }

    public void setPlayingTts(boolean playingTts) {
        this.playingTts = playingTts;
    }

    public String getDeepLinkCal() {
        return deepLinkCal;
    }

    public void setDeepLinkCal(String deepLinkCal) {
        this.deepLinkCal = deepLinkCal;
    }

    public int getCurrentBundleId() {
        return currentBundleId;
    }

    public void setCurrentBundleId(int currentBundleId) {
        this.currentBundleId = currentBundleId;
    }

    public boolean isInfinity() {
        return infinity;
    }

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }

    public long getConId() {
        return conId;
    }

    public void setConId(long conId) {
        this.conId = conId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public UserCacheManager getUserCacheManager() {
        return userCacheManager;
    }

    public void setUserCacheManager(UserCacheManager userCacheManager) {
        this.userCacheManager = userCacheManager;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * A null argument is stored as "", so getContentType never returns null and calling equals on
     * its result cannot throw.
     */
    public void setContentType(String contentType) {
        this.contentType = contentType == null ? "" : contentType;
    }

    public int getContentRating() {
        return contentRating;
    }

    public void setContentRating(int contentRating) {
        this.contentRating = contentRating;
    }

    @Override
    protected void onCleared() {
        // Runs when the owning screen is finished for good; the null check covers screens that
        // never started reading aloud.
        if (tts != null) tts.shutdown();
    }
}
