package com.viterbi.common.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.viterbi.common.entitys.APIException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;

/**
 * Stand-in for the maker's framework class ApiWrapper: plain HTTP GET requests whose JSON answer
 * is parsed into an Object (a JSON object becomes a Map, an array a List). The system property
 * "resource.example", when set, replaces the host http://resource.example in a url.
 */
public class ApiWrapper {
    private static final String RESOURCE_HOST = "http://resource.example";
    private static final int TIMEOUT_MS = 10000;
    // Whole numbers stay Long so that ids and codes keep their digits when written back to JSON.
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /**
     * The request runs when the Observable is subscribed; a non-2xx status or an IO failure is an
     * error.
     */
    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> get(url));
    }

    private Object get(String url) throws IOException, APIException {
        String host = System.getProperty("resource.example");
        if (host != null && !host.isEmpty() && url.startsWith(RESOURCE_HOST)) {
            url = host + url.substring(RESOURCE_HOST.length());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new APIException("请求失败（" + code + "）");
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return GSON.fromJson(reader, Object.class);
            }
        } finally {
            connection.disconnect();
        }
    }
}
