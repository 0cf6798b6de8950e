/*
 * Robolectric test that walks the static int fields of R.string and R.drawable by reflection and
 * resolves each through the application's Resources. It checks that each id maps back to an entry
 * of the same name and yields non-empty text or a non-null drawable.
 */
package android.support.v7.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /** The field's id, after checking that the packed resources give that id the field's own name. */
    private int idOf(Field field) throws IllegalAccessException {
        // A null receiver works only because callers pass static fields.
        int id = field.getInt(null);
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        return id;
    }

    @Test
    public void everyStringResolvesToItsText() throws IllegalAccessException {
        for (Field field : R.string.class.getDeclaredFields()) {
            // Non-static fields are skipped, since getInt(null) on them would throw.
            if (Modifier.isStatic(field.getModifiers())) {
                // The field name is the failure message, so a failure names the resource.
                assertFalse(field.getName(), resources.getString(idOf(field)).isEmpty());
            }
        }
    }

    @Test
    public void everyDrawableResolvesToADrawable() throws IllegalAccessException {
        for (Field field : R.drawable.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                // A null theme resolves the drawable without theme attributes.
                assertNotNull(field.getName(), resources.getDrawable(idOf(field), null));
            }
        }
    }
}
