package com.valmerix.model;

import com.google.gson.annotations.SerializedName;
import com.valmerix.datamodels.BundleItem;

/**
 * An exam found by the exam search (api/getExamSearch): its category (catId, catName) and the
 * category above it. The course picker lists it and opens its courses; the all-results search
 * shows it among the related exams.
 */
public class ExamSearchModel extends BundleItem {
    @SerializedName("parentName")
    private String parentName;

    public String getParentName() {
        return parentName;
    }
}
