package com.evtero.engussen.constitutioncongokinshasa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtero.engussen.constitutioncongokinshasa.db.DBAdapter;
import com.evtero.engussen.constitutioncongokinshasa.model.Question;

import java.util.List;

/**
 * Shows the stored questions one at a time; a tapped option counts when it is the answer, and
 * after the last question the score shows out of the number of rows.
 */
public class QuizActivity extends Activity implements View.OnClickListener {
    private DBAdapter db;
    private List<Question> questions;
    private int current;
    private int score;
    private TextView questionView;
    private Button[] options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        db = new DBAdapter(this);
        questions = db.getAllQuestions();
        questionView = findViewById(R.id.question);
        options = new Button[] { findViewById(R.id.optionA), findViewById(R.id.optionB),
                findViewById(R.id.optionC), findViewById(R.id.optionD) };
        for (Button option : options) {
            option.setOnClickListener(this);
        }
        showQuestion();
    }

    private void showQuestion() {
        if (current < questions.size()) {
            Question quest = questions.get(current);
            questionView.setText(quest.getQUESTION());
            options[0].setText(quest.getOptionA());
            options[1].setText(quest.getOptionB());
            options[2].setText(quest.getOptionC());
            options[3].setText(quest.getOptionD());
        } else {
            questionView.setText(getString(R.string.score, score, db.rowCount()));
            for (Button option : options) {
                option.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Some stored answers differ from their option only by surrounding spaces or letter case.
        String chosen = ((Button) v).getText().toString().trim();
        if (chosen.equalsIgnoreCase(questions.get(current).getANSWER().trim())) {
            score++;
        }
        current++;
        showQuestion();
    }
}
