package net.miriria.sansixian.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.io.Serializable;

public class FragmentUtils {

    /**
     * Adds the value to the fragment's arguments, creating them when it has none. Call before the
     * fragment is added.
     */
    public static void putArgument(Fragment fragment, String key, Serializable value) {
        getArguments(fragment).putSerializable(key, value);
    }

    public static void putArgument(Fragment fragment, String key, int value) {
        getArguments(fragment).putInt(key, value);
    }

    /**
     * Shows fragment in the container, in place of what it showed before; also when an answer
     * arrives after the screen has saved its state (it is in the background).
     */
    public static void replace(FragmentManager manager, int containerId, Fragment fragment) {
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    private static Bundle getArguments(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        return arguments;
    }

}
