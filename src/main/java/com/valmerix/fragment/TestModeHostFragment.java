/*
 * Runs a bottom sheet where the learner sets up a dynamic test. Mode and level are single choices
 * held in selectedMode and selectedLevel, mirrored by setSelected on the matching text views. The
 * question count moves in steps of questionStep: QuestionCountIncrementListener raises it and an
 * inline listener lowers it. startTest launches TestActivity, sends the local broadcast and then
 * dismisses the sheet.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;

/**
 * The sheet that builds a custom ("dynamic") test from a course's chapters: the learner picks the
 * mode, the difficulty level and the number of questions, and starts it. The test screen gets the
 * test's name, the course, the picked chapters (as the sub-course) and the question count; the
 * screens behind hear "dynamic_test_started".
 */
public class TestModeHostFragment extends BottomSheetDialogFragment {
    public final String testName;
    public final String courseId;
    public final String chapterIds;
    public final String baseCourseId;
    public final boolean fromTestScreen;

    public DynamicTestBottomSheetBinding binding;
    public FirebaseAnalytics analytics;
    /** 0 mixed (all levels), 1 easy, 2 medium, 3 hard. */
    public int selectedLevel = 0;
    /** 0 test mode, 1 practice mode. */
    public int selectedMode = 0;
    /**
     * This is the starting count; onCreateView writes it into questionNumberText before any button
     * is tapped.
     */
    public int questionCount = 10;
    /**
     * This step is used by the decrement both as the amount to subtract and as the floor.
     */
    public int questionStep = 5;
    public int maxQuestionsLevelOne = 90;
    public int maxQuestionsLevelTwo = 90;
    public int maxQuestionsLevelThree = 90;
    public int maxQuestionsAllLevels = 90;

    public TestModeHostFragment(String testName, String courseId, String chapterIds, String baseCourseId, boolean fromTestScreen) {
        this.testName = testName;
        this.courseId = courseId;
        this.chapterIds = chapterIds;
        this.baseCourseId = baseCourseId;
        this.fromTestScreen = fromTestScreen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(requireContext());
        binding = DynamicTestBottomSheetBinding.inflate(inflater);
        binding.chapterNameText.setText(testName);
        binding.questionNumberText.setText(String.valueOf(questionCount));
        binding.addIcon.setOnClickListener(new QuestionCountIncrementListener(this));
        binding.deductIcon.setOnClickListener(v -> {
            analytics.logEvent("DynamicTest_no_of_ques_decrease_click", null);
            // The count never drops below one step. With a step of 5, 10 goes to 5, but 5 stays at
            // 5 because 0 would be under 5.
            if (questionCount - questionStep >= questionStep) {
                questionCount -= questionStep;
            }
            // The text is rewritten after the logged tap even when the count did not change.
            binding.questionNumberText.setText(String.valueOf(questionCount));
        });
        binding.infoIcon.setOnClickListener(new TestModeInfoClickListener(this));
        binding.testModeText.setOnClickListener(v -> selectMode(0));
        binding.practiceModeText.setOnClickListener(v -> selectMode(1));
        binding.mixedText.setOnClickListener(v -> selectLevel(0));
        binding.easyText.setOnClickListener(v -> selectLevel(1));
        binding.mediumText.setOnClickListener(v -> selectLevel(2));
        binding.hardText.setOnClickListener(v -> selectLevel(3));
        // Applying the stored choices makes one mode and one level show as selected from the
        // start. Both fields begin at 0, so test mode and mixed are highlighted.
        selectMode(selectedMode);
        selectLevel(selectedLevel);
        binding.startTestText.setOnClickListener(v -> startTest());
        return binding.getRoot();
    }

    /**
     * Exactly one of the two mode views is selected for 0 or 1; any other value leaves both
     * unselected.
     */
    private void selectMode(int mode) {
        selectedMode = mode;
        binding.testModeText.setSelected(mode == 0);
        binding.practiceModeText.setSelected(mode == 1);
    }

    /**
     * Levels 0 to 3 each select exactly one view; other values select none.
     */
    private void selectLevel(int level) {
        selectedLevel = level;
        binding.mixedText.setSelected(level == 0);
        binding.easyText.setSelected(level == 1);
        binding.mediumText.setSelected(level == 2);
        binding.hardText.setSelected(level == 3);
    }

    private void startTest() {
        analytics.logEvent("DynamicTest_start_test_click", null);
        Intent intent = new Intent(requireActivity(), TestActivity.class);
        intent.putExtra("name", testName);
        intent.putExtra("courseId", courseId);
        intent.putExtra("subCourseId", chapterIds);
        intent.putExtra("count", questionCount);
        startActivity(intent);
        // Sent after startActivity and before dismiss. LocalBroadcastManager keeps the broadcast
        // inside this app's process.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("dynamic_test_started"));
        // dismiss comes last because requireActivity and requireContext above need the sheet to
        // still be attached.
        dismiss();
    }
}
