package com.jalneno.pigmoney;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Gives each test a new EventBus.getDefault(), as a new process would have: the sandbox keeps
 * static state between tests, and a main-thread delivery that one test leaves pending would
 * otherwise hold back every later one (EventBus posts its main-thread handler message only once).
 */
public class FreshEventBus implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field field = Class.forName("org.greenrobot.eventbus.EventBus", true,
                    Thread.currentThread().getContextClassLoader()).getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
