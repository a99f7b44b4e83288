// Stand-in for Fast Android Networking's request: real HTTP (HttpURLConnection) on a worker thread,
// the answer or the error delivered on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class ANRequest {
    private static final int TIMEOUT_MS = 15000;

    private final Builder request;

    private ANRequest(Builder request) {
        this.request = request;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        execute(JSONObject::new, listener::onResponse, listener::onError);
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        execute(JSONArray::new, listener::onResponse, listener::onError);
    }

    private interface Parser<T> {
        T parse(String text) throws JSONException;
    }

    private <T> void execute(Parser<T> parser, Consumer<T> onResponse, Consumer<ANError> onError) {
        Thread worker = new Thread(() -> {
            Runnable answer;
            try {
                T result = parser.parse(fetch());
                answer = () -> onResponse.accept(result);
            } catch (Exception e) {
                ANError error = new ANError(e.toString());
                answer = () -> onError.accept(error);
            }
            new Handler(Looper.getMainLooper()).post(answer);
        }, "AndroidNetworking " + request.tag);
        worker.setPriority(request.priority.threadPriority);
        worker.setDaemon(true);
        worker.start();
    }

    private String fetch() throws IOException {
        String address = request.url;
        if (!request.query.isEmpty()) {
            address += (address.contains("?") ? "&" : "?") + encode(request.query);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(request.method);
            if ("POST".equals(request.method)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(encode(request.body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(Map<String, String> parameters) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(URLEncoder.encode(parameter.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(parameter.getValue(), StandardCharsets.UTF_8));
        }
        return text.toString();
    }

    public static class Builder {
        private final String method;
        private final String url;
        private final Map<String, String> query = new LinkedHashMap<>();
        private final Map<String, String> body = new LinkedHashMap<>();
        private Object tag;
        private Priority priority = Priority.LOW;

        public Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder addQueryParameter(String key, String value) {
            query.put(key, value);
            return this;
        }

        public Builder addBodyParameter(String key, String value) {
            body.put(key, value);
            return this;
        }

        /** Names the worker thread (in logs and thread dumps). */
        public Builder setTag(Object tag) {
            // In this stub the tag only names the thread; in Fast Android Networking a tag also
            // lets AndroidNetworking.cancel(tag) drop pending requests, and no such cancel exists
            // here.
            this.tag = tag;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
