// Stand-in for the app's question API (decompiled here as QuestionApi), over the in-process RewardServer.
package com.zenvafen.ice.ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class QuestionApi {
    public static void fetchQuestions(int page, int size, ResultCallback<QuestionData> callback) {
        List<Question> list = new ArrayList<>();
        for (JSONObject o : RewardServer.questions(page, size)) {
            Question q = new Question();
            q.title = o.optString("title");
            q.answerA = o.optString("answerA");
            q.answerB = o.optString("answerB");
            list.add(q);
        }
        callback.onSuccess(new QuestionData(list));
    }
}
