// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1): asks Android's permission API
// for runtime permissions and emits whether all of them are granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once when every permission is granted (asking for the missing ones), else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emit(subscriber, true);
                    return;
                }
                String[] asked = missing.toArray(new String[0]);
                if (activity instanceof FragmentActivity) {
                    // The results come back to a headless fragment, which answers the subscriber.
                    FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                    PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(TAG);
                    if (fragment == null) {
                        fragment = new PermissionFragment();
                        manager.beginTransaction().add(fragment, TAG).commitNow();
                    }
                    fragment.ask(asked, subscriber);
                } else {
                    ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
                    emit(subscriber, false);
                }
            }
        });
    }

    private static void emit(Subscriber<? super Boolean> subscriber, boolean granted) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(granted);
            subscriber.onCompleted();
        }
    }

    public static class PermissionFragment extends Fragment {
        private Subscriber<? super Boolean> pending;

        void ask(String[] permissions, Subscriber<? super Boolean> subscriber) {
            pending = subscriber;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            Subscriber<? super Boolean> subscriber = pending;
            pending = null;
            emit(subscriber, granted);
        }
    }
}
