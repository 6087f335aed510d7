/*
 * Core node contract: evaluate the expression at the given x, y and z values of type T.
 */
package expression.parser;

import expression.parser.Exceptions.EvaluateException;

public interface TripleExpression<T> {
    T evaluate(T x, T y, T z) throws EvaluateException;
}
