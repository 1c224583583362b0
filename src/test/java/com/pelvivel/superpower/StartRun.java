/*
 * Walks the app's launch chain. Each step builds and resumes an activity, idles the main looper,
 * reports its window and every showing dialog fragment, then loads the class of the intent that
 * activity started for the next step. show gathers visible texts through collect and, under native
 * graphics, renders a bitmap; start passes the activity's bitmap on so each dialog is drawn over
 * it. The screen field numbers PNG files across the whole run.
 */
package com.pelvivel.superpower;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README: mvn -B -Pstart test). Launches the launcher activity as a phone would, follows the
 * activities it starts by itself, and prints each screen (activity, dialogs, visible texts). With native graphics
 * (-Drobolectric.graphicsMode=NATIVE, x86 only) it also writes a PNG per screen under target/screens/.
 * It drives the app; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    /**
     * Incremented before use, so the first PNG is numbered 01.
     */
    private int screen;

    @Test
    public void start() throws Exception {
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Class<? extends Activity> type = CNDCGJSplashActivity.class;
        // At most five activities; the chain ends sooner when nothing is started or the started
        // class cannot be loaded.
        for (int step = 0; step < 5 && type != null; step++) {
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Idling runs work posted during start-up, such as dialogs or redirects, before the
            // window is read.
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            // This local bitmap is null unless native graphics drew the activity, and it becomes
            // the backdrop for the dialogs below.
            Bitmap screen = show(activity.getClass().getName(), decor, null);
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    // Only DialogFragments whose dialog is showing are reported; other fragments
                    // are part of the activity window already printed.
                    Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                    if (dialog != null && dialog.isShowing()) {
                        show("  dialog " + f.getClass().getName(), dialog.getWindow().getDecorView(), screen);
                    }
                }
            }
            // The started intent is also the next launch intent, so its extras reach the next
            // activity as a real start would.
            next = shadowOf(activity).getNextStartedActivity();
            type = null;
            if (next != null) {
                String name = next.getComponent().getClassName();
                try {
                    // A class missing from the classpath is printed and leaves type null, which
                    // ends the loop.
                    type = Class.forName(name).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("[start] next: " + name + " (not in the build)");
                }
            }
        }
    }

    /** Prints the texts of a window; with native graphics also writes it as a PNG, a dialog over its activity. */
    private Bitmap show(String title, View root, Bitmap under) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[start] " + title + " " + texts);
        // Without native graphics, or when the window was never laid out (width 0), only the texts
        // are printed and null is returned.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE || root.getWidth() == 0) {
            return null;
        }
        Bitmap bitmap;
        if (under == null) {
            // An activity window is drawn at its own laid-out size.
            bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
        } else {
            // The copy is mutable so the canvas can draw on it; the translucent black fill dims
            // the activity behind the dialog.
            bitmap = under.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(0x99000000);
            // Dialogs are measured at nine tenths of the bitmap width: at 360dp and xhdpi the
            // bitmap is 720 pixels wide, giving 648 pixels and a left offset of 36.
            int width = bitmap.getWidth() * 9 / 10;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            // The dialog is centered both ways using its measured height.
            canvas.translate((bitmap.getWidth() - width) / 2f, (bitmap.getHeight() - root.getMeasuredHeight()) / 2f);
            root.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Runs of non-word characters become underscores: "  dialog a.B" trims to "dialog a.B"
        // and, as the second screen, is saved as "02-dialog_a_B.png".
        File png = new File(dir, String.format("%02d-%s.png", ++screen, title.trim().replaceAll("\\W+", "_")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] wrote " + png);
        return bitmap;
    }

    /**
     * Walks depth first and drops an invisible view together with its whole subtree; any TextView
     * subclass with non-empty text, such as a Button, is collected.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
