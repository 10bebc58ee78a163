/*
 * Drives the app through its screens in one Robolectric run. It starts the local AppServer,
 * resolves the launcher activity from the package manager, then loops: launch the current Intent,
 * wait two seconds for server answers, print the screen's texts and save PNGs of the activity
 * window and of any dialog still showing. The next Intent is whatever the activity started; when
 * it started nothing, the sino.click list names a view to press, looked up by id name first in the
 * activity and then in the dialog. The server is stopped in a finally block, so a failing screen
 * does not leave it running.
 */
package com.lordator.sino;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.lordator.sino.server.AppServer;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: Robolectric creates MyApp, launches the launcher activity against the server
 * stand-in, follows each activity that it starts, prints what each screen shows and saves a PNG of it
 * (build/app/target/screens), and of a dialog that it shows. -Dsino.click=id1,id2 clicks the views with those id
 * names, one per screen (in the showing dialog where the activity has none), to go on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0);
            // Only the first match is used, and setClassName makes the Intent explicit. If no
            // activity answers the launcher query, get(0) throws before anything is launched.
            Intent next = new Intent(launcher).setClassName(found.get(0).activityInfo.packageName,
                    found.get(0).activityInfo.name);
            // An absent property gives a single empty entry, so clicks.length is 1 and the isEmpty
            // check below skips it. Entry i names the view for screen i: -Dsino.click=a,b clicks a
            // on screen 0 and b on screen 1.
            String[] clicks = System.getProperty("sino.click", "").split(",");
            // A relative path resolves against the working directory.
            File out = new File(System.getProperty("sino.screens", "target/screens"));
            // The cap of 10 screens ends a chain of activities that keep starting others. The loop
            // also stops when a screen starts nothing and no click applies.
            for (int screen = 0; next != null && screen < 10; screen++) {
                Activity activity = Screens.launch(next);
                settle();
                String name = activity.getClass().getSimpleName();
                System.out.println("== screen " + screen + ": " + name);
                for (String text : Screens.texts(activity.getWindow().getDecorView())) {
                    System.out.println("   " + text);
                }
                File png = new File(out, screen + "-" + name + ".png");
                Screens.savePng(activity.getWindow(), png);
                System.out.println("   (picture: " + png.getAbsolutePath() + ")");
                // getLatestDialog can return a dialog that was already dismissed, hence the
                // isShowing check.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("   dialog:");
                    for (String text : Screens.texts(dialog.getWindow().getDecorView())) {
                        System.out.println("   " + text);
                    }
                    png = new File(out, screen + "-" + name + "-dialog.png");
                    Screens.savePng(dialog.getWindow(), png);
                    System.out.println("   (picture: " + png.getAbsolutePath() + ")");
                }
                next = Screens.nextStarted(activity);
                // A click happens only when the screen did not move on by itself. A screen past
                // the end of the list, or one with an empty entry, ends the run.
                if (next == null && screen < clicks.length && !clicks[screen].isEmpty()) {
                    // getIdentifier returns 0 for an unknown name, and findViewById(0) finds
                    // nothing, so a misspelled id leaves view null.
                    int id = activity.getResources().getIdentifier(clicks[screen], "id", activity.getPackageName());
                    View view = activity.findViewById(id);
                    if (view == null && dialog != null && dialog.isShowing()) {
                        view = dialog.findViewById(id);
                    }
                    System.out.println("   click " + clicks[screen]);
                    view.performClick();
                    // Waits again so that the click's server round trip can start the next
                    // activity before it is read.
                    settle();
                    next = Screens.nextStarted(activity);
                }
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the screen take the server's answers (they arrive on other threads) for two seconds. */
    private static void settle() throws InterruptedException {
        // Polls Screens.idle every 20 ms until the full 2000 ms have passed, rather than stopping
        // at the first quiet moment, so late answers still reach the screen.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            Screens.idle();
        }
    }
}
