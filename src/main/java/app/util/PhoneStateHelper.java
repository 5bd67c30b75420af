/*
 * Wraps TelephonyManager call-state listening: the constructor builds one PhoneStateListener that
 * forwards each change, start registers it and stop unregisters that same instance, so the two
 * must be paired around the period of interest.
 */
package app.util;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Listens to the phone's call state (ringing, off hook, idle) and reports it to a CallStateListener.
 */
public class PhoneStateHelper {

    public interface CallStateListener {
        /**
         * state is one of TelephonyManager's CALL_STATE_ values; the number is passed through as
         * the platform reports it.
         */
        void onCallStateChanged(int state, String incomingNumber);
    }

    private final TelephonyManager telephonyManager;
    private final PhoneStateListener phoneStateListener;

    public PhoneStateHelper(Context context, final CallStateListener listener) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                listener.onCallStateChanged(state, phoneNumber);
            }
        };
    }

    public void start() {
        // The service lookup can return null, in which case both start and stop do nothing.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public void stop() {
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }
}
