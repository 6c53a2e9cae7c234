/*
 * One shared instance, reached through getInstance, keeps activities in the order they were added;
 * an activity added twice must be removed twice.
 */
package com.elvotec.common

import android.app.Activity

/**
 * The stack of open activities; removeAllActivity finishes every one of them.
 */
class AppManager private constructor() {
    private val activityStack = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun removeAllActivity() {
        activityStack.forEach { it.finish() }
        // Cleared only after the loop, so the list is not changed while forEach walks it.
        activityStack.clear()
    }

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
