/*
 * Builds a three-tab content screen for the signed-in learner and fills it from five server calls
 * made on create, all sending the same API key and token. The tabs are lazily built RecyclerViews
 * cached in lists. Each page index keys three parallel collections (titles, subtitles, tap
 * actions) that show() appends to and refresh() redraws. The first tab's list is then switched to
 * per-course ContentListAdapters, while the timeline and enrolled-course-test replies fill the
 * other two tabs. The screen also starts a document purchase through PaymentUtil and, given an
 * order id, asks the server how that payment ended.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.databinding.ActivityRecommendedCourseBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.GiftInfo;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The learner's documents and tests: the learning time, documents/videos viewed and tests taken
 * (from the server), over three tabs: the recommended documents and tests (ContentListAdapter, a
 * list per course), the documents and videos viewed, and the unattempted tests of the enrolled
 * courses. The extra "viewed" opens the second
 * tab and "attempted" the third; "recommended" (or none) the first.
 */
public class RecommendedDocActivity extends BaseActivity {

    public ActivityRecommendedCourseBinding binding;
    /** The recommendations loaded here, as JSON (RecommendedDocFragment reads them). */
    public String storedValue;
    /** The learner's enrolled courses, as JSON (UnAttemptedTestFragment reads them). */
    public String enrolledCoursesJson = "";
    public String mCurrentOrderId = "";
    public double mAmount;
    /**
     * Row titles per tab, indexed by page 0 to 2. pageSubtitles and pageOpeners at the same page
     * and row describe the same row, so all three must grow together, as show() makes them.
     */
    public final ArrayList<String>[] pageTitles = newPages();
    public final ArrayList<String>[] pageSubtitles = newPages();
    /** What a tap on each row of the viewed and unattempted tabs opens. */
    public final List<List<Runnable>> pageOpeners = Arrays.asList(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    public UserCacheManager userCacheManager;
    /** Each tab's list. */
    public final RecyclerView[] lists = new RecyclerView[3];

    /**
     * Java can't create a generic array directly, so a raw ArrayList array is built and used
     * unchecked. Each tab gets its own empty list.
     */
    @SuppressWarnings("unchecked")
    private static ArrayList<String>[] newPages() {
        return new ArrayList[]{new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>()};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecommendedCourseBinding.bind(getLayoutInflater().inflate(LayoutIds.activity_recommended_doc, null, false));
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        binding.placeHolder.getRoot().setVisibility(View.GONE);
        final String[] titles = {getString(R.string.recommended_docs_tab), getString(R.string.viewed), getString(R.string.unattempted_tests_tab)};
        // The pager always has three pages, each the cached RecyclerView from pageList.
        // instantiateItem returns that list itself, which is why isViewFromObject can compare by
        // identity.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Title order matches the page indexes used everywhere else: 0 recommended, 1
                // viewed, 2 unattempted.
                return titles[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A page scrolled away is removed in destroyItem but stays in lists, so coming
                // back re-adds the same RecyclerView with its adapter and rows intact.
                container.addView(pageList(position));
                return lists[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.tabs.setupWithViewPager(binding.viewPager);
        Bundle extras = getIntent().getExtras();
        // "attempted" is checked first, so an intent carrying both flags opens the third tab. With
        // neither flag, or no extras, the pager stays on page 0.
        if (extras != null && extras.getBoolean("attempted", false)) {
            binding.viewPager.setCurrentItem(2);
        } else if (extras != null && extras.getBoolean("viewed", false)) {
            binding.viewPager.setCurrentItem(1);
        }
        // Both calls only enqueue requests. Their replies arrive later, independently and in no
        // fixed order.
        loadUserAnalyticsCounts();
        loadPages();
    }

    /**
     * Creates a page's list on first use and caches it, so network replies and refresh() can fill
     * a tab before the pager has ever shown it.
     */
    private RecyclerView pageList(final int page) {
        if (lists[page] == null) {
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new RecyclerView.Adapter<ProfileRowHolder>() {
                @NonNull
                @Override
                public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ProfileRowHolder(parent);
                }

                @Override
                public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
                    // The row position indexes all three per-page collections. The click callback
                    // gets the row index and runs the Runnable stored for that row.
                    holder.bind(pageTitles[page].get(position), pageSubtitles[page].get(position),
                            (row, view) -> pageOpeners.get(page).get(row).run());
                }

                @Override
                public int getItemCount() {
                    // The row count follows the titles list, so a row exists only once show() has
                    // added its title, subtitle and opener.
                    return pageTitles[page].size();
                }
            });
            lists[page] = list;
        }
        return lists[page];
    }

    private CommonParams params() {
        return new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.getToken(), "token")
                .build();
    }

    /**
     * Appends one row to a tab. Nothing is redrawn until refresh(page) is called.
     */
    private void show(int page, String title, String subtitle, Runnable opener) {
        pageTitles[page].add(title);
        pageSubtitles[page].add(subtitle);
        pageOpeners.get(page).add(opener);
    }

    private void refresh(int page) {
        pageList(page).getAdapter().notifyDataSetChanged();
    }

    /** The learning time, documents and videos viewed, and tests taken, in the header. */
    public void loadUserAnalyticsCounts() {
        CommonParams params = params();
        RestClient.getApiService().getUserAnalyticsCounts(params.getMap())
                .enqueue(new ResponseResolver<UserAnalyticsCounts>(this, "getUserAnalyticsCounts", params.toString()) {
                    @Override
                    public void success(UserAnalyticsCounts counts) {
                        // A null body leaves the header text as laid out.
                        if (counts == null) return;
                        // Minutes get an "m" suffix, so 45 shows as "45m".
                        binding.tvLearningTime.setText(counts.getLearningTime() + "m");
                        // Documents and videos share one counter, so 3 documents and 2 videos show
                        // as "5".
                        binding.tvDocVideoViewed.setText(String.valueOf(counts.getDocsViewed() + counts.getVideosViewed()));
                        binding.tvTestAttempted.setText(String.valueOf(counts.getTestsAttempted()));
                    }
                });
    }

    private void loadPages() {
        CommonParams params = params();
        // Four independent requests reuse the same params. Each reply writes only to its own tab
        // or field, so their order doesn't matter.
        RestClient.getClient().getRecommendations(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<Content>>(this, "getRecommendations", params.toString()) {
                    @Override
                    public void success(ArrayList<Content> contents) {
                        // A null reply counts as no recommendations, so storedValue becomes the
                        // JSON of an empty list rather than staying unset.
                        ArrayList<Content> rows = contents == null ? new ArrayList<>() : contents;
                        storedValue = new Gson().toJson(rows);
                        // One list per course: a course's items go to the viewer together, and
                        // its priced ones are unlocked with that course.
                        LinkedHashMap<String, List<Content>> byCourse = new LinkedHashMap<>();
                        for (Content content : rows) {
                            // Rows are also recorded for tab 0 with no tap action, but the tab is
                            // then drawn by the ConcatAdapter set below.
                            show(0, content.getTitle(), content.getSubtitle(), null);
                            // LinkedHashMap keeps courses in the order first met. For items whose
                            // course ids are 7, 9 and 7, this gives two groups: course 7 with two
                            // items, then course 9 with one.
                            byCourse.computeIfAbsent(content.getCourseId(), key -> new ArrayList<>()).add(content);
                        }
                        ConcatAdapter courses = new ConcatAdapter();
                        for (List<Content> items : byCourse.values()) {
                            // The course label is the first item's subtitle, passed as three of
                            // the adapter's arguments. The course id is parsed as an int, so ids
                            // must be numeric strings.
                            String course = items.get(0).getSubtitle();
                            courses.addAdapter(new ContentListAdapter(FirebaseAnalytics.getInstance(RecommendedDocActivity.this),
                                    false, RecommendedDocActivity.this, items, course,
                                    Integer.parseInt(items.get(0).getCourseId()), course, course, false, false));
                        }
                        // This replaces the tab's ProfileRowHolder adapter. With no
                        // recommendations the ConcatAdapter holds no adapters and the tab shows no
                        // rows.
                        pageList(0).setAdapter(courses);
                    }
                });
        RestClient.getApiService().getUserTimeline(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<SavedItem>>(this, "getUserTimeline", params.toString()) {
                    @Override
                    public void success(ArrayList<SavedItem> timeline) {
                        // A null timeline leaves tab 1 empty and skips the redraw.
                        if (timeline == null) return;
                        for (SavedItem item : timeline) {
                            // Only "doc" and "video" entries become rows; timeline entries of any
                            // other type are skipped.
                            if ("doc".equals(item.getType()) || "video".equals(item.getType())) {
                                boolean video = "video".equals(item.getType());
                                // Videos open ContentDisplayActivity with contentType "v", and
                                // documents open DocViewerActivity with "p". The id string is
                                // parsed as a long. Each row's Intent is built once and reused on
                                // every tap.
                                Intent open = new Intent(RecommendedDocActivity.this, video ? ContentDisplayActivity.class : DocViewerActivity.class)
                                        .putExtra("conId", Long.parseLong(item.getId())).putExtra("contentType", video ? "v" : "p");
                                show(1, item.getTitle(), item.getInfo(), () -> startActivity(open));
                            }
                        }
                        // Redraws once after all rows are appended. Rows are never cleared here,
                        // so each reply adds to what the tab already holds.
                        refresh(1);
                    }
                });
        RestClient.getApiService().getTestFromEnrolledCourses(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<Test>>(this, "getTestFromEnrolledCourses", params.toString()) {
                    @Override
                    public void success(ArrayList<Test> tests) {
                        if (tests == null) return;
                        for (Test test : tests) {
                            // Only tests with an attempt count of zero are listed, with the
                            // chapter name as subtitle. A tap passes the quiz id, guid and course
                            // id to CourseNavigator.openTest.
                            if (test.getAttemptedCount() == 0) {
                                show(2, test.getTitle(), test.getChapterName(), () -> CourseNavigator.openTest(
                                        RecommendedDocActivity.this, test.getQuizId(), test.getQuizGuid(), test.getCourseId()));
                            }
                        }
                        refresh(2);
                    }
                });
        RestClient.getApiService().getEnrolledCourses(params.getMap())
                .enqueue(new ResponseResolver<CourseDictionary>(this, "getEnrolledCourses", params.toString()) {
                    @Override
                    public void success(CourseDictionary courses) {
                        // A null reply resets the JSON to an empty string. Otherwise only the
                        // dictionary's course list is serialized, not the wrapper.
                        enrolledCoursesJson = courses == null ? "" : new Gson().toJson(courses.getCourses());
                    }
                });
    }

    /** Buys a document (Google Pay's option): the purchase goes through PaymentUtil. */
    public void startPayment(int paymentType, String sourceType, String title, String subtitle, int rating,
                             String category, String author, int courseId, String imageUrl, String documentUrl,
                             String solutionUrl) {
        // Forwards the arguments with courseId placed before author and an amount of 0.0.
        new PaymentUtil(this).startPayment(paymentType, sourceType, title, subtitle, rating, category, courseId,
                author, 0.0, imageUrl, documentUrl, solutionUrl);
    }

    /** The order came back from the payment app: the server says how it ended, and the learner is told. */
    public void completeOrder(String orderId, String amount) {
        // Unlike params(), this set adds the order id as transactionId and a "true" flag for a
        // payment made in the app.
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.getToken(), "token")
                .add(orderId, "transactionId")
                .add("true", "ispaymentdoneatapp")
                .build();
        RestClient.getApiService().getTransactionDetailsAfterPayment(params.getMap())
                .enqueue(new ResponseResolver<GiftInfo>(this, "getTransactionDetailsAfterPayment", params.toString()) {
                    @Override
                    public void success(GiftInfo info) {
                        PaymentUtil paymentUtil = new PaymentUtil(RecommendedDocActivity.this);
                        // Only a non-null reply reporting success counts as paid; a null body
                        // takes the failure path.
                        if (info != null && info.isSuccess()) {
                            paymentUtil.onPaymentSuccess();
                        } else {
                            // The failure is logged under the order id. The status text is
                            // "Document " plus the amount, so "49" gives "Document 49".
                            paymentUtil.logPaymentFailure("Transaction Failed", orderId);
                            paymentUtil.showPaymentStatus(PaymentUtil.NOT_COMPLETED, "Document " + amount);
                        }
                    }
                });
    }
}
