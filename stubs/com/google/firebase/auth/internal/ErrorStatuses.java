// Stands in for Firebase Auth's internal error-code to Status mapping.
package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.Status;

public final class ErrorStatuses {
    /** 17499 is Firebase Auth's internal-error status; the error code is kept as the message. */
    public static Status fromErrorCode(String errorCode) {
        return new Status(17499, errorCode);
    }
}
