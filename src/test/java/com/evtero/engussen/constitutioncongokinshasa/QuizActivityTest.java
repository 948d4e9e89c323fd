/*
 * Drives QuizActivity under Robolectric against the seeded questions. One run reaches it through
 * MainActivity's quiz button and answers every question from KEY; the other answers the first
 * question wrongly. Both read the final score from the question view, where it replaces the last
 * question.
 */
package com.evtero.engussen.constitutioncongokinshasa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    /** The right option of each seeded question, 0 to 3 for A to D. */
    private static final int[] KEY = { 1, 3, 3, 2, 0, 0, 0, 3, 3, 1, 0, 0, 0, 3, 3, 3, 0, 1, 0, 1, 2, 0, 1, 2, 2 };
    /**
     * KEY values index this array, so its order must stay A, B, C, D.
     */
    private static final int[] OPTIONS = { R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD };

    @Test
    public void quizOpensFromMainScreenAndScoresEveryRightAnswer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.quiz).performClick();
        // Robolectric records the intent instead of launching it, so building QuizActivity from it
        // shows that the button targets that class.
        Intent intent = shadowOf(main).getNextStartedActivity();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();

        assertEquals("L’application mobile de la constitution de la R.D.C a été créée pour l’une de raison suivante :",
                text(quiz, R.id.question));
        assertEquals("Eduquer les congolais", text(quiz, R.id.optionA));
        assertEquals("Prendre part a la conscientisation du peuple pour les élections futures.", text(quiz, R.id.optionD));
        // KEY has 25 entries, one for each seeded question; each click moves to the next question,
        // and the last click shows the score.
        for (int right : KEY) {
            quiz.findViewById(OPTIONS[right]).performClick();
        }
        assertEquals("Score : 25 / 25", text(quiz, R.id.question));
        assertEquals(View.GONE, quiz.findViewById(R.id.optionA).getVisibility());
    }

    @Test
    public void wrongChoiceIsNotCounted() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // The first question's key is 1, so option A is wrong; the second question appearing shows
        // that a wrong click still advances.
        quiz.findViewById(R.id.optionA).performClick();
        assertEquals("Combien d’articles figurent dans la constitution de la République Démocratique du Congo : ",
                text(quiz, R.id.question));
        // Starts at 1 because the wrong click already used up the first question, leaving 24
        // points at most.
        for (int i = 1; i < KEY.length; i++) {
            quiz.findViewById(OPTIONS[KEY[i]]).performClick();
        }
        assertEquals("Score : 24 / 25", text(quiz, R.id.question));
    }

    private static String text(QuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }
}
