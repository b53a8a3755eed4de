package com.valmerix.retrofit2;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The parameters of one backend request, sent as the form fields of the call (see
 * {@link ApiService}). They are collected with a {@link Builder}, whose add takes the value first
 * and the key second, e.g. {@code builder.add(userCacheManager.getToken(), "token")}, and then
 * frozen with {@code new CommonParams(builder)} or {@code builder.build()}.
 *
 * <p>Values of any type are kept as their String.valueOf text, so {@code add(3, "type")} sends
 * "3"; a null value is sent as an empty string. Keys keep the order they were added in, and adding
 * a key again replaces its value.
 */
public class CommonParams {

    private final LinkedHashMap<String, String> params;

    public CommonParams(Builder builder) {
        this.params = new LinkedHashMap<>(builder.params);
    }

    /** The parameters as a new map, in the order they were added. */
    public HashMap<String, String> getMap() {
        return new LinkedHashMap<>(params);
    }

    /** Same as {@link #getMap()}. */
    public HashMap<String, String> toMap() {
        return getMap();
    }

    /** Same as {@link #getMap()}. */
    public HashMap<String, String> getParams() {
        return getMap();
    }

    /** Same as {@link #getMap()}. */
    public HashMap<String, String> asMap() {
        return getMap();
    }

    /** Same as {@link #getMap()}. */
    public HashMap<String, String> getParamsMap() {
        return getMap();
    }

    /** The map's text, e.g. {@code {apiKey=YOUR_API_KEY, token=abc}}; callers use it as a log tag. */
    @Override
    public String toString() {
        return params.toString();
    }

    public static class Builder {

        private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

        public Builder() {
        }

        /**
         * Puts value under key. Note the order: value first, key second. A null key is ignored.
         */
        public Builder add(Object value, String key) {
            if (key != null) {
                params.put(key, value == null ? "" : String.valueOf(value));
            }
            return this;
        }

        public CommonParams build() {
            return new CommonParams(this);
        }

        @Override
        public String toString() {
            return params.toString();
        }
    }
}
