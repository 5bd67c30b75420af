/*
 * Stand-in for the Gensee live SDK's RtSdk (not served), the interaction (mic and camera) session of a room. It works on
 * the room that a Player joined; interaction itself is not available here, so join answers false.
 */
package com.gensee.room;

import com.gensee.player.Player;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;

public class RtSdk {
    private final Player player;

    public RtSdk(Player player) {
        this.player = player;
    }

    public UserInfo getSelfInfo() {
        return player.getSelfInfo();
    }

    public void join(OnTaskRet ret) {
        if (ret != null) ret.onTaskRet(false, -1, "互动不可用");
    }
}
