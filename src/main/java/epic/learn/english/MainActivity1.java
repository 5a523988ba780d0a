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

import epic.learn.english.tense.FutureContinous;
import epic.learn.english.tense.FutureIndefinite;
import epic.learn.english.tense.FuturePerfect;
import epic.learn.english.tense.PastContinous;
import epic.learn.english.tense.PastIndefinite;
import epic.learn.english.tense.PastPerfect;
import epic.learn.english.tense.PastPerfectContinous;
import epic.learn.english.tense.PresentContinous;
import epic.learn.english.tense.PresentIndefinite;
import epic.learn.english.tense.PresentPerfect;
import epic.learn.english.tense.PresentPerfectContinous;

/**
 * The tense list. Row i opens the lesson page tensePages[i].
 */
public class MainActivity1 extends AppCompatActivity {
    String[] tenses = {"Present Indefinite", "Present Continuous", "Present Perfect",
            "Present Perfect Continuous", "Past Indefinite", "Past Continuous", "Past Perfect",
            "Past Perfect Continuous", "Future Indefinite", "Future Continuous", "Future Perfect"};
    Class<?>[] tensePages = {PresentIndefinite.class, PresentContinous.class, PresentPerfect.class,
            PresentPerfectContinous.class, PastIndefinite.class, PastContinous.class, PastPerfect.class,
            PastPerfectContinous.class, FutureIndefinite.class, FutureContinous.class, FuturePerfect.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.grammer));
        setContentView(R.layout.mainpagegrammar);
        Toolbar toolbar = findViewById(R.id.anim_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tenses");
        toolbar.setTitleTextColor(Color.WHITE);

        ListView tenseList = findViewById(R.id.listViewmain);
        tenseList.setAdapter(new ArrayAdapter<String>(this, R.layout.relative, R.id.textView1, tenses));
        tenseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(MainActivity1.this, tensePages[position]));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
