package com.syvazo.taichi.basic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.shadows.ShadowActivity;

/** Steps the basic tests share. */
final class BasicTestSupport {
    private BasicTestSupport() {
    }

    /**
     * The last screen started from anywhere. Robolectric keeps every start in two lists (with and
     * without its request code); both are taken, so that an older start is never read as new.
     */
    static Intent nextStarted(Activity any) {
        Intent intent = shadowOf(any).getNextStartedActivity();
        // The result is dropped: this call only takes the same start out of the other list.
        shadowOf(any).getNextStartedActivityForResult();
        return intent;
    }

    /** The last screen started from anywhere, with its request code. */
    static ShadowActivity.IntentForResult nextStartedForResult(Activity any) {
        ShadowActivity.IntentForResult started = shadowOf(any).getNextStartedActivityForResult();
        // The result is dropped for the same reason, from the plain list.
        shadowOf(any).getNextStartedActivity();
        return started;
    }
}
