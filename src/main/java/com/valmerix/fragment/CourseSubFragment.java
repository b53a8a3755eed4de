package com.valmerix.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.databinding.CourseSubFragmentBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ShareUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.ChapterTestsViewModel;

import java.util.ArrayList;

/**
 * The old course screen's fragment, placed by CourseActivity_Depricated: it loads the course
 * named by the screen's "courseId" extra (ChapterTestsViewModel), shows its title, the
 * continue-learning list, its about page (CourseAboutClickListener) and, until the course is
 * bought, the purchase banner whose button opens the payment screen (CourseAdClickListener). The
 * learner's profile comes too (GetUserInfoCallback, into userInfoHolder). Shares go through a
 * deep link the server makes for the course.
 */
public class CourseSubFragment extends Fragment {
    public CourseSubFragmentBinding binding;
    /** The fragment's arguments, else the hosting screen's extras (the screen adds it without arguments). */
    public Bundle arguments;
    public String courseId;
    public String catId;
    public int bundleId;
    public boolean isInfinity;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics firebaseAnalytics;
    public FirebaseAnalytics analytics;
    public CourseDetailsObject courseDetails;
    public final ArrayList<CourseItem> continueCourseList = new ArrayList<>();
    public final ContinueAdapter continueAdapter = new ContinueAdapter(continueCourseList);
    public final MutableLiveData<UserProfile> userInfoHolder = new MutableLiveData<>();
    public Dialog paymentDialog;
    public Dialog shareDialog;
    public String deepLink;
    public int shareState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments() != null ? getArguments() : requireActivity().getIntent().getExtras();
        if (arguments == null) arguments = new Bundle();
        courseId = arguments.getString("courseId", "0");
        catId = arguments.getString("catId", "");
        isInfinity = arguments.getBoolean("COURSETYPE");
        userCacheManager = new UserCacheManager(requireContext());
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        analytics = firebaseAnalytics;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CourseSubFragmentBinding.bind(inflater.inflate(LayoutIds.fragment_course_sub, container, false));
        binding.rvContinue.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvContinue.setAdapter(continueAdapter);
        binding.tvCourseTitle.setText(arguments.getString("TITLE", ""));
        binding.purchaseButton.setOnClickListener(new CourseAdClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshCourse(true);
        loadUserInfo();
    }

    /** Asks the server for the learner's profile; GetUserInfoCallback puts it in userInfoHolder. */
    public void loadUserInfo() {
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.getToken(), "token")
                .add(userCacheManager.getUserId(), "userId")
                .build();
        RestClient.getApiService().getUserInfo(params.getMap())
                .enqueue(new GetUserInfoCallback(this, requireActivity(), params.toString(), true, false));
    }

    /** Loads the course's details again; showLoader shows the progress bar until they arrive. */
    public void refreshCourse(boolean showLoader) {
        if (binding == null) return;
        if (showLoader) binding.progressBar.setVisibility(View.VISIBLE);
        new ChapterTestsViewModel(requireContext(), courseId).courseDetailsData.observe(getViewLifecycleOwner(), result -> {
            binding.progressBar.setVisibility(View.GONE);
            if (result != null && result.getCourse() != null) {
                setCourseDetails(result);
                showCourseDetails(result);
            }
        });
    }

    /** Reloads the course after a test or content was finished. */
    public void refreshContent() {
        refreshCourse(false);
    }

    public void setCourseDetails(CourseDetailsObject details) {
        courseDetails = details;
        Course course = details.getCourse();
        if (course != null) {
            if (!TextUtils.isEmpty(course.getCategoryId())) catId = course.getCategoryId();
            bundleId = course.getBundleId();
        }
    }

    /** Shows the course's title, and the purchase banner and button unless the course is bought. */
    public void showCourseDetails(CourseDetailsObject details) {
        if (binding == null || details.getCourse() == null) return;
        binding.tvCourseTitle.setText(details.getCourse().getName());
        binding.getRoot().findViewById(R.id.tvAboutCourse).setOnClickListener(new CourseAboutClickListener(this, details.getCourse()));
        int purchase = CommonUtil.Companion.isCoursePurchased(userCacheManager, courseId) ? View.GONE : View.VISIBLE;
        binding.purchaseLayout.container.setVisibility(purchase);
        binding.purchaseBanner.setVisibility(purchase);
        binding.purchaseButton.setVisibility(purchase);
    }

    public void openPaymentScreen(Bundle bundle) {
        Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void updateShareState(int state) {
        shareState = state;
    }

    /** Asks the server for the course's link of linkType, keeps it in deepLink and shares it. */
    public void requestDeepLink(int option, int linkType, boolean showLoader) {
        if (showLoader && binding != null) binding.progressBar.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add("2", "type");
        builder.add(courseId, "Id");
        builder.add(linkType, "linkType");
        CommonParams params = builder.build();
        RestClient.getApiService().createWebUrl(params.getMap()).enqueue(new ResponseResolver<ApiResponse>(requireActivity(), "createWebUrl", params.toString()) {
            @Override
            public void success(ApiResponse response) {
                if (binding != null) binding.progressBar.setVisibility(View.GONE);
                if (response == null || TextUtils.isEmpty(response.getUrl())) return;
                deepLink = response.getUrl();
                shareWithLink(option, deepLink);
            }

            @Override
            public void failure(APIError error) {
                if (binding != null) binding.progressBar.setVisibility(View.GONE);
                super.failure(error);
            }
        });
    }

    /** Shares the course's title with link; option 1 goes to WhatsApp, any other to the share sheet. */
    public void shareWithLink(int option, String link) {
        String title = binding == null ? "" : binding.tvCourseTitle.getText().toString();
        ShareUtil.shareContent(option == 1 ? 0 : 1, requireActivity(), firebaseAnalytics, title + "\n" + link);
    }

    /** The continue-learning rows: the title of each item of the course the learner left. */
    public static final class ContinueAdapter extends RecyclerView.Adapter<ContinueAdapter.Holder> {
        public final ArrayList<CourseItem> items;

        public ContinueAdapter(ArrayList<CourseItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
