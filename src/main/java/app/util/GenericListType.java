/*
 * Carries a raw class and its type arguments so reflection-based readers can see a full generic
 * type, e.g. new GenericListType(List.class, new Type[]{Foo.class}) for List<Foo>.
 */
package app.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A parameterized type such as List&lt;T&gt;, built at run time so that Gson can read a list of a given class.
 */
public class GenericListType implements ParameterizedType {

    private final Class raw;
    private final Type[] args;

    public GenericListType(Class raw, Type[] args) {
        this.raw = raw;
        // The array is kept as passed and returned as is, so later changes to it show through.
        this.args = args;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
