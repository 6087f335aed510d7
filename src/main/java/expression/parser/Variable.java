/*
 * Leaf node that returns one of the three evaluate arguments, chosen by an exact, case-sensitive
 * match of its name.
 */
package expression.parser;

import expression.parser.Exceptions.EvaluateException;

public class Variable<T> implements TripleExpression<T> {
    private String name;

    public Variable(String name) {
        this.name = name;
    }

    @Override
    public T evaluate(T x, T y, T z) throws EvaluateException {
        switch (name) {
            case "x":
                return x;
            case "y":
                return y;
            case "z":
                return z;
        }
        // Any other name, such as "w" or "X", fails only at evaluation time, not when the Variable
        // is built.
        throw new EvaluateException("unknown variable " + name);
    }
}
