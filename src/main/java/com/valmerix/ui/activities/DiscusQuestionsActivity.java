/*
 * Hosts the discuss-questions screen: onCreate inflates the layout, confirms each required view
 * exists, builds the binding and copies launch extras into public fields that the hosted fragments
 * read back. Navigation runs through a NavHostController taken from the fragment container. Back
 * presses and clicks on the binding's image both go through onBackPressed, so the activity closes
 * only when navigateUp has nothing left to pop. A destination listener rewrites the header for the
 * home and chapter-wise tests screens, and showHeader lets a fragment set the title and store the
 * course that listener uses. binding and navController are set only in onCreate, which the other
 * methods rely on.
 */
package com.valmerix.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.databinding.SevenDayChallengeDialogBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

public class DiscusQuestionsActivity extends AppCompatActivity {

    /**
     * Starting-tab hint from the "IS_ANSER_FILTER" extra. DiscussQuestionHomeFragment opens its
     * Answer tab when this equals "answer", and onCreate forces that value when openAnswer is set.
     */
    public String answerFilter = "";
    /**
     * Built in onCreate; its cached user data decides whether the binding's image is visible.
     */
    public UserCacheManager userCacheManager;
    /**
     * Same object as this, so the anonymous destination listener can pass the activity to
     * loadImage.
     */
    public DiscusQuestionsActivity self;
    /**
     * From the "OpenTestQ" extra; when true the home fragment opens its Test questions tab.
     */
    public boolean openTestQ;
    /**
     * From the "chat_cat_name" extra; the home fragment's unlock dialog message includes it.
     */
    public String chatCatName;
    public int groupBundleId;
    /**
     * From the "IsOpenQuestion" extra; when true the home fragment skips its unlock dialog even
     * for a user without a subscription.
     */
    public boolean isOpenQuestion;
    /** The question the screen was opened for ("questionId"; empty for none) and whether to answer it ("openAnswer"). */
    public String questionId = "";
    public boolean openAnswer;
    public NavHostController navController;
    public SevenDayChallengeDialogBinding binding;
    /**
     * Set only by showHeader with a non-null course, and read by the destination listener when the
     * chapter-wise tests screen opens.
     */
    public Course course;

    @Override
    public void onBackPressed() {
        // The activity finishes only when navigateUp() on the controller returns false. navController must
        // have been assigned in onCreate before back is pressed.
        if (!navController.navigateUp())
            finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        self=this;
        View view = getLayoutInflater().inflate(LayoutIds.activity_discuss_question, null, false);
        // Id of the view currently being looked up, reported if it is missing
        int missingId = ViewIds.fcvContainer;
        // Required views are checked in order, and the first null result skips every inner block
        // and reaches the exception below. For example, if ivCourseImage is missing, missingId
        // still holds ViewIds.ivCourseImage when the message is built.
        if ((FragmentContainerView) androidx.cardview.widget.a.l(missingId, view) != null) {
            missingId = ViewIds.ivBackButton;
            ImageView backButton = (ImageView) androidx.cardview.widget.a.l(missingId, view);
            if (backButton != null) {
                missingId = ViewIds.ivCourseImage;
                ImageView courseImage = (ImageView) androidx.cardview.widget.a.l(missingId, view);
                if (courseImage != null) {
                    missingId = ViewIds.toolbar;
                    if ((ConstraintLayout) androidx.cardview.widget.a.l(missingId, view) != null) {
                        missingId = ViewIds.tvTitle;
                        TextView titleView = (TextView) androidx.cardview.widget.a.l(missingId, view);
                        if (titleView != null) {
                            // The inflated root itself is the CoordinatorLayout handed to
                            // setContentView.
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            binding = new SevenDayChallengeDialogBinding(root, backButton, courseImage, titleView, 0);
                            setContentView(root);

                            userCacheManager = new UserCacheManager(this);
                            // The image shows only for a subscribed user; with no cached user data
                            // it is hidden.
                            if (userCacheManager.getUserData() != null && userCacheManager.getUserData().isSubscribed())
                                ((ImageView) binding.image).setVisibility(View.VISIBLE);
                            else
                                ((ImageView) binding.image).setVisibility(View.GONE);

                            ((TextView) binding.description).setText(StringRes.discuss_question);

                            // Missing keys fall back to the given defaults. With no extras at all,
                            // every field keeps its initial value, such as "" for answerFilter and
                            // false for openAnswer.
                            if (getIntent() != null && getIntent().getExtras() != null) {
                                answerFilter = getIntent().getExtras().getString("IS_ANSER_FILTER", "");
                                openTestQ = getIntent().getExtras().getBoolean("OpenTestQ", false);
                                boolean isNonInfinityAccount = getIntent().getExtras().getBoolean("isNonInfinityAccount", false);
                                chatCatName = getIntent().getExtras().getString("chat_cat_name", "");
                                groupBundleId= getIntent().getExtras().getInt("group_bundle_id", 0);
                                isOpenQuestion = getIntent().getExtras().getBoolean("IsOpenQuestion", false);
                                questionId = getIntent().getExtras().getString("questionId", "");
                                openAnswer = getIntent().getExtras().getBoolean("openAnswer", false);
                                // A question to answer opens on the Answer tab, which then lists it.
                                if (openAnswer) answerFilter = "answer";
                                androidx.appcompat.graphics.drawable.d.p(new StringBuilder("onCreate: -------"), answerFilter,
                                        "TAG");
                            }
                            ((ImageView) binding.image).setOnClickListener(v -> onBackPressed());
                            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                                    .findFragmentById(ViewIds.fcvContainer);
                            // navController is assigned only when the container holds a
                            // NavHostFragment; the next line registers on it.
                            if (navHostFragment != null) {
                                navController = (NavHostController) navHostFragment.getNavController();
                            }
                            navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
                                @Override
                                public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                                    NavDestination discussHome = controller.findDestination(ViewIds.discussQuestionHomeFragment);
                                    NavDestination chapterWiseTest = controller.findDestination(ViewIds.chapterWiseTestsFragment);
                                    NavDestination courseTest = controller.findDestination(ViewIds.courseQuestionFragment);
                                    // Destinations are matched by id against nodes looked up in
                                    // the graph. A lookup that returns null skips its branch, and
                                    // any other destination leaves the header unchanged.
                                    if (discussHome != null && destination.getId() == discussHome.getId()) {
                                        ((TextView) binding.description).setText("Discuss Questions");
                                    } else if (chapterWiseTest != null && destination.getId() == chapterWiseTest.getId()) {
                                        // With no course stored yet, the chapter-wise header keeps
                                        // whatever title it had and no image is loaded.
                                        if (course != null) {
                                            ((TextView) binding.description).setText(course.getTitle());
                                            CommonUtil.Companion.loadImage(self, (ImageView) binding.button,
                                                    course.getImage(), course.getImage(), "c", true);
                                        }
                                    }
                                }
                            });
                            // Returning here keeps a successful setup away from the exception
                            // below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Hides the binding's button view and sets the title. A null course leaves the stored one in
     * place, so after showHeader("Course wise questions", null) the chapter-wise destination can
     * still use the earlier course's title and image.
     */
    public void showHeader(String title, Course course){
        if (course != null){
            this.course = course;
        }
        ((ImageView) binding.button).setVisibility(View.GONE);
        android.support.v4.media.a.n(title, "", (TextView) binding.description);
    }

}
