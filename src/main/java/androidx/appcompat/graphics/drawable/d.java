package androidx.appcompat.graphics.drawable;

import com.valmerix.activity.DocViewerActivity;
import com.valmerix.retrofit2.ApiService;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.functions.Function;

/**
 * Helpers the app's screens share (shrinker-made). An instance is the fallback of a backend
 * Observable (onErrorResumeNext); 16 is the search results of SearchContentFragment.
 */
@SuppressWarnings("rawtypes")
public final class d implements Function {

    private final int kind;

    public d(int kind) {
        this.kind = kind;
    }

    /** The details of the document open in activity (its content view model's value). */
    public static Object i(DocViewerActivity activity) {
        return activity.getMContVModel().getContentDetailLiveData.getValue();
    }

    /** A request parameter builder that already holds value under key, e.g. g("apiKey", "YOUR_API_KEY"). */
    public static CommonParams.Builder g(String key, String value) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(value, key);
        return builder;
    }

    /** Logs message followed by value at debug level under tag, e.g. p(new StringBuilder("onCreate: "), "x", "TAG"). */
    public static void p(StringBuilder message, String value, String tag) {
        message.append(value);
        android.util.Log.d(tag, message.toString());
    }

    /** The API service that a request with these params is sent through. */
    public static ApiService h(CommonParams params) {
        return RestClient.getApiService();
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder m(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Shows builder's text followed by text in view, e.g. n(new StringBuilder("Valmerix "), "JEE", tv) shows "Valmerix JEE". */
    public static void n(StringBuilder builder, String text, android.widget.TextView view) {
        builder.append(text);
        view.setText(builder.toString());
    }

    /** Appends text and suffix to builder, as the card watchers log the detected issuer, e.g. "isssuesVISAsss". */
    public static String o(StringBuilder builder, String text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /** The same fallback as androidx.activity.b's. */
    @Override
    public Object apply(Object error) {
        return new androidx.activity.b().apply(error);
    }
}
