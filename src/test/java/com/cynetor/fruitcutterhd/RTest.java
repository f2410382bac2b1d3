/*
 * Checks that each field of the generated R classes, except styleable, appears with its hex id,
 * type and name in aapt's resource dump of the packaged app.
 */
package com.cynetor.fruitcutterhd;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // The \A delimiter reads all output as one token, and dots become underscores so dotted
        // resource names match R field names.
        String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next().replace('.', '_');
        for (Class<?> type : R.class.getClasses())
            if (type != R.styleable.class)
                for (Field id : type.getFields()) {
                    // For example, R.drawable.icon = 0x7f020001 gives "0x7f020001
                    // \S+:drawable/icon:", where \S+ matches any package prefix.
                    String line = String.format("0x%08x \\S+:%s/%s:", id.getInt(null), type.getSimpleName(), id.getName());
                    assertTrue(line, dump.matches("(?s).* " + line + ".*"));
                }
    }
}
