package com.mellelor.rent.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mellelor.rent.App;
import com.mellelor.rent.RentConfigs;

import java.lang.ref.WeakReference;

/**
 * Opens an activity from a class name sent in a message. The activity is held weakly so a pending
 * message does not keep it alive.
 */
public class DelayHandler extends Handler {
    private final WeakReference<Activity> reference;

    public DelayHandler(Activity activity) {
        reference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // For WHAT_DELAY_START_ACTIVITY, obj must be a fully qualified activity class name.
            // Other codes are ignored.
            case RentConfigs.WHAT_DELAY_START_ACTIVITY:
                String className = (String) msg.obj;
                startActivity(className);
                break;
        }
    }

    private void startActivity(String targetClass) {
        try {
            Class<?> aClass = Class.forName(targetClass);
            // A collected activity has nothing left to start from.
            Activity activity = reference.get();
            if (activity != null) activity.startActivity(new Intent(App.instances, aClass));
        } catch (ClassNotFoundException e) {
            // Unknown class names are only printed.
            e.printStackTrace();
        }
    }
}
