/*
 * Models the class-group details reply and makes it, and each nested part, passable between
 * screens. Gson fills the tree by SerializedName keys, and the Parcel constructors and
 * writeToParcel methods rebuild the same tree. The outer object writes statusCode and message,
 * then the three nested parts through writeTypedObject, so each part is written by its own
 * writeToParcel. In every class the read order must match the write order, and each class exposes
 * a CREATOR the framework uses to rebuild it.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The class-group details reply: the group itself, the asking user's place in it, and the group's
 * leaderboard. Screens pass it, and its parts, to each other as Parcelable extras.
 */
public class ClassDetails implements Parcelable {
    /**
     * Both statusCode and message are carried through the parcel, so a receiving screen also sees
     * the reply status.
     */
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("classInfo")
    private ClassDetailsBean classInfo;
    @SerializedName("userInfo")
    private UserInfoBean userInfo;
    @SerializedName("classLeaderBoardDetail")
    private AnalysisBean classLeaderBoardDetail;

    /**
     * Used by Gson; keys the reply lacks leave the nested parts null.
     */
    public ClassDetails() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public ClassDetailsBean getClassInfo() {
        return classInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public AnalysisBean getClassLeaderBoardDetail() {
        return classLeaderBoardDetail;
    }

    /** The group itself; the same object as {@link #getClassInfo()}, passed on as "classDetailBean". */
    public ClassDetailsBean getClassDetail() {
        return classInfo;
    }

    protected ClassDetails(Parcel in) {
        statusCode = in.readInt();
        message = in.readString();
        // readTypedObject first reads a presence marker, so a part that was null when written
        // comes back null instead of failing; it pairs only with writeTypedObject below.
        classInfo = in.readTypedObject(ClassDetailsBean.CREATOR);
        userInfo = in.readTypedObject(UserInfoBean.CREATOR);
        classLeaderBoardDetail = in.readTypedObject(AnalysisBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeString(message);
        // writeTypedObject writes 0 for a null part, or 1 followed by the part's own fields, so
        // classInfo, userInfo and the leaderboard may each be absent.
        dest.writeTypedObject(classInfo, flags);
        dest.writeTypedObject(userInfo, flags);
        dest.writeTypedObject(classLeaderBoardDetail, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay public, static, final and named CREATOR, because the framework looks it up by that
     * name when a ClassDetails extra is read.
     */
    public static final Creator<ClassDetails> CREATOR = new Creator<ClassDetails>() {
        @Override
        public ClassDetails createFromParcel(Parcel in) {
            return new ClassDetails(in);
        }

        @Override
        public ClassDetails[] newArray(int size) {
            return new ClassDetails[size];
        }
    };

    /**
     * A class group: its id, name, member counts, and whether the asking user is one of its admins.
     */
    public static class ClassDetailsBean implements Parcelable {
        @SerializedName("classId")
        private int classId;
        @SerializedName("className")
        private String className;
        @SerializedName("groupName")
        private String groupName;
        @SerializedName("memberCount")
        private int memberCount;
        /**
         * Plain counts as sent; nothing here compares memberCount with minMembers.
         */
        @SerializedName("minMembers")
        private int minMembers;
        @SerializedName("isAdmin")
        private boolean isAdmin;

        public ClassDetailsBean() {
        }

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getGroupName() {
            return groupName;
        }

        /**
         * The only setter on the group, so a rename can be shown on this object without a new
         * fetch; it changes only this copy and any copy parcelled afterwards.
         */
        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public int getMinMembers() {
            return minMembers;
        }

        public boolean isAdmin() {
            return isAdmin;
        }

        protected ClassDetailsBean(Parcel in) {
            classId = in.readInt();
            className = in.readString();
            groupName = in.readString();
            memberCount = in.readInt();
            minMembers = in.readInt();
            // A boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
            // reads back as true.
            isAdmin = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(classId);
            dest.writeString(className);
            dest.writeString(groupName);
            dest.writeInt(memberCount);
            dest.writeInt(minMembers);
            dest.writeByte((byte) (isAdmin ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ClassDetailsBean> CREATOR = new Creator<ClassDetailsBean>() {
            @Override
            public ClassDetailsBean createFromParcel(Parcel in) {
                return new ClassDetailsBean(in);
            }

            @Override
            public ClassDetailsBean[] newArray(int size) {
                return new ClassDetailsBean[size];
            }
        };
    }

    /**
     * The asking user's standing in the group; an empty user type means the user is not a member yet.
     */
    public static class UserInfoBean implements Parcelable {
        /**
         * The only field, so the parcel holds one string; a null userType survives the round trip
         * as null, since writeString and readString handle null.
         */
        @SerializedName("userType")
        private String userType;

        public UserInfoBean() {
        }

        public String getUserType() {
            return userType;
        }

        protected UserInfoBean(Parcel in) {
            userType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel in) {
                return new UserInfoBean(in);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                return new UserInfoBean[size];
            }
        };
    }

    /**
     * The group's leaderboard details, handed to the leaderboard tabs as "classLeaderBoardDetail". The
     * screens only pass it on, so it carries no fields of its own here.
     */
    public static class AnalysisBean implements Parcelable {
        /**
         * A list of Standing rows; writeTypedList and createTypedArrayList pair up, each element
         * is written by Standing's own writeToParcel, and a null list reads back as null.
         */
        @SerializedName("leaderboard")
        private java.util.ArrayList<Standing> leaderboard;

        public AnalysisBean() {
        }

        /** Each member's standing over the tests they took. */
        public java.util.ArrayList<Standing> getLeaderboard() {
            return leaderboard;
        }

        protected AnalysisBean(Parcel in) {
            // createTypedArrayList needs Standing.CREATOR to build each element and reads the
            // element count that writeTypedList stored first.
            leaderboard = in.createTypedArrayList(Standing.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(leaderboard);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AnalysisBean> CREATOR = new Creator<AnalysisBean>() {
            @Override
            public AnalysisBean createFromParcel(Parcel in) {
                return new AnalysisBean(in);
            }

            @Override
            public AnalysisBean[] newArray(int size) {
                return new AnalysisBean[size];
            }
        };
    }

    /** One member's standing: average percentage and accuracy over the tests they took, and how many. */
    public static class Standing implements Parcelable {
        /**
         * userId has no getter but still travels through the parcel, so it survives screen
         * hand-offs and must keep its first place in the order.
         */
        @SerializedName("userId")
        private int userId;
        @SerializedName("name")
        private String name;
        /**
         * Averages kept as doubles and written with writeDouble, so no precision is lost in a
         * hand-off; Gson reads a JSON number such as 72.5 directly.
         */
        @SerializedName("percentage")
        private double percentage;
        @SerializedName("accuracy")
        private double accuracy;
        @SerializedName("tests")
        private int tests;

        public String getName() {
            return name;
        }

        public double getPercentage() {
            return percentage;
        }

        public double getAccuracy() {
            return accuracy;
        }

        public int getTests() {
            return tests;
        }

        /**
         * The order userId, name, percentage, accuracy, tests must match writeToParcel; a new
         * field has to be inserted at the same position in both.
         */
        protected Standing(Parcel in) {
            userId = in.readInt();
            name = in.readString();
            percentage = in.readDouble();
            accuracy = in.readDouble();
            tests = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(userId);
            dest.writeString(name);
            dest.writeDouble(percentage);
            dest.writeDouble(accuracy);
            dest.writeInt(tests);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Standing> CREATOR = new Creator<Standing>() {
            @Override
            public Standing createFromParcel(Parcel in) {
                return new Standing(in);
            }

            @Override
            public Standing[] newArray(int size) {
                return new Standing[size];
            }
        };
    }
}
