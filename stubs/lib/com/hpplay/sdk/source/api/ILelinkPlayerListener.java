/*
 * Stand-in for the Lelink (hpplay) cast SDK (not served): what the cast device reports while playing.
 */
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    default void onStart() {
    }

    default void onPause() {
    }

    default void onCompletion() {
    }

    default void onStop() {
    }

    default void onError(int what, int extra) {
    }

    default void onPositionUpdate(long duration, long position) {
    }
}
