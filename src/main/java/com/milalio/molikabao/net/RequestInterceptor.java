/*
 * Signs outgoing requests. On each call, intercept rebuilds publicParams from the user id that App
 * holds, then merges the request's own parameters with them. It hashes the client id with the
 * sorted k=v string and sends that hash as signature. GET queries and form or empty POST bodies
 * are rewritten; everything else passes through unchanged. getParamStr, doMD5 and getPublicParams
 * are public, so multipart callers can build the same signature.
 */
package com.milalio.molikabao.net;

import com.milalio.molikabao.App;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds the public params (who is calling) and their signature to GET queries and form posts.
 * Multipart bodies are left alone: their callers sign them with the same helpers.
 */
public class RequestInterceptor implements Interceptor {
    /**
     * Goes in front of the parameter string before hashing and is never sent as a parameter.
     */
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    /**
     * One map per interceptor, cleared and refilled by every intercept call.
     */
    private Map<String, String> publicParams = new HashMap<>();

    /**
     * Callers that sign by hand must call this first; otherwise getPublicParams may still hold an
     * earlier user's id.
     */
    public void initParam() {
        publicParams.clear();
        String userId = App.getInstance().getLoginUserId();
        publicParams.put("user_id", userId == null ? "" : userId);
    }

    /**
     * Returns the live map, not a copy, so a later initParam changes what the caller holds.
     */
    public Map<String, String> getPublicParams() {
        return publicParams;
    }

    /**
     * k=v&k=v in key order.
     */
    public StringBuilder getParamStr(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap sorts keys in case-sensitive String order, so "Z" comes before "a". For
        // {b=2, a=1, user_id=7} this gives a=1&b=2&user_id=7, with values not URL-encoded.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb;
    }

    public static String doMD5(String s) {
        try {
            // Hashes the UTF-8 bytes; every Java platform must provide MD5, so the catch below is
            // not expected to run.
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            // BigInteger drops leading zero bytes, and %032x pads the result back to 32 lowercase
            // hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        Map<String, String> params = new HashMap<>();
        // Picks up the current login before the request is signed.
        initParam();
        if ("GET".equals(request.method())) {
            HttpUrl url = request.url();
            for (int i = 0; i < url.querySize(); i++) {
                // A name that repeats in the query keeps only its last value in the signed map,
                // while the URL still carries every copy.
                params.put(url.queryParameterName(i), url.queryParameterValue(i));
            }
            // Added after the request's own values, so a public param overrides a query param of
            // the same name.
            params.putAll(publicParams);
            HttpUrl.Builder builder = url.newBuilder();
            for (Map.Entry<String, String> e : publicParams.entrySet()) {
                // setQueryParameter replaces an existing value, so the URL agrees with the signed
                // map.
                builder.setQueryParameter(e.getKey(), e.getValue());
            }
            // signature is added after hashing, so it never covers itself.
            builder.setQueryParameter("signature", doMD5(CLIENT_ID + getParamStr(params)));
            return chain.proceed(request.newBuilder().url(builder.build()).build());
        }
        // contentLength is -1 when unknown, and such a body falls through unchanged, as do
        // multipart and JSON bodies.
        if ("POST".equals(request.method()) && (body instanceof FormBody || body == null || body.contentLength() == 0)) {
            if (body instanceof FormBody) {
                FormBody form = (FormBody) body;
                for (int i = 0; i < form.size(); i++) {
                    params.put(form.name(i), form.value(i));
                }
            }
            params.putAll(publicParams);
            FormBody.Builder builder = new FormBody.Builder();
            // Rebuilt from a HashMap, so field order is not kept and repeated names collapse to
            // one.
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.add(e.getKey(), e.getValue());
            }
            // A POST with an empty body still goes out as a form with the public params and
            // signature.
            builder.add("signature", doMD5(CLIENT_ID + getParamStr(params)));
            return chain.proceed(request.newBuilder().post(builder.build()).build());
        }
        return chain.proceed(request);
    }
}
