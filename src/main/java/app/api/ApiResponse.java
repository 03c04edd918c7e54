package app.api;

import androidx.annotation.Nullable;

/**
 * The envelope of every backend answer: {@code {"code": 0, "msg": "...", "data": ...}}. Code 0 is
 * success; any other code is an error that {@code unwrapData} turns into an {@link ApiException}.
 */
public final class ApiResponse<T> {
    private int code;
    @Nullable
    private String msg;
    @Nullable
    private T data;

    public int getCode() {
        return code;
    }

    @Nullable
    public String getMsg() {
        return msg;
    }

    @Nullable
    public T getData() {
        return data;
    }
}
