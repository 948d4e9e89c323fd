/*
 * Checks DBAdapter against a fresh Robolectric database. The 25 seeded questions come back in
 * insertion order with their options and answers, an added question comes back last, and onUpgrade
 * brings the table back to the 25 seeded rows.
 */
package com.evtero.engussen.constitutioncongokinshasa.db;

import static org.junit.Assert.assertEquals;

import com.evtero.engussen.constitutioncongokinshasa.model.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

    @Test
    public void freshDatabaseHoldsTheSeededQuestionsInOrder() {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        List<Question> questions = db.getAllQuestions();
        assertEquals(25, questions.size());
        assertEquals(25, db.rowCount());
        Question second = questions.get(1);
        assertEquals("Combien d’articles figurent dans la constitution de la République Démocratique du Congo : ",
                second.getQUESTION());
        assertEquals("209", second.getOptionA());
        assertEquals("201", second.getOptionB());
        assertEquals("210", second.getOptionC());
        assertEquals("229", second.getOptionD());
        assertEquals("229", second.getANSWER());
        // The leading spaces are stored as they are, which is why QuizActivity trims both sides
        // before comparing.
        assertEquals(" Lequel de ces pays n'est pas frontalier avec la RDC ?", questions.get(24).getQUESTION());
        assertEquals(" Le Kenya", questions.get(24).getANSWER());
    }

    @Test
    public void addQuestionAppendsAndUpgradeReseeds() {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        // Reads once so the seeded rows are in place before the insert; the new row is then
        // expected at index 25.
        db.getAllQuestions();
        db.addQuestion(new Question("Q", "a", "b", "c", "d", "b"));
        List<Question> questions = db.getAllQuestions();
        assertEquals(26, db.rowCount());
        assertEquals("Q", questions.get(25).getQUESTION());
        assertEquals("b", questions.get(25).getANSWER());
        assertEquals("d", questions.get(25).getOptionD());

        // Calling onUpgrade directly, from version 1 to 2, drops the added row and reseeds, as the
        // count falling from 26 to 25 shows.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals(25, db.rowCount());
        assertEquals(25, db.getAllQuestions().size());
    }
}
