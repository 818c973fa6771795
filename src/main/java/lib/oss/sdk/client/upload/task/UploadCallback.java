package lib.oss.sdk.client.upload.task;

import java.util.List;
import java.util.Map;

/**
 * Progress and result of an upload, on the main thread. The maps go from local path to file URL.
 */
public interface UploadCallback {
    void onProgress(int currentSize, int totalSize);

    void onSuccess(Map<String, String> urlMap);

    void onFailure(Map<String, String> urlMap, List<String> errors);
}
