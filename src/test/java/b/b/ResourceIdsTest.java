/*
 * Reads every int constant of e and g by reflection, requiring each class to be final with no
 * declared methods and only public static final int fields. Sorted by field name, the values must
 * rise strictly; the tests then pin the count, the first and last values and the exact unused
 * numbers between, and require all e values to sit below the lowest g value.
 */
package b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;

/**
 * Reads every constant of e and g and checks the rules that their comments state.
 */
public class ResourceIdsTest {
    @Test
    public void drawableIdsRiseFromTheirFirstValueWithSevenSpareAndStayBelowLayoutIds() throws Exception {
        List<Integer> values = values(e.class);
        // 108 values over the 115 numbers from 2131099649 to 2131099763 leave exactly seven gaps.
        assertEquals(108, values.size());
        assertEquals(2131099649, (int) values.get(0));
        assertEquals(2131099763, (int) values.get(107));
        assertEquals(Arrays.asList(2131099735, 2131099736, 2131099737, 2131099738,
                2131099747, 2131099748, 2131099749), spare(values));
        assertTrue(values.get(107) < values(g.class).get(0));
    }

    @Test
    public void layoutIdsRiseFromTheirFirstValueWithFourSpare() throws Exception {
        List<Integer> values = values(g.class);
        // 39 values over the 43 numbers from 2131361792 to 2131361834 leave four gaps.
        assertEquals(39, values.size());
        assertEquals(2131361792, (int) values.get(0));
        assertEquals(2131361834, (int) values.get(38));
        assertEquals(Arrays.asList(2131361820, 2131361821, 2131361822, 2131361823), spare(values));
    }

    /** The class's values in the order of their names, each checked to be above the one before. */
    private static List<Integer> values(Class<?> c) throws IllegalAccessException {
        assertTrue(Modifier.isFinal(c.getModifiers()));
        assertEquals(0, c.getDeclaredMethods().length);
        Field[] fields = c.getDeclaredFields();
        // getDeclaredFields has no fixed order, so sorting by name makes the rising check
        // repeatable and requires name order to match value order.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        List<Integer> values = new ArrayList<>();
        for (Field field : fields) {
            assertEquals(field.getName(), Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL, field.getModifiers());
            assertEquals(field.getName(), int.class, field.getType());
            // A null target works because the field is static.
            int value = field.getInt(null);
            assertTrue(field.getName(), values.isEmpty() || value > values.get(values.size() - 1));
            values.add(value);
        }
        return values;
    }

    /** The numbers between the lowest and the highest value that no constant holds. */
    private static List<Integer> spare(List<Integer> values) {
        List<Integer> spare = new ArrayList<>();
        // Stops before the last value, which is held anyway; an empty list fails at get(0).
        for (int value = values.get(0); value < values.get(values.size() - 1); value++) {
            if (!values.contains(value)) {
                spare.add(value);
            }
        }
        return spare;
    }
}
