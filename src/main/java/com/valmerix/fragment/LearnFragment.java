/*
 * Lists the signed-in learner's enrolled courses in a vertical RecyclerView and opens a course
 * when its row is tapped. onViewCreated sets up analytics, the user cache and preferences, picks
 * the exam, wires the adapter to courseList, then starts two independent server calls: the
 * enrolled-courses request, whose reply rebuilds courseList, courseList2 and courseMap together
 * before notifying the adapter, and the profile request handed to UserInfoResolver. A tap reaches
 * openCourse through the adapter's callback, which maps the row position to a course id and that
 * id to its Course, so the three collections must stay in the same order.
 */
package com.valmerix.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.graphics.M;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.databinding.FragmentLearnBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The older Learn tab: the courses the learner is enrolled in (from the server), in the learner's
 * exam ("catId", "catName" of the arguments, else the learner's choice); a tap opens the course.
 * The learner's profile (UserInfoResolver) takes the plan prompts away for a subscribed learner.
 * It also keeps the state that the tab's banners, challenge and exit dialogs and its scroll
 * tracking read and set.
 */
public class LearnFragment extends Fragment {

    public FragmentLearnBinding binding;
    public FragmentActivity mActivity;
    public FirebaseAnalytics analytics;
    /**
     * Set in onViewCreated to the same instance as analytics.
     */
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCache;
    public SharedPreferences prefs;
    /**
     * defaultPreferences and activationPrefs hold the same default SharedPreferences object as
     * prefs once onViewCreated has run.
     */
    public SharedPreferences defaultPreferences;
    public SharedPreferences activationPrefs;
    /**
     * Stays "0" until onViewCreated resolves it from the arguments or the saved preference.
     */
    public String catId = "0";
    public String catName = "0";
    /** The enrolled courses, their ids in the order shown, and each id's course. */
    public final ArrayList<Course> courseList = new ArrayList<>();
    /**
     * Index i holds the id of courseList.get(i); openCourse relies on this to turn a row position
     * into a course.
     */
    public final ArrayList<String> courseList2 = new ArrayList<>();
    public final HashMap<String, Course> courseMap = new HashMap<>();
    /**
     * Wraps courseList itself, so refilling that list and notifying is enough to show new data.
     */
    public CourseVerticalAdapter adapter;
    public HashMap activationScores = new HashMap();
    public final Gson gson = new Gson();
    /**
     * When false, openCourse still logs the tap but does not navigate.
     */
    public boolean canOpenCourse = true;
    public boolean hasInfinity;
    public boolean isCoursesHidden;
    public CountDownTimer bannerCountdown;
    public Dialog exitDialog;
    public View inviteFriendView;
    public int selectedChallengeTime;
    public int selectedDays;
    public boolean scroll25Logged;
    public boolean scroll50Logged;
    public boolean scroll100Logged;
    public boolean connectBlockLogged;
    public boolean recentViewedLogged;
    public boolean scheduleCallLogged;
    public boolean watermarkFooterLogged;
    public boolean websitePromoLogged;
    public boolean sectionViewed;
    public boolean inviteFriendLogged;
    public boolean streaksLogged;
    public boolean streakProgressLogged;
    public boolean otherOptionsLogged;
    public boolean eMoneyLogged;
    public boolean improveWeaknessLogged;

    /** The exit dialog's buttons: the tab they close. */
    public final class ExitListener {
        /**
         * The enclosing fragment instance, captured when the listener is created.
         */
        public final LearnFragment owner = LearnFragment.this;
    }

    /** The enrolled courses, one row each; a tap goes to callback. */
    public static final class CourseVerticalAdapter extends RecyclerView.Adapter<CourseVerticalAdapter.CourseViewHolder> {
        /**
         * Held by reference, not copied; changes the caller makes appear after a notify call.
         */
        public final ArrayList<Course> courses;
        public final ViewClickListener callback;

        public CourseVerticalAdapter(ArrayList<Course> courses, ViewClickListener callback) {
            this.courses = courses;
            this.callback = callback;
        }

        public static final class CourseViewHolder extends RecyclerView.ViewHolder {
            public final ProfileRowHolder row;
            /**
             * The same view the holder wraps, so the click listener covers the whole row.
             */
            public final View cardView;

            public CourseViewHolder(ProfileRowHolder row) {
                super(row.itemView);
                this.row = row;
                this.cardView = row.itemView;
            }
        }

        @NonNull
        @Override
        public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CourseViewHolder(new ProfileRowHolder(parent));
        }

        @Override
        public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
            Course course = courses.get(position);
            // Binds the course's title and author name; the third argument is left null.
            holder.row.bind(course.getTitle(), course.getAuthorName(), null);
            // The position is read at tap time rather than captured at bind time, so it follows
            // later list changes; it can be -1 (NO_POSITION), which openCourse rejects.
            holder.cardView.setOnClickListener(v -> callback.onItemClick(holder.getBindingAdapterPosition(), v));
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here because the fragment manager attaches the returned root itself.
        binding = FragmentLearnBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = requireActivity();
        analytics = FirebaseAnalytics.getInstance(requireContext());
        firebaseAnalytics = analytics;
        userCache = new UserCacheManager(requireContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        defaultPreferences = prefs;
        activationPrefs = prefs;
        Bundle args = getArguments();
        // An argument value wins, then the saved preference, then "0"; for example, arguments with
        // catId "12" give "12", and no arguments with nothing saved give "0".
        catId = args != null && args.getString("catId") != null ? args.getString("catId") : prefs.getString("catId", "0");
        catName = args != null && args.getString("catName") != null ? args.getString("catName") : prefs.getString("catName", "0");
        // The lambda ignores the clicked view and passes only the position on.
        adapter = new CourseVerticalAdapter(courseList, (position, clicked) -> openCourse(position));
        inviteFriendView = view.findViewById(R.id.inviteFriendLayout);
        binding.scrollView.setOnScrollChangeListener(new M(this, 0));
        RecyclerView list = view.findViewById(R.id.rvCourses);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // The two requests are independent, so their replies may arrive in either order.
        loadEnrolledCourses();
        loadUserInfo();
    }

    /** Asks the server for the learner's profile; for a subscribed learner UserInfoResolver takes the plan prompts away. */
    public void loadUserInfo() {
        // Each add takes the value first and the parameter name second.
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(userCache.getToken(), "token")
                .add(userCache.getUserId(), "userId")
                .build();
        RestClient.getApiService().getUserInfo(params.getMap()).enqueue(new UserInfoResolver(this, mActivity, params.toString()));
    }

    /** Asks the server for the learner's enrolled courses and lists them. */
    public void loadEnrolledCourses() {
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(userCache.getToken(), "token")
                .build();
        RestClient.getApiService().getEnrolledCourses(params.getMap())
                .enqueue(new ResponseResolver<CourseDictionary>(requireContext(), "getEnrolledCourses", params.toString()) {
                    @Override
                    public void success(CourseDictionary data) {
                        // The reply can arrive after the view is gone; without this guard
                        // requireView below would throw.
                        if (!isAdded() || getView() == null) return;
                        // All three collections are cleared before refilling, so a repeated load
                        // replaces rather than appends; a null reply leaves them empty and the
                        // title shows zero.
                        courseList.clear();
                        courseList2.clear();
                        courseMap.clear();
                        if (data != null && data.getCourses() != null) {
                            for (Course course : data.getCourses()) {
                                courseList.add(course);
                                courseList2.add(course.getCourseId());
                                // If an id repeats, the map keeps the last course for it while the
                                // list keeps both, so both rows open that last course.
                                courseMap.put(course.getCourseId(), course);
                            }
                        }
                        ((TextView) requireView().findViewById(R.id.tvTitle)).setText(getResources()
                                .getQuantityString(R.plurals.courses_joined, courseList.size(), courseList.size()));
                        // The whole list was replaced, so the adapter is told every row changed.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** Opens the course of the row tapped. */
    public void openCourse(int position) {
        // Rejects -1 from a detached row and positions beyond a list that has since shrunk.
        if (position < 0 || position >= courseList2.size()) return;
        Course course = courseMap.get(courseList2.get(position));
        Bundle bundle = new Bundle();
        // The zero-based row position is logged as a string.
        bundle.putString("Clicked_Index", String.valueOf(position));
        analytics.logEvent("Learn_Screen_MyCourse_Click", bundle);
        // The tap is logged either way; navigation also needs the id to map to a course.
        if (canOpenCourse && course != null) {
            CourseNavigator.openCourse(getActivity(), course.getCourseId());
        }
    }
}
