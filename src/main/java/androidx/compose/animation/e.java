package androidx.compose.animation;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.functions.Function;

/**
 * Helpers the app shares: texts and the user id parameter. An instance is the fallback of a
 * backend Observable (onErrorResumeNext); 11 and 12 are the weak-topic and category lists.
 */
@SuppressWarnings("rawtypes")
public final class e implements Function {

    private final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    /** The five texts joined. */
    public static String g(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Adds the cached user's id under key. */
    public static void i(UserCacheManager userCacheManager, CommonParams.Builder builder, String key) {
        builder.add(userCacheManager.getUserId(), key);
    }

    /** Appends the four texts to builder. */
    public static void j(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** The same fallback as androidx.activity.b's. */
    @Override
    public Object apply(Object error) {
        return new androidx.activity.b().apply(error);
    }
}
