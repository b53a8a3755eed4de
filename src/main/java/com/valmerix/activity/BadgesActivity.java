/*
 * Shows a badges screen whose badge rows, progress views and streak counters are shown, hidden or
 * labelled from five counts in the launching intent. Tapping an earned badge opens a
 * congratulation bottom sheet. onCreate inflates the layout, requires every listed view to exist
 * and builds the binding. It then reads the counts, applies visibility and text from them, and
 * attaches click listeners last. The listeners read the visibility and text onCreate left on the
 * binding's views. showAchievementDialog turns a count and a label into sheet text by picking one
 * of four branches on the label.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.StyleRes;
import com.valmerix.ViewIds;
import com.valmerix.databinding.AchievementDialogBinding;
import com.valmerix.databinding.BadgesActivityBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The activity keeps the counts read in onCreate in public fields and the views in a binding, so
 * the click listeners created in onCreate and the static dialog helper can reach both through the
 * activity instance. The fields stay at zero and binding stays null until onCreate reaches them.
 * The binding is assigned before any listener is attached, so every listener body runs with it
 * set.
 */
public class BadgesActivity extends BaseActivity {

    /**
     * The doc total reported by the launcher, read from the "totalDocs" key of the nested "dd"
     * bundle. It picks the doc badge tier: 10 to 49 gives the ten tier, 50 to 99 the fifty tier
     * and 100 or more the hundred tier. Below 10 none of the doc tier texts or doc progress views
     * are changed. It stays 0 when the intent carries no extras.
     */
    public int totalDocs;
    /**
     * The test total, read from "totalTests" and handled with the same 10, 50 and 100 thresholds
     * as totalDocs. Before the tier block runs, it also sets the test badge row and the fifty and
     * hundred test progress views directly. So a total under 10 still changes those three views,
     * unlike a doc total under 10, which leaves the doc views untouched.
     */
    public int totalTests;
    /**
     * These are the counts for the three streak badges, read from the keys "3x", "5x" and "7x".
     * Each is tested against 0 and then against 1. Above 1, the counter text uses the plural
     * resource. Exactly 1 uses the singular resource. Zero or below shows the zero resource and
     * makes the matching marker view visible.
     */
    public int streak3xCount;
    public int streak5xCount;
    public int streak7xCount;
    /**
     * Holds the root and the views onCreate hands to the binding constructor. It is assigned once,
     * only after every required lookup has succeeded. The visibility logic and all eight click
     * listeners read it. When any lookup fails, onCreate throws before reaching the assignment, so
     * the field keeps null in that case.
     */
    public BadgesActivityBinding binding;

    // Shows the bottom sheet that congratulates the user on an earned badge.
    public static void showAchievementDialog(BadgesActivity badgesActivity, String count, String label) {
        // Each call inflates a fresh dialog layout with the activity's inflater. Two taps
        // therefore give two independent sheets whose bindings share nothing. The activity
        // argument also supplies the theme context, every resource string and the user name, so
        // all text in the sheet depends on it.
        AchievementDialogBinding achievementDialogBinding = AchievementDialogBinding.inflateLatestAchievements(badgesActivity.getLayoutInflater());
        // The sheet is created with the activity as context and the
        // StyleRes.AppBottomSheetDialogTheme style id. On the next line the binding root becomes
        // its whole content, before any text is set. So the setText and visibility calls that
        // follow act on views already inside the dialog.
        final BottomSheetDialog dialog = new BottomSheetDialog(badgesActivity, StyleRes.AppBottomSheetDialogTheme);
        dialog.setContentView(achievementDialogBinding.root);

        // These are the defaults for every branch: count goes into countsText, countsText and
        // testText are shown, and countCenterText is hidden. The first two branches reverse these
        // three settings so the count appears centred instead. The last two branches keep the
        // defaults. Setting them here means each branch only states how it differs.
        achievementDialogBinding.countsText.setText(count);
        achievementDialogBinding.countsText.setVisibility(View.VISIBLE);
        achievementDialogBinding.testText.setVisibility(View.VISIBLE);
        achievementDialogBinding.countCenterText.setVisibility(View.GONE);

        // The label is compared with the resource text rather than a literal, so it matches
        // exactly what the three doc progress listeners pass, which is that same getString result.
        // equals is exact and case-sensitive, so extra spaces or a different case fall through to
        // later branches. Because equals is called on label, a null label throws a
        // NullPointerException here.
        if (label.equals(badgesActivity.getString(StringRes.docs_amp_videos_viewed))) {
            TextView attemptedTextView = achievementDialogBinding.attemptedText;
            // attemptedMessage is the StringBuilder that O.l returns for count and a single space.
            // The viewed-count resource text is appended to it, and the joined string becomes
            // attemptedText.
            StringBuilder attemptedMessage = androidx.appcompat.widget.O.l(count, " ");
            attemptedMessage.append(badgesActivity.getString(StringRes.docs_videos_viewed_n));
            attemptedTextView.setText(attemptedMessage.toString());

            // The congratulation is plain concatenation of these parts in order: the
            // congratulations resource, a space, the name CommonUtil returns, "! ", the completed
            // resource, a space, the count, a space and the docs-and-videos resource. For a tap on
            // the fifty doc progress badge, count is "50". The sentence then ends with "50 "
            // followed by that last resource text.
            achievementDialogBinding.congratulationText.setText(badgesActivity.getString(StringRes.congratulations_only) + " " + CommonUtil.Companion.getUserName(badgesActivity) + "! " + badgesActivity.getString(StringRes.you_have_completed) + " " + count + " " + badgesActivity.getString(StringRes.docs_amp_videos));

            // This reverses the defaults set above. The count now shows in countCenterText, which
            // becomes visible, while countsText and testText are hidden. Order within these four
            // calls does not matter, since the sheet is only shown at the end of the method.
            // Dropping any one of them would leave a default view still showing or the centred
            // view hidden.
            achievementDialogBinding.countCenterText.setText(count);
            achievementDialogBinding.countCenterText.setVisibility(View.VISIBLE);
            achievementDialogBinding.countsText.setVisibility(View.GONE);
            achievementDialogBinding.testText.setVisibility(View.GONE);
        } else if (label.equals("Tests Attempted")) {
            TextView attemptedTextView = achievementDialogBinding.attemptedText;
            // This is built the same way as the docs branch, but the tests-attempted-n resource is
            // appended. For a tap on the ten test badge, the builder comes from O.l with count
            // "10" and a space.
            StringBuilder attemptedMessage = androidx.appcompat.widget.O.l(count, " ");
            attemptedMessage.append(badgesActivity.getString(StringRes.tests_attempted_n));
            attemptedTextView.setText(attemptedMessage.toString());

            // The sentence has the same shape as in the docs branch and ends with the count and
            // the tests resource. For count "100", the tail is "100 " followed by that resource
            // text.
            achievementDialogBinding.congratulationText.setText(badgesActivity.getString(StringRes.congratulations_only) + " " + CommonUtil.Companion.getUserName(badgesActivity) + "! " + badgesActivity.getString(StringRes.you_have_completed) + " " + count + " " + badgesActivity.getString(StringRes.tests));

            // This is the same swap as in the docs branch: the count moves to the now-visible
            // countCenterText, and the default count row and testText are hidden.
            achievementDialogBinding.countCenterText.setText(count);
            achievementDialogBinding.countCenterText.setVisibility(View.VISIBLE);
            achievementDialogBinding.countsText.setVisibility(View.GONE);
            achievementDialogBinding.testText.setVisibility(View.GONE);
        } else if (label.contains("Docs")) {
            // This branch keeps the defaults, with count in countsText. It fills testText, which
            // the defaults made visible, with the docs resource text.
            achievementDialogBinding.testText.setText(badgesActivity.getString(StringRes.docs));
            // The whole label, then a space and the viewed resource, becomes attemptedText. The
            // count does not appear in this line; it shows in countsText from the defaults.
            achievementDialogBinding.attemptedText.setText(label + " " + badgesActivity.getString(StringRes.viewed));

            // Unlike the first two branches, the sentence ends with the label itself rather than
            // the count and a noun resource. The label text therefore appears twice in the sheet:
            // here and in attemptedText.
            achievementDialogBinding.congratulationText.setText(badgesActivity.getString(StringRes.congratulations_only) + " " + CommonUtil.Companion.getUserName(badgesActivity) + "! " + badgesActivity.getString(StringRes.you_have_completed) + " " + label);
        } else {
            // This is the fallback for every other label, including any tvTestCount2 or
            // tvDocCount2 text that passed none of the tests above. The builder comes from O.l
            // with label and a space rather than count, and the tests-attempted-1 resource is
            // appended. The count still shows in countsText from the defaults, and testText keeps
            // its layout text.
            TextView attemptedTextView = achievementDialogBinding.attemptedText;
            StringBuilder attemptedMessage = androidx.appcompat.widget.O.l(label, " ");
            attemptedMessage.append(badgesActivity.getString(StringRes.tests_attempted_1));
            attemptedTextView.setText(attemptedMessage.toString());

            // Like the Docs branch, this sentence ends with the label. With the defaults in place,
            // the sheet shows count in countsText and the label in both attemptedText and this
            // sentence.
            achievementDialogBinding.congratulationText.setText(badgesActivity.getString(StringRes.congratulations_only) + " " + CommonUtil.Companion.getUserName(badgesActivity) + "! " + badgesActivity.getString(StringRes.you_have_completed) + " " + label);
        }
        // The click handler of the got-it view is a BottomSheetDismissListener built around this
        // dialog. Each call creates its own listener, so handler and sheet are paired one to one.
        achievementDialogBinding.gotItText.setOnClickListener(new BottomSheetDismissListener(dialog));
        // The sheet is shown last, after its content, texts and listener are set. Each call shows
        // its own new sheet; the method keeps no reference to earlier ones.
        dialog.show();
    }

    /**
     * onCreate runs in a fixed order: base setup, inflation, view checks and binding, reading
     * counts, applying visibility and text, then attaching listeners. The intent is read before
     * the visibility steps because those steps read the fields; if it moved after them, every
     * check would see zero. A missing view aborts with the exception at the end, before
     * setContentView runs.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs before anything else, as Android requires of an Activity override of
        // onCreate, so the later setup and layout calls work on an initialised activity.
        super.onCreate(bundle);
        // This runs before the layout is inflated or set as content, so whatever setup CommonUtil
        // applies to the activity is in place before any view is created.
        CommonUtil.Companion.setupActivity(this);
        // The layout is inflated with no parent and attachToRoot false, so the returned view is
        // the layout's own root rather than a wrapper. It is not shown until setContentView
        // further down, after every required view has been found.
        View inflatedView = getLayoutInflater().inflate(LayoutIds.badges_activit, null, false);
        // Every view the layout requires is looked up; a missing one ends in the exception below.
        int id = ViewIds.lr100DocsPrgrsbadge;
        LinearLayout lr100DocsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, inflatedView);
        // Each check guards all the code inside it. Control reaches the binding and the early
        // return only when this result and every later one are non-null. A null at any level skips
        // all inner code and falls out to the throw.
        if (lr100DocsPrgrsbadge != null) {
            id = ViewIds.lr100TestsPrgrsbadge;
            LinearLayout lr100TestsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, inflatedView);
            if (lr100TestsPrgrsbadge != null) {
                id = ViewIds.lr10DocsPrgrsbadge;
                LinearLayout lr10DocsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, inflatedView);
                if (lr10DocsPrgrsbadge != null) {
                    id = ViewIds.lr10TestsPrgrsbadge;
                    LinearLayout lr10TestsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, inflatedView);
                    if (lr10TestsPrgrsbadge != null) {
                        id = ViewIds.lr3x;
                        LinearLayout lr3x = (LinearLayout) androidx.cardview.widget.a.l(id, inflatedView);
                        if (lr3x != null) {
                            id = ViewIds.lr50DocsPrgrsbadge;
                            LinearLayout lr50DocsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, inflatedView);
                            if (lr50DocsPrgrsbadge != null) {
                                id = ViewIds.lr50TestsPrgrsbadge;
                                LinearLayout lr50TestsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, inflatedView);
                                if (lr50TestsPrgrsbadge != null) {
                                    id = ViewIds.lr5x;
                                    LinearLayout lr5x = (LinearLayout) androidx.cardview.widget.a.l(id, inflatedView);
                                    if (lr5x != null) {
                                        id = ViewIds.lr7x;
                                        LinearLayout lr7x = (LinearLayout) androidx.cardview.widget.a.l(id, inflatedView);
                                        if (lr7x != null) {
                                            id = ViewIds.lrDocadge;
                                            RelativeLayout lrDocadge = (RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView);
                                            if (lrDocadge != null) {
                                                id = ViewIds.lrPersonalProgress;
                                                // Some views, like this one, are required but not
                                                // kept: the result is tested for null and then
                                                // dropped. The layout must still contain it, even
                                                // though the binding never receives it. The same
                                                // holds for lrStreakXX, lrVidbadge, the rl and rr
                                                // layouts, tt1 to tt3, the tvBadgeType views, and
                                                // tvVidCount1 and tvVidCount2.
                                                if ((LinearLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                    id = ViewIds.lrStreakXX;
                                                    if ((LinearLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                        id = ViewIds.lrTestsbadge;
                                                        RelativeLayout lrTestsbadge = (RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView);
                                                        if (lrTestsbadge != null) {
                                                            id = ViewIds.lrVidbadge;
                                                            if ((LinearLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                id = ViewIds.rlDoclayout;
                                                                if ((RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                    id = ViewIds.rlbadglayout;
                                                                    if ((RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                        id = ViewIds.rr1;
                                                                        if ((RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                            id = ViewIds.rr2;
                                                                            if ((RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                id = ViewIds.rr3;
                                                                                if ((RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                    id = ViewIds.rr44;
                                                                                    if ((RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                        id = ViewIds.rr55;
                                                                                        if ((RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                            id = ViewIds.rr66;
                                                                                            if ((RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                id = ViewIds.rr77;
                                                                                                if ((RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                    id = ViewIds.rr88;
                                                                                                    if ((RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                        id = ViewIds.rr99;
                                                                                                        if ((RelativeLayout) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                            id = ViewIds.tt1;
                                                                                                            if ((TextView) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                                id = ViewIds.tt2;
                                                                                                                if ((TextView) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                                    id = ViewIds.tt3;
                                                                                                                    if ((TextView) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                                        id = ViewIds.tvBadgeType;
                                                                                                                        if ((TextView) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                                            id = ViewIds.tvBadgeType2;
                                                                                                                            if ((TextView) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                                                id = ViewIds.tvBadgeTypeVideo;
                                                                                                                                if ((TextView) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                                                    id = ViewIds.tvDocCount1;
                                                                                                                                    // From here the doc and test count texts are kept.
                                                                                                                                    // onCreate writes tier texts into them, and the two
                                                                                                                                    // large badge listeners read them back as the
                                                                                                                                    // dialog's count and label.
                                                                                                                                    TextView tvDocCount1 = (TextView) androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                    if (tvDocCount1 != null) {
                                                                                                                                        id = ViewIds.tvDocCount2;
                                                                                                                                        TextView tvDocCount2 = (TextView) androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                        if (tvDocCount2 != null) {
                                                                                                                                            id = ViewIds.tvTestCount1;
                                                                                                                                            TextView tvTestCount1 = (TextView) androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                            if (tvTestCount1 != null) {
                                                                                                                                                id = ViewIds.tvTestCount2;
                                                                                                                                                TextView tvTestCount2 = (TextView) androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                if (tvTestCount2 != null) {
                                                                                                                                                    id = ViewIds.tvVidCount1;
                                                                                                                                                    if ((TextView) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                                                                        id = ViewIds.tvVidCount2;
                                                                                                                                                        if ((TextView) androidx.cardview.widget.a.l(id, inflatedView) != null) {
                                                                                                                                                            id = ViewIds.tvltsachvmntTitle;
                                                                                                                                                            // This title is hidden when both totals are zero and
                                                                                                                                                            // made visible when either total reaches 10. In the
                                                                                                                                                            // remaining cases onCreate leaves it as the layout
                                                                                                                                                            // has it.
                                                                                                                                                            TextView tvltsachvmntTitle = (TextView) androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                            if (tvltsachvmntTitle != null) {
                                                                                                                                                                id = ViewIds.tx3X;
                                                                                                                                                                // tx3X, tx5X and tx7X receive the streak counter
                                                                                                                                                                // texts. Each gets exactly one setText in onCreate,
                                                                                                                                                                // whichever way its count branches.
                                                                                                                                                                TextView tx3X = (TextView) androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                if (tx3X != null) {
                                                                                                                                                                    id = ViewIds.tx5X;
                                                                                                                                                                    TextView tx5X = (TextView) androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                    if (tx5X != null) {
                                                                                                                                                                        id = ViewIds.tx7X;
                                                                                                                                                                        TextView tx7X = (TextView) androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                        if (tx7X != null) {
                                                                                                                                                                            id = ViewIds.v100prgrssDoc;
                                                                                                                                                                            // The progress views fetched from here on carry tier
                                                                                                                                                                            // state through visibility alone. onCreate sets a
                                                                                                                                                                            // doc or test progress view to GONE once its tier is
                                                                                                                                                                            // reached, and the matching badge listener opens a
                                                                                                                                                                            // dialog only while that view is GONE. v3x, v5x and
                                                                                                                                                                            // v7x are set the same way by the streak counts, but
                                                                                                                                                                            // no listener reads them.
                                                                                                                                                                            View v100prgrssDoc = androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                            if (v100prgrssDoc != null) {
                                                                                                                                                                                id = ViewIds.v100prgrssTest;
                                                                                                                                                                                View v100prgrssTest = androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                                if (v100prgrssTest != null) {
                                                                                                                                                                                    id = ViewIds.v10prgresDoc;
                                                                                                                                                                                    View v10prgresDoc = androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                                    if (v10prgresDoc != null) {
                                                                                                                                                                                        id = ViewIds.v10prgrssTest;
                                                                                                                                                                                        View v10prgrssTest = androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                                        if (v10prgrssTest != null) {
                                                                                                                                                                                            id = ViewIds.v3x;
                                                                                                                                                                                            View v3x = androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                                            if (v3x != null) {
                                                                                                                                                                                                id = ViewIds.v50prgrssDoc;
                                                                                                                                                                                                View v50prgrssDoc = androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                                                if (v50prgrssDoc != null) {
                                                                                                                                                                                                    id = ViewIds.v50prgrssTest;
                                                                                                                                                                                                    View v50prgrssTest = androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                                                    if (v50prgrssTest != null) {
                                                                                                                                                                                                        id = ViewIds.v5x;
                                                                                                                                                                                                        View v5x = androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                                                        if (v5x != null) {
                                                                                                                                                                                                            id = ViewIds.v7x;
                                                                                                                                                                                                            View v7x = androidx.cardview.widget.a.l(id, inflatedView);
                                                                                                                                                                                                            if (v7x != null) {
                                                                                                                                                                                                                // The root is cast to LinearLayout, so the layout's
                                                                                                                                                                                                                // top element must be a LinearLayout or a
                                                                                                                                                                                                                // ClassCastException is thrown here. The cast runs
                                                                                                                                                                                                                // only after every required child has been found.
                                                                                                                                                                                                                LinearLayout root = (LinearLayout) inflatedView;
                                                                                                                                                                                                                // The binding is built from the root plus only the
                                                                                                                                                                                                                // views the code uses later. The argument order must
                                                                                                                                                                                                                // match the binding constructor's parameters. Many
                                                                                                                                                                                                                // arguments share a type, so a swap would still
                                                                                                                                                                                                                // compile but wire the wrong view.
                                                                                                                                                                                                                this.binding = new BadgesActivityBinding(root, lr100DocsPrgrsbadge, lr100TestsPrgrsbadge, lr10DocsPrgrsbadge, lr10TestsPrgrsbadge, lr3x, lr50DocsPrgrsbadge, lr50TestsPrgrsbadge, lr5x, lr7x, lrDocadge, lrTestsbadge, tvDocCount1, tvDocCount2, tvTestCount1, tvTestCount2, tvltsachvmntTitle, tx3X, tx5X, tx7X, v100prgrssDoc, v100prgrssTest, v10prgresDoc, v10prgrssTest, v3x, v50prgrssDoc, v50prgrssTest, v5x, v7x);
                                                                                                                                                                                                                // The root becomes the content only after the
                                                                                                                                                                                                                // binding exists. A failed lookup above therefore
                                                                                                                                                                                                                // throws before the activity has any content.
                                                                                                                                                                                                                setContentView(root);
                                                                                                                                                                                                                // With no extras, all five fields keep their default
                                                                                                                                                                                                                // 0. That takes the both-zero branch: the title and
                                                                                                                                                                                                                // both large badges are hidden, the fifty and
                                                                                                                                                                                                                // hundred test views are visible, and each streak
                                                                                                                                                                                                                // shows the zero text with its marker visible.
                                                                                                                                                                                                                if (getIntent().getExtras() != null) {
                                                                                                                                                                                                                    // All counts live in a nested bundle under "dd"
                                                                                                                                                                                                                    // rather than directly in the extras. Bundle.getInt
                                                                                                                                                                                                                    // returns 0 for any key the bundle lacks, so a
                                                                                                                                                                                                                    // missing count behaves exactly like a zero count.
                                                                                                                                                                                                                    Bundle badgeData = getIntent().getExtras().getBundle("dd");
                                                                                                                                                                                                                    this.totalDocs = badgeData.getInt("totalDocs");
                                                                                                                                                                                                                    this.totalTests = badgeData.getInt("totalTests");
                                                                                                                                                                                                                    // Streak counts use the keys "3x", "5x" and "7x".
                                                                                                                                                                                                                    // The sender must use the same keys, since a
                                                                                                                                                                                                                    // mismatch reads 0 without any error.
                                                                                                                                                                                                                    this.streak3xCount = badgeData.getInt("3x");
                                                                                                                                                                                                                    this.streak5xCount = badgeData.getInt("5x");
                                                                                                                                                                                                                    this.streak7xCount = badgeData.getInt("7x");
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // This hides the heading and both large badges when
                                                                                                                                                                                                                // both totals are zero. It runs before the per-count
                                                                                                                                                                                                                // checks, which only turn these views visible again
                                                                                                                                                                                                                // when a total reaches 10; with both totals at zero,
                                                                                                                                                                                                                // neither does.
                                                                                                                                                                                                                if (this.totalDocs == 0 && this.totalTests == 0) {
                                                                                                                                                                                                                    this.binding.tvltsachvmntTitle.setVisibility(View.GONE);
                                                                                                                                                                                                                    this.binding.lrTestsbadge.setVisibility(View.GONE);
                                                                                                                                                                                                                    this.binding.lrDocadge.setVisibility(View.GONE);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Zero docs skips this block and leaves lrDocadge as
                                                                                                                                                                                                                // the layout or the check above set it. For example,
                                                                                                                                                                                                                // 0 docs and 20 tests change nothing here, and the
                                                                                                                                                                                                                // tests check below shows the tests badge and the
                                                                                                                                                                                                                // heading.
                                                                                                                                                                                                                if (this.totalDocs != 0) {
                                                                                                                                                                                                                    // Ten or more docs shows the heading and the docs
                                                                                                                                                                                                                    // badge. With 7 docs only the badge is hidden and
                                                                                                                                                                                                                    // the heading is left alone. So with 7 docs and 15
                                                                                                                                                                                                                    // tests, the heading still shows from the tests
                                                                                                                                                                                                                    // check below.
                                                                                                                                                                                                                    if (this.totalDocs >= 10) {
                                                                                                                                                                                                                        this.binding.tvltsachvmntTitle.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                        this.binding.lrDocadge.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        this.binding.lrDocadge.setVisibility(View.GONE);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // The tests badge has no zero guard: any total under
                                                                                                                                                                                                                // 10, zero included, hides it, and 10 or more shows
                                                                                                                                                                                                                // both it and the heading. The else branch hides
                                                                                                                                                                                                                // only the badge, so a heading the docs check made
                                                                                                                                                                                                                // visible stays visible.
                                                                                                                                                                                                                if (this.totalTests >= 10) {
                                                                                                                                                                                                                    this.binding.tvltsachvmntTitle.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                    this.binding.lrTestsbadge.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    this.binding.lrTestsbadge.setVisibility(View.GONE);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // This sets the fifty and hundred test progress
                                                                                                                                                                                                                // views from totalTests before the tier block below.
                                                                                                                                                                                                                // For 60 tests the fifty view goes GONE and the
                                                                                                                                                                                                                // hundred view stays VISIBLE, and the tier block
                                                                                                                                                                                                                // repeats those values. Only for totals under 10,
                                                                                                                                                                                                                // where the tier block sets nothing, are these two
                                                                                                                                                                                                                // settings the final ones.
                                                                                                                                                                                                                if (this.totalTests >= 50) {
                                                                                                                                                                                                                    this.binding.v50prgrssTest.setVisibility(View.GONE);
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    this.binding.v50prgrssTest.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                if (this.totalTests >= 100) {
                                                                                                                                                                                                                    this.binding.v100prgrssTest.setVisibility(View.GONE);
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    this.binding.v100prgrssTest.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // A positive 3x count hides the v3x marker and shows
                                                                                                                                                                                                                // the lr3x row. The else branch does not touch lr3x,
                                                                                                                                                                                                                // so with a zero count that row keeps the layout's
                                                                                                                                                                                                                // visibility.
                                                                                                                                                                                                                if (this.streak3xCount > 0) {
                                                                                                                                                                                                                    this.binding.v3x.setVisibility(View.GONE);
                                                                                                                                                                                                                    this.binding.lr3x.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                    // A count of 1 gives "1 " plus the singular time
                                                                                                                                                                                                                    // resource; a count of 4 gives "4 " plus the plural
                                                                                                                                                                                                                    // times resource. String concatenation writes the
                                                                                                                                                                                                                    // int as its decimal digits.
                                                                                                                                                                                                                    if (this.streak3xCount > 1) {
                                                                                                                                                                                                                        this.binding.tx3X.setText(this.streak3xCount + " " + getString(StringRes.times));
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        this.binding.tx3X.setText(this.streak3xCount + " " + getString(StringRes.time));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // A zero or negative count shows the zero-time
                                                                                                                                                                                                                    // resource without the number and makes v3x visible,
                                                                                                                                                                                                                    // the reverse of the positive branch.
                                                                                                                                                                                                                    this.binding.tx3X.setText(getString(StringRes.zero_time));
                                                                                                                                                                                                                    this.binding.v3x.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // This follows the 3x pattern, with one extra step:
                                                                                                                                                                                                                // a positive 5x count also sets the whole root
                                                                                                                                                                                                                // visible before updating v5x, lr5x and tx5X.
                                                                                                                                                                                                                if (this.streak5xCount > 0) {
                                                                                                                                                                                                                    this.binding.root.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                    this.binding.v5x.setVisibility(View.GONE);
                                                                                                                                                                                                                    this.binding.lr5x.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                    if (this.streak5xCount > 1) {
                                                                                                                                                                                                                        this.binding.tx5X.setText(this.streak5xCount + " " + getString(StringRes.times));
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        this.binding.tx5X.setText(this.streak5xCount + " " + getString(StringRes.time));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    this.binding.tx5X.setText(getString(StringRes.zero_time));
                                                                                                                                                                                                                    this.binding.v5x.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // The 7x streak is handled like the 5x one. A
                                                                                                                                                                                                                // positive count shows the root and lr7x and hides
                                                                                                                                                                                                                // v7x; a count of 2 gives "2 " plus the plural
                                                                                                                                                                                                                // resource, and 0 gives the zero resource with v7x
                                                                                                                                                                                                                // visible.
                                                                                                                                                                                                                if (this.streak7xCount > 0) {
                                                                                                                                                                                                                    this.binding.root.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                    this.binding.v7x.setVisibility(View.GONE);
                                                                                                                                                                                                                    this.binding.lr7x.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                    if (this.streak7xCount > 1) {
                                                                                                                                                                                                                        this.binding.tx7X.setText(this.streak7xCount + " " + getString(StringRes.times));
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        this.binding.tx7X.setText(this.streak7xCount + " " + getString(StringRes.time));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    this.binding.tx7X.setText(getString(StringRes.zero_time));
                                                                                                                                                                                                                    this.binding.v7x.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Doc tiers are tested from the highest down, so
                                                                                                                                                                                                                // each total enters at most one branch. 120 gives
                                                                                                                                                                                                                // the hundred texts and hides all three doc progress
                                                                                                                                                                                                                // views. 75 gives the fifty texts, hides the fifty
                                                                                                                                                                                                                // and ten views and shows the hundred view. 25 gives
                                                                                                                                                                                                                // the ten texts and hides only the ten view.
                                                                                                                                                                                                                int docsCount = this.totalDocs;
                                                                                                                                                                                                                if (docsCount >= 100) {
                                                                                                                                                                                                                    this.binding.tvDocCount1.setText(getString(StringRes.hundred));
                                                                                                                                                                                                                    this.binding.tvDocCount2.setText(getString(StringRes.hundred_docs));
                                                                                                                                                                                                                    this.binding.v100prgrssDoc.setVisibility(View.GONE);
                                                                                                                                                                                                                    this.binding.v50prgrssDoc.setVisibility(View.GONE);
                                                                                                                                                                                                                    this.binding.v10prgresDoc.setVisibility(View.GONE);
                                                                                                                                                                                                                } else if (docsCount >= 50) {
                                                                                                                                                                                                                    this.binding.tvDocCount1.setText(getString(StringRes.fifty));
                                                                                                                                                                                                                    this.binding.tvDocCount2.setText(getString(StringRes.fifty_docs));
                                                                                                                                                                                                                    this.binding.v100prgrssDoc.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                    this.binding.v50prgrssDoc.setVisibility(View.GONE);
                                                                                                                                                                                                                    this.binding.v10prgresDoc.setVisibility(View.GONE);
                                                                                                                                                                                                                } else if (docsCount >= 10) {
                                                                                                                                                                                                                    this.binding.tvDocCount1.setText(getString(StringRes.ten));
                                                                                                                                                                                                                    this.binding.tvDocCount2.setText(getString(StringRes.ten_docs));
                                                                                                                                                                                                                    this.binding.v100prgrssDoc.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                    this.binding.v50prgrssDoc.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                    this.binding.v10prgresDoc.setVisibility(View.GONE);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Test tiers mirror the doc tiers with the test
                                                                                                                                                                                                                // resources. 100 or more hides all three test
                                                                                                                                                                                                                // progress views, 50 to 99 hides the fifty and ten
                                                                                                                                                                                                                // views, and 10 to 49 hides the ten view. For 55
                                                                                                                                                                                                                // tests, tvTestCount1 gets the fifty resource and
                                                                                                                                                                                                                // tvTestCount2 the fifty-tests resource, which the
                                                                                                                                                                                                                // tests badge listener later passes to the dialog.
                                                                                                                                                                                                                int testsCount = this.totalTests;
                                                                                                                                                                                                                if (testsCount >= 100) {
                                                                                                                                                                                                                    this.binding.tvTestCount1.setText(getString(StringRes.hundred));
                                                                                                                                                                                                                    this.binding.tvTestCount2.setText(getString(StringRes.hundred_tests));
                                                                                                                                                                                                                    this.binding.v100prgrssTest.setVisibility(View.GONE);
                                                                                                                                                                                                                    this.binding.v50prgrssTest.setVisibility(View.GONE);
                                                                                                                                                                                                                    this.binding.v10prgrssTest.setVisibility(View.GONE);
                                                                                                                                                                                                                } else if (testsCount >= 50) {
                                                                                                                                                                                                                    this.binding.tvTestCount1.setText(getString(StringRes.fifty));
                                                                                                                                                                                                                    this.binding.tvTestCount2.setText(getString(StringRes.fifty_tests));
                                                                                                                                                                                                                    this.binding.v100prgrssTest.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                    this.binding.v50prgrssTest.setVisibility(View.GONE);
                                                                                                                                                                                                                    this.binding.v10prgrssTest.setVisibility(View.GONE);
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // The ten tier sits in a nested if inside the else,
                                                                                                                                                                                                                    // which behaves like an else-if. Under 10 nothing
                                                                                                                                                                                                                    // here changes, and the fifty and hundred test views
                                                                                                                                                                                                                    // keep the VISIBLE state the earlier step gave them.
                                                                                                                                                                                                                    if (testsCount >= 10) {
                                                                                                                                                                                                                        this.binding.tvTestCount1.setText(getString(StringRes.ten));
                                                                                                                                                                                                                        this.binding.tvTestCount2.setText(getString(StringRes.ten_tests));
                                                                                                                                                                                                                        this.binding.v100prgrssTest.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                        this.binding.v50prgrssTest.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                        this.binding.v10prgrssTest.setVisibility(View.GONE);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // The tests badge passes its two displayed texts to
                                                                                                                                                                                                                // the dialog: tvTestCount1 as the count and
                                                                                                                                                                                                                // tvTestCount2 as the label. The texts are read when
                                                                                                                                                                                                                // the tap happens, not when the listener is created.
                                                                                                                                                                                                                // The dialog branch used depends on which label test
                                                                                                                                                                                                                // that resource text passes.
                                                                                                                                                                                                                this.binding.lrTestsbadge.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public final void onClick(View v) {
                                                                                                                                                                                                                        BadgesActivity badgesActivity = BadgesActivity.this;
                                                                                                                                                                                                                        BadgesActivity.showAchievementDialog(badgesActivity, badgesActivity.binding.tvTestCount1.getText().toString(), badgesActivity.binding.tvTestCount2.getText().toString());
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                });
                                                                                                                                                                                                                // The docs badge does the same with tvDocCount1 and
                                                                                                                                                                                                                // tvDocCount2. With 75 docs, count is the fifty
                                                                                                                                                                                                                // resource text and label is the fifty-docs resource
                                                                                                                                                                                                                // text. Which dialog branch formats them depends on
                                                                                                                                                                                                                // that label text.
                                                                                                                                                                                                                this.binding.lrDocadge.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public final void onClick(View v) {
                                                                                                                                                                                                                        BadgesActivity badgesActivity = BadgesActivity.this;
                                                                                                                                                                                                                        BadgesActivity.showAchievementDialog(badgesActivity, badgesActivity.binding.tvDocCount1.getText().toString(), badgesActivity.binding.tvDocCount2.getText().toString());
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                });
                                                                                                                                                                                                                // Tier badges use visibility as the earned flag; 8
                                                                                                                                                                                                                // is the value of View.GONE. This listener reacts
                                                                                                                                                                                                                // only when v10prgresDoc is GONE, which onCreate
                                                                                                                                                                                                                // sets for 10 or more docs. With 7 docs, a tap does
                                                                                                                                                                                                                // nothing unless the layout hid that view.
                                                                                                                                                                                                                this.binding.lr10DocsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public final void onClick(View v) {
                                                                                                                                                                                                                        BadgesActivity badgesActivity = BadgesActivity.this;
                                                                                                                                                                                                                        if (badgesActivity.binding.v10prgresDoc.getVisibility() == 8) {
                                                                                                                                                                                                                            // The count is the fixed "10", not the user's total.
                                                                                                                                                                                                                            // The label is the same resource text the dialog's
                                                                                                                                                                                                                            // first branch compares against, so the sheet shows
                                                                                                                                                                                                                            // the count centred.
                                                                                                                                                                                                                            BadgesActivity.showAchievementDialog(badgesActivity, String.valueOf(10), badgesActivity.getString(StringRes.docs_amp_videos_viewed));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                });
                                                                                                                                                                                                                // This opens for 50 or more docs, the totals for
                                                                                                                                                                                                                // which onCreate hid v50prgrssDoc. With 75 docs the
                                                                                                                                                                                                                // sheet shows "50", while the hundred badge stays
                                                                                                                                                                                                                // silent because v100prgrssDoc is VISIBLE.
                                                                                                                                                                                                                this.binding.lr50DocsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public final void onClick(View v) {
                                                                                                                                                                                                                        BadgesActivity badgesActivity = BadgesActivity.this;
                                                                                                                                                                                                                        if (badgesActivity.binding.v50prgrssDoc.getVisibility() == 8) {
                                                                                                                                                                                                                            BadgesActivity.showAchievementDialog(badgesActivity, String.valueOf(50), badgesActivity.getString(StringRes.docs_amp_videos_viewed));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                });
                                                                                                                                                                                                                // This opens only when v100prgrssDoc is GONE, which
                                                                                                                                                                                                                // onCreate sets for 100 or more docs. The fixed
                                                                                                                                                                                                                // count "100" is shown whatever the real total, so
                                                                                                                                                                                                                // 140 docs still show 100.
                                                                                                                                                                                                                this.binding.lr100DocsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public final void onClick(View v) {
                                                                                                                                                                                                                        BadgesActivity badgesActivity = BadgesActivity.this;
                                                                                                                                                                                                                        if (badgesActivity.binding.v100prgrssDoc.getVisibility() == 8) {
                                                                                                                                                                                                                            BadgesActivity.showAchievementDialog(badgesActivity, String.valueOf(100), badgesActivity.getString(StringRes.docs_amp_videos_viewed));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                });
                                                                                                                                                                                                                // The test tier badges check their own progress
                                                                                                                                                                                                                // views and pass the literal "Tests Attempted",
                                                                                                                                                                                                                // which equals the dialog's second branch label
                                                                                                                                                                                                                // exactly. v10prgrssTest is hidden for 10 or more
                                                                                                                                                                                                                // tests, so this one opens from 10 tests up.
                                                                                                                                                                                                                this.binding.lr10TestsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public final void onClick(View v) {
                                                                                                                                                                                                                        BadgesActivity badgesActivity = BadgesActivity.this;
                                                                                                                                                                                                                        if (badgesActivity.binding.v10prgrssTest.getVisibility() == 8) {
                                                                                                                                                                                                                            BadgesActivity.showAchievementDialog(badgesActivity, String.valueOf(10), "Tests Attempted");
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                });
                                                                                                                                                                                                                // v50prgrssTest is GONE for 50 or more tests, set
                                                                                                                                                                                                                // both by the early step and by the tier block. For
                                                                                                                                                                                                                // 30 tests both leave it VISIBLE, and a tap does
                                                                                                                                                                                                                // nothing.
                                                                                                                                                                                                                this.binding.lr50TestsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public final void onClick(View v) {
                                                                                                                                                                                                                        BadgesActivity badgesActivity = BadgesActivity.this;
                                                                                                                                                                                                                        if (badgesActivity.binding.v50prgrssTest.getVisibility() == 8) {
                                                                                                                                                                                                                            BadgesActivity.showAchievementDialog(badgesActivity, String.valueOf(50), "Tests Attempted");
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                });
                                                                                                                                                                                                                // For 100 or more tests v100prgrssTest is GONE, and
                                                                                                                                                                                                                // the tap shows the fixed "100". For 99 tests it is
                                                                                                                                                                                                                // VISIBLE from both the early step and the tier
                                                                                                                                                                                                                // block.
                                                                                                                                                                                                                this.binding.lr100TestsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public final void onClick(View v) {
                                                                                                                                                                                                                        BadgesActivity badgesActivity = BadgesActivity.this;
                                                                                                                                                                                                                        if (badgesActivity.binding.v100prgrssTest.getVisibility() == 8) {
                                                                                                                                                                                                                            BadgesActivity.showAchievementDialog(badgesActivity, String.valueOf(100), "Tests Attempted");
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                });
                                                                                                                                                                                                                // This is the normal exit. Returning here skips the
                                                                                                                                                                                                                // exception below, which each failed lookup reaches
                                                                                                                                                                                                                // by falling out of its enclosing if.
                                                                                                                                                                                                                return;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches this only when some lookup returned null. id still holds that lookup's
        // id, and getResourceName turns it into the resource name for the message. onCreate then
        // ends with this NullPointerException, and setContentView has not run.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
    }
}
