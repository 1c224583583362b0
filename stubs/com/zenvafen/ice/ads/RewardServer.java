// Stand-in for the app's reward server, which cannot be had: it runs in process, keeps its users,
// balances, withdrawals and raffle state in memory and answers each call from what the call sends,
// what earlier calls stored and its settings (the remote config among them). Amounts are in 1/10000
// of the currency unit.
package com.zenvafen.ice.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class RewardServer {
    /** Server settings: the new-user reward, the withdrawal tiers, how often clients report (ms). */
    public static long newUserReward = 3000;
    public static long[] withdrawTiers = {3000, 10000, 50000};
    public static long uploadInterval = 60_000;
    /** Server settings: the remote config, one object per config key with the fields the app reads (seconds,
     *  minutes, the raffle level's base and increment), and the UI of each install (true: the tool UI), answered
     *  as CHAONENG_CONFIG's organMode. */
    public static final Map<String, JSONObject> config = new HashMap<>();
    public static boolean organMode = false;
    /** Server settings: the reward for a watched reward video, and the check-in week's daily rewards, as paid and
     *  as shown ahead. */
    public static long videoReward = 2000;
    public static long[] checkInPaid = {1000, 1200, 1500, 1800, 2000, 2500, 5000};
    public static long[] checkInShown = {3000, 4000, 5000, 6000, 8000, 10000, 30000};

    static {
        try {
            config.put("RED_PKG_RISK", new JSONObject("{enabled: false, countdownEnabled: true, countdownSeconds: 30,"
                    + " closeDelayEnabled: true, closeDelaySeconds: 3, durationSeconds: 3, totalSeconds: 4,"
                    + " timeoutSeconds: 10, showDelaySeconds: 2, riskIntervalMinutes: 30, riskMinutes: 1,"
                    + " showLoading: false, firstRun: false, adDisabled: false}"));
            config.put("CHAONENG_CONFIG", new JSONObject("{enabled: false, baseValue: 3, increment: 2, v1: 1,"
                    + " maxBufferSize: 3, enableStapler: false}"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class User {
        final String id;
        final String token = UUID.randomUUID().toString();
        long balance;
        boolean newUserClaimed;
        boolean raffleWon;
        final List<JSONObject> records = new ArrayList<>();

        User(String id) {
            this.id = id;
        }
    }

    static final Map<String, User> BY_CODE = new HashMap<>();
    static final Map<String, User> BY_TOKEN = new HashMap<>();
    static final List<Map<String, Object>> REPORTS = new ArrayList<>();
    static final List<JSONObject> QUESTIONS = new ArrayList<>();
    static final JSONArray FORBIDDEN_PLATFORMS = new JSONArray();
    static final Random RANDOM = new Random();

    public static class Error extends Exception {
        public final int code;

        Error(int code, String message) {
            super(message);
            this.code = code;
        }

        public AdBidInfo toInfo() {
            return new AdBidInfo(code, getMessage());
        }
    }

    public static synchronized void reset() {
        BY_CODE.clear();
        BY_TOKEN.clear();
        REPORTS.clear();
        QUESTIONS.clear();
    }

    static User user(String token) throws Error {
        User u = token == null ? null : BY_TOKEN.get(token);
        if (u == null) throw new Error(401, "not logged in");
        return u;
    }

    /** Login with a sign-in code: the same code always reaches the same user, with a fresh token. */
    public static synchronized JSONObject login(String code) throws Error, JSONException {
        if (code == null || code.isEmpty()) throw new Error(400, "empty code");
        User old = BY_CODE.get(code);
        User u = new User(old != null ? old.id : String.valueOf(100000 + BY_CODE.size()));
        if (old != null) {
            BY_TOKEN.remove(old.token);
            u.balance = old.balance;
            u.newUserClaimed = old.newUserClaimed;
            u.records.addAll(old.records);
        }
        BY_CODE.put(code, u);
        BY_TOKEN.put(u.token, u);
        return new JSONObject().put("accessToken", u.token).put("uid", u.id).put("stopInitAdSrc", FORBIDDEN_PLATFORMS);
    }

    /** Answers a POST to a server path; the config, a video's reward and the check-in week need no sign-in. */
    public static synchronized JSONObject post(String path, JSONObject body, String token) throws Error, JSONException {
        if (path.equals("api/v1/config")) return config();
        if (path.equals("api/v1/task/video")) return videoReward(token);
        if (path.equals("api/v1/task/checkin")) {
            return new JSONObject().put("amountDailyReal", new JSONArray(checkInPaid)).put("amountDailyFake", new JSONArray(checkInShown));
        }
        User u = user(token);
        switch (path) {
            case "api/v1/task/withdrawal":
                return body.has("code") ? withdraw(u, body.getString("code"), body.optInt("channel")) : tiers(u);
            case "api/v1/task/withdrawal/record":
                return new JSONObject().put("records", new JSONArray(u.records));
            default:
                throw new Error(404, "no such path: " + path);
        }
    }

    /** The remote config: a copy of each key's object, the install's UI in CHAONENG_CONFIG. */
    static JSONObject config() throws JSONException {
        JSONObject answer = new JSONObject();
        for (Map.Entry<String, JSONObject> e : config.entrySet()) {
            answer.put(e.getKey(), new JSONObject(e.getValue().toString()));
        }
        answer.getJSONObject("CHAONENG_CONFIG").put("organMode", organMode);
        return answer;
    }

    static JSONObject tiers(User u) throws JSONException {
        JSONArray items = new JSONArray();
        for (long amount : withdrawTiers) {
            items.put(new JSONObject().put("id", String.valueOf(amount)).put("amount", amount)
                    .put("status", u.balance >= amount ? 2 : 1));
        }
        return new JSONObject().put("items", items);
    }

    static JSONObject withdraw(User u, String id, int channel) throws Error, JSONException {
        long amount = -1;
        for (long tier : withdrawTiers) if (String.valueOf(tier).equals(id)) amount = tier;
        if (amount < 0) throw new Error(400, "no such withdrawal: " + id);
        if (u.balance < amount) throw new Error(400, "balance too low");
        u.balance -= amount;
        u.records.add(0, new JSONObject().put("id", id).put("amount", amount).put("channel", channel)
                .put("time", System.currentTimeMillis()));
        return new JSONObject().put("success", true);
    }

    /** The one-time new-user reward; later calls get 0 with the reward switched off. */
    public static synchronized JSONObject newUserReward(String token) throws Error, JSONException {
        User u = user(token);
        long amount = u.newUserClaimed ? 0 : newUserReward;
        u.newUserClaimed = true;
        u.balance += amount;
        return new JSONObject().put("uploadInterval", uploadInterval).put("amount", amount).put("enabled", amount > 0);
    }

    /** The reward for a watched reward video, added to a signed-in user's balance (withdrawals spend it). */
    public static synchronized JSONObject videoReward(String token) throws JSONException {
        User u = token == null ? null : BY_TOKEN.get(token);
        if (u != null) u.balance += videoReward;
        return new JSONObject().put("amount", videoReward);
    }

    public static synchronized JSONObject userInfo(String token) throws Error, JSONException {
        User u = user(token);
        return new JSONObject().put("uploadInterval", uploadInterval).put("lastUpdateTime", u.balance)
                .put("serverId", u.id).put("rewardEnabled", !u.newUserClaimed).put("rewardLimit", u.balance);
    }

    /** A raffle draw: the chance drawn, a win when above one half; a win may be claimed once. */
    public static synchronized double raffleDraw(String token) throws Error {
        User u = user(token);
        double p = RANDOM.nextDouble();
        u.raffleWon = p > 0.5;
        return u.raffleWon ? p : 0;
    }

    public static synchronized boolean raffleClaim(String token) throws Error {
        User u = user(token);
        boolean won = u.raffleWon;
        u.raffleWon = false;
        return won;
    }

    public static synchronized List<JSONObject> questions(int page, int size) {
        int from = Math.max(0, page * size);
        return new ArrayList<>(QUESTIONS.subList(Math.min(from, QUESTIONS.size()), Math.min(from + size, QUESTIONS.size())));
    }

    /** Stores a client report and answers how many the server holds. */
    public static synchronized int report(int type, Map<String, Object> data) {
        Map<String, Object> r = new HashMap<>();
        if (data != null) r.putAll(data);
        r.put("type", type);
        REPORTS.add(r);
        return REPORTS.size();
    }
}
