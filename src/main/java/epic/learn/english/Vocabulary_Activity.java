package epic.learn.english;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import epic.learn.english.grammar.Idioms;
import epic.learn.english.quiz.Sets;
import epic.learn.english.quiz.StartQuizActivityVocab;

import java.util.ArrayList;

/**
 * The vocabulary screen: the idioms page first, then one row per set of the vocabulary quiz.
 */
public class Vocabulary_Activity extends AppCompatActivity {
    static final String VOCABULARY_TABLE = "vocabulary";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.quiz));
        setContentView(R.layout.mainpagetest);
        Toolbar toolbar = findViewById(R.id.anim_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Vocabulary");
        toolbar.setTitleTextColor(Color.WHITE);

        final ArrayList<Integer> sets = Sets.setsOf(this, VOCABULARY_TABLE);
        ArrayList<String> rows = new ArrayList<>();
        rows.add("Idioms");
        for (int set : sets) {
            rows.add("Vocabulary Quiz " + set);
        }
        ListView list = findViewById(R.id.listViewtest);
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.relativetest, R.id.texttestrelative, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    startActivity(new Intent(Vocabulary_Activity.this, Idioms.class));
                    return;
                }
                Intent intent = new Intent(Vocabulary_Activity.this, StartQuizActivityVocab.class);
                intent.putExtra("tablename", VOCABULARY_TABLE);
                intent.putExtra("set", sets.get(position - 1));
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
