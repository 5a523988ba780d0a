package epic.learn.english;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The conversation page: everyday English dialogues with their Hindi, on the lesson page layout.
 */
public class SecondActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.speak));
        setContentView(R.layout.can);
        ((TextView) findViewById(R.id.textViewcan1)).setText("Conversation");
        ((TextView) findViewById(R.id.textViewcan)).setText(R.string.conversation);
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
