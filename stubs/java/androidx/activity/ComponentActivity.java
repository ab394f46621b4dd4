// Stand-in for androidx.activity.ComponentActivity (AAR activity).
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

/**
 * An Activity that is a LifecycleOwner, sends back presses through an OnBackPressedDispatcher and
 * starts activities for results registered with {@link #registerForActivityResult}.
 */
public class ComponentActivity extends Activity implements LifecycleOwner {
    /** First request code given to registered launchers. */
    private static final int FIRST_RESULT_REQUEST = 0x10000;

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(super::onBackPressed);
    private final ArrayList<ResultEntry<?>> results = new ArrayList<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    /**
     * Restores the activity result registry's saved state once a context is available; no state
     * is kept across instances here, so there is nothing to restore.
     */
    public static void OooO0Oo(ComponentActivity activity) {
    }

    /** Registers a launcher that starts the contract's intent and hands its parsed result to the callback. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // Codes count up from 0x10000 in registration order (the second launcher gets 0x10001);
        // there is no lifecycle check here, unlike androidx, which throws IllegalStateException
        // when a launcher is registered once the owner is started.
        ResultEntry<O> entry = new ResultEntry<>(FIRST_RESULT_REQUEST + results.size(), contract, callback);
        results.add(entry);
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                Intent intent = contract.createIntent(ComponentActivity.this, input);
                if (ActivityResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    requestPermissions(intent.getStringArrayExtra(ActivityResultContract.EXTRA_PERMISSIONS),
                            entry.requestCode);
                } else {
                    startActivityForResult(intent, entry.requestCode);
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ResultEntry<?> entry : results) {
            if (entry.requestCode == requestCode) {
                // The callback runs at once in any lifecycle state, unlike androidx, whose
                // registry holds the result until the owner is started.
                entry.deliver(new ActivityResult(resultCode, data));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ResultEntry<?> entry : results) {
            if (entry.requestCode == requestCode) {
                Intent data = new Intent().putExtra(ActivityResultContract.EXTRA_PERMISSIONS, permissions)
                        .putExtra(ActivityResultContract.EXTRA_GRANT_RESULTS, grantResults);
                entry.deliver(new ActivityResult(RESULT_OK, data));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** A registered launcher's request code, contract and callback. */
    private static final class ResultEntry<O> {
        final int requestCode;
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        ResultEntry(int requestCode, ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(ActivityResult result) {
            callback.onActivityResult(contract.parseResult(result.OooO0oO, result.OooO0oo));
        }
    }
}
