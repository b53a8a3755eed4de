/*
 * Holds one entry of the offline-notification reply, as Gson fills it from the JSON key named on
 * each field; it has no setters, so its values come from deserialization. Equality and hashing
 * cover the same nine fields, and both read buttons through getButtons, so a missing list and an
 * empty one count as the same.
 */
package com.valmerix.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * A notification the device shows by itself at its schedule time ("MM/dd/yyyy hh:mm:ss a"),
 * without the network: title, text, picture, the link it opens and its buttons. Two with the
 * same content are equal, so a reply's repeats can be dropped.
 */
public class OfflineNotification implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("link")
    private String link;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;
    @SerializedName("notiTypeId")
    private String notiTypeId;
    @SerializedName("name")
    private String name;
    @SerializedName("scheduleTime")
    private String scheduleTime;
    @SerializedName("buttons")
    private ArrayList<String> buttons;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getNotiTypeId() {
        return notiTypeId;
    }

    public String getName() {
        return name;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    /** The buttons' labels; never null. */
    public ArrayList<String> getButtons() {
        // Gson leaves the field null when the JSON has no buttons key. The empty list is stored,
        // so every later call returns that same list, and anything a caller adds to it stays.
        if (buttons == null) {
            buttons = new ArrayList<>();
        }
        return buttons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfflineNotification)) {
            return false;
        }
        OfflineNotification other = (OfflineNotification) o;
        // Buttons are compared through getButtons, so a null list on either side becomes empty
        // first: an entry with no buttons key equals one with "buttons": [].
        return Objects.equals(title, other.title) && Objects.equals(description, other.description)
                && Objects.equals(link, other.link) && Objects.equals(image, other.image)
                && Objects.equals(type, other.type) && Objects.equals(notiTypeId, other.notiTypeId)
                && Objects.equals(name, other.name) && Objects.equals(scheduleTime, other.scheduleTime)
                && Objects.equals(getButtons(), other.getButtons());
    }

    @Override
    public int hashCode() {
        // Hashes the same nine values that equals compares, with buttons also read through
        // getButtons, so null and empty lists hash alike, as equal objects must.
        return Objects.hash(title, description, link, image, type, notiTypeId, name, scheduleTime, getButtons());
    }

    @Override
    public String toString() {
        // Only the title and schedule time are shown, which keeps log lines short; the other seven
        // fields are left out.
        return "OfflineNotification{" + title + ", " + scheduleTime + "}";
    }
}
