/*
 * Checks FactComparator on integers, on booleans in any case, on decimals, and on plain text, and
 * checks that comparing an integer with a decimal throws NumberFormatException.
 */
package app.rules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FactComparatorTest {

    @Test
    public void comparesByTheTypeOfTheFactValue() {
        assertTrue(FactComparator.INSTANCE.isEqual("5", "5"));
        assertTrue(FactComparator.INSTANCE.isEqual("true", "TRUE"));
        // These are equal only if the decimals are compared by value and not as text.
        assertTrue(FactComparator.INSTANCE.isEqual("0.1", "0.10"));
        assertFalse(FactComparator.INSTANCE.isEqual("Paris", "London"));
        assertTrue(FactComparator.INSTANCE.isNotEqual("5", "6"));
    }

    @Test(expected = NumberFormatException.class)
    public void anIntegerFactAgainstADecimalThrows() {
        FactComparator.INSTANCE.isEqual("5", "5.0");
    }
}
