/*
 * Literal node: it ignores x, y and z and always returns operations.cons of the stored value.
 */
package expression.parser;

import expression.operations.Operations;

public class Const<T> implements TripleExpression<T> {
    private T val;
    private Operations<T> operations;

    public Const(T val, Operations<T> op) {
        this.val = val;
        this.operations = op;
    }

    @Override
    public T evaluate(T x, T y, T z) {
        return operations.cons(val);
    }
}
