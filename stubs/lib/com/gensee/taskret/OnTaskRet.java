/*
 * Stand-in for the Gensee live SDK (not served): the result of an asynchronous request (chat, hand-up, roll call).
 */
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean ret, int id, String desc);
}
