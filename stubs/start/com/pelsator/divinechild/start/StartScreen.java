package com.pelsator.divinechild.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsator.divinechild.activitys.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start (not a test; stubs/run runs it): opens one screen of the app under Robolectric
 * against the school web service stand-in, then runs the steps of target/start.args in order,
 * printing the texts on screen to target/screen.txt and drawing target/screen.png after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartScreen {

    private PrintWriter out;

    @Test
    public void open() throws Exception {
        List<String> args = Files.readAllLines(Paths.get("target/start.args"));
        SchoolService.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, Class.forName("com.pelsator.divinechild.activitys." + args.get(0)));
        for (String arg : args.subList(1, args.size())) {
            String[] pair = arg.split("=", 2);
            if (pair[0].equals("MyPref.id")) {
                app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("id", pair[1]).commit();
            } else if (pair[0].equals("Constants.Sectionwise_gallary_images")) {
                Constants.Sectionwise_gallary_images = pair[1];
            } else if (!pair[0].matches("click|choose|text")) {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        try (PrintWriter report = new PrintWriter(new FileOutputStream("target/screen.txt"), true)) {
            out = report;
            Activity activity = open(intent);
            show(activity, "open " + args.get(0));
            for (String arg : args.subList(1, args.size())) {
                String[] pair = arg.split("=", 2);
                if (pair[0].equals("click")) {
                    activity.findViewById(id(activity, pair[1])).performClick();
                } else if (pair[0].equals("choose")) {
                    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                    ListView items = dialog.getListView();
                    for (int i = 0; i < items.getCount(); i++) {
                        if (items.getItemAtPosition(i).toString().equals(pair[1])) {
                            items.performItemClick(items, i, i);
                        }
                    }
                } else if (pair[0].equals("text")) {
                    String[] field = pair[1].split(":", 2);
                    ((TextView) activity.findViewById(id(activity, field[0]))).setText(field[1]);
                } else {
                    continue;
                }
                SchoolService.settle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    activity = open(next);
                }
                show(activity, arg);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        SchoolService.settle();
        return activity;
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private void show(Activity activity, String step) throws Exception {
        out.println("== " + step + " (" + activity.getClass().getSimpleName() + ")");
        View screen = activity.getWindow().getDecorView();
        texts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (dialogShown) {
            out.println("-- dialog");
            texts(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialogShown) {
            View window = dialog.getWindow().getDecorView();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private void texts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
