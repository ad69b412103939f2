/*
 * Robolectric calls onSetupApplicationState before each test's application state is built. The
 * plugin walks STATICS, sets each named static field to null through reflection, and then empties
 * FileProvider's sCache map.
 */
package com.jalneno.pigmoney;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Starts each test with the static state of a new process: the sandbox keeps statics between
 * tests. A new EventBus.getDefault(), since a main-thread delivery that one test leaves pending
 * would hold back every later one (EventBus posts its main-thread handler message only once); and
 * the Room stores open again in the test's own data folder, as the greenDAO ones already do
 * (GApp opens them), instead of keeping an earlier test's rows; and FileProvider's folders are
 * looked up again, since each test has new ones.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    /**
     * Each pair is a class name and one of its static fields. Each field must exist and be static,
     * or set(null, null) throws.
     */
    private static final String[][] STATICS = {
            {"org.greenrobot.eventbus.EventBus", "defaultInstance"},
            {"com.jalneno.pigmoney.sqlroom.AccountDatabase", "INSTANCE"},
            {"com.jalneno.pigmoney.sqlroom.RecordDatabase", "INSTANCE"},
            {"com.jalneno.pigmoney.sqlroom.SaveDatabase", "INSTANCE"},
            {"com.jalneno.pigmoney.sqlroom.SaveItemDatabase", "INSTANCE"},
            {"com.jalneno.pigmoney.sqlroom.DBAccountUtil", "accountDao"},
            {"com.jalneno.pigmoney.sqlroom.DBRecordUtil", "recordDao"},
            {"com.jalneno.pigmoney.sqlroom.DBSaveDataUtil", "saveDataDao"},
            {"com.jalneno.pigmoney.sqlroom.DBSaveItemUtil", "saveItemDao"},
    };

    @Override
    public void onSetupApplicationState() {
        try {
            for (String[] item : STATICS) {
                // Loading through the context class loader, with initialisation, reaches the same
                // class copies that the test code sees.
                Field field = Class.forName(item[0], true, Thread.currentThread().getContextClassLoader())
                        .getDeclaredField(item[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
            // sCache is cleared rather than nulled, so the map object stays in place.
            Field paths = Class.forName("androidx.core.content.FileProvider", true,
                    Thread.currentThread().getContextClassLoader()).getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing class or field stops setup, so no test runs on state left from a previous
            // one.
            throw new IllegalStateException(e);
        }
    }
}
