/*
 * Carries one test's class-wide result: a status, a message, one row per student and the class
 * averages, parsed by Gson and passed between Android components as a Parcelable. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and the nested Student
 * does the same for its three fields. The student list is written with writeTypedList and rebuilt
 * with createTypedArrayList using Student.CREATOR.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * How a class group did in one test: the students' results with the class averages. The result
 * tabs receive it as the Parcelable argument "ClassTestDetail".
 */
public class ClassTestDetails implements Parcelable {
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("studentList")
    private ArrayList<Student> studentList;
    @SerializedName("avgAccuracy")
    private double avgAccuracy;
    /**
     * Kept as text; nothing here parses it into a duration, so its format is whatever the server
     * sends.
     */
    @SerializedName("avgTime")
    private String avgTime;
    @SerializedName("totalQuestions")
    private int totalQuestions;

    public ClassTestDetails() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Student> getStudentList() {
        return studentList;
    }

    public double getAvgAccuracy() {
        return avgAccuracy;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    /**
     * Reads an int, string, typed list, double, string and int, matching writeToParcel step for
     * step. Adding or reordering a field means changing both methods together; otherwise every
     * later read picks up the wrong bytes.
     */
    protected ClassTestDetails(Parcel in) {
        statusCode = in.readInt();
        message = in.readString();
        // A null list written by writeTypedList comes back as null here, so a null studentList
        // stays null after the round trip.
        studentList = in.createTypedArrayList(Student.CREATOR);
        avgAccuracy = in.readDouble();
        avgTime = in.readString();
        totalQuestions = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeString(message);
        dest.writeTypedList(studentList);
        dest.writeDouble(avgAccuracy);
        dest.writeString(avgTime);
        dest.writeInt(totalQuestions);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<ClassTestDetails> CREATOR = new Creator<ClassTestDetails>() {
        @Override
        public ClassTestDetails createFromParcel(Parcel in) {
            return new ClassTestDetails(in);
        }

        @Override
        public ClassTestDetails[] newArray(int size) {
            return new ClassTestDetails[size];
        }
    };

    /** One student's result in the test. */
    public static class Student implements Parcelable {
        @SerializedName("name")
        private String name;
        @SerializedName("score")
        private double score;
        @SerializedName("accuracy")
        private String accuracy;

        public Student() {
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        /** The accuracy in percent, as text ("66.67"). */
        public String getAccuracy() {
            return accuracy;
        }

        /**
         * Follows the same order rule as the outer class: name, then score, then accuracy, exactly
         * as writeToParcel writes them.
         */
        protected Student(Parcel in) {
            name = in.readString();
            score = in.readDouble();
            accuracy = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeDouble(score);
            dest.writeString(accuracy);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer class's createTypedArrayList uses this to rebuild each Student in the list.
         */
        public static final Creator<Student> CREATOR = new Creator<Student>() {
            @Override
            public Student createFromParcel(Parcel in) {
                return new Student(in);
            }

            @Override
            public Student[] newArray(int size) {
                return new Student[size];
            }
        };
    }
}
