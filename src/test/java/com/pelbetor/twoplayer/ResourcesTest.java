/*
 * Checks each static int in R's nested classes against the resources the app was built with. Each
 * id must resolve back to the resource type named by its class and the entry named by its field.
 */
package com.pelbetor.twoplayer;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /** R.java is compiled as it stands, so aapt's package must give each field the same number. */
    @Test
    public void everyFieldOfRNamesAResourceOfItsTypeAndName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // For example, R.raw.kalimba must resolve to "raw/kalimba".
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            }
        }
    }
}
