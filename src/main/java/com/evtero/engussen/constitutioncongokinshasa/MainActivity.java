/*
 * Builds the launch screen: a quiz button that opens QuizActivity by explicit intent, and an
 * articles fragment placed in the R.id.articles container.
 */
package com.evtero.engussen.constitutioncongokinshasa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The launcher: a button that opens the quiz above the articles list.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.quiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, QuizActivity.class));
            }
        });
        // On recreation the fragment manager restores the earlier fragment from saved state, so
        // adding one on every onCreate would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.articles, new AllerauxarticlesFragment()).commit();
        }
    }
}
