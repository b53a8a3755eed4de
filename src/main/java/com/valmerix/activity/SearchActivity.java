/*
 * Drives a search-and-browse screen. Typed text flows through SearchTextWatcher and
 * SearchDebounceRunnable into fetchAutoComplete. A chosen suggestion, the IME search action or the
 * search icon opens SearchResultActivity and records the query in a five-entry recent list, kept
 * as JSON in SharedPreferences. onCreate wires the views, reads intent extras that pick the mode,
 * and starts the explore request and, when conditions allow, the main-category and top-search
 * requests, each handed this activity. Category browsing moves through main, sub and child lists
 * held in shared ArrayLists that the inner adapters read by reference, and onBackPressed unwinds
 * those levels one press at a time. Enrolling shows staged progress messages on delayed handlers,
 * which onDestroy clears along with the pending search debounce.
 */
package com.valmerix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.CategoryListAdapter;
import com.valmerix.adapter.SearchHistoryCache;
import com.valmerix.adapter.SuggestionAdapter;
import com.valmerix.callback.ItemClickListener;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivitySearchBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.ExploreCourseItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.NonScrollExpandableListView;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.truecaller.android.sdk.TruecallerSDK;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import retrofit2.Call;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Supplies the token for the category, subcategory and enrol requests built below; it is
	 * created in onCreate, so none of those loaders may run earlier.
	 */
	public UserCacheManager userCacheManager;
	/**
	 * Backs MainCategoryAdapter directly: the adapter reads this field at bind time rather than
	 * holding its own copy, and counts a null list as empty.
	 */
	public ArrayList<Category> mainCategories;
	/**
	 * Cleared together with exploreCourseItems whenever back navigation leaves a subcategory
	 * level.
	 */
	public ArrayList<Course> courseResults;
	/**
	 * Shared by reference with enrolledCourseAdapter, so changes to it need a notify on that
	 * adapter to show up.
	 */
	public ArrayList<Course> enrolledCourses;
	public SubCategoryAdapter subCategoryAdapter;
	public ChildCategoryAdapter childCategoryAdapter;
	public CourseListAdapter enrolledCourseAdapter;
	public MainCategoryAdapter mainCategoryAdapter;
	public TextView headerText, tryAgainText, placeholderText, proceedButton, enrollHeader;
	/**
	 * Overwritten in onCreate: true only when the intent carries default_selection set to true.
	 * When true, onCreate skips loading main categories, and onBackPressed finishes instead of
	 * resetting to the entry layout.
	 */
	public boolean defaultSelection = true;
	public int currentPage = 1;
	public ImageView searchIcon;
	public EditText searchField;
	public RecyclerView mainCategoriesView, subCategoriesView, enrolledCoursesView, childCategoriesView;
	public ExpandableListView entranceExamList;
	public View separator;
	public static final int DEFAULT_POSITION = 0;
	/**
	 * Header text that a full back-navigation reset restores; when empty, the explore string is
	 * shown instead.
	 */
	public String headerDefault = "";
	public CategoryListAdapter exploreAdapter;
	public LinearLayout noInternetLayout, emptyLayout;
	public NestedScrollView mainScroll, subScroll;
	/**
	 * Makes the typing analytics event fire once per activity instance, on the first text change.
	 */
	public boolean hasLoggedTyping;
	/**
	 * Backs exploreAdapter by reference; click handlers check positions against its current size
	 * before opening a course.
	 */
	public ArrayList<ExploreCourseItem> exploreCourseItems;
	/**
	 * Chip spacing in pixels, computed once in onCreate from 10dp and 15dp and reused for each
	 * recent-search chip built in onResume.
	 */
	public int smallPadding;
	public int largePadding;
	/**
	 * categoryList backs subCategoryAdapter and childCategoryList backs childCategoryAdapter by
	 * reference; onBackPressed picks the level to unwind by checking whether these are empty.
	 */
	public ArrayList<Category> categoryList;
	public ArrayList<Category> childCategoryList;
	public ArrayList<Category> pendingCategories;
	/**
	 * Sent as MainCategoryId when the exam card (examCategoryId) or the class card
	 * (classCategoryId) is tapped; a null value goes out as an empty string.
	 */
	public String classCategoryId, examCategoryId;
	/**
	 * Compared case-insensitively with the pending query so the same text is not fetched twice in
	 * a row; the text watcher resets it to empty whenever it schedules a delayed fetch.
	 */
	public String lastQuery = "";
	/**
	 * Created on the thread that constructs the activity, so the debounced search runs on the UI
	 * thread; only searchRunnable is posted here, and onDestroy removes it.
	 */
	public final Handler mainHandler = new Handler();
	/**
	 * At most one debounce is pending at a time, because the text watcher removes the previous
	 * runnable before posting its replacement.
	 */
	public Runnable searchRunnable;
	/**
	 * Joined with commas for CourseIdListCommaSeprated in enrollSelectedCourses; for example, ids
	 * 12 and 34 become 12,34.
	 */
	public ArrayList<String> courseIds;
	/**
	 * Sent as countryCode with the explore and divided-subcategory requests.
	 */
	public String countryCode = "";
	public String clickedLink, catName, mainCatName;
	public FirebaseAnalytics analytics;
	public Typeface typeface;
	public FlowLayout recentSearchesLayout;
	public LinearLayout recentSearchesContainer;
	/**
	 * recentSearches is reloaded from preferences in onResume and holds at most five queries,
	 * newest first; queries in excludedSearches are never added to it.
	 */
	public ArrayList<String> recentSearches, suggestions, excludedSearches;
	public SharedPreferences prefs;
	public Gson gson;
	public SuggestionAdapter suggestionAdapter;
	/**
	 * The last four flags come from intent extras in onCreate; isExamListShown steers
	 * onBackPressed between revealing the exam list and restoring the subcategory grid.
	 */
	public boolean isExamListShown, showAllCourses, isLeave, categoryNotification, showCategoryCourses;
	/**
	 * First of a chain of progress texts: enrollSelectedCourses posts this after 1.5 s, it posts
	 * profileRunnable 1.5 s later, and that posts addCoursesRunnable another 1.5 s later, so the
	 * text changes at 1.5, 3 and 4.5 s.
	 */
	public final Runnable setupAccountRunnable = new Runnable() {
		@Override
		public void run() {
			ProgressDialogHelper.show(SearchActivity.this, "Setting up account");
			delayHandler.postDelayed(profileRunnable, 1500);
		}
	};
	public final Runnable profileRunnable = new Runnable() {
		@Override
		public void run() {
			ProgressDialogHelper.show(SearchActivity.this, "Creating Your Profile");
			delayHandler.postDelayed(addCoursesRunnable, 1500);
		}
	};
	/**
	 * Last stage of the chain; it posts nothing further, so the dialog keeps this text until
	 * something else replaces or dismisses it.
	 */
	public final Runnable addCoursesRunnable = new Runnable() {
		@Override
		public void run() {
			ProgressDialogHelper.show(SearchActivity.this, "Adding your Courses");
		}
	};
	/**
	 * Posted on timeoutHandler 10 s after an enrol request starts, independent of the staged chain
	 * on delayHandler.
	 */
	public final Runnable timeoutRunnable = new Runnable() {
		@Override
		public void run() {
			ProgressDialogHelper.show(SearchActivity.this, "Sorry, this is taking longer than usual. We'll keep trying to fetch your data.");
		}
	};
	/**
	 * Both are created in onCreate; onDestroy drops every pending message on each, which also
	 * cancels the delayed retry posted by the proceed button.
	 */
	public Handler delayHandler, timeoutHandler;
	/**
	 * Built by bindViews before setContentView; the views it holds are the same instances
	 * findViewById returns later in onCreate.
	 */
	public ActivitySearchBinding binding;

	// Looks up a view of the layout that the screen cannot work without.
	private static View requireView(View rootView, int id) {
		View view = androidx.cardview.widget.a.l(id, rootView);
		// A null lookup means the inflated layout lacks this id; throwing with the resource name
		// fails at startup instead of at first use.
		if (view == null) {
			String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
			throw new NullPointerException(message);
		}
		return view;
	}

	// Binds the views of the inflated search layout, checking every required view in layout order.
	private static ActivitySearchBinding bindViews(View rootView) {
		// Ids checked but not kept still make binding fail fast if the layout drops them; only the
		// views the binding constructor takes are stored.
		requireView(rootView, R.id.btnViewCourses);
		CardView cvContainer1 = (CardView) requireView(rootView, R.id.cvContainer1);
		CardView cvContainer2 = (CardView) requireView(rootView, R.id.cvContainer2);
		requireView(rootView, R.id.cvExploreAllCourses);
		CardView cvExploreMyCourses = (CardView) requireView(rootView, R.id.cvExploreMyCourses);
		LinearLayout cvJoinLeave = (LinearLayout) requireView(rootView, R.id.cvJoinLeave);
		NonScrollExpandableListView elvEntranceExams1 = (NonScrollExpandableListView) requireView(rootView, R.id.elvEntranceExams1);
		NonScrollExpandableListView elvEntranceExams2 = (NonScrollExpandableListView) requireView(rootView, R.id.elvEntranceExams2);
		EditText etSearch = (EditText) requireView(rootView, R.id.etSearch);
		requireView(rootView, R.id.flRecent);
		FlowLayout flTrending = (FlowLayout) requireView(rootView, R.id.flTrending);
		ImageView ivBackButton = (ImageView) requireView(rootView, R.id.ivBackButton);
		ImageView ivCatImg = (ImageView) requireView(rootView, R.id.ivCatImg);
		ImageView ivClearRecent = (ImageView) requireView(rootView, R.id.ivClearRecent);
		ImageView ivClose = (ImageView) requireView(rootView, R.id.ivClose);
		ImageView ivIconImage3 = (ImageView) requireView(rootView, R.id.ivIconImage3);
		ImageView ivSearch = (ImageView) requireView(rootView, R.id.ivSearch);
		LinearLayout llContainer3 = (LinearLayout) requireView(rootView, R.id.llContainer3);
		LinearLayout llEmptyView = (LinearLayout) requireView(rootView, R.id.llEmptyView);
		requireView(rootView, R.id.llOr);
		requireView(rootView, R.id.llRandom);
		requireView(rootView, R.id.llRecentSearches);
		LinearLayout llTrendingSearches = (LinearLayout) requireView(rootView, R.id.llTrendingSearches);
		requireView(rootView, R.id.lvTrendingSearches);
		NestedScrollView mScroll = (NestedScrollView) requireView(rootView, R.id.mScroll);
		requireView(rootView, R.id.mScroll2);
		ProgressWheel progressWheel = (ProgressWheel) requireView(rootView, R.id.progress_wheel);
		RelativeLayout rlLayout = (RelativeLayout) requireView(rootView, R.id.rlLayout);
		requireView(rootView, R.id.rvCategoryCourses);
		RecyclerView rvChildCategories = (RecyclerView) requireView(rootView, R.id.rvChildCategories);
		requireView(rootView, R.id.rvEnrolledCourses);
		requireView(rootView, R.id.rvMainCategories);
		RecyclerView rvSubCategories = (RecyclerView) requireView(rootView, R.id.rvSubCategories);
		RecyclerView rvSuggestions = (RecyclerView) requireView(rootView, R.id.rvSuggestions);
		requireView(rootView, R.id.scroll3);
		View separator = requireView(rootView, R.id.separator);
		requireView(rootView, R.id.toolbar);
		requireView(rootView, R.id.tvArrange);
		TextView tvCategory1 = (TextView) requireView(rootView, R.id.tvCategory1);
		TextView tvCategory2 = (TextView) requireView(rootView, R.id.tvCategory2);
		TextView tvCategoryName3 = (TextView) requireView(rootView, R.id.tvCategoryName3);
		requireView(rootView, R.id.tvCategorySubText3);
		requireView(rootView, R.id.tvEmptyView);
		requireView(rootView, R.id.tvEnrollHeader);
		requireView(rootView, R.id.tvExploreAllCourses);
		TextView tvExploreMyCourses = (TextView) requireView(rootView, R.id.tvExploreMyCourses);
		TextView tvExploreOtherCourses = (TextView) requireView(rootView, R.id.tvExploreOtherCourses);
		requireView(rootView, R.id.tvJoinLeave);
		requireView(rootView, R.id.tvProceed);
		TextView tvWelcomeBack = (TextView) requireView(rootView, R.id.tvWelcomeBack);
		// Arguments must follow the ActivitySearchBinding constructor order; many share a type, so
		// a swapped pair would compile and quietly bind the wrong view.
		return new ActivitySearchBinding((RelativeLayout) rootView, cvContainer1, cvContainer2, cvExploreMyCourses, cvJoinLeave,
				elvEntranceExams1, elvEntranceExams2, etSearch, flTrending, ivBackButton, ivCatImg, ivClearRecent, ivClose,
				ivIconImage3, ivSearch, llContainer3, llEmptyView, llTrendingSearches, mScroll, progressWheel, rlLayout,
				rvChildCategories, rvSubCategories, rvSuggestions, separator, tvCategory1, tvCategory2, tvCategoryName3,
				tvExploreMyCourses, tvExploreOtherCourses, tvWelcomeBack);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated and bound before setContentView, so a missing required view throws before the
		// screen is shown.
		View rootView = getLayoutInflater().inflate(R.layout.activity_search, null, false);
		binding = bindViews(rootView);
		setContentView(rootView);
		mainCategories = new ArrayList<>();
		exploreCourseItems = new ArrayList<>();
		// Only a source extra equal, ignoring case, to the in-app notification label opens the
		// notification dialog; the same extras are read again further down for the mode flags.
		if(getIntent().getExtras() != null) {
			Bundle bundle = getIntent().getExtras();
			if (bundle.get("source") != null && bundle.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {
				String notiTitle = bundle.getString("notiTitle");
				String notiDes = bundle.getString("notiDes");
				String notificationTypeId = bundle.getString("notificationType");
				String notificationTypeName = bundle.getString("notificationTypeName");
				CommonUtil.Companion.showNotificationDialog(SearchActivity.this, notiTitle, notiDes, notificationTypeId, notificationTypeName);
			}
		}
		CommonUtil.Companion.setupActivity(this);
		// Must exist before saveRecentSearch runs, since that method filters on this list.
		excludedSearches = new ArrayList<>();
		analytics = FirebaseAnalytics.getInstance(this);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		gson = new Gson();
		// Bold font applied to each recent-search chip built in onResume.
		typeface = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
		ImageView backButton = findViewById(R.id.ivBackButton);
		recentSearchesLayout = findViewById(R.id.flRecent);
		searchIcon = findViewById(R.id.ivSearch);
		searchField = findViewById(R.id.etSearch);
		ImageView clearRecentButton = findViewById(R.id.ivClearRecent);
		recentSearchesContainer = findViewById(R.id.llRecentSearches);
		RecyclerView trendingList = findViewById(R.id.lvTrendingSearches);
		LinearLayout joinNewCourseBtn = findViewById(R.id.cvJoinLeave);
		// All of these clicks route to onClick, which dispatches by view id.
		joinNewCourseBtn.setOnClickListener(this);
		backButton.setOnClickListener(this);
		searchIcon.setOnClickListener(this);
		clearRecentButton.setOnClickListener(this);

		// setFilters replaces any filters the field already had with this single one.
		searchField.setFilters(new InputFilter[]{MiscUtils.altValueHolder});
		suggestions = new ArrayList<>();
		// Shared by all suggestion rows. Positions outside the current suggestions list are
		// ignored, because the text watcher clears that list as the user types. Offline, it stops
		// before saving or navigating.
		ItemClickListener iselectedFilter = new ItemClickListener() {
			@Override
			public void onItemClick(int position, View view) {
				if (position > -1 && position < suggestions.size()) {
					if (!CommonUtil.Companion.isNetworkAvailable(SearchActivity.this)) {
						androidx.compose.animation.core.c.L(SearchActivity.this);
						return;
					}
					String query = suggestions.get(position);
					if (!TextUtils.isEmpty(query)) {
						Bundle bundle = new Bundle();
						bundle.putString("query", query);
						bundle.putBoolean("FROM_LEARN_SCR", true);
						Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
						intent.putExtras(bundle);
						// Request code 9000 lets onActivityResult finish this screen when the
						// results screen returns RESULT_OK; the query is saved to recent searches
						// after the launch.
						startActivityForResult(intent, 9000);
						saveRecentSearch(query);
					}
				}
			}
		};
		suggestionAdapter = new SuggestionAdapter(this, suggestions, iselectedFilter);
		// The hint names the category stored under catName, with a fixed fallback when none is
		// saved.
		binding.etSearch.setHint("Search in " + prefs.getString("catName", "UPSC") + " & other exams");
		androidx.compose.foundation.layout.Y.n(1, binding.rvSuggestions);
		binding.rvSuggestions.setAdapter(suggestionAdapter);
		// Registered after suggestionAdapter exists, because the watcher clears suggestions and
		// notifies that adapter on each edit.
		searchField.addTextChangedListener(new SearchTextWatcher(this));
		if (searchField != null) {
			searchField.requestFocus();
			// Focus plus an implicit keyboard request opens the screen ready for typing.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
		}
		searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME search action is handled. Returning true consumes it even for an
				// empty query; offline, or for any other action, it returns false so the default
				// handling applies.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (!CommonUtil.Companion.isNetworkAvailable(SearchActivity.this)) {
						androidx.compose.animation.core.c.L(SearchActivity.this);
						return false;
					}
					String query = androidx.compose.material3.d.f(searchField);
					if (!TextUtils.isEmpty(query)) {
						Bundle bundle = new Bundle();
						bundle.putString("query", query);
						bundle.putBoolean("FROM_LEARN_SCR", true);
						Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
						intent.putExtras(bundle);
						startActivityForResult(intent, 9000);
						saveRecentSearch(query);
					}
					return true;
				}
				return false;
			}
		});
		// Converted once here; onResume reads these when styling chips, so onCreate must run
		// first.
		smallPadding = MiscUtils.dpToPx(10);
		largePadding = MiscUtils.dpToPx(15);
		clickedLink = prefs.getString("clicked_link", "");
		// The progress runnables post onto delayHandler, so enrollSelectedCourses depends on these
		// handlers existing.
		delayHandler = new Handler();
		timeoutHandler = new Handler();
		userCacheManager = new UserCacheManager(this);
		CommonParams.Builder builder = new CommonParams.Builder();
		android.support.v4.media.session.h.r(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
		CommonParams exploreParams = androidx.compose.foundation.layout.Y.k(builder, "countryCode", countryCode, builder);
		// Network work runs on the io scheduler and the result is observed on the main thread, so
		// the observer can update views; countryCode is sent as it stands at this point.
		RestClient.getRxClient().getExploreScreenCategories(exploreParams.getMap())
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ExploreCategoriesObserver(this, exploreParams));
		// category_notification defaults to true and the other flags to false. Join/leave
		// visibility is set only when extras exist; otherwise the layout's own visibility stays.
		if (getIntent().getExtras() != null) {
			Bundle bundle = getIntent().getExtras();
			showAllCourses = bundle.getBoolean("show_all_courses", false);
			isLeave = bundle.getBoolean("is_leave", false);
			categoryNotification = bundle.getBoolean("category_notification", true);
			showCategoryCourses = bundle.getBoolean("show_category_courses", false);
			if (!showAllCourses) {
				binding.cvJoinLeave.setVisibility(View.GONE);
			} else {
				binding.cvJoinLeave.setVisibility(View.VISIBLE);
			}
		}
		// True only when the extra is present and true; a missing extra forces false over the
		// field's initial true.
		if (getIntent().hasExtra("default_selection")) {
			defaultSelection = getIntent().getExtras().getBoolean("default_selection", false);
		} else defaultSelection = false;

		courseResults = new ArrayList<>();
		courseIds = new ArrayList<>();
		enrolledCourses = new ArrayList<>();
		categoryList = new ArrayList<>();
		childCategoryList = new ArrayList<>();
		new ArrayList<>();
		pendingCategories = new ArrayList<>();

		mainScroll = findViewById(R.id.mScroll);
		subScroll = findViewById(R.id.mScroll2);
		searchIcon = findViewById(R.id.ivSearch);
		headerText = findViewById(R.id.tvWelcomeBack);
		TextView emptyLayoutText = findViewById(R.id.tvEmptyView);
		tryAgainText = findViewById(R.id.tvTryAgain);
		mainCategoriesView = findViewById(R.id.rvMainCategories);
		subCategoriesView = findViewById(R.id.rvSubCategories);
		enrolledCoursesView = findViewById(R.id.rvEnrolledCourses);
		childCategoriesView = findViewById(R.id.rvChildCategories);
		entranceExamList = findViewById(R.id.elvEntranceExams1);
		ExpandableListView entranceExamList2 = findViewById(R.id.elvEntranceExams2);
		new LinearLayoutManager(this, RecyclerView.VERTICAL, false).setOrientation(LinearLayoutManager.HORIZONTAL);
		RecyclerView categoryCoursesView = findViewById(R.id.rvCategoryCourses);
		// Both adapters hold these lists by reference, so code that mutates them must notify the
		// adapter, as onBackPressed does after each clear.
		subCategoryAdapter = new SubCategoryAdapter(categoryList, false);
		subCategoriesView.setAdapter(subCategoryAdapter);
		childCategoryAdapter = new ChildCategoryAdapter(childCategoryList);
		childCategoriesView.setAdapter(childCategoryAdapter);
		// With nested scrolling off, the course list moves with its enclosing scroll view instead
		// of scrolling on its own.
		categoryCoursesView.setNestedScrollingEnabled(false);
		categoryCoursesView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		// Horizontal row of enrolled course names.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		enrolledCoursesView.setLayoutManager(layoutManager);
		enrolledCourseAdapter = new CourseListAdapter(enrolledCourses);
		enrolledCoursesView.setAdapter(enrolledCourseAdapter);
		noInternetLayout = findViewById(R.id.llNoInternet);
		emptyLayout = findViewById(R.id.llEmptyView);
		TextView exploreAllCoursesText = findViewById(R.id.tvExploreAllCourses);

		TextView others = findViewById(R.id.tvCategoryName3);
		String othersText = getString(R.string.others);
		String optionsText = getString(R.string.options);
		// Title in bold with a smaller second line beneath it, rendered from HTML.
		others.setText(CommonUtil.Companion.fromHtml(
				"<b>" + othersText + "</b>" + "<br><small><small>" + optionsText + "</small></small>"
		));

		ProgressWheel progressWheel = findViewById(R.id.progress_wheel);
		RelativeLayout placeholderLayout = findViewById(R.id.rlPlaceholder);
		placeholderText = findViewById(R.id.tvPlaceholder);
		proceedButton = findViewById(R.id.tvProceed);
		enrollHeader = findViewById(R.id.tvEnrollHeader);
		searchField = findViewById(R.id.etSearch);
		separator = findViewById(R.id.separator);
		Button viewCoursesButton = findViewById(R.id.btnViewCourses);
		LinearLayout exploreAllCoursesLayout = findViewById(R.id.cvExploreAllCourses);
		TextView joinLeaveText = findViewById(R.id.tvJoinLeave);
		binding.cvContainer1.setOnClickListener(this);
		binding.cvContainer2.setOnClickListener(this);
		String themeMode = CommonUtil.Companion.getThemeMode(this);
		// In dark mode the three category chips switch to a background drawn for both themes.
		if (Objects.equals(themeMode, "dark_mode_yes")) {
			binding.tvCategory1.setBackgroundResource(R.drawable.gray_light_border_with_white_and_black_only);
			binding.tvCategory2.setBackgroundResource(R.drawable.gray_light_border_with_white_and_black_only);
			binding.tvExploreMyCourses.setBackgroundResource(R.drawable.gray_light_border_with_white_and_black_only);
		}
		binding.llContainer3.setOnClickListener(this);
		searchIcon.setOnClickListener(this);
		proceedButton.setOnClickListener(this);
		viewCoursesButton.setOnClickListener(this);
		joinLeaveText.setOnClickListener(this);
		binding.ivClose.setOnClickListener(this);
		// The 0 default is treated as unset by the check near the end of onCreate. For the
		// join/leave label, a name containing Class or class gets the change-class text, and any
		// other non-empty name, including the 0 default, gets the change-exam text. Only an empty
		// stored name gets the add-exam text.
		catName = prefs.getString("catName", "0");
		if (!TextUtils.isEmpty(catName)) {
			if (catName.contains("Class") || catName.contains("class"))
				joinLeaveText.setText(R.string.change_your_class);
			else joinLeaveText.setText(R.string.change_your_exam);
		} else {
			joinLeaveText.setText(R.string.change_add_exam);
		}
		// In default-selection mode the course list shows at once with headerDefault as its
		// header; otherwise main categories are requested first. Both branches attach the same
		// kind of adapter, whose clicks open a course only for positions still inside
		// exploreCourseItems.
		if (defaultSelection) {
			mainScroll.setVisibility(View.VISIBLE);
			exploreAdapter = new CategoryListAdapter(this, exploreCourseItems, new ItemClickListener() {
				@Override
				public void onItemClick(int position, View view) {
					if (position > -1 && position < exploreCourseItems.size()) {
						CourseNavigator.openCourse(SearchActivity.this, String.valueOf(exploreCourseItems.get(position).getCourseId()));
					}
				}
			});
			categoryCoursesView.setAdapter(exploreAdapter);
			headerText.setText(headerDefault);
		} else {
			loadMainCategories();
			searchIcon.setVisibility(View.VISIBLE);
			// When leaving a category, the header text is stored in headerDefault but hidden, so a
			// later back-navigation reset restores that text.
			if (!isLeave) {
				headerText.setText(R.string.explore);
			} else {
				headerDefault = "Select the categories you want to join";
				headerText.setText(headerDefault);
				headerText.setVisibility(View.GONE);
			}
			exploreAdapter = new CategoryListAdapter(this, exploreCourseItems, new ItemClickListener() {
				@Override
				public void onItemClick(int position, View view) {
					if (position > -1 && position < exploreCourseItems.size()) {
						CourseNavigator.openCourse(SearchActivity.this, String.valueOf(exploreCourseItems.get(position).getCourseId()));
					}
				}
			});
			categoryCoursesView.setAdapter(exploreAdapter);
		}
		// Schedules a reminder broadcast 30 minutes out, unless all courses are shown or the
		// caller turned category_notification off.
		if (!showAllCourses && categoryNotification) {
			Intent previousIntent = new Intent(this, SearchActivity.class);
			Intent intent = new Intent(this, MyNotificationPublisher.class);
			if (getIntent().getExtras() != null) {
				// Incoming extras are forwarded to the broadcast minus the name, password, email
				// and gender fields.
				Bundle whiteLabel_Bundle = getIntent().getExtras();
				whiteLabel_Bundle.remove("first_name");
				whiteLabel_Bundle.remove("last_name");
				whiteLabel_Bundle.remove("password");
				whiteLabel_Bundle.remove("email_address");
				whiteLabel_Bundle.remove("gender");
				intent.putExtras(whiteLabel_Bundle);
			}
			intent.putExtra("intent", previousIntent);
			intent.putExtra("title", "Don't miss out on learning");
			intent.putExtra("text", "Please select a category and discover the new way of learning");
			String notficationType = "3166";
			String notficationName = "OLN_Don't_miss_out_on_learning";
			intent.putExtra("offlineNotificationTypeID", notficationType);
			intent.putExtra("offlineNotificationName", notficationName);
			// A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes
			// its extras, and cancelling before setting leaves a single alarm pending.
			// FLAG_IMMUTABLE satisfies the mutability flag required from API 31.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 687, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// From API 31 (S), exact alarms need the exact-alarm permission; without it the alarm
			// falls back to an inexact set, which the system may defer.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				if (am != null && am.canScheduleExactAlarms()) {
					am.cancel(pendingIntent);
					am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (DateUtils.MINUTE_IN_MILLIS * 30), pendingIntent);
				} else {
					am.cancel(pendingIntent);
					am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (DateUtils.MINUTE_IN_MILLIS * 30), pendingIntent);
				}
			} else {
				if (am != null) {
					am.cancel(pendingIntent);
					am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (DateUtils.MINUTE_IN_MILLIS * 30), pendingIntent);
				}
			}
		}
		// Explore-all stays hidden unless show_category_courses is true and both catId and catName
		// are non-empty and not 0; catId is final so the click listeners below can capture it.
		final String catId = prefs.getString("catId", "0");
		if (!showCategoryCourses || TextUtils.isEmpty(catId) || catId.equalsIgnoreCase("0") || TextUtils.isEmpty(catName) || catName.equalsIgnoreCase("0")) {
			exploreAllCoursesLayout.setVisibility(View.GONE);
			binding.tvExploreOtherCourses.setVisibility(View.GONE);
		} else {
			exploreAllCoursesLayout.setVisibility(View.VISIBLE);
			exploreAllCoursesText.setText(getString(R.string.view_of) + " " + catName);
			exploreAllCoursesLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Bundle bundle = new Bundle();
					bundle.putString("catId", catId);
					bundle.putString("catName", catName);
					startActivity(new Intent(SearchActivity.this, CategoryCourseActivity.class)
							.putExtras(bundle));
				}
			});
		}
		// Trending queries are requested only when online; nothing here retries if the network
		// appears later.
		if (CommonUtil.Companion.isNetworkAvailable(this)) {
			CommonParams.Builder builder1 = new CommonParams.Builder();
			builder1.add(new UserCacheManager(this).getToken(), "token");
			builder1.add("YOUR_API_KEY", "apiKey");
			CommonParams commonParams = new CommonParams(builder1);
			Call<ArrayList<String>> searchQueries = RestClient.getClient().getTopSearchQueries(commonParams.getMap());
			searchQueries.enqueue(new TopSearchQueriesCallback(this, this, commonParams.toString()));
		}
		binding.tvExploreMyCourses.setText(String.format(Locale.ENGLISH, "%s %s %s", getString(R.string.explore), catName, getString(R.string.courses)));
		// Opens the same category screen as the explore-all layout, but this listener is attached
		// regardless of show_category_courses.
		binding.cvExploreMyCourses.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				bundle.putString("catId", catId);
				bundle.putString("catName", catName);
				startActivity(new Intent(SearchActivity.this, CategoryCourseActivity.class)
						.putExtras(bundle));
			}
		});
	}

	/**
	 * Takes the activity explicitly and forwards its mainCatName as it stands, so the join screen
	 * receives whichever top category was last picked.
	 */
	public static void openJoinCourse(SearchActivity activity, String catId, String catName) {
		Bundle exploreBundle = new Bundle();
		exploreBundle.putString("catId", catId);
		exploreBundle.putString("catName", catName);
		exploreBundle.putString("mainCatName", activity.mainCatName);
		Intent intent = new Intent(activity, JoinNewCourseActivity2.class);
		intent.putExtras(exploreBundle);
		activity.startActivity(intent);
	}

	/**
	 * Unlike the other loaders, this one has no network check. The observer is handed clickedIndex
	 * and categoryName along with the response, which arrives on the main thread.
	 */
	public static void loadSubcategoryCourses(SearchActivity activity, String categoryId, String categoryName, final int clickedIndex) {

		CommonParams.Builder builder = new CommonParams.Builder();
		android.support.v4.media.session.h.r(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
		CommonParams commonParams = androidx.compose.foundation.layout.Y.k(builder, "CategoryId", categoryId, builder);
		RestClient.getRxClient()
				.getExploreCourseSubcategoryCourseList(commonParams.getMap())
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SubcategoryCoursesObserver(activity, clickedIndex, categoryName));
	}

	/**
	 * Keeps a deduplicated list of at most five, newest first. For example, with [a,b,c,d,e],
	 * saving f gives [f,a,b,c,d,e], and index 5 (e) is dropped. Saving b leaves the order
	 * unchanged, and an excluded query is never stored. Relies on onResume having loaded
	 * recentSearches.
	 */
	public void saveRecentSearch(String query) {
		if (!recentSearches.contains(query) && !excludedSearches.contains(query)) {
			recentSearches.add(0, query);
		}
		if (recentSearches.size() > 5) {
			recentSearches.remove(5);
		}
		// The whole list is rewritten as JSON under recent_searches on every call, which onResume
		// reads back.
		prefs.edit().putString("recent_searches", gson.toJson(recentSearches)).apply();
	}

	/**
	 * Offline, it returns silently without showing the spinner. Otherwise it shows the placeholder
	 * and spinner before the request, and the callback is handed the spinner and a string form of
	 * the params.
	 */
	public static void fetchAutoComplete(
			SearchActivity activity,
			String query,
			RelativeLayout placeholderLayout,
			ProgressWheel progressWheel
	) {
		if (!CommonUtil.Companion.isNetworkAvailable(activity)) return;

		progressWheel.spin();
		placeholderLayout.setVisibility(View.VISIBLE);
		progressWheel.setVisibility(View.VISIBLE);

		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add("YOUR_API_KEY", "apiKey");
		builder.add(new UserCacheManager(activity).getToken(), "token");
		builder.add(query, "query");
		// A null or empty catName is sent as an empty string.
		String catNameValue = activity.catName;
		if (TextUtils.isEmpty(catNameValue)) {
			catNameValue = "";
		}
		CommonParams commonParams = androidx.compose.foundation.layout.Y.k(builder, "catName", catNameValue, builder);

		AutoCompleteCallback callback = new AutoCompleteCallback(
				activity,
				activity,
				commonParams.toString(),
				progressWheel
		);
		RestClient.getClient().searchCourseAutoComplete(commonParams.getMap()).enqueue(callback);
	}

	/**
	 * Offline, it returns without any feedback; the callback receives both the params and their
	 * string form.
	 */
	public void loadMainCategories() {
		if (!CommonUtil.Companion.isNetworkAvailable(this)) return;
		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add(userCacheManager.getToken(), "token");
		builder.add("YOUR_API_KEY", "apiKey");
		CommonParams commonParams = new CommonParams(builder);
		RestClient.getClient().getMainCategories(commonParams.getMap()).enqueue(new MainCategoriesCallback(this, this, commonParams.toString(), commonParams));
	}

	public void loadDividedSubCategories(String categoryId) {
		if (!CommonUtil.Companion.isNetworkAvailable(this)) return;
		CommonParams.Builder builder = new CommonParams.Builder();
		android.support.v4.media.session.h.r(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
		// A null id is sent as an empty MainCategoryId rather than left out.
		builder.add(categoryId != null ? categoryId : "", "MainCategoryId");
		CommonParams commonParams = androidx.compose.foundation.layout.Y.k(builder, "countryCode", countryCode, builder);
		DividedSubCategoriesCallback callback
				= new DividedSubCategoriesCallback(this, this, commonParams.toString(), categoryId, commonParams);
		RestClient.getClient().getDividedSubCategoriesList(commonParams.getMap()).enqueue(callback);
	}

	/**
	 * Offline, it returns silently; the tapped index, id and name are handed to the callback
	 * together with the params.
	 */
	public void loadSubCategories(final int index, final String categoryId, final String categoryName) {
		if (!CommonUtil.Companion.isNetworkAvailable(this)) return;
		CommonParams.Builder builder = new CommonParams.Builder();
		android.support.v4.media.session.h.r(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
		CommonParams commonParams = androidx.compose.foundation.layout.Y.k(builder, "CategoryId", categoryId, builder);

		userCacheManager.getToken();
		SubCategoriesCallback callback
				= new SubCategoriesCallback(this, this, commonParams.toString(), index, categoryId, categoryName, commonParams);
		RestClient.getClient().getSubCategoriesOrCoursesList(commonParams.getMap()).enqueue(callback);
	}

	/**
	 * Unwinds one browse level per press, checked in this order: child categories showing; a
	 * horizontal subcategory row with items; a horizontal main-category row; default-selection
	 * mode, which finishes; the browse panel visible, which resets to the entry layout; otherwise
	 * finish.
	 */
	@Override
	public void onBackPressed() {
		// The casts accept GridLayoutManager too, since it extends LinearLayoutManager; a null
		// manager just skips that level's check.
		LinearLayoutManager lmMain = (LinearLayoutManager) mainCategoriesView.getLayoutManager();
		LinearLayoutManager lmSub = (LinearLayoutManager) subCategoriesView.getLayoutManager();
		if (childCategoryList.size() != 0) {
			childCategoryList.clear();
			childCategoryAdapter.notifyDataSetChanged();
			// With the exam list in use, clearing the subcategories and revealing the list returns
			// the user to exam choice.
			if (isExamListShown) {
				categoryList.clear();
				subCategoryAdapter.notifyDataSetChanged();
				entranceExamList.setVisibility(View.VISIBLE);
			} else if (categoryList.size() != 0) {
				// selectedIndex -1 makes SubCategoryAdapter bind full-width, two-line cells,
				// matching the two-column grid set next. Relies on mainCatName having been set by
				// a category click.
				subCategoryAdapter.selectedIndex = -1;
				subCategoryAdapter.notifyDataSetChanged();
				if (mainCatName.equalsIgnoreCase("Class 1 - Class 12")) {
					subCategoriesView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
					androidx.compose.foundation.V.r(subCategoriesView);
				} else {
					subCategoriesView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
					androidx.compose.foundation.V.r(subCategoriesView);
				}
				headerText.setText(R.string.select_a_sub_category);
			} else {
				// No subcategories left: reset to the entry layout, scrolled to the top, with
				// lists emptied and the default header.
				mainScroll.setVisibility(View.GONE);
				entranceExamList.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.GONE);
				isExamListShown = false;
				subScroll.scrollTo(0, 0);
				separator.setVisibility(View.VISIBLE);
				mainCategoriesView.setVisibility(View.GONE);
				categoryList.clear();
				subCategoryAdapter.notifyDataSetChanged();
				courseResults.clear();
				exploreCourseItems.clear();
				exploreAdapter.notifyDataSetChanged();
				if (!TextUtils.isEmpty(headerDefault)) {
					headerText.setText(headerDefault);
				} else {
					headerText.setText(R.string.explore);
				}
			}
		} else if (lmSub != null && lmSub.getOrientation() == 0 && categoryList.size() != 0) {
			// Reached when the subcategory row is horizontal (orientation 0 is HORIZONTAL) and
			// still has items; a grid has vertical orientation, so this check fails once the grid
			// is restored.
			courseResults.clear();
			exploreCourseItems.clear();
			// The separator stays hidden on the exam path, matching how the exam card opens it.
			if (mainCatName.equalsIgnoreCase("Entrance Exams")) {
				separator.setVisibility(View.GONE);
			}
			emptyLayout.setVisibility(View.GONE);
			exploreAdapter.notifyDataSetChanged();
			if (isExamListShown) {
				categoryList.clear();
				subCategoryAdapter.notifyDataSetChanged();
				entranceExamList.setVisibility(View.VISIBLE);
			} else {
				subCategoryAdapter.selectedIndex = -1;
				subCategoryAdapter.notifyDataSetChanged();
				if (mainCatName.equalsIgnoreCase("Class 1 - Class 12")) {
					subCategoriesView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
					androidx.compose.foundation.V.r(subCategoriesView);
				} else {
					subCategoriesView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
					androidx.compose.foundation.V.r(subCategoriesView);
				}
			}
			headerText.setText(R.string.select_a_sub_category);
		} else if (lmMain != null && lmMain.getOrientation() == 0) {
			// Main categories shown as a horizontal row go back to a two-column grid with no
			// selection.
			separator.setVisibility(View.VISIBLE);
			categoryList.clear();
			subCategoryAdapter.notifyDataSetChanged();
			mainCategoryAdapter.selectedPosition = -1;
			mainCategoryAdapter.notifyDataSetChanged();
			mainCategoriesView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
			androidx.compose.foundation.V.r(mainCategoriesView);
			headerText.setText(R.string.explore);
		} else if (defaultSelection) {
			// In default-selection mode there is no entry layout to return to, so the screen
			// closes.
			super.onBackPressed();
		} else if (mainScroll.getVisibility() == View.VISIBLE) {
			// Same full reset as when the last child level is left with no subcategories.
			mainScroll.setVisibility(View.GONE);
			entranceExamList.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
			isExamListShown = false;
			subScroll.scrollTo(0, 0);
			separator.setVisibility(View.VISIBLE);
			mainCategoriesView.setVisibility(View.GONE);
			categoryList.clear();
			subCategoryAdapter.notifyDataSetChanged();
			courseResults.clear();
			exploreCourseItems.clear();
			exploreAdapter.notifyDataSetChanged();
			if (!TextUtils.isEmpty(headerDefault)) {
				headerText.setText(headerDefault);
			} else {
				headerText.setText(R.string.explore);
			}
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Offline, it returns without showing the dialog. Otherwise the staged progress texts start at
	 * 1.5 s and the slow-network text at 10 s while the request runs, and EnrollCallback receives
	 * the params and their string form.
	 */
	public void enrollSelectedCourses(String msg) {
		if (!CommonUtil.Companion.isNetworkAvailable(this)) return;
		ProgressDialogHelper.show(this, msg);

		CommonParams.Builder builder = new CommonParams.Builder();
		android.support.v4.media.session.h.r(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
		builder.add(TextUtils.join(",", courseIds), "CourseIdListCommaSeprated");
		CommonParams commonParams = new CommonParams(builder);
		delayHandler.postDelayed(setupAccountRunnable, 1500);
		timeoutHandler.postDelayed(timeoutRunnable, 10000);
		RestClient.getClient().enrollMultipleCourses(commonParams.getMap())
				.enqueue(new EnrollCallback(this, this, commonParams.toString(), commonParams));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 9000 comes from the search launches, and RESULT_OK from the results screen closes this
		// one too; 100 is forwarded to the TruecallerSDK result hook.
		if (requestCode == 9000) {
			if (resultCode == RESULT_OK) {
				finish();
			}
		} else if (requestCode == 100) {
			TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
		}
	}

	/**
	 * Expandable list in which each group has exactly one child row, a two-column grid of that
	 * group's categories; for that reason getChild returns the group's whole category list.
	 */
	public final class CategoryExpandableAdapter extends BaseExpandableListAdapter {

		public final ArrayList<CategoryGroup> groups;

		public CategoryExpandableAdapter(ArrayList<CategoryGroup> dataList) {
			this.groups = dataList;
		}

		@Override
		public int getGroupCount() {
			// A null group list reads as zero groups, so no group or child views are requested for
			// it.
			return groups == null ? 0 : groups.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// One child per group no matter how many categories it holds, since that child is the
			// whole grid.
			return 1;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groups.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return groups.get(groupPosition).getCategories();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are list positions, so they do not stay stable across data changes.
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
			// Recycled views are reused; text, visibility, gravity and size are reapplied on each
			// bind.
			if (view == null) {
				view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_view_test_group, viewGroup, false);
			}
			TextView tvName = view.findViewById(R.id.tvChapterName);
			tvName.setVisibility(View.VISIBLE);
			tvName.setText(groups.get(groupPosition).getTitle());
			tvName.setGravity(Gravity.CENTER_HORIZONTAL);
			tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return view;
		}

		@Override
		public View getChildView(final int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
			if (view == null) {
				view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_recyclerview_list, viewGroup, false);
			}
			RecyclerView subCategoriesView = view.findViewById(R.id.rvSubCategories);

			ArrayList<Category> categoryList = groups.get(groupPosition).getCategories();
			// A fresh grid adapter is built on each bind, holding the group's list by reference
			// with isGridMode true.
			SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(categoryList, true);
			subCategoriesView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
			subCategoriesView.setAdapter(subCategoryAdapter);
			subCategoriesView.setItemAnimator(new DefaultItemAnimator());
			return view;
		}

		@Override
		public boolean isChildSelectable(int i, int i1) {
			// Children are not selectable, so taps are left to the grid inside the row.
			return false;
		}
	}

	/**
	 * Binds the activity's mainCategories field at bind time. Its cell layout follows
	 * mainCategoriesView's current layout manager: a grid gives full tiles, anything else a
	 * compact row, and the click listener differs between the two.
	 */
	public final class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.MainCategoryViewHolder> {

		/**
		 * Adapter position of the highlighted tile; -1 highlights nothing and is what back
		 * navigation restores.
		 */
		public int selectedPosition;

		public MainCategoryAdapter() {
			selectedPosition = -1;
		}

		@Override
		public MainCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_view_main_category, parent, false);
			MainCategoryViewHolder holder = new MainCategoryViewHolder(view);
			holder.nameView = view.findViewById(R.id.tvCategoryName);
			holder.subTextView = view.findViewById(R.id.tvCategorySubText);
			holder.iconView = view.findViewById(R.id.ivIconImage);
			holder.labelLayout = view.findViewById(R.id.llCategoryName);
			holder.containerLayout = view.findViewById(R.id.llContainer);
			return holder;
		}

		@Override
		public void onBindViewHolder(final MainCategoryViewHolder holder, final int position) {
			final Category category = mainCategories.get(position);
			// A grid gets full-width tiles with icon and subtext styling chosen by category name.
			if (mainCategoriesView.getLayoutManager() instanceof GridLayoutManager) {
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				holder.labelLayout.setLayoutParams(layoutParams);
				if (!TextUtils.isEmpty(category.getName())) {
					holder.labelLayout.setVisibility(View.VISIBLE);
					holder.nameView.setVisibility(View.VISIBLE);
					holder.nameView.setText(category.getName());

					// Names are matched ignoring case. Exams, the class ranges and other
					// categories get an icon with subtext; the remaining listed names get 15sp
					// text with no icon or subtext.
					if (category.getName().equalsIgnoreCase("Entrance Exams")) {
						holder.iconView.setVisibility(View.VISIBLE);
						holder.iconView.setImageResource(R.drawable.ic_entrance_48dp);
						holder.subTextView.setText(getString(R.string.jee_gate));
						holder.subTextView.setVisibility(View.VISIBLE);
					} else if (category.getName().equalsIgnoreCase("Class 5 - Class 12")) {
						holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
						holder.iconView.setVisibility(View.VISIBLE);
						holder.iconView.setImageResource(R.drawable.ic_school_48dp);
						holder.subTextView.setText(getString(R.string.all_subjects));
						holder.subTextView.setVisibility(View.VISIBLE);
					} else if (category.getName().equalsIgnoreCase("Class 1 - Class 12")) {
						holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
						holder.iconView.setVisibility(View.VISIBLE);
						holder.iconView.setImageResource(R.drawable.ic_school_48dp);
						holder.subTextView.setText(getString(R.string.all_subjects));
						holder.subTextView.setVisibility(View.VISIBLE);
					} else if (category.getName().equalsIgnoreCase("Other Categories")) {
						holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
						holder.iconView.setVisibility(View.VISIBLE);
						holder.iconView.setImageResource(R.drawable.ic_school_48dp);
						holder.subTextView.setText(getString(R.string.everything_else));
						holder.subTextView.setVisibility(View.VISIBLE);
					} else if (category.getName().equalsIgnoreCase("Graduation")) {
						holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
						holder.subTextView.setVisibility(View.GONE);
						holder.iconView.setVisibility(View.GONE);
					} else if (category.getName().equalsIgnoreCase("Finance and Business")) {
						holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
						holder.subTextView.setVisibility(View.GONE);
						holder.iconView.setVisibility(View.GONE);
					} else if (category.getName().equalsIgnoreCase("Foreign Languages")) {
						holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
						holder.subTextView.setVisibility(View.GONE);
						holder.iconView.setVisibility(View.GONE);
					} else if (category.getName().equalsIgnoreCase("Programming")) {
						holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
						holder.subTextView.setVisibility(View.GONE);
						holder.iconView.setVisibility(View.GONE);
					} else if (category.getName().equalsIgnoreCase("Skill Development")) {
						holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
						holder.subTextView.setVisibility(View.GONE);
						holder.iconView.setVisibility(View.GONE);
					} else if (category.getName().equalsIgnoreCase("Learn Other Topics")) {
						holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
						holder.subTextView.setVisibility(View.GONE);
						holder.iconView.setVisibility(View.GONE);
					}
					holder.nameView.setCompoundDrawablePadding(MiscUtils.dpToPxWithContext(SearchActivity.this, 10));
					// Grid tiles use MainCategoryClickListener, whereas the compact row below uses
					// SubCategoryClickListenerPlain.
					holder.containerLayout.setOnClickListener(new MainCategoryClickListener(this, category, holder));
					// The highlight comes from the live adapter position, so a -1 selection leaves
					// every tile unselected.
					holder.containerLayout.setSelected(holder.getAdapterPosition() == selectedPosition);
				} else {
					// A category with an empty name shows no label.
					holder.labelLayout.setVisibility(View.GONE);
					holder.nameView.setVisibility(View.GONE);
				}
			} else {
				// Compact row: smaller text, no icon or subtext, a wrap-content label, and each
				// listed name has its compound drawables cleared.
				holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				holder.subTextView.setVisibility(View.GONE);
				holder.iconView.setVisibility(View.GONE);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				holder.labelLayout.setLayoutParams(layoutParams);
				if (!TextUtils.isEmpty(category.getName())) {
					holder.labelLayout.setVisibility(View.VISIBLE);
					holder.nameView.setVisibility(View.VISIBLE);
					holder.nameView.setText(category.getName());
					if (category.getName().equalsIgnoreCase("Entrance Exams")) {
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
					} else if (category.getName().equalsIgnoreCase("Class 5 - Class 12")) {
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
					} else if (category.getName().equalsIgnoreCase("Class 1 - Class 12")) {
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
					} else if (category.getName().equalsIgnoreCase("Other Categories")) {
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
					} else if (category.getName().equalsIgnoreCase("Graduation")) {
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
					} else if (category.getName().equalsIgnoreCase("Finance and Business")) {
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
					} else if (category.getName().equalsIgnoreCase("Foreign Languages")) {
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
					} else if (category.getName().equalsIgnoreCase("Programming")) {
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
					} else if (category.getName().equalsIgnoreCase("Skill Development")) {
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
					} else if (category.getName().equalsIgnoreCase("Learn Other Topics")) {
						holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
					}
					holder.nameView.setCompoundDrawablePadding(MiscUtils.dpToPxWithContext(SearchActivity.this, 20));
					holder.containerLayout.setOnClickListener(new SubCategoryClickListenerPlain(this, category, holder));
					holder.containerLayout.setSelected(holder.getAdapterPosition() == selectedPosition);
				} else {
					holder.labelLayout.setVisibility(View.GONE);
					holder.nameView.setVisibility(View.GONE);
				}
			}
		}

		@Override
		public int getItemCount() {
			return mainCategories == null ? 0 : mainCategories.size();
		}

		public final class MainCategoryViewHolder extends RecyclerView.ViewHolder {
			public TextView nameView, subTextView;
			public ImageView iconView;
			public LinearLayout containerLayout, labelLayout;

			public MainCategoryViewHolder(View view) {
				super(view);
			}
		}
	}

	/**
	 * selectedIndex -1 means nothing is picked and yields full-width cells; any other value yields
	 * compact single-line cells. Clicks go to SubCategoryClickListener with the holder and
	 * category.
	 */
	public final class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

		public final ArrayList<Category> categories;
		public final boolean isGridMode;
		public int selectedIndex;


		public SubCategoryAdapter(ArrayList<Category> categoryList, boolean isGridMode) {
			this.categories = categoryList;
			this.selectedIndex = -1;
			this.isGridMode = isGridMode;
		}

		@Override
		public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			int cellLayout = R.layout.item_view_sub_category;
			View view = LayoutInflater.from(parent.getContext())
					.inflate(cellLayout, parent, false);
			SubCategoryViewHolder holder = new SubCategoryViewHolder(view);
			return holder;
		}

		@Override
		public void onBindViewHolder(final SubCategoryViewHolder holder, final int position) {
			final Category category = categories.get(position);
			String name = category.getName();
			final String imageUrl = category.getImageUrl();
			// Picasso loads the image sized to the icon view and centred inside it, with no
			// completion callback.
			com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.get().load(imageUrl);
			creator.fit();
			creator.centerInside();
			creator.into(holder.iconView, null);
			holder.nameView.setText(name);
			// For example, -1 gives match_parent width, at least 2 lines and a 220dp minimum
			// width; after a pick, cells get wrap_content, 1 line and 75dp.
			if (selectedIndex == -1) {
				holder.containerLayout.setLayoutParams(new LinearLayout.LayoutParams
						(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				holder.nameView.setMinLines(2);
				holder.nameView.setMinWidth(MiscUtils.dpToPxWithContext(SearchActivity.this, 220));
			} else {
				holder.containerLayout.setLayoutParams(new LinearLayout.LayoutParams
						(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				holder.nameView.setMinWidth(MiscUtils.dpToPx(75));
				holder.nameView.setMinLines(1);
			}
			holder.itemLayout.setOnClickListener(new SubCategoryClickListener(this, holder, category));
			holder.nameView.setSelected(holder.getAdapterPosition() == selectedIndex);
		}

		@Override
		public int getItemCount() {
			return categories == null ? 0 : categories.size();
		}

		public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
			public final TextView nameView;
			public final LinearLayout containerLayout;
			public final ImageView iconView;
			public final LinearLayout itemLayout;

			public SubCategoryViewHolder(View view) {
				super(view);
				nameView = view.findViewById(R.id.tvSubCategoryName);
				containerLayout = view.findViewById(R.id.llSubCategoryName);
				iconView = view.findViewById(R.id.tvSubCategoryImage);
				itemLayout = view.findViewById(R.id.llSubCategory);
			}
		}
	}

	/**
	 * Cell shape follows childCategoriesView's layout manager rather than a stored mode; clicks on
	 * the name go to ChildCategoryClickListener.
	 */
	public final class ChildCategoryAdapter extends RecyclerView.Adapter<ChildCategoryAdapter.ChildCategoryViewHolder> {

		public final ArrayList<Category> categories;
		public int selectedIndex;

		public ChildCategoryAdapter(ArrayList<Category> categoryList) {
			this.categories = categoryList;
			this.selectedIndex = -1;
		}

		@Override
		public ChildCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			int cellLayout = R.layout.item_view_sub_category;
			View view = LayoutInflater.from(parent.getContext())
					.inflate(cellLayout, parent, false);
			ChildCategoryViewHolder holder = new ChildCategoryViewHolder(view);
			return holder;
		}

		@Override
		public void onBindViewHolder(final ChildCategoryViewHolder holder, final int position) {
			Category category = categories.get(position);
			String name = category.getName();
			String imageUrl = category.getImageUrl();
			Log.d("url_loaded", "onBindViewHolder: '" + imageUrl + " " + name);
			com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.get().load(imageUrl);
			creator.fit();
			creator.into(holder.iconView, null);
			holder.nameView.setText(name);
			RecyclerView.LayoutManager layoutManager = childCategoriesView.getLayoutManager();
			// GridLayoutManager is checked first because it is also a LinearLayoutManager; a view
			// with neither manager keeps its previous params.
			if (layoutManager instanceof GridLayoutManager) {
				holder.containerLayout.setLayoutParams(new LinearLayout.LayoutParams
						(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				holder.nameView.setMinWidth(MiscUtils.dpToPxWithContext(SearchActivity.this, 220));
				holder.nameView.setMinLines(2);
			} else if (layoutManager instanceof LinearLayoutManager) {
				holder.containerLayout.setLayoutParams(new LinearLayout.LayoutParams
						(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				holder.nameView.setMinWidth(0);
				holder.nameView.setMinLines(1);
			}
			holder.nameView.setOnClickListener(new ChildCategoryClickListener(this, category, holder));
			// selectedIndex -1 leaves every name unselected.
			holder.nameView.setSelected(holder.getAdapterPosition() == selectedIndex);
		}

		@Override
		public int getItemCount() {
			return categories == null ? 0 : categories.size();
		}

		public final class ChildCategoryViewHolder extends RecyclerView.ViewHolder {
			public final TextView nameView;
			public final ImageView iconView;
			public final LinearLayout containerLayout;

			public ChildCategoryViewHolder(View view) {
				super(view);
				nameView = view.findViewById(R.id.tvSubCategoryName);
				containerLayout = view.findViewById(R.id.llSubCategoryName);
				iconView = view.findViewById(R.id.tvSubCategoryImage);
			}
		}
	}

	/**
	 * Shows course titles from the given list by reference; tapping a name opens that course
	 * through CourseNavigator with its course id.
	 */
	public final class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {
		public final ArrayList<Course> courses;

		public CourseListAdapter(ArrayList<Course> courses) {
			this.courses = courses;
		}

		@Override
		public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_enroll_course, parent, false);
			return new CourseViewHolder(view);
		}

		@Override
		public void onBindViewHolder(final CourseViewHolder holder, final int position) {
			final Course course = courses.get(position);
			String courseName = course.getTitle();
			// Titles over 15 characters are cut to 13 plus an ellipsis, so a 20-character title
			// shows 14 characters, while one of exactly 15 stays whole.
			if (!TextUtils.isEmpty(courseName) && courseName.length() > 15)
				courseName = courseName.substring(0, 13) + CommonUtil.Companion.fromHtml("&#8230;");
			holder.nameView.setText(courseName);
			holder.nameView.setOnClickListener(v -> CourseNavigator.openCourse(v.getContext(), course.getCourseId()));
		}

		@Override
		public int getItemCount() {
			return courses == null ? 0 : courses.size();
		}

		public final class CourseViewHolder extends RecyclerView.ViewHolder {
			public final TextView nameView;

			public CourseViewHolder(View view) {
				super(view);
				nameView = view.findViewById(R.id.tvCategoryName);
			}
		}
	}

	@Override
	public void onDestroy() {
		// Dismisses any progress dialog this screen left showing before teardown.
		ProgressDialogHelper.dismiss();
		SearchHistoryCache.clearCache(0);
		if (mainHandler != null) {
			// Cancels the pending debounce so no autocomplete fetch starts after destroy.
			mainHandler.removeCallbacks(searchRunnable);
		}
		// Drops pending progress, timeout and delayed enrol runnables so none runs after destroy.
		if (delayHandler != null) {
			delayHandler.removeCallbacksAndMessages(null);
		}
		if (timeoutHandler != null) {
			timeoutHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	/**
	 * Separate if blocks rather than else-if: each id matches one block, with the join/leave card
	 * and text sharing one. Offline, the search branch returns early.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ivClearRecent) {
			// Empties the in-memory list and hides the recent section at once.
			recentSearches.clear();
			recentSearchesContainer.setVisibility(View.GONE);
			androidx.compose.material3.d.j(prefs, "recent_searches");
		}
		if (v.getId() == R.id.cvJoinLeave || v.getId() == R.id.tvJoinLeave) {
			startActivity(new Intent(SearchActivity.this, LeaveCategoryActivity.class));
		}
		if (v.getId() == R.id.ivBackButton) {
			finish();
		}
		if (v.getId() == R.id.ivSearch) {
			// Same search flow as the IME action: offline it stops, an empty query does nothing,
			// and otherwise results open with request code 9000 and the query is saved.
			String query = androidx.compose.material3.d.f(searchField);
			if (!CommonUtil.Companion.isNetworkAvailable(this)) {
				androidx.compose.animation.core.c.L(SearchActivity.this);
				return;
			}
			if (!TextUtils.isEmpty(query)) {
				Bundle bundle = new Bundle();
				bundle.putString("query", query);
				bundle.putBoolean("FROM_LEARN_SCR", true);
				Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
				intent.putExtras(bundle);
				startActivityForResult(intent, 9000);
				saveRecentSearch(query);
			}
		}
		if (v.getId() == R.id.tvProceed) {
			analytics.logEvent("Join_Multiple_Course_Click", null);
			// With a token, the request starts now. Without one, it runs once after 2 s on
			// delayHandler whether or not a token has arrived by then, and onDestroy cancels it if
			// still pending.
			if (!TextUtils.isEmpty(userCacheManager.getToken())) {
				enrollSelectedCourses("Setting up your courses...");
			} else {
				delayHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						enrollSelectedCourses("Setting up your courses...");
					}
				}, 2000);
			}
		}
		if (v.getId() == R.id.cvContainer1) {
			// Exam path: separator hidden, main grid hidden and child list emptied, then the exam
			// subcategories are requested and the pick is logged as Cat_Name.
			mainCatName = "Entrance Exams";
			separator.setVisibility(View.GONE);
			mainCategoriesView.setVisibility(View.GONE);
			childCategoryList.clear();
			childCategoryAdapter.notifyDataSetChanged();
			mainScroll.setVisibility(View.VISIBLE);
			loadDividedSubCategories(examCategoryId);
			headerText.setText(R.string.select_exam);
			searchIcon.setVisibility(View.VISIBLE);
			Bundle result = new Bundle();
			result.putString("Cat_Name", mainCatName);
			analytics.logEvent("Main_Category_Click", result);
		}
		if (v.getId() == R.id.cvContainer2) {
			// Class path mirrors the exam one but keeps the separator visible and uses
			// classCategoryId.
			mainCatName = "Class 1 - Class 12";
			separator.setVisibility(View.VISIBLE);
			mainCategoriesView.setVisibility(View.GONE);
			childCategoryList.clear();
			childCategoryAdapter.notifyDataSetChanged();
			mainScroll.setVisibility(View.VISIBLE);
			loadDividedSubCategories(classCategoryId);
			headerText.setText(R.string.choose_class);
			searchIcon.setVisibility(View.VISIBLE);
			Bundle result = new Bundle();
			result.putString("Cat_Name", mainCatName);
			analytics.logEvent("Main_Category_Click", result);
		}
		if (v.getId() == R.id.llContainer3) {
			mainScroll.setVisibility(View.VISIBLE);
			separator.setVisibility(View.VISIBLE);
			categoryList.clear();
			subCategoryAdapter.notifyDataSetChanged();
			mainCategoriesView.setVisibility(View.VISIBLE);
			// A new adapter on each tap resets selectedPosition to -1 and shows the already loaded
			// mainCategories in a two-column grid without refetching.
			mainCategoryAdapter = new MainCategoryAdapter();
			mainCategoriesView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
			mainCategoriesView.setAdapter(mainCategoryAdapter);
			searchIcon.setVisibility(View.VISIBLE);
		}
		if (v.getId() == R.id.btnViewCourses) {
			Activity activity = SearchActivity.this;
			Intent intent = new Intent(activity, HomeActivity.class);
			intent.putExtra("tab_index", 0);
			// FLAG_ACTIVITY_REORDER_TO_FRONT is set only when REORDER_TASKS is granted; the home
			// screen opens on tab 0 and this screen finishes.
			if (ContextCompat.checkSelfPermission(activity, Manifest.permission.REORDER_TASKS)
					== PackageManager.PERMISSION_GRANTED) {
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			}
			startActivity(intent);
			finish();
		}
		if (v.getId() == R.id.ivClose) {
			// Clearing the text runs the watcher's empty-text branch, which hides suggestions; the
			// keyboard request is posted so it runs after the focus change is processed.
			binding.etSearch.setText("");
			binding.etSearch.requestFocus();
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT);
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloaded on each resume so the list matches what is stored when the screen returns to
		// the foreground; a missing key parses as an empty JSON list.
		String jsonSearches = prefs.getString("recent_searches", gson.toJson(new ArrayList<String>()));
		java.lang.reflect.Type listType = new TypeToken<ArrayList<String>>() {
		}.getType();
		recentSearches = gson.fromJson(jsonSearches, listType);
		// Chips are rebuilt only when the list is non-empty; removeAllViews prevents duplicates on
		// a later resume.
		if (recentSearches.size() != 0) {
			recentSearchesContainer.setVisibility(View.VISIBLE);
			recentSearchesLayout.removeAllViews();
			int padding = MiscUtils.dpToPx(15);
			for (String search : recentSearches) {
				TextView chipView = new TextView(this);
				// 15dp horizontal and smallPadding vertical padding, with largePadding top and
				// right margins between chips in the flow.
				chipView.setPadding(padding, smallPadding, padding, smallPadding);
				chipView.setTextColor(ContextCompat.getColor(this, R.color.almost_black));
				FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
				);
				params.setMargins(0, largePadding, largePadding, 0);
				chipView.setLayoutParams(params);
				TypedValue outValue = new TypedValue();
				getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
				chipView.setTypeface(typeface);
				chipView.setBackgroundResource(outValue.resourceId);
				chipView.setBackground(getDrawable(R.drawable.rect_round_rad_6));
				chipView.setCompoundDrawablePadding(smallPadding);
				chipView.setEllipsize(TextUtils.TruncateAt.END);
				chipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				chipView.setGravity(Gravity.CENTER_VERTICAL);
				// Each chip's listener captures its own query text.
				chipView.setOnClickListener(new RecentSearchClickListener(this, search));
				chipView.setText(search);
				recentSearchesLayout.addView(chipView);
			}
		}
		new Handler().postDelayed(new androidx.activity.m(this, 4), 100);
	}
}
