package epic.learn.english;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * A key of the Hindi keyboard.
 */
public class KeyboardButton extends Button {
    public KeyboardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the key's size in pixels; the layout rules it already has stay. */
    public void setLayoutParams(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }
}
