/*
 * Uploads local files in the background and reports progress and results on the main thread.
 * upload() builds the API service and HTTP client on the calling thread, then on an RxJava io
 * thread fetches one temporary credential and sends one PUT per file. A progress update is posted
 * after each file that gets an HTTP reply. When the loop ends, or an exception stops it, onSuccess
 * or onFailure is posted with the URLs gathered so far.
 */
package lib.oss.sdk.client.upload.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.framework.lib_network.remote.BaseResponse;
import com.sy.ggyp.bean.STSResult;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.http.HttpClientBuilder;
import app.network.ApiService;
import app.request.ApiClient;
import app.response.ResponseKt;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads local files to the server's file store: a credential from util/oss/sts, then one PUT per
 * file. The callback gets, in the order given, each local path with the URL it can be read from.
 */
public final class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void upload(Context context, List<String> paths, UploadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        ApiService api = (ApiService) ApiClient.Companion.getInstance().getService();
        OkHttpClient client = new HttpClientBuilder(context).buildClient(null);
        Schedulers.io().scheduleDirect(() -> {
            // Insertion order keeps URLs in the order of paths; a repeated path is uploaded again,
            // and its later URL replaces the earlier one.
            Map<String, String> urls = new LinkedHashMap<>();
            List<String> errors = new ArrayList<>();
            try {
                BaseResponse<STSResult> response = api.getOssStsToken().blockingGet();
                STSResult sts = ResponseKt.unwrap(response);
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i);
                    // Endpoint and bucket are joined exactly as returned, with no separator added;
                    // path /sdcard/a.jpg ends as endpoint, bucket, /upload/, a random UUID and
                    // .jpg.
                    String url = sts.getEndpoint() + sts.getBucketName() + "/upload/" + UUID.randomUUID() + extension(path);
                    Request request = new Request.Builder().url(url)
                            .header("x-oss-security-token", String.valueOf(sts.getSecurityToken()))
                            .put(RequestBody.create(new File(path), MediaType.parse("application/octet-stream")))
                            .build();
                    try (Response reply = client.newCall(request).execute()) {
                        if (reply.isSuccessful()) {
                            urls.put(path, url);
                        } else {
                            errors.add(path + ": HTTP " + reply.code());
                        }
                    }
                    // A non-2xx reply still counts toward progress; an exception skips this post
                    // and every remaining file.
                    int done = i + 1;
                    main.post(() -> callback.onProgress(done, paths.size()));
                }
            } catch (Exception e) {
                // A null message is recorded as the text null, so errors is never empty after an
                // exception, and onSuccess with an empty map is reached only when nothing failed.
                errors.add(String.valueOf(e.getMessage()));
            }
            main.post(() -> {
                if (errors.isEmpty()) {
                    callback.onSuccess(urls);
                } else {
                    callback.onFailure(urls, errors);
                }
            });
        });
    }

    /**
     * Keeps the last dot and what follows it in the file name: /a/b.tar.gz gives .gz, and
     * /a.b/README gives an empty string.
     */
    private static String extension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
