// Stand-in for RxPermissions2 (com.tbruyelle.rxpermissions2), which no registry here serves: asks for runtime permissions through the activity's ActivityResultRegistry and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {
    private static final AtomicInteger nextKey = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits once: true when every permission is granted. Permissions already granted answer at
     * once; otherwise the user is asked and the answer is emitted on the main thread.
     */
    public Observable<Boolean> request(String... permissions) {
        if (allGranted(permissions)) {
            return Observable.just(true);
        }
        return Observable.create(emitter -> {
            String key = "rxpermissions#" + nextKey.getAndIncrement();
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> registered = activity.getActivityResultRegistry().register(
                    key, new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> results) -> {
                        launcher[0].unregister();
                        boolean granted = !results.isEmpty();
                        for (Boolean value : results.values()) {
                            granted &= Boolean.TRUE.equals(value);
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            launcher[0] = registered;
            registered.launch(permissions);
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
