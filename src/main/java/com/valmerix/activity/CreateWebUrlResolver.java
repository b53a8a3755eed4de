package com.valmerix.activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The test's web link ("createWebUrl"): it becomes the description of the calendar entry. Asked
 * for by the calendar button (linkType 1), the entry is then added at once.
 */
public final class CreateWebUrlResolver extends ResponseResolver<WebUrlResponse> {
    public final TestInstructionsActivity activity;
    public final int linkType;

    public CreateWebUrlResolver(TestInstructionsActivity activity, TestInstructionsActivity context, String params, int linkType) {
        super(context, false, "createWebUrl", params);
        this.activity = activity;
        this.linkType = linkType;
    }

    @Override
    public void success(WebUrlResponse response) {
        if (response == null || response.getUrl() == null) {
            return;
        }
        activity.calendarDescription = response.getUrl();
        if (linkType == 1) {
            TestInstructionsActivity.addToCalendar(activity);
        }
    }
}
