// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/**
 * Runtime permissions as Observables. Permissions already granted answer true at once; missing
 * ones are requested through a headless fragment of the FragmentActivity and answer when the user
 * has decided (true only if all were granted). A plain Activity only gets the current state.
 */
public class RxPermissionsUtil {

    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Result of {@link #check}. */
    public interface OnPermissionRequestListener {
        void onSucceed();

        void onFailed();
    }

    /** Emits true once every permission is granted, false if any is refused. */
    public static Observable<Boolean> request(final Activity activity, final String... permissions) {
        if (isGranted(activity, permissions)) {
            return Observable.just(true);
        }
        if (!(activity instanceof FragmentActivity)) {
            return Observable.just(false);
        }
        return Observable.create(emitter -> RequestFragment.request((FragmentActivity) activity, permissions,
                granted -> {
                    emitter.onNext(granted);
                    emitter.onComplete();
                }));
    }

    /** Emits whether the system would show a rationale for any of the permissions. */
    public static Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return Observable.just(true);
            }
        }
        return Observable.just(false);
    }

    /**
     * Requests the permissions; calls onSucceed when all are granted, otherwise toasts message
     * and calls onFailed.
     */
    public static void check(Activity activity, String[] permissions, final String message,
                             final OnPermissionRequestListener listener) {
        request(activity, permissions).subscribe(granted -> {
            if (granted) {
                listener.onSucceed();
            } else {
                ToastUtil.s(message);
                listener.onFailed();
            }
        });
    }

    /** A dialog explaining why the permission is needed; confirming calls onConfirm. */
    public static void showPermissionDialog(Context context, String title, String message,
                                            DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", onConfirm)
                .setNegativeButton("取消", null)
                .show();
    }

    /** A dialog saying a permission is missing, offering the app's settings page. */
    public static void showLackPermissionDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("当前应用缺少必要权限，请在设置中打开")
                .setPositiveButton("去设置", (dialog, which) -> AppUtil.openAppSetting(context))
                .setNegativeButton("取消", null)
                .show();
    }

    private static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    interface ResultListener {
        void onResult(boolean granted);
    }

    /** Headless fragment that asks for the permissions and removes itself with the answer. */
    public static class RequestFragment extends Fragment {

        private static final String TAG = "RxPermissionsUtil";
        private static final int REQUEST_CODE = 0x5e;
        private ResultListener mListener;

        static void request(FragmentActivity activity, String[] permissions, ResultListener listener) {
            FragmentManager manager = activity.getSupportFragmentManager();
            RequestFragment fragment = new RequestFragment();
            fragment.mListener = listener;
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            fragment.requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            ResultListener listener = mListener;
            mListener = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) {
                listener.onResult(granted);
            }
        }
    }
}
