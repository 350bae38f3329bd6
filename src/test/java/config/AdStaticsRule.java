/*
 * A JUnit rule that copies every static, non-final field of the given classes in before() and
 * writes the values back in after(), so a test can change them freely.
 */
package config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.junit.rules.ExternalResource;

/** Saves the static fields of the given classes before a test and puts them back after it. */
public final class AdStaticsRule extends ExternalResource {
    private final Class<?>[] classes;
    private final Map<Field, Object> saved = new HashMap<>();

    public AdStaticsRule(Class<?>... classes) {
        this.classes = classes;
    }

    @Override
    protected void before() throws IllegalAccessException {
        for (Class<?> type : classes) {
            for (Field field : type.getDeclaredFields()) {
                // Final fields are skipped because reflection cannot write a static final field
                // back; setAccessible lets private fields be read and set.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    saved.put(field, field.get(null));
                }
            }
        }
    }

    @Override
    protected void after() {
        // Only the field values are put back, so an object a field pointed to keeps any changes
        // made inside it during the test.
        saved.forEach((field, value) -> {
            try {
                field.set(null, value);
            } catch (IllegalAccessException e) {
                // The exception is wrapped as an error because the lambda cannot throw a checked
                // exception.
                throw new AssertionError(e);
            }
        });
    }
}
