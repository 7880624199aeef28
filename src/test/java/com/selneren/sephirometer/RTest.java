/*
 * Reflects over R's nested classes to check that each id's top byte is 0x7f, that its next byte is
 * shared within a class but differs between classes, and that no id repeats.
 */
package com.selneren.sephirometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdHasThePackageByteItsClassTypeByteAndIsUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      // The shift binds tighter than the mask, so 0x7f030001 >> 16 & 0xff gives 0x03, the byte the
      // class's other fields must match.
      int typeByte = type.getFields()[0].getInt(null) >> 16 & 0xff;
      assertTrue(type.getName(), types.add(typeByte));
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        assertEquals(field.getName(), typeByte, id >> 16 & 0xff);
        assertTrue(field.getName(), ids.add(id));
      }
    }
    // The exact counts pin the expected totals.
    assertEquals(7, types.size());
    assertEquals(20, ids.size());
  }
}
