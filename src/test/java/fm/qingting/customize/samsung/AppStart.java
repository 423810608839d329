/*
 * start() from AppTestSupport first records the privacy consent and the phone permission, then
 * sets up the activity and runs the main looper. The decor view is then sized by hand, its visible
 * texts are collected with texts(), and it is drawn into an ARGB bitmap.
 */
package fm.qingting.customize.samsung;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program (README "Start the program"): content server, App, MainActivity as the
 * launcher; prints the texts on screen and writes target/screen.png.
 */
@RunWith(NewProcessRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {
    @Test
    public void run() throws Exception {
        MainActivity activity = start(MainActivity.class);
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at an exact 1080 by 1920 gives the text dump and the image a
        // fixed screen size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        for (String s : texts(root)) System.out.println(s);
        Bitmap b = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }
}
