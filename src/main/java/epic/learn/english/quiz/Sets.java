package epic.learn.english.quiz;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import epic.learn.english.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The sets of one quiz table ("tablename"), under the title "textview". A row opens the quiz on
 * that set.
 */
public class Sets extends AppCompatActivity {

    /**
     * The distinct `set` values of the table, in order, from the quiz database. Like the quiz
     * screens, it can't go on without the database.
     */
    public static ArrayList<Integer> setsOf(Context context, String tableName) {
        DataBaseHelper myDbHelper = new DataBaseHelper(context, "quiz", null, 1);
        try {
            myDbHelper.createDataBase();
            ArrayList<Integer> sets = new ArrayList<>();
            Cursor cursor = myDbHelper.openDataBase().rawQuery(
                    "select distinct `set` from " + tableName + " order by `set`", null);
            while (cursor.moveToNext()) {
                sets.add(cursor.getInt(0));
            }
            cursor.close();
            return sets;
        } catch (IOException e) {
            throw new Error("Unable to create database", e);
        } finally {
            myDbHelper.close();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.quiz));
        setContentView(R.layout.mainpagetest);
        final String tableName = getIntent().getStringExtra("tablename");
        Toolbar toolbar = findViewById(R.id.anim_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("textview"));
        toolbar.setTitleTextColor(Color.WHITE);

        final ArrayList<Integer> sets = setsOf(this, tableName);
        ArrayList<String> rows = new ArrayList<>();
        for (int set : sets) {
            rows.add("Set " + set);
        }
        ListView setList = findViewById(R.id.listViewtest);
        setList.setAdapter(new ArrayAdapter<String>(this, R.layout.relativetest, R.id.texttestrelative, rows));
        setList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Sets.this, StartQuizActivity.class);
                intent.putExtra("tablename", tableName);
                intent.putExtra("set", sets.get(position));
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
