package epic.learn.english.quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * The quiz database. It is built the first time from assets/quiz.txt, where each line is one
 * question: table, set, question, four options and the right option's number (1 to 4), split by
 * tabs. Each table has the columns id, question, opt1, opt2, opt3, opt4, ans, set, in that order.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    static final String QUIZ_DATA = "quiz.txt";
    private final Context mContext;

    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        mContext = context;
    }

    /** Builds the database from the shipped data unless it is built already. */
    public void createDataBase() throws IOException {
        try {
            getWritableDatabase();
        } catch (SQLException e) {
            throw new IOException("Quiz data could not be loaded", e);
        }
    }

    public SQLiteDatabase openDataBase() throws SQLException {
        return getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs in a transaction: if the data can't be read, nothing is kept and the next
        // start tries again.
        Set<String> tables = new HashSet<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(mContext.getAssets().open(QUIZ_DATA), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t");
                if (tables.add(f[0])) {
                    db.execSQL("CREATE TABLE " + f[0] + " (id INTEGER PRIMARY KEY, question TEXT, opt1 TEXT,"
                            + " opt2 TEXT, opt3 TEXT, opt4 TEXT, ans INTEGER, `set` INTEGER)");
                }
                ContentValues row = new ContentValues();
                row.put("question", f[2]);
                row.put("opt1", f[3]);
                row.put("opt2", f[4]);
                row.put("opt3", f[5]);
                row.put("opt4", f[6]);
                row.put("ans", Integer.parseInt(f[7]));
                row.put("`set`", Integer.parseInt(f[1]));
                db.insertOrThrow(f[0], null, row);
            }
        } catch (IOException e) {
            throw new SQLException("Unable to read " + QUIZ_DATA, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
