/*
 * Robolectric tests for the quiz red-packet dialogs. Answering a seeded question disables the
 * other answer, shows the result mark, and after a short delay closes and opens the red-packet
 * loading dialog. A risk-mode result dialog leads either to the withdraw guide or to a new
 * question. The question red-packet dialog pays its reward listener only once the full-screen ad
 * is closed. Dialog openings are observed with DialogHost.recordOpened, registered before the tap
 * that triggers them.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.dialog.adbox.WithdrawalFake03GuideDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog;
import com.pelvivel.superpower.ui.question.ui.AnswerQuestionDialog;
import com.pelvivel.superpower.ui.question.ui.QuestionAnswerRedPacketDialog;
import com.pelvivel.superpower.ui.question.ui.RedPacketResultQuestionDialog;
import com.zenvafen.ice.ads.JsonHelper;
import com.zenvafen.ice.ads.Question;
import com.zenvafen.ice.ads.QuestionData;
import com.zenvafen.ice.ads.TextUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class QuestionDialogsTest {

    /**
     * Puts a one-question set, serialized to JSON, in the primary question cache, so the answer
     * dialog has a known title and two known answers to show.
     */
    private static void seedQuestion() {
        Question q = new Question();
        q.title = "Which is larger?";
        q.answerA = "The sun";
        q.answerB = "The moon";
        TextUtils2.setPrimaryQuestionCache(JsonHelper.toJson(new QuestionData(Collections.singletonList(q))));
    }

    @Test
    public void answeringMarksTheRowThenOpensTheRedPacket() {
        seedQuestion();
        FragmentActivity activity = DialogHost.activity();
        List<Class<?>> opened = DialogHost.recordOpened(activity);
        AnswerQuestionDialog dialog = DialogHost.show(activity, AnswerQuestionDialog.Companion.newInstance(0.5f));
        assertEquals("Which is larger?", ((TextView) dialog.requireView().findViewById(R.id.tv_question)).getText().toString());
        TextView a = dialog.requireView().findViewById(R.id.tv_answer_a);
        TextView b = dialog.requireView().findViewById(R.id.tv_answer_b);
        // The XOR means the correct answer appears in exactly one of the two rows, whichever order
        // the dialog places them in.
        assertTrue(a.getText().toString().contains("The sun") ^ b.getText().toString().contains("The sun"));

        DialogHost.tap(dialog, R.id.ll_answer_a);
        // After one answer is chosen the other row is disabled, so a second tap cannot answer
        // again.
        assertFalse(dialog.requireView().findViewById(R.id.ll_answer_b).isEnabled());
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.iv_result).getVisibility());
        // Advancing 800 ms runs the dialog's delayed close and its hand-off to the red-packet
        // loading dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(dialog.isAdded());
        assertTrue(opened.contains(CommonRedPacketLoadingDialog.class));
    }

    @Test
    public void riskRedPacketOpensToTheWithdrawGuideOrTheQuestion() {
        FragmentActivity activity = DialogHost.activity();
        RedPacketResultQuestionDialog dialog = DialogHost.show(activity, RedPacketResultQuestionDialog.Companion.create(1.5f, "risk"));
        DialogHost.tap(dialog, R.id.open_button);
        // Three seconds of clock run the delayed steps after the open tap, before the withdraw
        // guide is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isAdded());
        assertNotNull(DialogHost.find(activity, WithdrawalFake03GuideDialog.class));

        RedPacketResultQuestionDialog second = DialogHost.show(activity, RedPacketResultQuestionDialog.Companion.create(1.5f, "risk"));
        // Recording starts after the second dialog is shown, so only what the question button
        // opens is captured.
        List<Class<?>> opened = DialogHost.recordOpened(activity);
        DialogHost.tap(second, R.id.question_button);
        assertFalse(second.isAdded());
        assertTrue(opened.contains(AnswerQuestionDialog.class));
    }

    @Test
    public void questionRedPacketRewardShowsTheVideoThenRewards() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the reward service is ready after start-up
        FragmentActivity activity = DialogHost.activity();
        AtomicInteger rewarded = new AtomicInteger();
        QuestionAnswerRedPacketDialog dialog = QuestionAnswerRedPacketDialog.Companion.newInstance();
        // The listener is a Kotlin function returning Unit, so the Java lambda returns null.
        dialog.setOnRewardListener(() -> { rewarded.incrementAndGet(); return null; });
        DialogHost.show(activity, dialog);
        DialogHost.tap(dialog, R.id.reward_button);
        assertFalse(dialog.isAdded());
        // Nothing is rewarded while the ad is still up; the reward waits for the ad to close.
        assertEquals(0, rewarded.get());
        DialogHost.closeAd(activity);
        assertEquals(1, rewarded.get());
    }
}
