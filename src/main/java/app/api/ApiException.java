package app.api;

import androidx.annotation.Nullable;

/**
 * A failed backend call. {@link #getCode()} is the HTTP status (200 when the HTTP exchange
 * succeeded but the envelope carried an error), {@link #getErrorCode()} the envelope's code.
 */
public final class ApiException extends RuntimeException {
    private final int code;
    private final int errorCode;

    public ApiException(int code, int errorCode, @Nullable String message) {
        super(message);
        this.code = code;
        this.errorCode = errorCode;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
