/*
 * Checks R$drawable the way callers use it: fixed ids read by name and used as switch labels,
 * then, by reflection, that each public field is a static final int in one range and that the ids
 * rise in name order.
 */
package com.flyco.tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class DrawableIdsTest {

    @Test
    public void callerReadsIdsByNameAndAsCaseLabels() {
        assertEquals(0x7f070054, R$drawable.abc_vector_test);
        assertEquals(0x7f070387, R$drawable.tooltip_frame_light);

        int id = 0x7f07007f;
        String name;
        // Case labels must be compile-time constants, so this compiles only while the fields stay
        // constant expressions; 0x7f07007f matches the second label.
        switch (id) {
            case R$drawable.abc_vector_test:
                name = "abc_vector_test";
                break;
            case R$drawable.avd_hide_password:
                name = "avd_hide_password";
                break;
            default:
                name = "unknown";
        }
        assertEquals("avd_hide_password", name);
    }

    @Test
    public void everyFieldIsAStaticFinalIntOfTheDrawableRangeRisingWithItsName() throws Exception {
        // A TreeMap keeps the names in String order, so the second loop walks them alphabetically.
        Map<String, Integer> idsByName = new TreeMap<>();
        for (Field field : R$drawable.class.getFields()) {
            int modifiers = field.getModifiers();
            assertTrue(field.getName(), Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
            assertEquals(field.getName(), int.class, field.getType());
            int id = field.getInt(null);
            // The top sixteen bits must be 0x7f07; for example, 0x7f070054 >>> 16 gives 0x7f07.
            assertEquals(field.getName(), 0x7f07, id >>> 16);
            idsByName.put(field.getName(), id);
        }
        // With one entry or none, the ordering loop would compare nothing.
        assertTrue(idsByName.size() > 1);

        String previousName = null;
        int previousId = 0;
        for (Map.Entry<String, Integer> entry : idsByName.entrySet()) {
            if (previousName != null) {
                // The check is strictly greater, so two names that share an id also fail.
                assertTrue(previousName + " before " + entry.getKey(), entry.getValue() > previousId);
            }
            previousName = entry.getKey();
            previousId = entry.getValue();
        }
    }
}
