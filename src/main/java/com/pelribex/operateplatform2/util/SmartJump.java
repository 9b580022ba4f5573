/*
 * Lets a caller start an activity and receive its result in a lambda. The SmartJump constructor
 * finds or adds a UI-less ResultFragment under a fixed tag in the host's fragment manager. start()
 * gives each launch a new request code and stores the callback under that code. The fragment's
 * onActivityResult looks the callback up, removes it and calls it. Since the fragment is found by
 * tag, repeated from() calls on one host share one fragment and its counter.
 */
package com.pelribex.operateplatform2.util;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Starts an activity for a result and hands the result to a callback instead of onActivityResult,
 * through a headless fragment added to the caller.
 */
public class SmartJump {
    private static final String TAG = "SmartJump";

    private final ResultFragment fragment;

    private SmartJump(FragmentManager manager) {
        ResultFragment found = (ResultFragment) manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new ResultFragment();
            // The fragment is committed synchronously, so it is attached before startForResult
            // calls startActivityForResult on it. Allowing state loss keeps the commit from
            // throwing after the host has saved its state.
            manager.beginTransaction().add(found, TAG).commitNowAllowingStateLoss();
        }
        fragment = found;
    }

    public static SmartJump from(FragmentActivity activity) {
        return new SmartJump(activity.getSupportFragmentManager());
    }

    /**
     * The child manager places the fragment inside the given fragment, so results come back
     * through it.
     */
    public static SmartJump from(Fragment fragment) {
        return new SmartJump(fragment.getChildFragmentManager());
    }

    /**
     * The callback gets every result, with its result code.
     */
    public void startForResult(Intent intent, Callback callback) {
        fragment.start(intent, callback);
    }

    /**
     * The callback gets only a RESULT_OK result.
     */
    public void startForResult(Intent intent, final OkCallback callback) {
        fragment.start(intent, (resultCode, data) -> {
            // Cancelled and other non-OK results are dropped, so an OkCallback never hears about
            // them.
            if (resultCode == Activity.RESULT_OK) {
                callback.onActivityResult(data);
            }
        });
    }

    public interface Callback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }

    public interface OkCallback {
        void onActivityResult(@Nullable Intent data);
    }

    public static class ResultFragment extends Fragment {
        private final SparseArray<Callback> callbacks = new SparseArray<>();
        /**
         * The counter belongs to one fragment instance and increases with each launch, so pending
         * launches on that fragment never share a code.
         */
        private int nextRequestCode = 1;

        void start(Intent intent, Callback callback) {
            int requestCode = nextRequestCode++;
            callbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = callbacks.get(requestCode);
            // The callback is removed right after the lookup, so each one fires at most once and
            // the array doesn't keep finished entries.
            callbacks.remove(requestCode);
            // A request code with no stored callback is ignored.
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
