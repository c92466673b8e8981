package com.syvazo.taichi.evaluation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdatia.datasdk.app.ApiClient;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;
import com.syvazo.taichi.MainLooperWait;

/** Shared steps of the evaluation and course tests: the backend stand-in and driving screens. */
public final class EvalTestSupport {
    private EvalTestSupport() {
    }

    /** Starts the backend stand-in on its own data files and points the app's clients at it. */
    public static void useBackend() throws IOException {
        useBackend(new File("stubs/data"));
    }

    /** Starts the stand-in on a copy of its data files whose evaluation pages are evaluationJson. */
    public static void useBackendWithEvaluation(File evaluationJson) throws IOException {
        File dir = Files.createTempDirectory("eval2-data").toFile();
        File[] files = new File("stubs/data").listFiles();
        for (File f : files) {
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Copied after the loop and with REPLACE_EXISTING, so it overwrites the evaluation.json
        // the loop brought over.
        Files.copy(evaluationJson.toPath(), new File(dir, "evaluation.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        useBackend(dir);
    }

    private static void useBackend(File dataDir) throws IOException {
        // A phone has a primary external storage; Robolectric's starts with none, and the main
        // screen asks about all-files access on it.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // The base URL is read only after start, so both clients get the address the server now
        // has.
        BackendServer.start(0, dataDir);
        // Both clients are repointed on every call; a client left on an earlier, stopped server
        // would fail its requests.
        ApiClient.resetBaseUrl(BackendServer.baseUrl());
        ApiClient.resetTDLogService(BackendServer.baseUrl());
    }

    /** Runs the main looper until condition holds (requests answer on io threads), at most 10 s. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // False on timeout; callers assert on the result.
        return MainLooperWait.waitFor(10_000, condition);
    }

    /** Lets the main looper's clock run on by ms (delayed posts, animations). */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        // Each call consumes one started intent, so successive calls walk the starts in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity an intent names, as Android would, and returns it resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; an implicit one has no class to load.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the row at position of a list, after the list has laid out its rows. */
    public static void tapRow(RecyclerView list, int position) {
        // The user scrolls the row into view first (placeholder rows may fill the screen).
        list.scrollToPosition(position);
        // The list is measured and laid out by hand at 1080 by 4000 px. Until then it has no view
        // holders, and the lookup below gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row at " + position + ": children " + list.getChildCount() + ", items " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()) + ", lm " + list.getLayoutManager() + ", size " + list.getWidth() + "x" + list.getHeight() + ", attached " + list.isAttachedToWindow());
        }
        holder.itemView.performClick();
        // Runs what the click posted, without moving the clock on.
        idleFor(0);
    }
}
