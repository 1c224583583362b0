/*
 * A plain holder of user info fields; it has no logic of its own.
 */
package com.zenvafen.ice.ads;

public class UserInfoResult {
    public long uploadInterval;
    public long lastUpdateTime;
    public Object serverId;
    public boolean rewardEnabled;
    public long rewardLimit;
}
