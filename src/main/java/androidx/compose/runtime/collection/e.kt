/*
 * Keeps one field, a, whose contents depend on which constructor ran, and each method reads a by
 * casting it to a single expected type. The Int constructor creates either an l, returned by e, or
 * a MutableScatterMap that d, f and g use as a multimap, where each key holds either one bare
 * value or a MutableScatterSet of values. The S0 constructor builds a graph of objects from the
 * Play Core asset pack package and keeps only the last one in a. The target constructor stores a
 * screen object. The listener callbacks cast it to the subscription payment activity, the slider
 * activity, the upvoted questions fragment or the explore course fragment, so a callback whose
 * cast does not match throws ClassCastException.
 */
package androidx.compose.runtime.collection

import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.h
import android.view.View

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.J
import androidx.compose.foundation.text.I
import androidx.compose.ui.graphics.l
import androidx.compose.ui.platform.w0

import com.valmerix.StringRes
import com.valmerix.activity.BeginSignInSuccessListener
import com.valmerix.activity.SliderActivity
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.adapter.SearchHistoryCache
import com.valmerix.callback.ActionListener
import com.valmerix.callback.CategoryItemClickListener
import com.valmerix.callback.StringListener
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.fragment.ExploreCourseFragment
import com.valmerix.fragment.UpvotedQuestionsFragment
import com.valmerix.retrofit2.CommonParams
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.assetpacks.B0
import com.google.android.play.core.assetpacks.N
import com.google.android.play.core.assetpacks.O
import com.google.android.play.core.assetpacks.P0
import com.google.android.play.core.assetpacks.S
import com.google.android.play.core.assetpacks.S0
import com.google.android.play.core.assetpacks.T0
import com.google.android.play.core.assetpacks.U0
import com.google.android.play.core.assetpacks.V
import com.google.android.play.core.assetpacks.V0
import com.google.android.play.core.assetpacks.b0
import com.google.android.play.core.assetpacks.l0
import com.google.android.play.core.assetpacks.p0
import com.google.android.play.core.assetpacks.s
import com.google.android.play.core.assetpacks.x0
import com.google.android.play.core.assetpacks.y
import com.google.android.play.core.assetpacks.z0
import com.google.android.play.core.internal.F
import com.google.android.play.core.internal.G

import kotlin.jvm.internal.D

/**
 * Each listener method casts a to a different type without checking it, so the caller must pair
 * each callback with the constructor that stored a matching object.
 */
class e: OnFailureListener, StringListener, CategoryItemClickListener, ActionListener {
    /**
     * Set once by whichever constructor runs. Its runtime type is the only link between a method
     * and the constructor that must come before it.
     */
    @JvmField
    val a: Any?

    constructor(target: Any?) {
        this.a = target
    }

    // Wires the asset pack providers; the two deferred holders are filled once their providers exist.
    constructor(source: S0) {
        // module wraps source, and most of the constructions below take it either directly or
        // through moduleProvider.
        val module = U0(source)
        val moduleProvider: G = F.b(B0(module, 0))
        val coreProvider: G = F.b(androidx.appcompat.widget.h(module, moduleProvider))
        val defaultProvider: G = F.b(b0.a)
        val commonProvider: G = F.b(com.google.android.play.core.common.c.a)
        val coreCommonProvider: G = F.b(z0(coreProvider, moduleProvider, commonProvider, 0))
        val moduleDefaultProvider: G = F.b(s(module, defaultProvider, coreCommonProvider, 0))
        val alternateModuleProvider: G = F.b(B0(module, 1))
        // firstDeferred is passed to storeProvider and later constructions while its a field is
        // still unset. It receives moduleAssemblyProvider only near the end, and that object
        // depends, through secondDeferred and assemblyProvider, on objects that were built with
        // firstDeferred.
        val firstDeferred = w0(7)
        val staticProvider: G = F.b(T0.a)
        val storeProvider: G = F.b(androidx.datastore.core.n(coreProvider, firstDeferred, defaultProvider, staticProvider))
        // secondDeferred reaches deferredStateProvider before its a is set. aggregateProvider is
        // built from deferredStateProvider, and assemblyProvider from aggregateProvider, so
        // assigning assemblyProvider later closes that loop.
        val secondDeferred = w0(7)
        val deferredStateProvider: G = F.b(S(coreProvider, firstDeferred, secondDeferred, defaultProvider, coreCommonProvider))
        val coreVariantProvider: G = F.b(V(coreProvider, 1))
        val coreWrapperProvider: G = F.b(coil.compose.d(coreProvider))
        val storeDetailsProvider: G = F.b(
            x0(coreProvider, firstDeferred, storeProvider, staticProvider, defaultProvider, commonProvider, coreCommonProvider)
        )
        val coreDeferredProvider: G = F.b(com.payu.payuanalytics.analytics.utils.a(coreProvider, firstDeferred))
        val storeStaticProvider: G = F.b(
            com.airbnb.lottie.parser.j(coreProvider, firstDeferred, storeProvider, staticProvider, defaultProvider)
        )
        val deferredOnlyProvider: G = F.b(com.google.android.play.core.appupdate.e(firstDeferred))
        val storeCommonProvider: G = F.b(l0(storeProvider, coreProvider, deferredOnlyProvider, commonProvider))
        val aggregateProvider: G = F.b(
            com.google.android.play.core.assetpacks.Y(
                storeProvider, firstDeferred, deferredStateProvider, coreVariantProvider, coreWrapperProvider,
                storeDetailsProvider, coreDeferredProvider, storeStaticProvider, storeCommonProvider
            )
        )
        val sharedStaticProvider: G = F.b(N.a)
        val extraStaticProvider: G = F.b(V0.a)
        val assemblyProvider: G = F.b(
            y(
                module, storeProvider, aggregateProvider, firstDeferred, defaultProvider,
                sharedStaticProvider, staticProvider, extraStaticProvider, coreCommonProvider
            )
        )
        // a can be assigned only once. If the holder's a is already set, the constructor throws
        // IllegalStateException, so secondDeferred must still be untouched at this point.
        if (secondDeferred.a != null) {
            throw IllegalStateException()
        }
        // Assigned before alternateAssemblyProvider is constructed, and that constructor receives
        // secondDeferred.
        secondDeferred.a = assemblyProvider
        val alternateAssemblyProvider: G = F.b(
            p0(alternateModuleProvider, secondDeferred, defaultProvider, module, moduleProvider, staticProvider, coreCommonProvider)
        )
        val moduleAssemblyProvider: G = F.b(z0(module, moduleDefaultProvider, alternateAssemblyProvider, 1))
        // The same rule applies to firstDeferred: a second assignment throws.
        if (firstDeferred.a != null) {
            throw IllegalStateException()
        }
        firstDeferred.a = moduleAssemblyProvider
        val moduleExtraProvider: G = F.b(I(module))
        val mainProvider: G = F.b(
            P0(
                coreProvider, firstDeferred, secondDeferred, moduleExtraProvider, storeProvider,
                defaultProvider, sharedStaticProvider, staticProvider, commonProvider, coreCommonProvider
            )
        )
        F.b(J(5, mainProvider, module))
        val moduleVariantProvider: G = F.b(V(module, 0))
        // Only this final result is kept in a. The other locals stay reachable only through the
        // objects built from them.
        a = F.b(O(module, coreProvider, mainProvider, moduleVariantProvider))
    }

    /**
     * kind 1 prepares a for e(). Any other value, including 0 or a negative number, prepares the
     * map used by d, f and g.
     */
    constructor(kind: Int) {
        when (kind) {
            1 -> a = l()
            else -> a = MutableScatterMap<Any?, Any?>()
        }
    }

    /**
     * Adds value under key. A key with one value stores it bare and switches to a
     * MutableScatterSet once a second, non-identical value arrives. Example: d(k, x) stores x;
     * d(k, x) again keeps x because the identity check matches; d(k, y) replaces it with the set
     * {x, y}; d(k, z) then adds z to that same set in place.
     */
    fun d(key: Any?, value: Any?) {
        val map = this.a as MutableScatterMap<Any?, Any?>
        var subScope: Any? = value
        val elem = map[key]
        if (elem != null) {
            if (elem is MutableScatterSet<*>) {
                (elem as MutableScatterSet<Any?>).add(subScope)
                subScope = elem
            } else if (elem !== subScope) {
                // Starts with capacity 0 and grows as the two adds run.
                val set: MutableScatterSet<Any?> = MutableScatterSet(0)
                set.add(elem)
                set.add(subScope)
                subScope = set
            } else {
                subScope = elem
            }
        }
        // Written back in every branch, including the set branch, where the same set object is
        // stored again.
        map[key] = subScope
    }

    fun e(): l {
        return a as l
    }

    /**
     * Removes one value from key and returns whether anything was removed; a missing key returns
     * false immediately. Example: with k mapped to {x, y}, f(k, x) returns true and leaves {y},
     * which stays a set rather than turning back into a bare y. f(k, y) then empties the set and
     * drops k.
     */
    fun f(key: Any?, value: Any?): Boolean {
        val map = a as MutableScatterMap<Any?, Any?>
        val existing = map[key] ?: return false
        if (existing is MutableScatterSet<*>) {
            val set = existing as MutableScatterSet<Any?>
            val removed = set.remove(value)
            // When set.isEmpty() holds after the removal, the key itself is dropped from the
            // map.
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        // A bare value is compared with ==, so an equal but distinct object also removes it,
        // unlike the identity check in d and g.
        if (existing == value) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * Removes scope from every key in one pass, comparing by identity for both sets and bare
     * values; the outer removeIf drops an entry when its lambda returns true. Example: {k1 -> {s,
     * t}, k2 -> s} with g(s) leaves {k1 -> {t}} and removes k2.
     */
    fun g(scope: Any?) {
        val map = a as MutableScatterMap<Any?, Any?>
        map.removeIf { _, elem ->
            if (elem is MutableScatterSet<*>) {
                val set = elem as MutableScatterSet<Any?>
                set.removeIf { it === scope }
                // The entry is removed when set.isEmpty() holds after scope's slots are cleared.
                set.isEmpty()
            } else {
                elem === scope
            }
        }
    }

    /**
     * Receives a transaction id and submits a payment request, so a must be
     * SubscriptionPaymentBaseClass. The id is stored on the activity first, which means the txnid
     * field added below reads this same value.
     */
    override fun onValue(txnId: String?) {
        (
                a as com.valmerix.activity.SubscriptionPaymentBaseClass
                ).txnId = txnId
        // selectedIndex must be a valid index into plans, otherwise get throws.
        val plan: ViewMorePlansModel.ViewMorePlan =
            (
                    a as com.valmerix.activity.SubscriptionPaymentBaseClass
                    ).viewModel.plans
                .get(
                    (a as com.valmerix.activity.SubscriptionPaymentBaseClass).viewModel.selectedIndex
                ) as ViewMorePlansModel.ViewMorePlan
        // A null coupon code, or one whose text is exactly empty, sends an empty ReferralCode. A
        // string made only of spaces is not empty and is sent as it is.
        val code: String =
            if ((a as com.valmerix.activity.SubscriptionPaymentBaseClass).viewModel.couponCode.value == null ||
                (a as com.valmerix.activity.SubscriptionPaymentBaseClass).viewModel.couponCode.value
                    .toString().equals("", ignoreCase = true)
            ) {
                ""
            } else {
                (
                        a as com.valmerix.activity.SubscriptionPaymentBaseClass
                        ).viewModel.couponCode.value.toString()
            }
        val builder = CommonParams.Builder()
        // Called with the session manager and the builder before any add call below.
        h.r(
            (a as com.valmerix.activity.SubscriptionPaymentBaseClass).sessionManager, builder,
            "token", "apiKey", "YOUR_API_KEY"
        )
        // add takes the value first and the key name second. contentType and ContentId are always
        // sent as empty strings.
        builder.add((a as com.valmerix.activity.SubscriptionPaymentBaseClass ).txnId, "txnid")
        builder.add((a as com.valmerix.activity.SubscriptionPaymentBaseClass ).courseId, "CourseId")
        builder.add("", "contentType")
        builder.add("", "ContentId")
        builder.add((a as com.valmerix.activity.SubscriptionPaymentBaseClass ).catId, "CatId")
        builder.add((a as com.valmerix.activity.SubscriptionPaymentBaseClass ).catName, "CatName")
        builder.add(plan.purchasedType, "PurchasedType")
        builder.add(code, "ReferralCode")
        builder.add((a as com.valmerix.activity.SubscriptionPaymentBaseClass ).paymentThrough, "PaymentThrough")
        builder.add((a as com.valmerix.activity.SubscriptionPaymentBaseClass ).viewModel.giftName, "GiftName")
        builder.add((a as com.valmerix.activity.SubscriptionPaymentBaseClass ).viewModel.giftEmail, "GiftEmail")
        builder.add((a as com.valmerix.activity.SubscriptionPaymentBaseClass ).viewModel.giftPhone, "GiftPhn")
        builder.add(
            (a as com.valmerix.activity.SubscriptionPaymentBaseClass )
                .viewModel.getPlanData().bundleId, "bundleid"
        )
        // Built only after every field has been added. paymentHandler must be non-null, or the !!
        // on submit throws.
        val params = CommonParams(builder)
        params.toMap().toString()
        (a as com.valmerix.activity.SubscriptionPaymentBaseClass).paymentHandler!!.submit(params.toMap())
    }

    /**
     * Opens message as a URI in a VIEW intent limited to one package, so only that app can handle
     * it; if nothing resolves, startActivityForResult throws ActivityNotFoundException. The
     * activity's onActivityResult receives the outcome under request code 777.
     */
    override fun onMessage(message: String?) {
        val uri = Uri.parse(message)
        val intent = Intent("android.intent.action.VIEW")
        intent.data = uri
        intent.setPackage("com.phonepe.app")
        (a as com.valmerix.activity.SubscriptionPaymentBaseClass).startActivityForResult(
            intent, 777
        )
    }

    /**
     * Runs when the task this listener is attached to fails, so a must be SliderActivity. It
     * starts a new sign-in request that asks for a Google ID token from any account. Both
     * listeners are registered with the activity, so the Tasks API removes them when the activity
     * stops. Success goes to BeginSignInSuccessListener, and a D instance is registered for
     * failure.
     */
    override fun onFailure(exception: Exception) {
        val beginSignInRequest =
            BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(
                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true) // Your server's client ID, not your Android client ID.
                        .setServerClientId(
                            (a as com.valmerix.activity.SliderActivity).getString(StringRes.default_web_client_id)
                        ) // Show all accounts, not only those previously used to sign in.
                        .setFilterByAuthorizedAccounts(false)
                        .build()
                )
                .build()
        (a as com.valmerix.activity.SliderActivity).signInClient.beginSignIn(
            beginSignInRequest
        )
            .addOnSuccessListener(
                (
                        a as com.valmerix.activity.SliderActivity
                        ),
                BeginSignInSuccessListener(a as com.valmerix.activity.SliderActivity)
            )
            .addOnFailureListener(
                (
                        a as com.valmerix.activity.SliderActivity
                        ),
                D()
            )
        exception.localizedMessage
    }

    /**
     * Appends a null item as a footer marker before loading more, but only when the last item is
     * not already null, so repeated calls add at most one trailing null. With an empty items list
     * the last-element lookup throws; the catch prints the trace and loadTimeline is not called.
     */
    override fun showLoadingFooter() {
        try {
            if (((a as com.valmerix.fragment.UpvotedQuestionsFragment).items != null)
                && ((a as com.valmerix.fragment.UpvotedQuestionsFragment).items[(a as com.valmerix.fragment.UpvotedQuestionsFragment ).items.size - 1] != null)
            )
                (a as com.valmerix.fragment.UpvotedQuestionsFragment).items.add(
                    null
                )
            (a as com.valmerix.fragment.UpvotedQuestionsFragment?)?.loadTimeline()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * position indexes allCourses, while courseId and catId identify the same course in
     * selectedCourseIds and courseList.
     */
    override fun onCourseRemoved(position: Int, courseId: String?, catId: String?) {
        (a as com.valmerix.fragment.ExploreCourseFragment ).selectedCourseIds.remove(
            courseId
        )
        // The course is fetched first and then removed by value, so position must be in range or
        // get throws. removedCourse is kept for the deselect in the loop below.
        val removedCourse = (a as com.valmerix.fragment.ExploreCourseFragment ).allCourses.get(position)
        (a as com.valmerix.fragment.ExploreCourseFragment ).allCourses.remove(removedCourse)
        // Receives the size after the removal.
        com.valmerix.adapter.SearchHistoryCache.clearCache((a as com.valmerix.fragment.ExploreCourseFragment).allCourses.size)
        (a as com.valmerix.fragment.ExploreCourseFragment).courseListAdapter!!.notifyDataSetChanged()
        (a as com.valmerix.fragment.ExploreCourseFragment ).binding!!.rvEnrolledCourses.scrollToPosition(
            (a as com.valmerix.fragment.ExploreCourseFragment).allCourses.size - 1
        )
        // Exactly one selected id shows the join1 string. Any other count, including zero, shows
        // the join string, the count and the course2 string separated by spaces; for 3 ids the
        // middle part is " 3 ".
        if ((a as com.valmerix.fragment.ExploreCourseFragment).selectedCourseIds.size == 1) {
            (a as com.valmerix.fragment.ExploreCourseFragment).binding!!.tvProceed.setText(
                (a as com.valmerix.fragment.ExploreCourseFragment ).getString(StringRes.join1)
            )
        } else {
            (a as com.valmerix.fragment.ExploreCourseFragment).binding!!.tvProceed.text =
                (a as com.valmerix.fragment.ExploreCourseFragment ).getString(StringRes.join) + " " +
                        (a as com.valmerix.fragment.ExploreCourseFragment ).selectedCourseIds.size + " " +
                        (a as com.valmerix.fragment.ExploreCourseFragment ).getString(StringRes.course2)
        }
        // Every listed course whose catId matches, ignoring case, deselects the removed course
        // and drops that course id from the search history, then refreshes the category adapter.
        for (course in (a as com.valmerix.fragment.ExploreCourseFragment ).courseList) {
            if (course.catId.toString().equals(catId, ignoreCase = true)) {
                removedCourse.setSelected(false)
                val categories = SearchHistoryCache.searchHistory
                // The size check guards only the remove call; the adapter refresh below runs for
                // every matching course either way.
                if (categories.size != 0) categories.remove(
                    course.courseId
                )
                (a as com.valmerix.fragment.ExploreCourseFragment).categoryListAdapter!!.notifyDataSetChanged()
            }
        }
        // Visibility follows allCourses rather than selectedCourseIds. The selected layout and the
        // proceed button are both hidden once no course remains, and shown otherwise.
        if ((a as com.valmerix.fragment.ExploreCourseFragment ).allCourses.size == 0) {
            (a as com.valmerix.fragment.ExploreCourseFragment).binding!!.selectedCoursesLayout.setVisibility(
                View.GONE
            )
            (a as com.valmerix.fragment.ExploreCourseFragment).binding!!.tvProceed.setVisibility(
                View.GONE
            )
        } else {
            (a as com.valmerix.fragment.ExploreCourseFragment).binding!!.selectedCoursesLayout.setVisibility(
                View.VISIBLE
            )
            (a as com.valmerix.fragment.ExploreCourseFragment).binding!!.tvProceed.setVisibility(
                View.VISIBLE
            )
        }
    }
}
