package com.valmerix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.valmerix.datamodels.UserProfile;

/**
 * The signed-in user's cache. The user's {@link UserProfile} is kept as JSON under one key of the
 * app's user preferences; the session token is kept inside it and, so that a profile read from a
 * reply without the token does not sign the user out, also beside it.
 * <p>A {@link UserProfile} is also a {@code User} and a {@code UserDetails}, so the one stored
 * profile answers every reader, whether it reads it as {@link #getUser()}, {@link #getUserData()},
 * {@link #getUserInfo()} or {@link #getUserProfile()}.
 */
public class UserCacheManager {
    /** The preferences file, shared with the readers that parse the stored user themselves. */
    public static final String PREFS_NAME = "com.valmerix.class4user_data";
    /** The stored user, as the JSON of a {@link UserProfile}. */
    public static final String KEY_USER = "prefs_user_data";
    /** The session token, kept beside the user. */
    public static final String KEY_TOKEN = "prefs_user_token";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    /** A null context (a detached fragment's activity) gives an empty cache that stores nothing. */
    public UserCacheManager(Context context) {
        this.prefs = context != null
                ? context.getApplicationContext() != null
                    ? context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                : null;
    }

    // ----- the stored user -----

    /**
     * The stored user, read afresh from the preferences (so changes a caller makes to a returned
     * profile count only once it is saved), or null when nobody is signed in or the stored JSON
     * cannot be read.
     */
    public UserProfile getUserProfile() {
        if (prefs == null) {
            return null;
        }
        String json = prefs.getString(KEY_USER, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, UserProfile.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Same as {@link #getUserProfile()}. */
    public UserProfile getUser() {
        return getUserProfile();
    }

    /** Same as {@link #getUserProfile()}. */
    public UserProfile getUserData() {
        return getUserProfile();
    }

    /** Same as {@link #getUserProfile()}. */
    public UserProfile getUserInfo() {
        return getUserProfile();
    }

    /**
     * Stores the user, replacing the one kept. The token travels in the profile; when the given
     * profile has none (a user-info reply for someone already signed in), the kept token is written
     * into the stored JSON, so the session survives. A null profile leaves the cache as it is.
     */
    public void setUserProfile(UserProfile profile) {
        if (prefs == null || profile == null) {
            return;
        }
        JsonElement tree = gson.toJsonTree(profile);
        String token = profile.getToken();
        if (TextUtils.isEmpty(token)) {
            token = prefs.getString(KEY_TOKEN, "");
            if (!TextUtils.isEmpty(token) && tree.isJsonObject()) {
                ((JsonObject) tree).addProperty("token", token);
            }
        }
        SharedPreferences.Editor editor = prefs.edit().putString(KEY_USER, gson.toJson(tree));
        if (!TextUtils.isEmpty(token)) {
            editor.putString(KEY_TOKEN, token);
        }
        editor.apply();
    }

    /**
     * Drops the stored user before a new one from a reply is stored. The token beside it stays, so
     * the user is still signed in; {@link #clear()} signs out.
     */
    public void clearUserProfile() {
        if (prefs == null) {
            return;
        }
        prefs.edit().remove(KEY_USER).apply();
    }

    /** Signs out: removes the stored user and the token. */
    public void clear() {
        if (prefs == null) {
            return;
        }
        prefs.edit().clear().apply();
    }

    // ----- the token -----

    /** The session token, or "" when nobody is signed in. */
    public String getToken() {
        UserProfile profile = getUserProfile();
        if (profile != null && !TextUtils.isEmpty(profile.getToken())) {
            return profile.getToken();
        }
        return prefs == null ? "" : prefs.getString(KEY_TOKEN, "");
    }

    // ----- who is signed in -----

    /** Whether a user is stored together with a token. */
    public boolean isLoggedIn() {
        return getUserProfile() != null && !TextUtils.isEmpty(getToken());
    }

    /** Whether the app is used without a signed-in user. */
    public boolean isGuestUser() {
        return !isLoggedIn();
    }

    /** The stored user's id, or 0 when nobody is stored. */
    public int getUserId() {
        UserProfile profile = getUserProfile();
        return profile == null ? 0 : profile.getUserId();
    }

    /** The stored user's name, or "" when nobody is stored. */
    public String getUserName() {
        UserProfile profile = getUserProfile();
        return profile == null || profile.getName() == null ? "" : profile.getName();
    }

    /** The stored user's picture URL, or "" when nobody is stored. */
    public String getUserImage() {
        UserProfile profile = getUserProfile();
        return profile == null || profile.getImageUrl() == null ? "" : profile.getImageUrl();
    }

    // ----- the stored user's plan -----

    /** Whether the stored user holds a subscription. */
    public boolean isSubscribed() {
        UserProfile profile = getUserProfile();
        return profile != null && profile.isSubscribed();
    }

    /** Whether the stored user is an Infinity member. */
    public boolean isInfinityMember() {
        UserProfile profile = getUserProfile();
        return profile != null && profile.isInfinityMember();
    }

    /** Whether the stored user holds an Infinity plan in any form: member, subscribed or purchased. */
    public boolean hasInfinityPlan() {
        UserProfile profile = getUserProfile();
        return profile != null
                && (profile.isInfinityMember() || profile.isInfinitySubscribed() || profile.isInfinityPurchased());
    }

    /** Whether the stored user has premium access: a premium flag, a subscription or Infinity. */
    public boolean isPremium() {
        UserProfile profile = getUserProfile();
        return profile != null && (profile.isPremium() || profile.isSubscribed() || hasInfinityPlan());
    }

    /** Whether the stored user pays for anything; same as {@link #isPremium()}. */
    public boolean isPaidUser() {
        return isPremium();
    }
}
