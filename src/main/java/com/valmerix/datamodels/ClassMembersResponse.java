/*
 * Holds a Gson-mapped reply with two lists of the nested ClassMember type: the group's members and
 * the users blocked from it. Nothing here fills or checks the lists, and a list missing from the
 * JSON stays null, so callers need a null check before iterating either one.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The members of a class group and the users blocked from it.
 */
public class ClassMembersResponse {
    @SerializedName("members")
    private ArrayList<ClassMember> members;
    @SerializedName("blockedUsers")
    private ArrayList<ClassMember> blockedUsers;

    public ArrayList<ClassMember> getMembers() {
        return members;
    }

    public ArrayList<ClassMember> getBlockedUsers() {
        return blockedUsers;
    }

    /**
     * One member of a class group.
     */
    public static class ClassMember {
        @SerializedName("userId")
        private int userId;
        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;
        /**
         * The JSON key comes from SerializedName, not the field name, and the getter keeps the
         * name isAdmin() instead of a doubled "isIs" prefix.
         */
        @SerializedName("isAdmin")
        private boolean isAdmin;

        public ClassMember() {
        }

        /**
         * Lets code build a member locally without going through JSON.
         */
        public ClassMember(int userId, String name, String image, boolean isAdmin) {
            this.userId = userId;
            this.name = name;
            this.image = image;
            this.isAdmin = isAdmin;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public boolean isAdmin() {
            return isAdmin;
        }
    }
}
