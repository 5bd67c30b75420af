/*
 * Stand-in for the CC (bokecc) live SDK (not served): a failed login or room request.
 */
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {
    public DWLiveException(String message) {
        super(message);
    }
}
