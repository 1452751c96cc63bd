/*
 * Robolectric checks that the app's generated classes agree with its packaged resources and its
 * manifest. One test compares each R field with the id the resources give for that name, one
 * inflates and binds each generated view binding, and one opens each activity in the manifest. The
 * last two also pin their counts, so adding or removing a bound layout or an activity means
 * updating them.
 */
package com.calnelia.jkbdf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class ResourcesTest extends AppTest {

    @Test
    public void everyResourceTheAppBuildsKeepsItsNumberInRJava() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Style fields use underscores where the resource names have dots, so a field
                // Theme_App is looked up as Theme.App.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                // getIdentifier returns 0 when no resource of that name and type exists.
                int id = res.getIdentifier(name, type.getSimpleName(), "com.calnelia.jkbdf");
                // Layouts and menus must all be there; other types where the app builds them.
                if (id != 0 || type == R.layout.class || type == R.menu.class) {
                    // The failure message reads type/name, naming the resource whose id differs.
                    assertEquals(type.getSimpleName() + "/" + name, field.getInt(null), id);
                }
            }
        }
    }

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(open(MainActivity.class));
        int bindings = 0;
        for (Field layout : R.layout.class.getFields()) {
            // Builds the class name by view binding's naming rule: split on underscores,
            // capitalise each part and append Binding. For example, activity_main gives
            // ActivityMainBinding.
            StringBuilder name = new StringBuilder("com.calnelia.jkbdf.databinding.");
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException noBinding) {
                // Layouts with no generated binding are skipped and not counted.
                continue;
            }
            // Calls the static inflate(LayoutInflater), then bind(View) on the root. View
            // binding's bind throws when a required view id is missing from the layout.
            Object inflated = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = (View) binding.getMethod("getRoot").invoke(inflated);
            binding.getMethod("bind", View.class).invoke(null, root);
            bindings++;
        }
        // The number of layouts that have a binding class.
        assertEquals(35, bindings);
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        // A saved number is stored first, since Splash and Login route on it.
        prefs().edit().putString("number", "01712345678").commit();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.calnelia.jkbdf", PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // Class.forName takes the manifest's fully qualified name, and asSubclass throws
            // ClassCastException for any entry that is not an Activity.
            open(Class.forName(info.name).asSubclass(Activity.class));
        }
        // The number of activities declared in the manifest.
        assertEquals(26, activities.length);
    }
}
