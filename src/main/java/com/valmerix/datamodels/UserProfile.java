package com.valmerix.datamodels;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A user's profile: the signed-in learner's own (from the user-info and sign-in replies, kept by the
 * user cache) or another user's. It holds who the user is, contact details, level and follow counts,
 * subscription state, the bundles and categories the user owns or follows, and the token.
 * <p>Callers read some values under several names: the owned bundles (bundleIdEntries, bundles,
 * bundleIdList, purchasedBundles) are the one {@code bundleIds} list, the name also serves as full
 * name and user name, the picture as user image, avatar and profile picture, and the phone number as
 * mobile.
 */
public class UserProfile extends User {
    @SerializedName("userId")
    private int userId;
    @SerializedName("token")
    private String token;
    @SerializedName("userType")
    private int userType;
    @SerializedName("teacherType")
    private int teacherType;
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("email")
    private String email;
    @SerializedName("isdCode")
    private String isdCode;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("about")
    private String about;
    @SerializedName("designation")
    private String designation;
    @SerializedName("institute")
    private String institute;
    @SerializedName("city")
    private String city;
    @SerializedName("joiningDate")
    private String joiningDate;
    @SerializedName("level")
    private int level;
    @SerializedName("levelPoints")
    private int levelPoints;
    @SerializedName("followersCount")
    private int followersCount;
    @SerializedName("followingCount")
    private int followingCount;
    @SerializedName("followersDisplay")
    private String followersDisplay;
    @SerializedName("followingDisplay")
    private String followingDisplay;
    @SerializedName("canFollow")
    private boolean canFollow;
    @SerializedName("following")
    private boolean following;
    @SerializedName("followedBy")
    private boolean followedBy;
    @SerializedName("loggedIn")
    private boolean loggedIn;
    @SerializedName("subscribed")
    private boolean subscribed;
    @SerializedName("premium")
    private boolean premium;
    @SerializedName("infinityMember")
    private boolean infinityMember;
    @SerializedName("infinitySubscribed")
    private boolean infinitySubscribed;
    @SerializedName("infinityPurchased")
    private boolean infinityPurchased;
    @SerializedName("joiningBonusCredited")
    private boolean joiningBonusCredited;
    @SerializedName("unlimitedAccess")
    private boolean unlimitedAccess;
    @SerializedName("passwordSet")
    private boolean passwordSet;
    @SerializedName("subscriptionId")
    private String subscriptionId;
    @SerializedName("subscriptionEnd")
    private String subscriptionEnd;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("paymentInfo")
    private JsonElement paymentInfo;
    @SerializedName("extraData")
    private JsonElement extraData;
    @SerializedName("bundleIds")
    private ArrayList<BundleIdEntry> bundleIds;
    @SerializedName("subscriptions")
    private ArrayList<Subscription> subscriptions;
    @SerializedName("categories")
    private ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    @SerializedName("normalized")
    private boolean normalized;

    public UserProfile() {
    }

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }

    public int getTeacherType() {
        return teacherType;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAbout() {
        return about;
    }

    public String getDesignation() {
        return designation;
    }

    public String getInstitute() {
        return institute;
    }

    public String getCity() {
        return city;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelPoints() {
        return levelPoints;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public String getFollowersDisplay() {
        return followersDisplay;
    }

    public String getFollowingDisplay() {
        return followingDisplay;
    }

    public boolean canFollow() {
        return canFollow;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isFollowedBy() {
        return followedBy;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isInfinityMember() {
        return infinityMember;
    }

    public boolean isInfinitySubscribed() {
        return infinitySubscribed;
    }

    public boolean isInfinityPurchased() {
        return infinityPurchased;
    }

    public boolean isJoiningBonusCredited() {
        return joiningBonusCredited;
    }

    public boolean hasUnlimitedAccess() {
        return unlimitedAccess;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getSubscriptionEnd() {
        return subscriptionEnd;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public JsonElement getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(JsonElement paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public JsonElement getExtraData() {
        return extraData;
    }

    public void setExtraData(JsonElement extraData) {
        this.extraData = extraData;
    }

    public ArrayList<BundleIdEntry> getBundleIds() {
        return bundleIds;
    }

    public ArrayList<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public ArrayList<CourseDictionary.UserCategoriesOfInterest> getCategories() {
        return categories;
    }

    public boolean isNormalized() {
        return normalized;
    }

    /** Sets the display name, after the learner edits the profile. */
    public void setName(String name) {
        this.name = name;
    }

    /** The user's full name; same as {@link #getName()}. */
    public String getFullName() {
        return name;
    }

    /** The user's name as shown on the profile; same as {@link #getName()}. */
    public String getUserName() {
        return name;
    }

    /** The profile picture's URL; same as {@link #getImageUrl()}. */
    public String getUserImage() {
        return imageUrl;
    }

    /** The profile picture's URL; same as {@link #getImageUrl()}. */
    public String getAvatarUrl() {
        return imageUrl;
    }

    /** The profile picture's URL (a default picture's name holds "mdefault" or "fdefault"); same as {@link #getImageUrl()}. */
    public String getProfilePicUrl() {
        return imageUrl;
    }

    /** The phone number; same as {@link #getPhoneNumber()}. */
    public String getMobile() {
        return phoneNumber;
    }

    /** The session token; same as {@link #getToken()}. */
    public String token() {
        return token;
    }

    /** Whether the account's email is verified; same as {@link #isVerified()}. */
    public boolean isEmailVerified() {
        return isVerified();
    }

    /** Whether the account's phone number is verified; same as {@link #isPhoneVerified()}. */
    public boolean isMobileVerified() {
        return isPhoneVerified();
    }

    /** How many users follow this one; same as {@link #getFollowersCount()}. */
    public int getFollowers() {
        return followersCount;
    }

    /** How many users this one follows; same as {@link #getFollowingCount()}. */
    public int getFollowing() {
        return followingCount;
    }

    /** Whether a phone number is on the profile. */
    public boolean hasPhoneNumber() {
        return phoneNumber != null && !phoneNumber.isEmpty();
    }

    /** The bundles the user owns; same list as {@link #getBundleIds()}. */
    public ArrayList<BundleIdEntry> getBundleIdEntries() {
        return bundleIds;
    }

    /** The bundles the user owns; same list as {@link #getBundleIds()}. */
    public ArrayList<BundleIdEntry> getBundles() {
        return bundleIds;
    }

    /** The bundles the user owns; same list as {@link #getBundleIds()}. */
    public ArrayList<BundleIdEntry> getBundleIdList() {
        return bundleIds;
    }

    /** The bundles the user bought; same list as {@link #getBundleIds()}. */
    public ArrayList<BundleIdEntry> getPurchasedBundles() {
        return bundleIds;
    }

    /** The user's learning level; same as {@link #getLevel()}. */
    public int getUserLevel() {
        return level;
    }

    /** Records that the user is now an Infinity member, after the purchase went through. */
    public void markInfinityMember() {
        infinityMember = true;
    }

    /** Records that the user has set a password. */
    public void markPasswordSet() {
        passwordSet = true;
    }

    /** Records that the user now holds a subscription, after a purchase went through. */
    public void markSubscribed() {
        subscribed = true;
    }

    /** Drops empty entries from the owned bundles, so every entry has an id. */
    public void normalizeCourses() {
        if (bundleIds == null) {
            return;
        }
        ArrayList<BundleIdEntry> kept = new ArrayList<>();
        for (BundleIdEntry entry : bundleIds) {
            if (entry != null && entry.getId() != null) {
                kept.add(entry);
            }
        }
        bundleIds = kept;
    }

    /** Marks the kept profile stale, so the next user-info reply is normalized again. */
    public void refresh() {
        normalized = false;
    }

    /** Replaces lists the server left out with empty ones, and marks the profile normalized. */
    public void normalizeLists() {
        if (bundleIds == null) {
            bundleIds = new ArrayList<>();
        }
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
        }
        if (categories == null) {
            categories = new ArrayList<>();
        }
        normalized = true;
    }
}
