/*
 * Hosts the gifting flow for a subscription bundle: a navigation graph in a fragment container, a
 * three-step progress bar, and a how-it-works dialog shown on creation. onCreate reads catId,
 * courseId and bundleId from the intent extras, builds the views, then chains two requests through
 * SubscriptionViewModel. fetchPaymentDetails is sent first, and the paymentDetails observer sends
 * getSubscriptionPlans on a 200 response. The view model's stepProgress and isLoading values drive
 * the step indicator and a placeholder that replaces the container while loading. Back presses pop
 * the navigation stack and finish the activity once nothing is left to pop.
 */
package com.valmerix.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.animations.ProgressBarAnimation
import com.valmerix.databinding.ActivitySubscriptionPaymentBaseBinding
import com.valmerix.databinding.GiftingWorksBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel
import com.google.firebase.analytics.FirebaseAnalytics

class SubscriptionInfinityScreen : BaseActivity() {

    lateinit var contentBinding: ActivitySubscriptionPaymentBaseBinding
    lateinit var sharedPreferences: SharedPreferences
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras, the bundle id is 0 and the category and course ids are "0". The
        // getString default plus the elvis keep every value non-null.
        var bundleId = 0
        var catName = "0"
        var catId = "0"
        var type = ""
        if (intent != null && intent.extras != null) {
            catId = intent.extras!!.getString("catId", "0") ?: "0"
            catName = intent.extras!!.getString("catName", "0") ?: "0"
            type = intent.extras!!.getString("courseId", "0") ?: "0"
            bundleId = intent.extras!!.getInt("bundleId", 0)
        }

        Log.d("u_know_what", "onCreateView: " + R.string.correct_ans)
        Log.e("tttt", "SubscriptionInfinityScreen_Oncreate")
        CommonUtil.setupActivity(this)

        contentBinding = ActivitySubscriptionPaymentBaseBinding.inflate(
            layoutInflater
        )
        val view: View = contentBinding.root
        setContentView(view)

        // These lateinit fields must be set before the observers and requests below read them;
        // reading one earlier throws.
        viewModel = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        userCacheManager = UserCacheManager(this)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        contentBinding.giftToolbar.ivBackButton.setOnClickListener{
            onBackPressed()
        }

        // The container starts empty: the gifting graph's NavHostFragment is added here, once;
        // after a recreation the fragment manager has restored it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(contentBinding.fcvContainer.id, NavHostFragment.create(R.xml.gift_nav_graph))
                .commitNow()
        }
        // The cast relies on the container holding the NavHostFragment added above or restored by
        // the fragment manager.
        navHostFragment =
            supportFragmentManager.findFragmentById(contentBinding.fcvContainer.id) as NavHostFragment
        navController = navHostFragment.navController as NavHostController

        var topLevelDestinations = HashSet<Int>()
        var startDestinationId = navController.graph.findStartDestination().id


        topLevelDestinations.add(startDestinationId)


        // NavController calls this at once for the current destination and again on every change.
        // The details form resets the steps to 0 with step 1 highlighted, and any other
        // destination shows the selected-plan title.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if(destination.id==R.id.addUserGiftingDetailsFragments){
                updateStepProgress(0,true)
                contentBinding.giftToolbar.tvTitle.setText(R.string.gift_valmerix_infinity)
            }else{
                contentBinding.giftToolbar.tvTitle.setText(R.string.selected_plan)
            }
        }

        // The how-it-works dialog is built and shown on every onCreate, including after
        // recreation. Its cross icon dismisses it and finishes the activity, leaving the gifting
        // flow. Its okay button only dismisses it, and only while the activity is alive.
        var giftingDialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)

        firebaseAnalytics.logEvent("Popup_gift_how_it_works_view", null)
        val searchWordDialog =
            GiftingWorksBinding.inflate(layoutInflater, null, false)

        searchWordDialog.crossGiftIcon.setOnClickListener {
            firebaseAnalytics.logEvent("Popup_gift_how_it_works_close", null)
            giftingDialog.dismiss()
            finish()
        }
        searchWordDialog.okayText.setOnClickListener {
            firebaseAnalytics.logEvent("Popup_gift_how_it_works_ok_btn_click", null)

            if (!isDestroyed && !isFinishing) {
                giftingDialog.dismiss()
            }
        }

        giftingDialog.setContentView(searchWordDialog.root)

        if (giftingDialog.window != null) {
            val dialogColor: Int =
                ContextCompat.getColor(this, R.color.black_90)
            val colorDrawable = ColorDrawable(dialogColor)
            val insetDrawable = InsetDrawable(colorDrawable, 0)
            giftingDialog.window!!.setBackgroundDrawable(insetDrawable)
        }
        giftingDialog.show()
        // Starts with the bar at 0 and step 1 not highlighted, before any stepProgress value
        // arrives.
        updateStepProgress(0,false)


        // updateStepProgress highlights steps only for 0, 50 and 100; any other value just moves
        // the bar.
        viewModel.stepProgress.observe(this
        ) { progress ->
            Log.e("ttt", "progress bar changed$progress")
            updateStepProgress(progress,true)
        }

        viewModel.isLoading.observe(this
        ) { value ->
            Log.e("ttt", "progress value changed$value")
            // While loading, the placeholder with a spinning wheel and a message replaces the
            // fragment container. False swaps them back and stops the wheel.
            if (value) {
                contentBinding.fcvContainer.visibility = View.GONE
                contentBinding.placeholder.root.visibility = View.VISIBLE
                // requireActivity() on the hosted fragment returns this activity.
                contentBinding.placeholder.placeholderText.text = CommonUtil.getLoadingMessage(this.navHostFragment.requireActivity())
                contentBinding.placeholder.progressWheel.visibility = View.VISIBLE
                contentBinding.placeholder.progressWheel.spin()
            } else {
                contentBinding.fcvContainer.visibility = View.VISIBLE
                contentBinding.placeholder.progressWheel.stopSpinning()
                contentBinding.placeholder.root.visibility = View.GONE
            }
        }

        var destId = navController.graph.findStartDestination().id
        viewModel.paymentDetails.observe(this
        ) { response ->
            Log.e("eeeeee","getPaymentDetails  ______________observing data")
            // Only a non-null response with code 200 triggers the plans request; any other
            // response is ignored. A 200 with a null body throws at the !! below.
            if (response!=null && response.code() == 200) {
                val subscriptionPaymentData =
                    response.body()
                viewModel.paymentDetail.setValue(subscriptionPaymentData!!.getPaymentDetail().toString() + "")
                val commonParams =
                    CommonParams.Builder()
                commonParams.add(userCacheManager.token, "token")
                commonParams.add("YOUR_API_KEY", "apiKey")
                // Unlike the details request, the bundle id and currency come from the view
                // model's plan data. catId comes from the default shared preferences and is empty
                // when unset, and no coupon is sent.
                commonParams.add(viewModel.getPlanData().getBundleId(), "bundleId")
                commonParams.add(sharedPreferences.getString("catId", ""), "catId")
                commonParams.add("", "couponCode")
                commonParams.add(viewModel.getPlanData().getCurrencyType(), "currencyType")
                val request =
                    CommonParams(commonParams).getMap()
                Log.e("eee", "getSubscriptionPlans__request  $request")
                viewModel.getSubscriptionPlans(request)
            }
        }

        // The bundle the caller asked for (bundleId, else the course's, else the exam's), priced
        // in the learner's currency; its plans follow through the observer above.
        val detailsParams = CommonParams.Builder()
        detailsParams.add(userCacheManager.token, "token")
        detailsParams.add(bundleId.toString(), "bundleid")
        detailsParams.add(type, "courseId")
        detailsParams.add(catId, "catId")
        detailsParams.add("", "currencyType")
        viewModel.fetchPaymentDetails(CommonParams(detailsParams).getMap())
    }
    override fun onResume() {
        super.onResume()

            // Each resume resets the toolbar to the gift title and shows the back button and
            // title, overriding the title the destination listener set.
            contentBinding.giftToolbar.tvTitle.setText(R.string.gift_valmerix_infinity)
            contentBinding.giftToolbar.ivBackButton.visibility=View.VISIBLE
            contentBinding.giftToolbar.tvTitle.visibility=View.VISIBLE


    }

    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavHostController
    lateinit var viewModel: SubscriptionViewModel
    lateinit var userCacheManager: UserCacheManager


    /**
     * Builds a fresh translucent dialog on each call, with the loading text, a spinning wheel and
     * a 0.6 dim behind. Back and outside touches cannot cancel it, and it is not shown once the
     * activity is finishing.
     */
    override fun showProgressDialog() {
        progressDialog =
            Dialog(this@SubscriptionInfinityScreen, android.R.style.Theme_Translucent_NoTitleBar)
        progressDialog.setContentView(R.layout.dialog_progress)
        val tvMessage = progressDialog.findViewById<TextView>(R.id.tvProgress)
        val tvMessage2 = progressDialog.findViewById<TextView>(R.id.progress)
        tvMessage!!.setText(R.string.loading_)
        tvMessage2!!.text = ""
        val progressWheel = progressDialog.findViewById<ProgressWheel>(R.id.progress_wheel)
        progressWheel!!.spin()
        val window = progressDialog.window
        window!!.attributes.dimAmount = 0.6f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        if (!isFinishing) {
            progressDialog.show()
        }
    }
    override fun onBackPressed() {
        // popBackStack returns false when there is nothing left to pop, so back from the start
        // destination closes the activity.
        if (!navController.popBackStack()) {
            finish()
        }
    }
    /**
     * 0 clears steps 2 and 3 and sets step 1 according to show. 50 highlights step 1, and 100
     * highlights steps 2 and 3, leaving step 1 as it was. Any value, including unmatched ones,
     * then starts a 500 ms ProgressBarAnimation with that value.
     */
    fun updateStepProgress(progress: Int, show: Boolean) {
        when (progress) {
            0 -> {
                if (!show) {
                    contentBinding.step1txt.isSelected = false
                    contentBinding.step1txt.setTextColor(
                        resources.getColor(
                            com.payu.payuui.R.color.black
                        )
                    )
                } else {
                    contentBinding.step1txt.isSelected = true
                    contentBinding.step1txt.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                }
                contentBinding.step2txt.isSelected = false
                contentBinding.step2txt.setTextColor(resources.getColor(com.payu.payuui.R.color.black))
                contentBinding.step3txt.isSelected = false
                contentBinding.step3txt.setTextColor(resources.getColor(com.payu.payuui.R.color.black))
            }
            50 -> {
                contentBinding.step1txt.isSelected = true
                contentBinding.step1txt.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
            }
            100 -> {
                contentBinding.step2txt.isSelected = true
                contentBinding.step2txt.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                contentBinding.step3txt.isSelected = true
                contentBinding.step3txt.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
            }
        }
        val animation: Animation = ProgressBarAnimation(contentBinding.linearPgBarStepGift, progress)
        animation.duration = 500
        contentBinding.linearPgBarStepGift.startAnimation(animation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
