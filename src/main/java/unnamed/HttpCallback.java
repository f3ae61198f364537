package unnamed;

public interface HttpCallback {

    void onResponse(CancellableJob call, ApiResponse response);

    void onFailure(CancellableJob call, Throwable throwable);
}
