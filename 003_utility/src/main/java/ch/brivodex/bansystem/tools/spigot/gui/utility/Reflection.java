/*
 * Looks up a field by name in a class and then its superclasses, never its interfaces, and hands
 * back a setter for it. The first match, checked from the class itself upward, must be of type
 * fieldType or a subtype of it. The field is made accessible once, and the setter wraps
 * IllegalAccessException in IllegalStateException.
 */
package ch.brivodex.bansystem.tools.spigot.gui.utility;

import java.lang.reflect.Field;

public class Reflection
{

    public interface FieldAccessor
    {
        void set(Object target, Object value);
    }

    public static FieldAccessor getField(Class<?> target, String name, Class<?> fieldType)
    {
        for (Class<?> type = target; type != null; type = type.getSuperclass())
        {
            for (Field field : type.getDeclaredFields())
            {
                if (field.getName().equals(name) && fieldType.isAssignableFrom(field.getType()))
                {
                    field.setAccessible(true);
                    return (object, value) ->
                    {
                        try
                        {
                            field.set(object, value);
                        }
                        catch (IllegalAccessException e)
                        {
                            throw new IllegalStateException(e);
                        }
                    };
                }
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + target);
    }
}
