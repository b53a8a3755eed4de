/*
 * Runs the checkout screen for a subscription or bundle purchase. It reads the plan, prices, gift
 * recipient and per-method gateway settings from the launching intent, then sends each tapped
 * payment option either to Razorpay, when that method's gateway code is 8, or to the PayU,
 * PhonePe, Paytm or PayPal flows, which first ask the backend for an order or transaction. The
 * static helpers take the activity as a parameter and write shared fields such as
 * paymentMethodType and finalAmount, and the later callbacks (PayU details and value-added
 * services, Razorpay success and error, onActivityResult) read these fields along with txnId and
 * orderId. Outcomes go back to the caller through setResult, carrying the chosen option name, the
 * gift fields and txnId under "txnId_Edu", and then the screen finishes. For users treated as
 * international, a separate panel shows server-converted prices laid out by updatePriceDisplay.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.DualRootBinding;
import com.valmerix.databinding.DynamicDialogBinding;
import com.valmerix.databinding.InternationalPaymentBinding;
import com.valmerix.databinding.PaymentCardBinding;
import com.valmerix.databinding.UpiPaymentBinding;
import com.valmerix.datamodels.CurrencyAmountResponse;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.MerchantWebService;
import com.payu.india.Model.PaymentDetails;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Model.PayuResponse;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;
import com.payu.payuui.Activity.PaymentsActivity;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class PaymentOptionActivity extends BaseActivity implements PaymentRelatedDetailsListener, PaymentResultListener, com.payu.india.Interfaces.ValueAddedServiceApiListener {

    /**
     * Static, so the expanded or collapsed state of the wallets list outlives this instance within
     * the process. The wallets title row and secondary option 3 toggle it, and
     * PaymentOptionAdapter reads it to pick the arrow on a row labelled "More".
     */
    public static boolean isMoreOptionsExpanded;

    /**
     * Only onDestroy touches this field, dismissing the dialog when it is set.
     */
    public AlertDialog progressDialog;

    /**
     * Holds one gateway code per payment method (card, UPI, Google Pay, PhonePe, Paytm, net
     * banking). Each click handler sends a method to payWithRazorPay only when its code equals 8.
     * A null object, or any other code, takes the PayU, PhonePe or Paytm path instead.
     */
    public SubscriptionPaymentData.DefaultPaymentGateway defaultPaymentGateway;
    public boolean isRazorPaySupport;
    /**
     * Decides what the cvPaypal card does: true starts the PayPal order request, false charges
     * through Razorpay as a card payment (type 0). Both this flag and isRazorPaySupport default to
     * true when the extra is absent.
     */
    public boolean isPaypalSupport;
    /**
     * Kept as text and parsed with Double parsing in updatePriceDisplay, so it must be empty or
     * numeric, for example "100". A successful conversion response overwrites it.
     */
    public String additionalDiscount = "";
    public String subscriptionValidDate;
    /**
     * Passed as key_id in the Razorpay pay-later options built by payLaterWithRazorPay.
     */
    public String razorPayKey = "";
    /**
     * Built in code in onCreate, separately from binding.paymentWebview in the layout. If
     * construction throws, it stays null and onResume skips the timer and resume calls.
     */
    public WebView paymentWebView;
    public UserProfile userData;
    public MainRepository mainRepository;
    public SubscriptionViewModel subscriptionViewModel;
    public com.facebook.appevents.AppEventsLogger facebookEvents;

    //Payu Money Variables Starts here
    public PayuHashes payuHashes;
    public PayuConfig payuConfig;
    public PaymentParams paymentParams;
    public PayuResponse payuResponse;
    public PayUtilUseCases payUtilUseCases;
    public com.payu.payuui.Widget.a payuWidget = null;
    //Payu Money Variables Ends

    public double actualAmount, finalAmount, savedAmount;
    public String currencyType, currencySymbol;
    /**
     * Starts as a copy of currencyType. PlanAdapter and updatePriceDisplay fall back to
     * currencyType whenever this is empty.
     */
    public String newCurrencyType = "";
    /**
     * Chooses the international panel in onCreate and the "US" or "IN" country value sent with
     * PayPal and Razorpay orders.
     */
    public boolean isInternational = false;
    public String inviteCode;
    /**
     * Set to true just before PayU's PaymentsActivity is launched for a Google Pay or PhonePe
     * intent, and forwarded as the isStandAlonePhonePeAvailable extra.
     */
    public boolean isPhonePeStarted = false;
    /**
     * Stays -1 until payWithRazorPay, startPayUTransaction or startPhonePePayment records a type.
     * updatePaymentDetails maps the stored value to a PaymentThrough string, and
     * onValueAddedServiceApiResponse compares it with 4 and 3.
     */
    public int paymentMethodType = -1;
    /**
     * Position last tapped in the secondary options list. onBackPressed resets it to -1 when it
     * returns to the main list.
     */
    public int otherOptionIndex = -1;
    /**
     * Taken from the "purchaseType" extra. The values 1, 2, 4, 7, 8 and 9 get add-to-cart labels,
     * and the value 1 switches updatePriceDisplay to its own discount layout.
     */
    public int purchasedType;
    public int bundleId;
    public String courseId;
    public String txnId;
    public String catId, catName;
    public String planName = "";
    public String paymentOptionName = "";
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences preferences;
    /**
     * Defaults to true, so a missing extra treats the user as Indian unless the cached ISD code
     * says otherwise.
     */
    public boolean isIndianIP = true;

    public DualRootBinding binding;
    public TruecallerSDK truecaller;
    /**
     * The main list's click handler switches on these labels, not on positions. Items can be
     * reordered freely, but renaming a label needs the matching switch case renamed too.
     */
    public final String[] paymentOptions = new String[]{"Google Pay", "PhonePe", "UPI", "Paytm", "Debit/Credit Card", "Wallets & More"};
    /**
     * The secondary list's click handler switches on position: 0 is Google Pay, 1 is PhonePe, 2 is
     * net banking. Position 3 has no label here; onBackPressed fires it directly to collapse the
     * wallets list.
     */
    public final String[] otherPaymentOptions = new String[]{"Google Pay", "PhonePe", "NetBanking"};
    /**
     * Sent to PaymentsActivity as isStandAloneGpayAvailable when a Google Pay intent is launched.
     */
    public boolean isGpayAvailable = false;
    public ListView walletsList;
    public WalletAdapter walletAdapter;
    public PaymentOptionAdapter otherOptionAdapter;
    public PaymentOptionAdapter paymentOptionAdapter;
    public ListView otherOptionsList;
    public ListView paymentOptionsListView;
    /**
     * conversionData holds the last successful currency-conversion response and conversionItems
     * its currency options. selectedPlan is the option PlanAdapter matched to the active currency;
     * when it is set, updatePriceDisplay copies its currency, amount and symbol into the activity.
     */
    public CurrencyAmountResponse conversionData;
    public ArrayList<CurrencyAmountResponse.CurrencyOption> conversionItems;
    public CurrencyAmountResponse.CurrencyOption selectedPlan;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    /**
     * "#.##" rounds to at most two decimals and drops trailing zeros, so 499.0 prints as "499" and
     * 499.5 prints as "499.5".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    public String giftName;
    public String giftEmail;
    public String giftPhone = "";
    /**
     * Sent with the Razorpay payment id to the completion API from both onPaymentSuccess and
     * onPaymentError.
     */
    public String orderId = "";
    /**
     * Backs WalletAdapter. onPaymentRelatedDetailsResponse fills it only while it is empty, which
     * keeps repeated PayU responses from duplicating rows, and an empty list makes the wallets
     * title trigger a fetch.
     */
    public ArrayList<PaymentDetails> paymentDetailsList;
    public UserCacheManager userCacheManager;
    public Razorpay razorpay;
    public final ArrayList<String> bankNames = new ArrayList<>();
    public final ArrayList<String> bankNameList = new ArrayList<>();
    /**
     * cardNames and bankNameList are filled in step by PaymentMethodsCallback, so the same index
     * holds a bank's Razorpay code and its display name. walletNames receives only the wallets
     * that are flagged true.
     */
    public final ArrayList<String> netBankingNames = new ArrayList<>();
    public final ArrayList<String> cardNames = new ArrayList<>();
    public final ArrayList<String> walletNames = new ArrayList<>();
    public ArrayAdapter bankAdapter, netBankingAdapter, walletNamesAdapter;

    public final DecimalFormat amountFormat = new DecimalFormat("#.##");

    /** The order's email and contact from the last payment-order response (PaymentOptionsResolver). */
    public String unusedText = "";
    public String unusedTextTwo = "";
    public String currencyType2 = "";

    /**
     * Writes the card expiry as the month without padding plus a two-digit year. For example, year
     * 2027 with monthOfYear 2 (zero-based) gives "3/27".
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            final String textDate = (monthOfYear + 1) + "/" + String.format(Locale.ROOT, "%02d", year % 100);
            ((TextInputEditText) binding.llCardRazorPay.tieDate).setText(textDate);

            if (TextUtils.isEmpty(((TextInputEditText) binding.llCardRazorPay.tieDate).getText().toString())) {
            }

            if (dayOfMonth == 1 && monthOfYear < 2) {

            }
        }
    };

    /**
     * Keeps the formatted total written in onCreate, for example "₹499" for a finalAmount of
     * 499.0.
     */
    public String totalText = "";
    /**
     * These are set only while savedPriceDiscount is still 0.0. After the first monthly price
     * refresh, later calls keep the first figures and only recompute the percentage shown on
     * screen.
     */
    public double savedPriceDiscount = 0.0;
    public double discountPercent = 0.0;

    /**
     * Looks up a required child view and fails the same way a generated view binding does when it is missing.
     */
    private static View requireView(View parent, int id) {
        View child = androidx.cardview.widget.a.l(id, parent);
        // A null lookup throws at once, with a message that includes the full resource name from
        // getResourceName, for example "Missing required view with ID: com.valmerix:id/cvEMI".
        if (child == null) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before any content view is set, which is why it comes
        // before the layout is inflated and before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String isdCode = "";
        inviteCode = "";
        try {
            paymentWebView = new WebView(this);
        } catch (Exception ignored) {
        }

        // Bind the layout views in the same order as the generated view binding
        View root = getLayoutInflater().inflate(R.layout.activity_payment_option, null, false);
        // Views looked up here but not stored are still checked, so a layout missing any listed id
        // fails at startup with that id's name rather than failing later.
        requireView(root, R.id.cvEMI);
        CardView cvPayLater = (CardView) requireView(root, R.id.cvPayLater);
        CardView cvPaypal = (CardView) requireView(root, R.id.cvPaypal);
        requireView(root, R.id.cvWallets);
        PaymentCardBinding llCardRazorPay = PaymentCardBinding.bind(requireView(root, R.id.llCardRazorPay));
        LinearLayout llICICIBankPayLater = (LinearLayout) requireView(root, R.id.llICICIBankPayLater);
        // The international panel's children are looked up inside internationalView, so ids such
        // as cvPaypal and tvTotal resolve to the panel's own copies, not the root-level views with
        // the same ids.
        View internationalView = requireView(root, R.id.llInternational);
        requireView(internationalView, R.id.GridLayout1);
        CardView cvCard = (CardView) requireView(internationalView, R.id.cvCard);
        CardView cvNetBanking = (CardView) requireView(internationalView, R.id.cvNetBanking);
        CardView cvOtherPaymentOption = (CardView) requireView(internationalView, R.id.cvOtherPaymentOption);
        CardView intlCvPaypal = (CardView) requireView(internationalView, R.id.cvPaypal);
        CardView cvUPI = (CardView) requireView(internationalView, R.id.cvUPI);
        LinearLayout llOtherOptions = (LinearLayout) requireView(internationalView, R.id.llOtherOptions);
        TextView tvAdditionalDiscount = (TextView) requireView(internationalView, R.id.tvAdditionalDiscount);
        TextView tvAdditionalDiscountLabel = (TextView) requireView(internationalView, R.id.tvAdditionalDiscountLabel);
        requireView(internationalView, R.id.tvCard);
        TextView tvCurrency = (TextView) requireView(internationalView, R.id.tvCurrency);
        requireView(internationalView, R.id.tvNetBanking);
        TextView tvOfferDiscount = (TextView) requireView(internationalView, R.id.tvOfferDiscount);
        requireView(internationalView, R.id.tvOfferDiscountLabel);
        TextView tvOtherOptions = (TextView) requireView(internationalView, R.id.tvOtherOptions);
        requireView(internationalView, R.id.tvOtherPaymentOption);
        TextView tvPackagePrice = (TextView) requireView(internationalView, R.id.tvPackagePrice);
        requireView(internationalView, R.id.tvPackagePriceLabel);
        requireView(internationalView, R.id.tvPaypal);
        TextView intlTvTotal = (TextView) requireView(internationalView, R.id.tvTotal);
        requireView(internationalView, R.id.tvUPI);
        // The arguments must follow InternationalPaymentBinding's constructor order. The cast
        // requires the llInternational layout's root to be a NestedScrollView.
        InternationalPaymentBinding llInternational = new InternationalPaymentBinding((NestedScrollView) internationalView,
                cvCard, cvNetBanking, cvOtherPaymentOption, intlCvPaypal, cvUPI,
                llOtherOptions, tvAdditionalDiscount, tvAdditionalDiscountLabel, tvCurrency, tvOfferDiscount,
                tvOtherOptions, tvPackagePrice, intlTvTotal);
        LinearLayout llLazyPayLater = (LinearLayout) requireView(root, R.id.llLazyPayLater);
        requireView(root, R.id.llPaylaterOptions);
        LinearLayout llPaymentOptions2 = (LinearLayout) requireView(root, R.id.llPaymentOptions2);
        LinearLayout llSimplPayLater = (LinearLayout) requireView(root, R.id.llSimplPayLater);
        UpiPaymentBinding llUPIRazorPay = UpiPaymentBinding.bind(requireView(root, R.id.llUPIRazorPay));
        LinearLayout llWalletsTtile = (LinearLayout) requireView(root, R.id.llWalletsTtile);
        requireView(root, R.id.lvPaymentOptions);
        requireView(root, R.id.lvPaymentOptions2);
        requireView(root, R.id.lvWallets);
        ScrollView mScroll = (ScrollView) requireView(root, R.id.mScroll);
        ListView netBankingList = (ListView) requireView(root, R.id.netBanking_available_options_list);
        WebView paymentWebview = (WebView) requireView(root, R.id.payment_webview);
        requireView(root, R.id.rlPayment);
        TextView tvCatName = (TextView) requireView(root, R.id.tvCatName);
        requireView(root, R.id.tvContinue);
        requireView(root, R.id.tvMoreOptionsLabel);
        requireView(root, R.id.tvPayLater);
        requireView(root, R.id.tvPreferredLabel);
        TextView tvSavings = (TextView) requireView(root, R.id.tvSavings);
        TextView tvTotal = (TextView) requireView(root, R.id.tvTotal);
        TextView tvWallets = (TextView) requireView(root, R.id.tvWallets);
        requireView(root, R.id.v1);
        TextView v2 = (TextView) requireView(root, R.id.v2);
        // The same rule applies here: arguments go in DualRootBinding's constructor order, and the
        // inflated root must be a RelativeLayout.
        binding = new DualRootBinding((RelativeLayout) root,
                cvPayLater, cvPaypal, llCardRazorPay, llICICIBankPayLater, llInternational, llLazyPayLater,
                llPaymentOptions2, llSimplPayLater, llUPIRazorPay, llWalletsTtile, mScroll,
                netBankingList, paymentWebview, tvCatName, tvSavings, tvTotal,
                tvWallets, v2);

        LocalBroadcastManager.getInstance(this);
        payuWidget = new com.payu.payuui.Widget.a();
        payuWidget.u1 = dateSetListener;
        // Until this call, findViewById on the activity finds nothing. The later lookups of
        // lvWallets, lvPaymentOptions and lvPaymentOptions2 rely on running after it.
        setContentView(binding.rootView);

        subscriptionViewModel = new SubscriptionViewModel(mainRepository);
        // startPhonePePayment later uses payUtilUseCases to fetch a PhonePe transaction.
        payUtilUseCases = new PayUtilUseCases(this, subscriptionViewModel, this);

        // Registers this activity with the PayU SDK before any PayU post-parameter or task call
        // later in this screen.
        com.payu.india.Payu.Payu.setInstance(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("PayScr_view", null);
        facebookEvents = com.facebook.appevents.AppEventsLogger.newLogger(this);

        paymentDetailsList = new ArrayList<>();
        conversionItems = new ArrayList<>();

        userCacheManager = new UserCacheManager(PaymentOptionActivity.this);
        userData = userCacheManager.getUserData();
        bankAdapter = new ArrayAdapter<>(PaymentOptionActivity.this,
                R.layout.text_view_list_banks_wallet, bankNameList);

        netBankingAdapter = new ArrayAdapter<>(PaymentOptionActivity.this,
                R.layout.text_view_list_banks_wallet, netBankingNames);

        walletNamesAdapter = new ArrayAdapter<>(PaymentOptionActivity.this,
                R.layout.text_view_list_banks_wallet, walletNames);

        preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);

        // Only non-200 answers are logged, as "Pmnt_updateBcknd" with the HTTP message, code and
        // current txnId. Any exception while reading the response is swallowed.
        subscriptionViewModel.updateBackendResponse.observe(PaymentOptionActivity.this, response -> {
            if (response != null) {
                try {
                    if (response.code() != 200) {
                        Bundle b1 = new Bundle();
                        b1.putString("status", "" + response.message());
                        b1.putString("code", "" + response.code());
                        b1.putString("txnId", txnId);
                        firebaseAnalytics.logEvent("Pmnt_updateBcknd", b1);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Extras that are absent keep the field's current value or the literal default. With no
        // extras at all, currencyType stays null, and the later plan-name and price steps depend
        // on these values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundleId = bundle.getInt("bundleId", 0);
            purchasedType = bundle.getInt("purchaseType", purchasedType);
            courseId = bundle.getString("courseId", courseId);
            catId = bundle.getString("catId", catId);
            catName = bundle.getString("catName", catName);
            inviteCode = bundle.getString("inviteCode", inviteCode);
            actualAmount = bundle.getDouble("actualAmount", actualAmount);
            finalAmount = bundle.getDouble("finalAmount", finalAmount);
            planName = bundle.getString("plan_name", catName);
            isIndianIP = bundle.getBoolean("isIndianIP", true);
            // The currency code is upper-cased with Locale.ROOT, so "inr" becomes "INR". When the
            // extra is missing the default is "INR", with "₹" as the symbol default.
            currencyType = bundle.getString("currencyType", "inr").toUpperCase(Locale.ROOT);
            newCurrencyType = currencyType;
            currencySymbol = bundle.getString("currencySymbol", "\u20b9");
            subscriptionValidDate = bundle.getString("subscriptionValidDate", "");
            giftName = bundle.getString("GiftName");
            giftEmail = bundle.getString("GiftEmail");
            giftPhone = bundle.getString("GiftPhn");
            bundle.getString("bundleTitle", "");
            bundle.getString("bundleImage", "");
            defaultPaymentGateway = bundle.getParcelable("defaultPaymentGateway");
            isRazorPaySupport = bundle.getBoolean("isRazorPaySupport", true);
            isPaypalSupport = bundle.getBoolean("isPaypalSupport", true);
            additionalDiscount = bundle.getString("additionalDiscount", "");
            razorPayKey = bundle.getString("razorPayKey", "");
            // Read with getInt and widened to double, so any fraction in the caller's value is not
            // received.
            savedAmount = bundle.getInt("savedAmount", 0);
        }

        // String.replace removes every "For" in the name, not only the leading one. For example,
        // "For 12 Months" becomes " 12 Months" with its leading space kept.
        if (!TextUtils.isEmpty(planName) && planName.startsWith("For")) {
            planName = planName.replace("For", "");
        }

        binding.tvCatName.setText("" + planName);
        try {
            // Zero is swapped for a plain scale-0 zero, and other values have trailing zeros
            // stripped before formatting. For example, 499.50 is shown as "₹499.5" after the
            // "Total" string resource and ":  ".
            BigDecimal amount = BigDecimal.valueOf(finalAmount);
            String price = currencySymbol + amountFormat.format(amount.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : amount.stripTrailingZeros());
            totalText = price;
            binding.tvTotal.setText(getString(R.string.total) + ":  " + price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(giftEmail)) {
            firebaseAnalytics.logEvent("Popup_gift_payment_view", null);
        }

        // Savings appear only when the plan name is shorter than 30 characters and savedAmount is
        // positive, and the amount is printed as an int, for example "₹150".
        if (planName.length() < 30) {
            if (savedAmount > 0) {
                binding.v2.setVisibility(View.VISIBLE);
                binding.tvSavings.setVisibility(View.VISIBLE);
                binding.tvSavings.setText(getString(R.string.savings) + ": " + currencySymbol + (int) savedAmount);
            }
        }

        // The category name is lower-cased with the default locale. Names not in the list log
        // "PayScr_View", and an empty or null catName logs nothing.
        if (!TextUtils.isEmpty(catName)) {
            switch (catName.toLowerCase()) {
                case "neet":
                    facebookEvents.logEvent("PayScr_NEET");
                    break;
                case "clat":
                    facebookEvents.logEvent("PayScr_CLAT");
                    break;
                case "upsc":
                    facebookEvents.logEvent("PayScr_UPSC");
                    break;
                case "class 10":
                    facebookEvents.logEvent("PayScr_C10");
                    break;
                case "class 9":
                    facebookEvents.logEvent("PayScr_C9");
                    break;
                case "class 8":
                    facebookEvents.logEvent("PayScr_C8");
                    break;
                case "class 7":
                    facebookEvents.logEvent("PayScr_C7");
                    break;
                case "class 6":
                    facebookEvents.logEvent("PayScr_C6");
                    break;
                case "class 5":
                    facebookEvents.logEvent("PayScr_C5");
                    break;
                case "class 4":
                    facebookEvents.logEvent("PayScr_C4");
                    break;
                case "class 3":
                    facebookEvents.logEvent("PayScr_C3");
                    break;
                case "class 2":
                    facebookEvents.logEvent("PayScr_C2");
                    break;
                case "class 1":
                    facebookEvents.logEvent("PayScr_C1");
                    break;
                case "physics":
                    facebookEvents.logEvent("PayScr_JAM_Phy");
                    break;
                case "chemistry":
                    facebookEvents.logEvent("PayScr_JAM_Chem");
                    break;
                case "mathematics":
                    facebookEvents.logEvent("PayScr_JAM_Maths");
                    break;
                case "commerce":
                    facebookEvents.logEvent("PayScr_Commerce");
                    break;
                case "humanities":
                    facebookEvents.logEvent("PayScr_Humanities");
                    break;
                case "computer science engineering (cse)":
                    facebookEvents.logEvent("PayScr_GATE_CSE");
                    break;
                case "electronics and communication engineering (ece)":
                    facebookEvents.logEvent("PayScr_GATE_Elec");
                    break;
                case "civil engineering (ce)":
                    facebookEvents.logEvent("PayScr_GATE_Civil");
                    break;
                case "electrical engineering (ee)":
                    facebookEvents.logEvent("PayScr_GATE_EEE");
                    break;
                case "mechanical engineering":
                    facebookEvents.logEvent("PayScr_GATE_Mech");
                    break;
                case "cat":
                    facebookEvents.logEvent("PayScr_CAT");
                    break;
                case "gmat":
                    facebookEvents.logEvent("PayScr_GMAT");
                    break;
                case "jee":
                    facebookEvents.logEvent("PayScr_JEE");
                    break;
                default:
                    facebookEvents.logEvent("PayScr_View");
                    break;
            }
        }

        // Category id "31" also logs "PayScr_Humanities", so a category named "humanities" with
        // that id logs the event twice.
        if (!TextUtils.isEmpty(catId)) {
            if (catId.equalsIgnoreCase("31")) {
                facebookEvents.logEvent("PayScr_Humanities");
            }
        }

        walletsList = findViewById(R.id.lvWallets);
        walletAdapter = new WalletAdapter(paymentDetailsList);
        walletsList.setAdapter(walletAdapter);
        MiscUtils.setListViewHeightBasedOnChildren(walletsList);

        // Tapping a wallet row takes the bank code at the same position in PayU's cash-card list
        // (empty when no PayU response is stored) and builds "CASH" post parameters. It then opens
        // PaymentsActivity with request code 101, whose result onActivityResult forwards to the
        // caller before finishing.
        walletsList.setOnItemClickListener((parent, view, position, id) -> {
            walletAdapter.notifyDataSetChanged();
            if (payuHashes != null) {
                paymentParams.setHash(payuHashes.getPaymentHash());
            }
            if (position != -1) {
                String bankCode = "";
                if (payuResponse != null) {
                    ArrayList<PaymentDetails> paymentDetails = payuResponse.getCashCard();
                    if (paymentDetails != null && paymentDetails.get(position) != null) {
                        bankCode = paymentDetails.get(position).getBankCode();
                    }
                }
                paymentParams.setBankCode(bankCode);
                PostData postData = null;
                try {
                    postData = new com.payu.india.PostParams.PaymentPostParams(paymentParams, "CASH").getPaymentPostParams();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // payuConfig gets the posted data only when the post parameters built with code 0.
                // Otherwise PaymentsActivity is started with whatever data payuConfig already
                // holds.
                if (postData != null && postData.getCode() == 0) {
                    payuConfig.setData(postData.getResult());
                }

                Intent intent = new Intent(this, PaymentsActivity.class);
                intent.putExtra("payuConfig", payuConfig);
                intent.putExtra("isStandAlonePhonePeAvailable", isPhonePeStarted);
                intent.putExtra("isPaymentByPhonePe", false);
                startActivityForResult(intent, 101);
            }
        });

        // Add-to-cart events cover monthly (1), annual (2), biennial (4) and the
        // three-to-five-year types (7, 8, 9); other types log nothing.
        switch (purchasedType) {
            case 1:
                logFacebookAddToCart("Monthly", finalAmount);
                break;

            case 2:
                logFacebookAddToCart("Annual", finalAmount);
                break;

            case 4:
                logFacebookAddToCart("Biennial", finalAmount);
                break;

            case 7:
                logFacebookAddToCart("Year3 ", finalAmount);
                break;

            case 8:
                logFacebookAddToCart("Year4 ", finalAmount);
                break;

            case 9:
                logFacebookAddToCart("Year5 ", finalAmount);
                break;
        }

        // The short display name of the device time zone is compared with "GMT+05:30" below,
        // together with the ISD code.
        TimeZone t = java.util.TimeZone.getDefault();
        String zoneName = t.getDisplayName(false, TimeZone.SHORT);
        paymentOptionsListView = findViewById(R.id.lvPaymentOptions);
        ArrayList<String> paymentOptionList = new ArrayList<>(Arrays.asList(paymentOptions));
        // When the IP is not Indian, the user is international whatever the ISD code. With an
        // Indian IP, a cached ISD code of "91" or "+91" keeps the user domestic, any other code
        // such as "1" makes them international, and no cached code leaves isInternational false.
        if (!isIndianIP) {
            isInternational = true;
        } else if (userCacheManager.getUserData() != null && !TextUtils.isEmpty(userCacheManager.getUserData().getIsdCode())) {
            isdCode = userCacheManager.getUserData().getIsdCode();
            isInternational = !(isdCode.equalsIgnoreCase("91") || isdCode.equalsIgnoreCase("+91"));
        }

        // Both checks must pass: a device zone of GMT+05:30 and an ISD code of 91 or +91. The code
        // is only filled in on the Indian-IP path.
        if (zoneName.equalsIgnoreCase("GMT+05:30")
                && (isdCode.equals("91") || isdCode.equals("+91"))
        ) {
            //Indian User
            paymentOptionList.remove("PayPal/International Cards");
        }

        paymentOptionAdapter = new PaymentOptionAdapter(PaymentOptionActivity.this, paymentOptionList);
        paymentOptionsListView.setAdapter(paymentOptionAdapter);
        MiscUtils.setListViewHeightBasedOnChildren(paymentOptionsListView);
        // Each tap disables the list for three seconds through disableButtonClick, refreshes the
        // cached user, and records the label as paymentOptionName so later results can report
        // which option was used.
        paymentOptionsListView.setOnItemClickListener((parent, view, position, id) -> {
            disableButtonClick(parent);
            userData = userCacheManager.getUserData();
            paymentOptionAdapter.notifyDataSetChanged();
            String paymentOption = paymentOptionList.get(position);
            paymentOptionName = paymentOption;
            // Payment types: 0 card, 2 UPI, 3 Google Pay, 4 PhonePe, 6 Paytm; gateway 8 is Razorpay
            switch (paymentOption) {
                // With Google Pay's package installed, the payment runs as type 3. Without it, the
                // tap falls back to generic UPI (type 2) and logs "PayScr_UPI", and the UPI
                // gateway code decides between Razorpay and PayU.
                case "Google Pay":
                    if (!TextUtils.isEmpty(giftEmail)) {
                        firebaseAnalytics.logEvent("Popup_gift_payment_gpay_click", null);
                    } else {
                        firebaseAnalytics.logEvent("PayScr_Gpay", null);
                    }
                    // When canProceedToPayment returns false, this option only logs its analytics
                    // event and starts no payment.
                    if (CommonUtil.Companion.canProceedToPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        if (CommonUtil.Companion.isAppInstalled(PaymentOptionActivity.this, "com.google.android.apps.nbu.paisa.user")) {
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getGpayGateway() == 8) {
                                payWithRazorPay(this, 3);
                            } else {
                                startPayUTransaction(this, 3);
                            }
                        } else {
                            firebaseAnalytics.logEvent("PayScr_UPI", null);
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getUpiGateway() == 8) {
                                payWithRazorPay(this, 2);
                            } else {
                                startPayUTransaction(this, 2);
                            }
                        }
                    }
                    break;

                case "UPI":
                    if (!TextUtils.isEmpty(giftEmail)) {
                        firebaseAnalytics.logEvent("Popup_gift_payment_upi_click", null);
                    } else {
                        firebaseAnalytics.logEvent("PayScr_UPI", null);
                    }
                    if (CommonUtil.Companion.canProceedToPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        if (defaultPaymentGateway != null && defaultPaymentGateway.getUpiGateway() == 8) {
                            payWithRazorPay(this, 2);
                        } else {
                            startPayUTransaction(this, 2);
                        }
                    }
                    break;

                // With PhonePe's package installed, gateway code 8 goes to Razorpay type 4 and
                // anything else starts PayUtil's PhonePe fetch. Exceptions are printed and
                // swallowed, so the screen stays as it was.
                case "PhonePe":
                    if (!TextUtils.isEmpty(giftEmail)) {
                        firebaseAnalytics.logEvent("Popup_gift_payment_phonepe_click", null);
                    } else {
                        firebaseAnalytics.logEvent("PayScr_PhonePe", null);
                    }
                    if (CommonUtil.Companion.canProceedToPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        if (CommonUtil.Companion.isAppInstalled(PaymentOptionActivity.this, "com.phonepe.app")) {
                            try {
                                if (defaultPaymentGateway != null && defaultPaymentGateway.getPhonePeGateway() == 8) {
                                    payWithRazorPay(this, 4);
                                } else {
                                    startPhonePePayment(this);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            firebaseAnalytics.logEvent("PayScr_UPI", null);
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getUpiGateway() == 8) {
                                payWithRazorPay(this, 2);
                            } else {
                                startPayUTransaction(this, 2);
                            }
                        }
                    }
                    break;

                // When Paytm is not routed to Razorpay, a progress dialog is shown and the order
                // parameters go to paytmSdkPayment. The request runs on the io scheduler and its
                // result is delivered on the main thread to PaytmPaymentObserver.
                case "Paytm":
                    if (!TextUtils.isEmpty(giftEmail)) {
                        firebaseAnalytics.logEvent("Popup_gift_payment_paytm_click", null);
                    } else {
                        firebaseAnalytics.logEvent("PayScr_Paytm", null);
                    }
                    if (CommonUtil.Companion.canProceedToPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        if (defaultPaymentGateway != null && defaultPaymentGateway.getPaytmGateway() == 8) {
                            payWithRazorPay(this, 6);
                        } else {
                            ProgressDialogHelper.show(PaymentOptionActivity.this);
                            CommonParams.Builder builder = new CommonParams.Builder();
                            android.support.v4.media.session.h.r(userCacheManager, builder, "token", "apiKey",
                                    "YOUR_API_KEY");
                            builder.add(courseId, "CourseId");
                            builder.add("", "contentType");
                            builder.add("", "ContentId");
                            builder.add(catId, "CatId");
                            builder.add(catName, "CatName");
                            builder.add(purchasedType, "PurchasedType");
                            builder.add(inviteCode, "ReferralCode");
                            builder.add(giftName, "GiftName");
                            builder.add(giftEmail, "GiftEmail");
                            builder.add(giftPhone, "GiftPhn");
                            CommonParams params = androidx.compose.ui.platform.b1.c(bundleId, builder, "bundleid", builder);
                            RestClient.getApiService().paytmSdkPayment(params.getMap())
                                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new PaytmPaymentObserver(PaymentOptionActivity.this));
                        }
                    }
                    break;

                // This case only refreshes the international price panel for the current
                // currencies; it starts no payment by itself.
                case "PayPal/International Cards":
                    firebaseAnalytics.logEvent("PayScr_paypal", null);
                    updatePriceDisplay(this, newCurrencyType, currencyType);
                    break;

                // Card payments use type 0 and go to Razorpay or PayU based only on the card
                // gateway code.
                case "Debit/Credit Card":
                    if (!TextUtils.isEmpty(giftEmail)) {
                        firebaseAnalytics.logEvent("Popup_gift_payment_card_click", null);
                    } else {
                        firebaseAnalytics.logEvent("PayScr_DebitCredit", null);
                    }
                    if (defaultPaymentGateway != null && defaultPaymentGateway.getCardGateway() == 8) {
                        payWithRazorPay(this, 0);
                    } else {
                        startPayUTransaction(this, 0);
                    }
                    break;

                // Shows a progress dialog, schedules DelayRunnable after 200 ms, and, when payment
                // may proceed, hides the main list and shows the secondary panel with Google Pay,
                // PhonePe and net banking.
                case "Wallets & More":
                    if (!TextUtils.isEmpty(giftEmail)) {
                        firebaseAnalytics.logEvent("Popup_gift_payment_wallets_more_click", null);
                    } else {
                        firebaseAnalytics.logEvent("PayScr_Others", null);
                    }
                    ProgressDialogHelper.show(PaymentOptionActivity.this);
                    new Handler().postDelayed(new PaymentOptionActivity$OptionClickListener$DelayRunnable(), 200L);
                    if (CommonUtil.Companion.canProceedToPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        paymentOptionsListView.setVisibility(View.GONE);
                        binding.llPaymentOptions2.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // Checkout-initiated events cover only types 1, 2 and 4, which is fewer than the
            // add-to-cart events logged for the same purchase types.
            switch (purchasedType) {
                case 1:
                    logFacebookInitiatedCheckout("Monthly", finalAmount);
                    break;
                case 2:
                    logFacebookInitiatedCheckout("Annual", finalAmount);
                    break;
                case 4:
                    logFacebookInitiatedCheckout("Biennial", finalAmount);
                    break;
            }
        });

        otherOptionsList = findViewById(R.id.lvPaymentOptions2);
        ArrayList<String> otherOptionList = new ArrayList<>(Arrays.asList(otherPaymentOptions));
        otherOptionAdapter = new PaymentOptionAdapter(PaymentOptionActivity.this, otherOptionList);
        otherOptionsList.setAdapter(otherOptionAdapter);
        MiscUtils.setListViewHeightBasedOnChildren(otherOptionsList);

        // When PayPal is supported, this card refreshes the international prices and then requests
        // a PayPal order. Otherwise it shows progress and charges through Razorpay as a card (type
        // 0).
        binding.cvPaypal.setOnClickListener(v -> {
            disableButtonClick(v);
            paymentOptionName = "PayPal";
            if (isPaypalSupport) {
                firebaseAnalytics.logEvent("PayScr_Others_paypal", null);
                updatePriceDisplay(this, newCurrencyType, currencyType);
                payWithPayPal(this);
            } else {
                if (CommonUtil.Companion.canProceedToPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                    ProgressDialogHelper.show(PaymentOptionActivity.this);
                    payWithRazorPay(this, 0);
                }
            }
        });

        // Expanding the wallets list fetches PayU payment details (type 5) only while
        // paymentDetailsList is still empty; collapsing it just hides the list and flips the
        // arrow.
        binding.llWalletsTtile.setOnClickListener(v -> {
            walletsList.getVisibility();
            if (!isMoreOptionsExpanded) {
                binding.tvWallets.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_2, 0);
                isMoreOptionsExpanded = true;
                walletsList.setVisibility(View.VISIBLE);
                if (paymentDetailsList.size() == 0) {
                    startPayUTransaction(this, 5);
                }
            } else {
                binding.tvWallets.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
                isMoreOptionsExpanded = false;
                walletsList.setVisibility(View.GONE);
            }
        });

        binding.cvPayLater.setOnClickListener(new PaymentOptionActivity$PayLaterClickListener());

        // Each pay-later row passes its own negative type (-2, -3, -1) to payWithRazorPay. That
        // value becomes both paymentMethodType and the PaymentThrough sent with the order.
        binding.llLazyPayLater.setOnClickListener(v -> {
            disableButtonClick(v);
            payWithRazorPay(this, -2);
        });

        binding.llICICIBankPayLater.setOnClickListener(v -> {
            disableButtonClick(v);
            payWithRazorPay(this, -3);
        });

        binding.llSimplPayLater.setOnClickListener(v -> {
            disableButtonClick(v);
            payWithRazorPay(this, -1);
        });

        // Here the switch is on the row position, and otherOptionIndex keeps that position so
        // onValueAddedServiceApiResponse can choose the PhonePe or Google Pay intent.
        otherOptionsList.setOnItemClickListener((parent, view, position, id) -> {
            userCacheManager.getUserData();
            otherOptionAdapter.notifyDataSetChanged();
            otherOptionIndex = position;
            switch (position) {
                case 0:
                    firebaseAnalytics.logEvent("PayScr_Others_Gpay", null);
                    if (CommonUtil.Companion.canProceedToPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        if (defaultPaymentGateway != null && defaultPaymentGateway.getGpayGateway() == 8) {
                            payWithRazorPay(this, 3);
                        } else {
                            startPayUTransaction(this, 3);
                        }
                    }
                    break;

                case 1:
                    firebaseAnalytics.logEvent("PayScr_Others_PhonePe", null);
                    if (CommonUtil.Companion.canProceedToPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        // Unlike the main list, a failure while starting PhonePe here falls back
                        // to Razorpay type 4.
                        try {
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getPhonePeGateway() == 8) {
                                payWithRazorPay(this, 4);
                            } else {
                                startPhonePePayment(this);
                            }
                        } catch (Exception e) {
                            payWithRazorPay(this, 4);
                        }
                    }
                    break;

                // canProceedToPayment is checked only on the Razorpay branch; the PayU net-banking
                // path (type 1) starts straight away.
                case 2:
                    firebaseAnalytics.logEvent("PayScr_NetBanking", null);
                    if (defaultPaymentGateway != null && defaultPaymentGateway.getNetBankingGateway() == 8) {
                        if (CommonUtil.Companion.canProceedToPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                            payWithRazorPay(this, 1);
                        }
                    } else {
                        startPayUTransaction(this, 1);
                    }
                    break;

                // Reached from onBackPressed. Unlike the wallets title, expanding here calls
                // startPayUTransaction type 5 each time the list was hidden, even if
                // paymentDetailsList is already filled.
                case 3:
                    firebaseAnalytics.logEvent("PayScr_Others_more", null);
                    if (!isMoreOptionsExpanded) {
                        isMoreOptionsExpanded = true;
                        if (walletsList.getVisibility() != View.VISIBLE) {
                            walletsList.setVisibility(View.VISIBLE);
                            startPayUTransaction(this, 5);
                        }
                    } else {
                        isMoreOptionsExpanded = false;
                        if (walletsList.getVisibility() == View.VISIBLE) {
                            walletsList.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        });

        // For international users, the converted price is requested first, then the panel's click
        // handlers are attached. The panel is made visible and the domestic scroll view is hidden.
        if (isInternational) {
            // Fetch International data
            fetchConvertedAmount(finalAmount);

            binding.llInternational.cvPaypal.setOnClickListener(new InternationalPaypalClickListener(this));
            binding.llInternational.tvCurrency.setOnClickListener(new CurrencySelectClickListener(this));
            binding.llInternational.tvOtherOptions.setOnClickListener(new OtherOptionsClickListener(this));
            binding.llInternational.cvCard.setOnClickListener(new InternationalCardClickListener(this));
            binding.llInternational.cvNetBanking.setOnClickListener(new InternationalNetBankingClickListener(this));
            binding.llInternational.cvOtherPaymentOption.setOnClickListener(new InternationalOtherPaymentClickListener(this));
            binding.llInternational.cvUPI.setOnClickListener(new InternationalUpiClickListener(this));

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // The top margin is 20% of the screen height after subtracting 48dp. For example, a
            // 2000 px display at density 3 gives (2000 - 144) * 0.2 = 371 px.
            int margin = (int) ((size.y - MiscUtils.dpToPxWithContext(this, 48)) * 0.2);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin2 = MiscUtils.dpToPxWithContext(this, 8);
            params.setMargins(margin2, margin, margin2, margin2);
            binding.llInternational.rootView.setVisibility(View.VISIBLE);
            firebaseAnalytics.logEvent("Sub_intrnl_scr_view", null);
            binding.mScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the backend for a PayPal order with the course, category, referral and gift fields, the
     * current currencyType and a country of "US" or "IN". PayPalResponseResolver handles the
     * reply, and the request text is passed along for its use.
     */
    public static void payWithPayPal(PaymentOptionActivity activity) {
        CommonParams.Builder builder = new CommonParams.Builder();
        android.support.v4.media.session.h.r(activity.userCacheManager, builder, "token", "apiKey",
                "YOUR_API_KEY");
        builder.add(activity.courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(activity.catId, "CatId");
        builder.add(activity.catName, "CatName");
        builder.add(activity.purchasedType, "PurchasedType");
        builder.add(activity.inviteCode, "ReferralCode");
        builder.add(activity.currencyType, "currencyType");
        builder.add(activity.isInternational ? "US" : "IN", "counteryCode");
        builder.add(activity.giftName, "GiftName");
        builder.add(activity.giftEmail, "GiftEmail");
        builder.add(activity.giftPhone, "GiftPhn");
        CommonParams params = androidx.compose.ui.platform.b1.c(activity.bundleId, builder, "bundleid", builder);
        androidx.appcompat.graphics.drawable.d.h(params).paySubscriptionWithPayPal(params.getMap())
                .enqueue(new PayPalResponseResolver(activity, activity, params.toString()));
    }

    /**
     * Copies the fourteen Paytm response fields from the bundle, sending an empty string for any
     * missing key, and posts them to the Paytm SDK response API, where PaytmResponseResolver
     * handles the reply.
     */
    public static void sendPaytmResponse(PaymentOptionActivity activity, Bundle bundle) {
        CommonParams.Builder builder = new CommonParams.Builder();
        android.support.v4.media.session.h.r(activity.userCacheManager, builder, "token", "apiKey",
                "YOUR_API_KEY");
        builder.add(bundle.get("BANKNAME") == null ? "" : bundle.get("BANKNAME"), "BANKNAME");
        builder.add(bundle.get("BANKTXNID") == null ? "" : bundle.get("BANKTXNID"), "BANKTXNID");
        builder.add(bundle.get("CHECKSUMHASH") == null ? "" : bundle.get("CHECKSUMHASH"), "CHECKSUMHASH");
        builder.add(bundle.get("CURRENCY") == null ? "" : bundle.get("CURRENCY"), "CURRENCY");
        builder.add(bundle.get("GATEWAYNAME") == null ? "" : bundle.get("GATEWAYNAME"), "GATEWAYNAME");
        builder.add(bundle.get("MID") == null ? "" : bundle.get("MID"), "MID");
        builder.add(bundle.get("ORDERID") == null ? "" : bundle.get("ORDERID"), "ORDERID");
        builder.add(bundle.get("PAYMENTMODE") == null ? "" : bundle.get("PAYMENTMODE"), "PAYMENTMODE");
        builder.add(bundle.get("RESPCODE") == null ? "" : bundle.get("RESPCODE"), "RESPCODE");
        builder.add(bundle.get("RESPMSG") == null ? "" : bundle.get("RESPMSG"), "RESPMSG");
        builder.add(bundle.get("STATUS") == null ? "" : bundle.get("STATUS"), "STATUS");
        builder.add(bundle.get("TXNAMOUNT") == null ? "" : bundle.get("TXNAMOUNT"), "TXNAMOUNT");
        builder.add(bundle.get("TXNDATE") == null ? "" : bundle.get("TXNDATE"), "TXNDATE");
        builder.add(bundle.get("TXNID") == null ? "" : bundle.get("TXNID"), "TXNID");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().subscriptionResponseFromPayTmSDK(params.getMap())
                .enqueue(new PaytmResponseResolver(activity, activity, params.toString()));
    }

    /**
     * The amount is finalAmount multiplied by 100, rounded and cast to int; for example, 499.99
     * becomes 49999. A JSON error is printed and skips validation, so no Razorpay checkout starts.
     */
    public static void payLaterWithRazorPay(PaymentOptionActivity activity, String contact, String email, String provider, String orderId) {
        try {
            JSONObject options = new JSONObject();
            options.put("currency", activity.currencyType);
            options.put("amount", (int) Math.round(activity.finalAmount * 100));
            options.put("contact", contact);
            options.put("email", email);
            options.put("display_logo", true);
            options.put("order_id", orderId);
            options.put("key_id", activity.razorPayKey);
            options.put("method", "paylater");
            options.put("provider", provider);
            activity.validateRazorpayFields(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The analytics bundle prefixes the transaction id with "__" (for example "__abc123"), and
     * PaymentThrough comes from the stored paymentMethodType. Errors pass to the doOnError
     * consumer first and then to the onErrorResumeNext function, and the observer gets the bundle
     * for its own logging.
     */
    public static void updatePaymentDetails(PaymentOptionActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("txnId", "__" + activity.txnId);
        bundle.putString("bundleId", "" + activity.bundleId);
        bundle.putString("purchaseTYpe", "" + activity.purchasedType);
        bundle.putString("CourseId", activity.courseId);
        bundle.putString("screen", "paymentOption");

        String transactionType = CommonUtil.Companion.getPaymentThrough(activity.paymentMethodType);
        CommonParams.Builder builder = new CommonParams.Builder();
        android.support.v4.media.session.h.r(activity.userCacheManager, builder, "token", "apiKey",
                "YOUR_API_KEY");
        builder.add(activity.txnId, "txnid");
        builder.add(activity.courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(activity.catId, "CatId");
        builder.add(activity.catName, "CatName");
        builder.add(activity.purchasedType, "PurchasedType");
        builder.add(activity.inviteCode, "ReferralCode");
        builder.add(transactionType, "PaymentThrough");
        builder.add(activity.giftName, "GiftName");
        builder.add(activity.giftEmail, "GiftEmail");
        builder.add(activity.giftPhone, "GiftPhn");
        CommonParams params = androidx.compose.ui.platform.b1.c(activity.bundleId, builder, "bundleid", builder);

        RestClient.getApiService()
                .updateBackendForPaymentDetails(params.getMap())
                .doOnError(new PaymentDetailsErrorConsumer())
                .onErrorResumeNext(new TestClickListener(bundle, 1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PaymentDetailsObserver(bundle));
    }

    /**
     * Records the payment type first, so the PaymentThrough value sent here and the type later
     * read by callbacks agree. It then asks the backend for a Razorpay order, and
     * PaymentOptionsResolver receives the same type to continue the flow.
     */
    public static void payWithRazorPay(PaymentOptionActivity activity, int type) {
        activity.paymentMethodType = type;
        String transactionType = CommonUtil.Companion.getPaymentThrough(type);
        CommonParams.Builder builder = new CommonParams.Builder();
        android.support.v4.media.session.h.r(activity.userCacheManager, builder, "token", "apiKey",
                "YOUR_API_KEY");
        builder.add(activity.courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(activity.catId, "CatId");
        builder.add(activity.catName, "CatName");
        builder.add(activity.purchasedType, "PurchasedType");
        builder.add(activity.inviteCode, "ReferralCode");
        builder.add(activity.currencyType, "currencyType");
        builder.add(activity.isInternational ? "US" : "IN", "counteryCode");
        builder.add(activity.giftName, "GiftName");
        builder.add(activity.giftEmail, "GiftEmail");
        builder.add(activity.giftPhone, "GiftPhn");
        builder.add(activity.bundleId, "bundleid");
        builder.add(transactionType, "PaymentThrough");
        CommonParams params = new CommonParams(builder);

        androidx.appcompat.graphics.drawable.d.h(params).paySubscriptionWithRazorPay(params.getMap())
                .enqueue(new PaymentOptionsResolver(activity, activity, params.toString(), type));
    }

    /**
     * Reads the cached user's email and phone before the request, so getUserData must not return
     * null on this path. The transaction-id request runs on the io scheduler, and
     * PayUTransactionObserver gets the type, device metadata, email and phone on the main thread.
     */
    public static void startPayUTransaction(PaymentOptionActivity activity, int type) {
        activity.paymentMethodType = type;
        String metaData = CommonUtil.Companion.getDeviceInfo(activity);
        String userMail = activity.userCacheManager.getUserData().getEmail();
        String userPhone = activity.userCacheManager.getUserData().getPhoneNumber();
        CommonParams.Builder builder = new CommonParams.Builder();
        android.support.v4.media.session.h.r(activity.userCacheManager, builder, "token", "apiKey",
                "YOUR_API_KEY");
        builder.add(activity.finalAmount, "amount");
        builder.add(activity.bundleId, "bundleid");
        builder.add(activity.purchasedType, "PurchasedType");
        builder.add(activity.catId, "CatId");
        builder.add(activity.giftName, "GiftName");
        builder.add(activity.giftEmail, "GiftEmail");
        builder.add(activity.giftPhone, "GiftPhn");
        CommonParams params = androidx.compose.foundation.layout.Y.k(builder, "ReferralCode", activity.inviteCode, builder);

        RestClient.getApiService().getPayUBizTransactionID(params.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PayUTransactionObserver(activity, type, metaData, userMail, userPhone));
    }

    /**
     * The progress dialog is shown before the canProceedToPayment check. The amount is sent as
     * (int) finalAmount, which drops the fraction, so 499.99 is sent as 499.
     */
    public static void startPhonePePayment(PaymentOptionActivity activity) {
        activity.paymentMethodType = 4;
        ProgressDialogHelper.show(activity);
        activity.firebaseAnalytics.logEvent("PayScr_PhonePe", null);
        activity.userCacheManager.getUserData();
        if (CommonUtil.Companion.canProceedToPayment(activity.preferences, activity.userCacheManager, activity)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            android.support.v4.media.session.h.r(activity.userCacheManager, builder, "token", "apiKey",
                    "YOUR_API_KEY");
            builder.add(activity.userCacheManager.getUserData().getPhoneNumber(), "phonenumber");
            CommonParams params = androidx.compose.ui.platform.b1.c((int) activity.finalAmount, builder, "amount", builder);

            activity.payUtilUseCases.fetchPhonePeTransaction(params.getMap(), new androidx.compose.animation.core.p0(activity, 4));
        }
    }

    /**
     * Shows the other-options row and hides PayPal when the new currency is INR, or when there is
     * no new currency and the old one is INR. Any other currency shows PayPal instead. The prices
     * and discounts are then redrawn from selectedPlan, conversionData and the activity's amounts.
     */
    public static void updatePriceDisplay(PaymentOptionActivity activity, String newCurrencyType, String currentOldCode) {
        InternationalPaymentBinding international = activity.binding.llInternational;
        if (!TextUtils.isEmpty(newCurrencyType) && newCurrencyType.equalsIgnoreCase("inr")) {
            international.llOtherOptions.setVisibility(View.VISIBLE);
            international.tvOtherOptions.setVisibility(View.GONE);
            international.cvPaypal.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(newCurrencyType) && !TextUtils.isEmpty(currentOldCode) && currentOldCode.equalsIgnoreCase("inr")) {
            international.llOtherOptions.setVisibility(View.VISIBLE);
            international.tvOtherOptions.setVisibility(View.GONE);
            international.cvPaypal.setVisibility(View.GONE);
        } else {
            international.cvPaypal.setVisibility(View.VISIBLE);
            international.llOtherOptions.setVisibility(View.GONE);
            international.tvOtherOptions.setVisibility(View.GONE);
        }

        if (activity.selectedPlan != null) {
            activity.currencyType = activity.selectedPlan.getCurrencyType();
            activity.finalAmount = Double.parseDouble(activity.selectedPlan.getAmount());
            activity.currencySymbol = activity.selectedPlan.getCurrencySymbol();
        }
        int textSize = activity.getResources().getDimensionPixelSize(R.dimen.font_custom);
        // The font-size span covers characters 0 to 5 of the HTML-parsed text, which is the bolded
        // "Total" word, leaving the underlined currency code at normal size.
        String txt = "<b>Total &nbsp;&nbsp; </b> <font color='#C0C1C3'><u>" + activity.currencyType + "</u></font>";
        Spanned text = CommonUtil.Companion.fromHtml(txt);
        SpannableString ss1 = new SpannableString(text);
        ss1.setSpan(new AbsoluteSizeSpan(textSize), 0, 5, 0); // set size
        international.tvCurrency.setText(ss1);

        // A conversion response replaces actualAmount with its showing amount and always replaces
        // additionalDiscount, even with null. The later TextUtils.isEmpty checks treat null as no
        // discount.
        if (activity.conversionData != null) {
            if (activity.conversionData.getShowingAmount() != null) {
                activity.actualAmount = Double.parseDouble(activity.conversionData.getShowingAmount());
            }
            activity.additionalDiscount = activity.conversionData.getAdditionalDiscount();
        }

        if (activity.purchasedType != 1) {
            String symAndAmount = activity.currencySymbol + activity.priceFormat.format(activity.actualAmount);
            SpannableStringBuilder actualPriceSpan = new SpannableStringBuilder(symAndAmount);

            // For non-monthly plans the struck-through list price is followed by a plain
            // percentage: actual 1000 and final 750 give (1000 - 750) / 1000 * 100 = "25%". An
            // actual amount of zero yields "0%".
            actualPriceSpan.setSpan(new StrikethroughSpan(), 0, symAndAmount.length(), 0);
            ((TextView) international.tvPackagePrice).setText(actualPriceSpan);
            double discount = activity.actualAmount != 0.0 ? ((activity.actualAmount - activity.finalAmount) / activity.actualAmount) * 100 : 0.0;

            if (!TextUtils.isEmpty(activity.additionalDiscount)) {
                international.tvAdditionalDiscountLabel.setVisibility(View.VISIBLE);
                international.tvAdditionalDiscount.setVisibility(View.VISIBLE);
                international.tvAdditionalDiscount.setText(activity.currencySymbol + activity.additionalDiscount);
            } else {
                international.tvAdditionalDiscountLabel.setVisibility(View.GONE);
                international.tvAdditionalDiscount.setVisibility(View.GONE);
            }
            international.tvOfferDiscount.setText(activity.priceFormat.format(discount) + "%");
        } else {
            // For a monthly plan with no list price, the package price shows the final amount
            // unstruck and the discount row is hidden.
            if (activity.actualAmount == 0.0) {
                international.tvAdditionalDiscountLabel.setVisibility(View.GONE);
                international.tvAdditionalDiscount.setVisibility(View.GONE);

                String amount = activity.currencySymbol + activity.priceFormat.format(activity.finalAmount);
                ((TextView) international.tvPackagePrice).setText(amount);
                international.tvOfferDiscount.setText("0%");
                international.tvOfferDiscount.setVisibility(View.GONE);
            } else {
                //currency conversion
                String symAndAmount = activity.currencySymbol + activity.priceFormat.format(activity.actualAmount);
                SpannableStringBuilder actualPriceSpan = new SpannableStringBuilder(symAndAmount);

                actualPriceSpan.setSpan(new StrikethroughSpan(), 0, symAndAmount.length(), 0);
                ((TextView) international.tvPackagePrice).setText(actualPriceSpan);
                //currency conversion End
                international.tvAdditionalDiscountLabel.setVisibility(View.GONE);
                international.tvAdditionalDiscount.setVisibility(View.GONE);
                {
                    // The extra discount is added back to the final price before comparing. For
                    // actual 1000, final 700 and discount 100, withDiscountPrice is 800 and the
                    // difference is 200; had actual been 750, the difference would fall back to
                    // 750 - 700 = 50.
                    double additionalDiscountDouble = 0.0;
                    double withDiscountPrice = activity.finalAmount;
                    if (!TextUtils.isEmpty(activity.additionalDiscount)) {
                        additionalDiscountDouble = Double.valueOf(activity.additionalDiscount);
                        withDiscountPrice = activity.finalAmount + Double.parseDouble(activity.additionalDiscount);
                    }

                    double actualFinalDifference;
                    if (activity.actualAmount > withDiscountPrice) {
                        actualFinalDifference = activity.actualAmount - withDiscountPrice;
                    } else {
                        actualFinalDifference = activity.actualAmount - activity.finalAmount;
                    }

                    if (activity.savedPriceDiscount == 0.0) {
                        activity.savedPriceDiscount = actualFinalDifference;
                        activity.discountPercent = (actualFinalDifference / activity.actualAmount) * 100;
                    }
                    // The shown percentage subtracts both the final amount and the extra discount
                    // and is truncated to int: (1000 - (100 + 700)) / 1000 * 100 shows "20%". If
                    // the first stored discountPercent was zero, the row is hidden instead.
                    double actualFinalDifferencePercent = ((activity.actualAmount - (additionalDiscountDouble + activity.finalAmount)) / activity.actualAmount) * 100;

                    if (activity.discountPercent != 0.0) {
                        international.tvOfferDiscount.setText((int) actualFinalDifferencePercent + "%");
                    } else {
                        international.tvOfferDiscount.setVisibility(View.GONE);
                    }
                }
            }
        }
        ((TextView) international.tvTotal).setText(activity.currencySymbol + activity.priceFormat.format(activity.finalAmount));
    }

    /**
     * Sends the old and new currency codes, the final and showing amounts as strings, and the
     * extra discount to the conversion API. Failures are ignored, leaving the current prices on
     * screen.
     */
    public final void fetchConvertedAmount(double finalAmount) {
        CommonParams.Builder builder = new CommonParams.Builder();
        android.support.v4.media.session.h.r(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(currencyType, "oldcurrencyType");
        builder.add(newCurrencyType, "newcurrencyType");
        builder.add(String.valueOf(finalAmount), "finalAmount");
        builder.add(String.valueOf(actualAmount), "showingAmount");
        CommonParams params = androidx.compose.foundation.layout.Y.k(builder, "additionalDiscount", additionalDiscount, builder);

        androidx.appcompat.graphics.drawable.d.h(params).getConvertionAmount(params.getMap()).enqueue(new ResponseResolver<CurrencyAmountResponse>(PaymentOptionActivity.this, true, true, "GetConvertionAmountv1", params.toString()) {
            @Override
            public final void onFailure(APIError error) {
            }

            @Override
            public void success(CurrencyAmountResponse currencyAmountResponse) {
                conversionData = currencyAmountResponse;
                // The options are replaced only when the response lists at least one currency, so
                // an empty list keeps the earlier items. The price panel is redrawn only when the
                // response carries a showing amount.
                if (currencyAmountResponse.getCurrencyList().size() != 0) {
                    conversionItems.clear();
                    conversionItems.addAll(conversionData.getCurrencyList());
                }
                if (currencyAmountResponse.getShowingAmount() != null) {
                    updatePriceDisplay(PaymentOptionActivity.this, newCurrencyType, currencyType);
                }
            }
        });
    }

    /**
     * The currency is logged as "INR" whatever currencyType is, with the plan period as the
     * content type and the price as the event value.
     */
    public final void logFacebookAddToCart(String subscriptionPeriod, double price) {
        Bundle params = new Bundle();
        params.putString("fb_content", "Valmerix Infinity");
        params.putString("fb_content_id", "");
        params.putString("fb_content_type", subscriptionPeriod);
        params.putString("fb_currency", "INR");
        facebookEvents.logEvent("fb_mobile_add_to_cart", price, params);
    }

    public final void logFacebookInitiatedCheckout(String subscriptionPeriod, double price) {
        Bundle params = new Bundle();
        params.putString("fb_content", "ValmeRix Infinity");
        params.putString("fb_content_id", "");
        params.putString("fb_content_type", subscriptionPeriod);
        params.putInt("fb_num_items", 1);
        params.putString("fb_payment_info_available", "0");
        params.putString("fb_currency", "INR");
        facebookEvents.logEvent("fb_mobile_initiated_checkout", price, params);
    }

    /**
     * Needs razorpay to be set before any pay-later call. RazorpayValidationCallback receives the
     * same options object to continue once validation answers.
     */
    public final void validateRazorpayFields(JSONObject options) {
        razorpay.validateFields(options, new RazorpayValidationCallback(PaymentOptionActivity.this, options));
    }

    /**
     * Turns the view off at once, so repeated taps within the next 3000 ms are ignored, then posts
     * EnableViewRunnable for that view after the delay. Errors while posting are swallowed.
     */
    public final void disableButtonClick(final View view) {
        //disabling click button
        view.setEnabled(false);
        view.setClickable(false);
        try {
            new Handler().postDelayed(new PaymentOptionActivity$EnableViewRunnable(view), 3000L);
        } catch (Exception ignored) {

        }
    }

    @Override
    public final void onValueAddedServiceApiResponse(PayuResponse payuResponse) {
        // Uses the stored payuResponse from onPaymentRelatedDetailsResponse, not the argument, so
        // it does nothing unless the details arrived first. PhonePe is checked first, so
        // otherOptionIndex 1 wins even when paymentMethodType is 3.
        if (this.payuResponse != null) {
            // paymentMethodType 4 is PhonePe, 3 is Google Pay
            if (otherOptionIndex == 1 || paymentMethodType == 4) {
                // Builds PhonePe intent ("PPINTENT") post parameters with the payment hash and
                // launches PaymentsActivity with request code 101, marking the payment as a
                // PhonePe one.
                ProgressDialogHelper.dismiss();
                if (payuHashes != null) {
                    paymentParams.setHash(payuHashes.getPaymentHash());
                }

                isPhonePeStarted = true;
                PostData postData = null;
                try {
                    postData = new com.payu.india.PostParams.PaymentPostParams(paymentParams, "PPINTENT").getPaymentPostParams();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (postData != null && postData.getCode() == 0) {
                    payuConfig.setData(postData.getResult());
                }

                Intent intent = new Intent(this, PaymentsActivity.class);
                intent.putExtra("payuConfig", payuConfig);
                intent.putExtra("isStandAlonePhonePeAvailable", isPhonePeStarted);
                intent.putExtra("isPaymentByPhonePe", true);
                startActivityForResult(intent, 101);
            } else if (otherOptionIndex == 0 || paymentMethodType == 3) {
                // The Google Pay branch does the same with "TEZ" post parameters, passing
                // isGpayAvailable and isPaymentByGPay instead of the PhonePe extras.
                ProgressDialogHelper.dismiss();
                if (payuHashes != null) {
                    paymentParams.setHash(payuHashes.getPaymentHash());
                }

                isPhonePeStarted = true;
                PostData postData = null;
                try {
                    postData = new com.payu.india.PostParams.PaymentPostParams(paymentParams, "TEZ").getPaymentPostParams();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (postData != null && postData.getCode() == 0) {
                    payuConfig.setData(postData.getResult());
                }

                Intent intent = new Intent(this, PaymentsActivity.class);
                intent.putExtra("payuConfig", payuConfig);
                intent.putExtra("isStandAloneGpayAvailable", isGpayAvailable);
                intent.putExtra("isPaymentByGPay", true);
                startActivityForResult(intent, 101);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 777 returns the option name, the gift fields and txnId to the caller with the
        // same result code, then finishes.
        if (requestCode == 777) {
            if (data == null) {
                data = new Intent();
            }
            if (!TextUtils.isEmpty(paymentOptionName)) {
                data.putExtra("paymentOptionInString", paymentOptionName);
            }
            if (!TextUtils.isEmpty(giftEmail)) {
                data.putExtra("GiftEmail", giftEmail);
            }
            if (!TextUtils.isEmpty(giftName)) {
                data.putExtra("GiftName", giftName);
            }
            if (!TextUtils.isEmpty(giftPhone)) {
                data.putExtra("GiftPhn", giftPhone);
            }
            data.putExtra("txnId_Edu", txnId);
            setResult(resultCode, data);
            finish();
            return;
        }

        // Any request code other than 101 and 100 goes to Razorpay whenever razorpay is set. Code
        // 102 therefore reaches its own branch only when razorpay is null.
        if (requestCode != 101 && requestCode != 100 && razorpay != null) {
            razorpay.onActivityResult(requestCode, resultCode, data);
            return;
        }

        if (requestCode == 101) {
            // A result code of 0 (RESULT_CANCELED) is forwarded without txnId_Edu, while every
            // other PayU result includes it. Both paths then finish the screen.
            if (resultCode == 0) {
                if (data == null) {
                    data = new Intent();
                }
                if (!TextUtils.isEmpty(paymentOptionName)) {
                    data.putExtra("paymentOptionInString", paymentOptionName);
                }
                if (!TextUtils.isEmpty(giftEmail)) {
                    data.putExtra("GiftEmail", giftEmail);
                }
                if (!TextUtils.isEmpty(giftName)) {
                    data.putExtra("GiftName", giftName);
                }
                if (!TextUtils.isEmpty(giftPhone)) {
                    data.putExtra("GiftPhn", giftPhone);
                }
                setResult(resultCode, data);
            } else {
                if (data == null) {
                    data = new Intent();
                }
                if (!TextUtils.isEmpty(paymentOptionName)) {
                    data.putExtra("paymentOptionInString", paymentOptionName);
                }
                if (!TextUtils.isEmpty(giftEmail)) {
                    data.putExtra("GiftEmail", giftEmail);
                }
                if (!TextUtils.isEmpty(giftName)) {
                    data.putExtra("GiftName", giftName);
                }
                if (!TextUtils.isEmpty(giftPhone)) {
                    data.putExtra("GiftPhn", giftPhone);
                }
                data.putExtra("txnId_Edu", txnId);
                setResult(resultCode, data);
            }
            finish();
        } else if (requestCode == 102) {
            // Request 102 forwards bundleId and the gift fields with the original result code
            // before finishing.
            if (data == null) {
                data = new Intent();
            }
            data.putExtra("bundleId", bundleId);
            if (!TextUtils.isEmpty(giftEmail)) {
                data.putExtra("GiftEmail", giftEmail);
            }
            if (!TextUtils.isEmpty(giftName)) {
                data.putExtra("GiftName", giftName);
            }
            if (!TextUtils.isEmpty(giftPhone)) {
                data.putExtra("GiftPhn", giftPhone);
            }
            setResult(resultCode, data);
            finish();
        } else {
            try {
                // Request 100 is handed to the Truecaller SDK only when its instance reports
                // usable. Exceptions from this are printed and swallowed.
                if (requestCode == 100 && (truecaller = TruecallerSdkProvider.getInstance(this)).isUsable()) {
                    truecaller.onActivityResultObtained(this, requestCode, resultCode, data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPaymentRelatedDetailsResponse(PayuResponse payuResponse) {
        // Runs once PayU payment details arrive. It also needs paymentParams and payuHashes to be
        // set, because both are read below to request the value-added services.
        ProgressDialogHelper.dismiss();
        this.payuResponse = payuResponse;
        // The wallet rows are filled only once. PhonePe entries ("PhonePe Intent" and
        // "PhonePe/BHIM UPI", matched without case) are dropped, so PhonePe is reached through its
        // own option rather than the wallet list.
        if (paymentDetailsList.size() == 0) {
            ArrayList<PaymentDetails> paymentDetailsArrayList = this.payuResponse.getCashCard();
            if (paymentDetailsArrayList != null) {
                Iterator<PaymentDetails> iterator = paymentDetailsArrayList.iterator();
                while (iterator.hasNext()) {
                    PaymentDetails paymentDetails = iterator.next();
                    if (paymentDetails.getBankName().equalsIgnoreCase("PhonePe Intent")) {
                        iterator.remove();
                    } else if (paymentDetails.getBankName().equalsIgnoreCase("PhonePe/BHIM UPI")) {
                        iterator.remove();
                    }
                }
                paymentDetailsList.addAll(paymentDetailsArrayList);
                walletAdapter.notifyDataSetChanged();
                MiscUtils.setListViewHeightBasedOnChildren(walletsList);
            }
        }

        // Builds a "vas_for_mobile_sdk" request with three "default" variables. When its post
        // parameters build with code 0, ValueAddedServiceTask runs and later calls
        // onValueAddedServiceApiResponse; otherwise the error text is shown as a toast.
        MerchantWebService merchantWebService = new MerchantWebService();
        merchantWebService.setKey(paymentParams.getKey());
        merchantWebService.setCommand("vas_for_mobile_sdk");
        merchantWebService.setHash(payuHashes.getVasForMobileSdkHash());
        merchantWebService.setVar1("default");
        merchantWebService.setVar2("default");
        merchantWebService.setVar3("default");
        PostData postData = new com.payu.india.PostParams.MerchantWebServicePostParams(merchantWebService).getMerchantWebServicePostParams();
        if (postData.getCode() == 0) {
            payuConfig.setData(postData.getResult());
            new com.payu.india.Tasks.ValueAddedServiceTask(this).execute(new PayuConfig[]{payuConfig});
        } else {
            Toast.makeText(this, postData.getResult(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses both the local dialog, if any, and the shared ProgressDialogHelper dialog so
        // neither remains attached to a destroyed window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ProgressDialogHelper.dismiss();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // The progress dialog is touched only while the activity is alive. The completion call
        // below is made either way, with the payment id, the stored orderId and a success flag of
        // true.
        if (!isFinishing() && !PaymentOptionActivity.this.isDestroyed()) {
            if (ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
        }
        binding.netBankingAvailableOptionsList.setVisibility(View.GONE);
        completeRazorpayPayment(razorpayPaymentId, orderId, true);
    }

    @Override
    public void onPaymentError(int code, String description) {
        // A failed Razorpay payment is still reported to the completion API with an empty payment
        // id and a flag of false. The caller then gets result code 3 with the option name and
        // txnId, and the screen finishes.
        binding.paymentWebview.setVisibility(View.GONE);
        try {
            if (!isFinishing() && !PaymentOptionActivity.this.isDestroyed()) {
                if (ProgressDialogHelper.isShowing()) {
                    ProgressDialogHelper.dismiss();
                }
            }
            completeRazorpayPayment("", orderId, false);
            binding.paymentWebview.setVisibility(View.GONE);
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(paymentOptionName)) {
                intent.putExtra("paymentOptionInString", paymentOptionName);
            }
            intent.putExtra("txnId_Edu", txnId);
            setResult(3, intent);
            PaymentOptionActivity.this.finish();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach the Razorpay SDK only when a Razorpay instance exists.
        if (razorpay != null)
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the screen hides the layout's payment web view, closes a leftover
        // progress dialog and reloads the cached user, so the next payment uses current details.
        binding.paymentWebview.setVisibility(View.GONE);
        if (!isFinishing() && !PaymentOptionActivity.this.isDestroyed()) {
            if (ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
        }
        if (userCacheManager != null)
            userData = userCacheManager.getUserData();
        // Resumes the code-built web view's timers and calls its onResume by reflection; a failure
        // there is printed and does not stop the activity.
        if (paymentWebView != null) {
            paymentWebView.resumeTimers();
            try {
                Class.forName("android.webkit.WebView").getMethod("onResume").invoke(paymentWebView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onBackPressed() {
        // Back closes one layer at a time: the Razorpay UPI panel, then the card panel, then the
        // open wallets list, then the secondary options panel. With nothing open, the screen
        // finishes with result code 500.
        if (binding.llUPIRazorPay.getRoot().getVisibility() == View.VISIBLE) {
            binding.llUPIRazorPay.getRoot().setVisibility(View.GONE);
        } else if (binding.llCardRazorPay.rootView.getVisibility() == View.VISIBLE) {
            binding.llCardRazorPay.rootView.setVisibility(View.GONE);
        } else if (walletsList.getVisibility() == View.VISIBLE) {
            // Collapses the wallets list by firing position 3 of the secondary list. The adapter's
            // getView falls back to an empty name for that out-of-range position.
            otherOptionsList.performItemClick(otherOptionAdapter.getView(3, null, null), 3, otherOptionAdapter.getItemId(3));
            walletAdapter.notifyDataSetChanged();
        } else if (binding.llPaymentOptions2.getVisibility() == View.VISIBLE) {
            // Returning to the main list clears otherOptionIndex to -1.
            paymentOptionsListView.setVisibility(View.VISIBLE);
            binding.llPaymentOptions2.setVisibility(View.GONE);
            otherOptionIndex = -1;
            otherOptionAdapter.notifyDataSetChanged();
        } else {
            // Result code 500 tells the caller the screen was left without choosing a payment.
            setResult(500);
            PaymentOptionActivity.this.finish();
        }
    }

    public final void completeRazorpayPayment(String razorpayPaymentId, String orderId, boolean isPaymentSuccess) {
        // Shows progress and posts the payment id, order id, an empty signature and the stored
        // txnId. RazorPayCompleteResolver gets the success flag so it can handle success and
        // failure replies differently.
        ProgressDialogHelper.show(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        android.support.v4.media.session.h.r(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(razorpayPaymentId, "paymentId");
        builder.add(orderId, "orderId");
        builder.add("", "signature");
        CommonParams params = androidx.compose.foundation.layout.Y.k(builder, "transactionId", txnId, builder);

        RestClient.getApiService().razorPayCompletePaymentApi(params.getMap())
                .enqueue(new RazorPayCompleteResolver(this, this, isPaymentSuccess, params.toString()));
    }

    /**
     * Razorpay's payment methods for the merchant: the net-banking banks (codes in cardNames, names in
     * bankNameList) and the wallets (walletNames) that the bank and wallet lists show.
     */
    public static final class PaymentMethodsCallback implements com.razorpay.PaymentMethodsCallback {
        public final PaymentOptionActivity activity;

        public PaymentMethodsCallback(PaymentOptionActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPaymentMethodsReceived(String paymentMethods) {
            try {
                JSONObject methods = new JSONObject(paymentMethods);
                // The "netbanking" object maps bank codes to names, and each code and name are
                // appended in step, so index i of cardNames and bankNameList describe the same
                // bank. Nothing clears these lists, so a second callback appends the banks again.
                JSONObject banks = methods.optJSONObject("netbanking");
                if (banks != null) {
                    for (Iterator<String> it = banks.keys(); it.hasNext(); ) {
                        String code = it.next();
                        activity.cardNames.add(code);
                        activity.bankNameList.add(banks.getString(code));
                    }
                }
                JSONObject wallets = methods.optJSONObject("wallet");
                if (wallets != null) {
                    for (Iterator<String> it = wallets.keys(); it.hasNext(); ) {
                        String wallet = it.next();
                        // The "wallet" object maps wallet keys to flags; only keys whose value
                        // reads true through optBoolean are listed.
                        if (wallets.optBoolean(wallet)) {
                            activity.walletNames.add(wallet);
                        }
                    }
                }
                activity.bankAdapter.notifyDataSetChanged();
                activity.walletNamesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(String error) {
            Log.e("razorpay_methods", "" + error);
        }
    }

    public static final class PaymentOptionAdapter extends BaseAdapter {

        public final Activity activity;
        public final ArrayList<String> options;

        public PaymentOptionAdapter(Activity activity, ArrayList<String> options) {
            this.activity = activity;
            this.options = options;
        }

        @Override
        public final int getCount() {
            // A null options list is treated as empty rather than failing.
            return options == null ? 0 : options.size();
        }

        @Override
        public final Object getItem(int position) {
            return options.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_view_payment_option, parent, false);
            }
            TextView tvOption = (TextView) convertView.findViewById(R.id.tvOption);
            ImageView imageView;
            imageView = (ImageView) convertView.findViewById(R.id.ivOptions);

            // An out-of-range position leaves the name empty instead of throwing, which the
            // back-navigation call at position 3 relies on.
            String name = "";
            try {
                name = options.get(position);
            } catch (Exception ignored) {
            }
            tvOption.setText(name);
            int imageId = 0;
            // Icons are chosen first by exact labels and then by substring, so the order matters:
            // "PhonePe" and "Paytm" match exactly before the "Google Pay", "UPI" and "Wallets"
            // substring checks. Unmatched labels keep imageId 0.
            if (name.equalsIgnoreCase("Debit/Credit Card")) {
                imageId = R.drawable.ic_debit_card;
            } else if (name.equalsIgnoreCase("NetBanking") || name.equalsIgnoreCase("Other Payment Methods")) {
                imageId = R.drawable.ic_netbanking;
            } else if (name.equalsIgnoreCase("PayPal/International Cards")) {
                imageId = R.drawable.ic_paypal;
            } else if (name.equalsIgnoreCase("Paytm")) {
                imageId = R.drawable.ic_paytm;
            } else if (name.equalsIgnoreCase("PhonePe")) {
                imageId = R.drawable.ic_phonepe;
            } else if (name.contains("Google Pay")) {
                imageId = R.drawable.ic_gpay_new_small;
            } else if (name.contains("UPI")) {
                imageId = R.drawable.ic_upi;
            } else if (name.contains("Wallets")) {
                imageId = R.drawable.ic_wallet;
            } else if (name.contains("EMI")) {
                imageId = R.drawable.ic_emi;
            } else if (name.contains("Pay Later")) {
                imageId = R.drawable.ic_pay_later;
            }

            // A row labelled "More" hides its icon and shows an up or down arrow from
            // isMoreOptionsExpanded; every other row shows its icon and a forward arrow.
            if (name.equals("More")) {
                if (!PaymentOptionActivity.isMoreOptionsExpanded) {
                    imageView.setVisibility(View.GONE);
                    tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
                } else {
                    imageView.setVisibility(View.GONE);
                    tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_2, 0);
                }
            } else {
                imageView.setImageResource(imageId);
                tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next_grey2, 0);
            }
            return convertView;
        }
    }

    public final class WalletAdapter extends BaseAdapter {

        public final ArrayList<PaymentDetails> wallets;

        public WalletAdapter(ArrayList<PaymentDetails> wallets) {
            this.wallets = wallets;
        }

        @Override
        public final int getCount() {
            // A null wallet list counts as empty.
            return wallets == null ? 0 : wallets.size();
        }

        @Override
        public final Object getItem(int position) {
            return wallets.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(PaymentOptionActivity.this).inflate(R.layout.item_view_wallet_option, parent, false);
            }
            TextView tvOption = (TextView) convertView.findViewById(R.id.tvOption);
            ImageView imageView;
            imageView = (ImageView) convertView.findViewById(R.id.ivOptions);
            // Rows are labelled with PayU's bank name, and the icon is picked by a
            // case-insensitive exact match on that name. Names not in the chain keep imageId 0.
            String name = wallets.get(position).getBankName();
            tvOption.setText(name);

            Log.e("name_option", "getView: " + name);

            int imageId = 0;
            if (name.equalsIgnoreCase("Airtel Payments Bank")) {
                imageId = R.drawable.ic_airtel;
            } else if (name.equalsIgnoreCase("Amazon Pay")) {
                imageId = R.drawable.ic_amazon_pay;
            } else if (name.equalsIgnoreCase("HDFC Bank - PayZapp")) {
                imageId = R.drawable.ic_pay_zapp;
            } else if (name.equalsIgnoreCase("Mobikwik wallet")) {
                imageId = R.drawable.ic_mobikwik;
            } else if (name.equalsIgnoreCase("OlaMoney(Postpaid+Wallet)")) {
                imageId = R.drawable.ic_olamoney;
            } else if (name.equalsIgnoreCase("Pay with Rewards")) {
                imageId = R.drawable.ic_paywith_rewards;
            } else if (name.equalsIgnoreCase("Paytm")) {
                imageId = R.drawable.ic_paytm;
            } else if (name.equalsIgnoreCase("Freecharge PayLater | UPI | Wallet")) {
                imageId = R.drawable.ic_freecharge;
            } else if (name.equalsIgnoreCase("Jio Money")) {
                imageId = R.drawable.ic_jio_money;
            } else if (name.equalsIgnoreCase("YES PAY Wallet")) {
                imageId = R.drawable.ic_wallet;
            } else if (name.equalsIgnoreCase("Bajaj Pay")) {
                imageId = R.drawable.ic_bajaj_pay;
            }
            imageView.setImageResource(imageId);
            return convertView;
        }
    }

    public final class PlanAdapter extends RecyclerView.Adapter {

        public final ArrayList<CurrencyAmountResponse.CurrencyOption> plans;

        public PlanAdapter(ArrayList<CurrencyAmountResponse.CurrencyOption> plans) {
            this.plans = plans;
        }

        @NonNull
        @Override
        public final PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated with the RecyclerView passed in as parent, and the binding is
            // stored on the holder so onBindViewHolder can reach the radio button, title and click
            // area.
            DynamicDialogBinding binding = DynamicDialogBinding.inflateCurrencyItem(LayoutInflater.from(PaymentOptionActivity.this), (RecyclerView) parent);
            PlanViewHolder holder = new PlanViewHolder((LinearLayout) binding.rootView);
            holder.binding = binding;
            return holder;
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PlanViewHolder vh = (PlanViewHolder) holder;
            // Both typefaces are loaded from the assets on every bind, from "fonts/lato_black.ttf"
            // and "fonts/lato_regular.ttf".
            Typeface typeFaceBold = Typeface.createFromAsset(getAssets(), "fonts/lato_black.ttf");
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
            // selectedPlan is written only when the bound row matches the chosen currency code.
            CurrencyAmountResponse.CurrencyOption plan = plans.get(position);

            // Each bind marks every option whose code matches the active currency
            // (newCurrencyType, or currencyType when that is empty). This loop only sets flags and
            // never clears them.
            if (newCurrencyType.isEmpty()) {
                for (int i = 0; i < plans.size(); i++) {
                    if (plans.get(i).getCurrencyCode().equalsIgnoreCase(currencyType)) {
                        plans.get(i).setSelected(true);
                    }
                }
            } else {
                for (int i = 0; i < plans.size(); i++) {
                    if (plans.get(i).getCurrencyCode().equalsIgnoreCase(newCurrencyType)) {
                        plans.get(i).setSelected(true);
                    }
                }
            }

            if (plan.getCurrencyCode().equalsIgnoreCase(newCurrencyType.isEmpty() ? currencyType : newCurrencyType)) {
                selectedPlan = plan;
            }

            // A selected option gets a checked radio button and the bold font. The title reads
            // like " USD - US Dollar ($6.05)", and tapping the row goes to
            // CurrencyItemClickListener with this adapter and holder.
            if (plan.isSelected()) {
                ((RadioButton) vh.binding.okayView).setChecked(true);
                ((TextView) vh.binding.titleView).setTypeface(typeFaceBold);
            } else {
                ((RadioButton) vh.binding.okayView).setChecked(false);
                ((TextView) vh.binding.titleView).setTypeface(typeface);
            }

            ((TextView) vh.binding.titleView).setText(" " + plan.getCurrencyType() + " - " + plan.getCurrencyName() + " (" + plan.getCurrencySymbol() + plan.getAmount() + ")");
            ((LinearLayout) vh.binding.messageView).setOnClickListener(new CurrencyItemClickListener(this, vh));
        }

        @Override
        public final int getItemCount() {
            // A null plan list counts as empty.
            return plans == null ? 0 : plans.size();
        }

        public final class PlanViewHolder extends RecyclerView.ViewHolder {
            /**
             * Filled by onCreateViewHolder right after construction, not by the constructor.
             */
            public DynamicDialogBinding binding;

            public PlanViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
